/*
 * Exposes the thirteen required descendants of the activity_agreement_pdf_reader layout, which sit
 * under a RelativeLayout root, as final typed fields. They include a PDFView, header texts, back
 * and help frames, a signing button, a submit area with a warning text, and a RelativeLayout held
 * as progressBar. bind searches for each by ID in the order declared and throws, naming the first
 * absent one. Both inflate overloads funnel into bind, so every holder is fully populated.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.tortavio.R;
import com.tortavio.view.OtfButton;

public final class ActivityAgreementPdfReaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementPdfHeaderTitle;

  @NonNull
  public final LinearLayout agreementPdfHeaderTitleContainer;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final FrameLayout backLayout;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View btnHelp;

  @NonNull
  public final OtfButton doneSigningButton;

  @NonNull
  public final FrameLayout flHelp;

  @NonNull
  public final PDFView pdfView;

  /**
   * This is a RelativeLayout, not a ProgressBar; it is whatever view carries the progress_bar ID.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final LinearLayout submitLayout;

  @NonNull
  public final TextView submitWarningMessage;

  @NonNull
  public final TextView tvHeaderPag;

  @NonNull
  public final TextView tvSpinnerText;

  /**
   * Private, so holders come only from bind, which makes sure every argument is non-null.
   */
  private ActivityAgreementPdfReaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementPdfHeaderTitle,
      @NonNull LinearLayout agreementPdfHeaderTitleContainer, @NonNull FrameLayout backButton,
      @NonNull FrameLayout backLayout, @NonNull View btnHelp,
      @NonNull OtfButton doneSigningButton, @NonNull FrameLayout flHelp, @NonNull PDFView pdfView,
      @NonNull RelativeLayout progressBar, @NonNull LinearLayout submitLayout,
      @NonNull TextView submitWarningMessage, @NonNull TextView tvHeaderPag,
      @NonNull TextView tvSpinnerText) {
    this.rootView = rootView;
    this.agreementPdfHeaderTitle = agreementPdfHeaderTitle;
    this.agreementPdfHeaderTitleContainer = agreementPdfHeaderTitleContainer;
    this.backButton = backButton;
    this.backLayout = backLayout;
    this.btnHelp = btnHelp;
    this.doneSigningButton = doneSigningButton;
    this.flHelp = flHelp;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.submitLayout = submitLayout;
    this.submitWarningMessage = submitWarningMessage;
    this.tvHeaderPag = tvHeaderPag;
    this.tvSpinnerText = tvSpinnerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false, so parent only supplies layout params. The addView call below
    // attaches the view when requested and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_agreement_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementPdfReaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // With thirteen sequential lookups, only the first absent ID is reported. Later absent ones go
    // unreported until the earlier ones exist.
    missingId: {
      id = R.id.agreement_pdf_header_title;
      // The generic result is cast to TextView at this assignment. A view of another type carrying
      // this ID throws ClassCastException rather than the missing-view error.
      TextView agreementPdfHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementPdfHeaderTitle == null) {
        break missingId;
      }

      id = R.id.agreement_pdf_header_title_container;
      LinearLayout agreementPdfHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (agreementPdfHeaderTitleContainer == null) {
        break missingId;
      }

      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_layout;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn_help;
      // Declared as View, so a view of any type with this ID is accepted.
      View btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.done_signing_button;
      OtfButton doneSigningButton = ViewBindings.findChildViewById(rootView, id);
      if (doneSigningButton == null) {
        break missingId;
      }

      id = R.id.fl_help;
      FrameLayout flHelp = ViewBindings.findChildViewById(rootView, id);
      if (flHelp == null) {
        break missingId;
      }

      // This ID is the camelCase pdfView, unlike the snake_case IDs around it. The R.id name must
      // match the layout exactly.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_layout;
      LinearLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.submit_warning_message;
      TextView submitWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (submitWarningMessage == null) {
        break missingId;
      }

      id = R.id.tv_header_pag;
      TextView tvHeaderPag = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPag == null) {
        break missingId;
      }

      id = R.id.tv_spinner_text;
      TextView tvSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, and it runs
      // only after all thirteen children were found.
      return new ActivityAgreementPdfReaderBinding((RelativeLayout) rootView,
          agreementPdfHeaderTitle, agreementPdfHeaderTitleContainer, backButton, backLayout, btnHelp,
          doneSigningButton, flHelp, pdfView, progressBar, submitLayout, submitWarningMessage,
          tvHeaderPag, tvSpinnerText);
    }
    // id still holds the ID whose lookup returned null; here it is turned into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
