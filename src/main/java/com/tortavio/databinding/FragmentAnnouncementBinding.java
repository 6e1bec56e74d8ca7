/*
 * Binds the fragment_announcement layout, a ConstraintLayout root with text views, an image, a
 * Space placeholder and a LinearLayout, each looked up once and kept in a public final field.
 * inflate builds the view tree and hands it to bind. bind checks every ID in field order and then
 * either builds the binding or throws for the first ID it cannot find.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class FragmentAnnouncementBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView blurb;

  public final Space buttonPlaceholder;

  /**
   * This is the same object as the root, not a child; bind fills it by casting rootView instead of
   * looking it up.
   */
  public final ConstraintLayout constraintLayout;

  public final AppCompatTextView description;

  public final TextView header;

  public final ImageView image;

  public final LinearLayout mainContent;

  public final AppCompatTextView title;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once bind returns.
   */
  private FragmentAnnouncementBinding(ConstraintLayout rootView, AppCompatTextView blurb,
      Space buttonPlaceholder, ConstraintLayout constraintLayout, AppCompatTextView description,
      TextView header, ImageView image, LinearLayout mainContent, AppCompatTextView title) {
    this.rootView = rootView;
    this.blurb = blurb;
    this.buttonPlaceholder = buttonPlaceholder;
    this.constraintLayout = constraintLayout;
    this.description = description;
    this.header = header;
    this.image = image;
    this.mainContent = mainContent;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAnnouncementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * the one-argument overload passes null together with false.
   */
  public static FragmentAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view afterwards makes the inflater return the layout
    // root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAnnouncementBinding bind(View rootView) {
    // A missing view breaks out of the block with its ID, which is reported below.
    int id;
    missingId: {
      AppCompatTextView blurb = ViewBindings.findChildViewById(rootView, R.id.blurb);
      if (blurb == null) {
        id = R.id.blurb;
        break missingId;
      }

      Space buttonPlaceholder = ViewBindings.findChildViewById(rootView, R.id.button_placeholder);
      if (buttonPlaceholder == null) {
        id = R.id.button_placeholder;
        break missingId;
      }

      // This line needs no null check, and the cast fails with ClassCastException only if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      AppCompatTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      TextView header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, R.id.main_content);
      if (mainContent == null) {
        id = R.id.main_content;
        break missingId;
      }

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // This is reached only when all seven lookups found a view. If both header and title are
      // missing, header is reported, because it is checked first.
      return new FragmentAnnouncementBinding((ConstraintLayout) rootView, blurb, buttonPlaceholder,
          constraintLayout, description, header, image, mainContent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
