/*
 * Inflates profile_header, or takes an inflated view, and binds ten children found by ID plus the
 * root into public final fields. The root must be a ConstraintLayout and is cast only in the final
 * constructor call, after all lookups. A missing child makes bind throw NullPointerException
 * naming that ID, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tortavio.R;
import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView footerText;

  private ProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emailText, @NonNull TextView levelText, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull CircleImageView avatarImage,
      @NonNull TextView statusText, @NonNull Guideline guideline, @NonNull ImageView iconImage,
      @NonNull ImageView badgeImage, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.emailText = emailText;
    this.levelText = levelText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.avatarImage = avatarImage;
    this.statusText = statusText;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view while parent supplies layout params;
    // attachment happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id holding that ID, skipping the return. Example: if
    // guideline is absent, the six IDs before it were found, label_eight_compact and later are
    // never tried, and the message names the entry ending in id/guideline.
    missingId: {
      id = R.id.challenge_date;
      // Field names do not follow the IDs here: emailText holds challenge_date, levelText
      // challenge_metric_unit and nameText challenge_metric_value, so go by lookup order.
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.challenge_metric_unit;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.challenge_metric_value;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.class_type;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.coach_image;
      // avatarImage must be a CircleImageView; a plain ImageView under coach_image throws
      // ClassCastException at this assignment.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.coach_name;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The Guideline is bound like the other children, so the layout must keep a Guideline under
      // this ID or bind throws.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.label_eight_compact;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.personal_info_container;
      // personal_info_container is bound as an ImageView; any other widget type there throws
      // ClassCastException at this assignment.
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.studio_name;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all ten children were found.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, emailText, levelText,
          nameText, phoneText, avatarImage, statusText, guideline, iconImage, badgeImage,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
