/*
 * Binds the activity_agreement_readonly_pdf layout, a RelativeLayout root with four required
 * descendants: a not-found text, a PDFView, an in-page ProgressBar and a header text. inflate
 * creates the tree and delegates to bind. bind resolves each descendant by ID and throws, naming
 * the first that is absent, so a returned holder never has a null field.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.tortavio.R;

public final class ActivityAgreementReadonlyPdfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementFileNotFound;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBarInPage;

  @NonNull
  public final TextView signedPdfHeaderTitle;

  private ActivityAgreementReadonlyPdfBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementFileNotFound, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBarInPage, @NonNull TextView signedPdfHeaderTitle) {
    this.rootView = rootView;
    this.agreementFileNotFound = agreementFileNotFound;
    this.pdfView = pdfView;
    this.progressBarInPage = progressBarInPage;
    this.signedPdfHeaderTitle = signedPdfHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementReadonlyPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementReadonlyPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. Attachment follows when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_agreement_readonly_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementReadonlyPdfBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order. If both pdfView and progress_bar_in_page are absent, the
    // message names only the pdfView ID.
    missingId: {
      id = R.id.agreement_file_not_found;
      TextView agreementFileNotFound = ViewBindings.findChildViewById(rootView, id);
      if (agreementFileNotFound == null) {
        break missingId;
      }

      // Uses the same pdfView ID as the reader layout's binding. Each lookup is scoped to its own
      // rootView, so the two do not clash.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar_in_page;
      ProgressBar progressBarInPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInPage == null) {
        break missingId;
      }

      id = R.id.signed_pdf_header_title;
      TextView signedPdfHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (signedPdfHeaderTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after the four lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new ActivityAgreementReadonlyPdfBinding((RelativeLayout) rootView,
          agreementFileNotFound, pdfView, progressBarInPage, signedPdfHeaderTitle);
    }
    // Reached only by break, with id left at the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
