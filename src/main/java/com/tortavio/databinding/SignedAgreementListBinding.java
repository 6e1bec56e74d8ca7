/*
 * Binds the signed_agreement_list layout, whose RelativeLayout root contains one required Button.
 * inflate creates the layout and passes its root to bind. bind either returns a binding holding
 * that button or throws a NullPointerException naming btn_show_pdf when that id is not found under
 * the root.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class SignedAgreementListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShowPdf;

  private SignedAgreementListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnShowPdf) {
    this.rootView = rootView;
    this.btnShowPdf = btnShowPdf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignedAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignedAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, so the value passed to bind is the inflated
    // root whatever attachToParent is.
    View root = inflater.inflate(R.layout.signed_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignedAgreementListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_show_pdf;
      Button btnShowPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPdf == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new SignedAgreementListBinding((RelativeLayout) rootView, btnShowPdf);
    }
    // With a single lookup, id here can only be btn_show_pdf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
