/*
 * Turns the announcement fragment layout into a typed holder. inflate creates the tree under an
 * optional parent and delegates to bind, which resolves seven children by id and reuses the root
 * as contentLayout. Resolution stops at the first missing id and throws a NullPointerException
 * whose message carries that id's resource name; a fully resolved holder never changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final AppCompatTextView badgeText;

  private FragmentAnnouncementBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView nameText,
      @NonNull Space spacer, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView subtitleText, @NonNull TextView timeText,
      @NonNull ImageView avatarImage, @NonNull LinearLayout actionRow,
      @NonNull AppCompatTextView badgeText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.spacer = spacer;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.actionRow = actionRow;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create the root's layout params; attaching is
    // left to the check below. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.blurb;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.button_placeholder;
      // spacer is typed androidx.legacy.widget.Space, so the view with id button_placeholder must
      // be that class. A framework Space there would fail the implicit cast with
      // ClassCastException.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // The root doubles as contentLayout. Casting before the remaining lookups means a
      // non-ConstraintLayout root throws ClassCastException once blurb and button_placeholder have
      // been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.description;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.header;
      // timeText is bound to header, nameText to blurb and badgeText to title, so trace each field
      // through its id string rather than its name.
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      return new FragmentAnnouncementBinding((ConstraintLayout) rootView, nameText, spacer, contentLayout,
          subtitleText, timeText, avatarImage, actionRow, badgeText);
    }
    // id is left at the failed lookup, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
