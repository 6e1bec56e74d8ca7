/*
 * Wraps the read-only agreement PDF layout in typed references. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id and returns an immutable holder,
 * or throws naming the first id it could not find.
 */
package app.binding;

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
  public final TextView pageNumberText;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView statusText;

  private ActivityAgreementReadonlyPdfBinding(@NonNull RelativeLayout rootView, @NonNull TextView pageNumberText,
      @NonNull PDFView pdfView, @NonNull ProgressBar loadingBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.pageNumberText = pageNumberText;
    this.pdfView = pdfView;
    this.loadingBar = loadingBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementReadonlyPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // without adding it. Attaching happens below, so attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_agreement_readonly_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementReadonlyPdfBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.agreement_file_not_found;
      // pageNumberText is bound to the view with id agreement_file_not_found, and statusText below
      // to signed_pdf_header_title, so map fields to the layout by id.
      TextView pageNumberText = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberText == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar_in_page;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.signed_pdf_header_title;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type fails with
      // ClassCastException only after all four lookups succeed.
      return new ActivityAgreementReadonlyPdfBinding((RelativeLayout) rootView, pageNumberText, pdfView, loadingBar,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
