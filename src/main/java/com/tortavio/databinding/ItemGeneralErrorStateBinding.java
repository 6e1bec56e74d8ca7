package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class ItemGeneralErrorStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button retryButton;

  private ItemGeneralErrorStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessage, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneralErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneralErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached. addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.item_general_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneralErrorStateBinding bind(@NonNull View rootView) {
    int id;
    // When both children are missing, the exception names error_message, the first id written
    // before the break.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.retry_button;
      // The field is typed as Button, so a view of another class under retry_button throws
      // ClassCastException from the generic lookup.
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      return new ItemGeneralErrorStateBinding((LinearLayout) rootView, errorMessage, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
