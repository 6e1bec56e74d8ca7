package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * The type Fragment additional info primer binding.
 */
public final class FragmentAdditionalInfoPrimerBinding implements ViewBinding {
  
  /**
   * The layout's top-level view, exposed only through getRoot. bind casts it to ConstraintLayout,
   * so any other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Additional info primer button.
   */
  @NonNull
  public final Button additionalInfoPrimerButton;

  /**
   * The Additional info primer message.
   */
  @NonNull
  public final TextView additionalInfoPrimerMessage;

  /**
   * The Additional info primer title.
   */
  @NonNull
  public final TextView additionalInfoPrimerTitle;

  /**
   * The Back button.
   */
  @NonNull
  public final View backButton;

  /**
   * The Back button parent.
   */
  @NonNull
  public final FrameLayout backButtonParent;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private FragmentAdditionalInfoPrimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button additionalInfoPrimerButton, @NonNull TextView additionalInfoPrimerMessage,
      @NonNull TextView additionalInfoPrimerTitle, @NonNull View backButton,
      @NonNull FrameLayout backButtonParent) {
    this.rootView = rootView;
    this.additionalInfoPrimerButton = additionalInfoPrimerButton;
    this.additionalInfoPrimerMessage = additionalInfoPrimerMessage;
    this.additionalInfoPrimerTitle = additionalInfoPrimerTitle;
    this.backButton = backButton;
    this.backButtonParent = backButtonParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment additional info primer binding.
   *
   * @param inflater the inflater
   * @return the fragment additional info primer binding
   */
  @NonNull
  public static FragmentAdditionalInfoPrimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment additional info primer binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the fragment additional info primer binding
   */
  @NonNull
  public static FragmentAdditionalInfoPrimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. The parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_additional_info_primer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return FragmentAdditionalInfoPrimerBinding.bind(root);
  }

  /**
   * Bind fragment additional info primer binding.
   *
   * @param rootView the root view
   * @return the fragment additional info primer binding
   */
  @NonNull
  public static FragmentAdditionalInfoPrimerBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the error names the first view that was not found.
    int id;
    missingId: {
      id = R.id.additional_info_primer_button;
      // The declared type is enforced by a cast on assignment. A view with this id that is not a
      // Button throws ClassCastException, not the missing-id exception.
      Button additionalInfoPrimerButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoPrimerButton == null) {
        break missingId;
      }

      id = R.id.additional_info_primer_message;
      TextView additionalInfoPrimerMessage = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoPrimerMessage == null) {
        break missingId;
      }

      id = R.id.additional_info_primer_title;
      TextView additionalInfoPrimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoPrimerTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_button_parent;
      FrameLayout backButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (backButtonParent == null) {
        break missingId;
      }

      return new FragmentAdditionalInfoPrimerBinding((ConstraintLayout) rootView,
          additionalInfoPrimerButton, additionalInfoPrimerMessage, additionalInfoPrimerTitle,
          backButton, backButtonParent);
    }
    // Reached only by a break. For example, an absent back_button_parent gives "Missing required
    // view with ID: <package>:id/back_button_parent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
