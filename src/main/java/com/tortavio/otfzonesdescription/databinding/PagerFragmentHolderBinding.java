/*
 * Keeps typed references to the thirteen views of one inflated pager_fragment_holder layout: four
 * titles, their four containers, four descriptions and one subtitle, under a LinearLayoutCompat
 * root. Inflation leads to bind, which checks each id in a fixed order and builds the holder only
 * once all thirteen are found. The first absent id stops the search and is reported by resource
 * name in a NullPointerException. Fields are final, so a holder never changes which views it
 * points to.
 */
package com.tortavio.otfzonesdescription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

public final class PagerFragmentHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView description1;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView description3;

  @NonNull
  public final TextView description4;

  /**
   * Only one subtitle view is bound, unlike the four titles and four descriptions.
   */
  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Containers found by ids title_container_1 to title_container_4; these ids use underscores,
   * unlike the other ids here.
   */
  @NonNull
  public final LinearLayoutCompat titleContainer1;

  @NonNull
  public final LinearLayoutCompat titleContainer2;

  @NonNull
  public final LinearLayoutCompat titleContainer3;

  @NonNull
  public final LinearLayoutCompat titleContainer4;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private PagerFragmentHolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView description1, @NonNull TextView description2, @NonNull TextView description3,
      @NonNull TextView description4, @NonNull TextView subtitle1, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
      @NonNull LinearLayoutCompat titleContainer1, @NonNull LinearLayoutCompat titleContainer2,
      @NonNull LinearLayoutCompat titleContainer3, @NonNull LinearLayoutCompat titleContainer4) {
    this.rootView = rootView;
    this.description1 = description1;
    this.description2 = description2;
    this.description3 = description3;
    this.description4 = description4;
    this.subtitle1 = subtitle1;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.titleContainer1 = titleContainer1;
    this.titleContainer2 = titleContainer2;
    this.titleContainer3 = titleContainer3;
    this.titleContainer4 = titleContainer4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerFragmentHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML layout attributes of the root have no container to build
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerFragmentHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs. Attaching is done afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.pager_fragment_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerFragmentHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run as descriptions, then subtitle, then titles, then containers. So a layout
      // missing both description2 and title1 reports description2.
      id = R.id.description1;
      TextView description1 = ViewBindings.findChildViewById(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = R.id.description2;
      TextView description2 = ViewBindings.findChildViewById(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = R.id.description3;
      TextView description3 = ViewBindings.findChildViewById(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = R.id.description4;
      TextView description4 = ViewBindings.findChildViewById(rootView, id);
      if (description4 == null) {
        break missingId;
      }

      id = R.id.subtitle1;
      TextView subtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // Container ids are checked last, so a failure here means every text view above was already
      // found.
      id = R.id.title_container_1;
      LinearLayoutCompat titleContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer1 == null) {
        break missingId;
      }

      id = R.id.title_container_2;
      LinearLayoutCompat titleContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer2 == null) {
        break missingId;
      }

      id = R.id.title_container_3;
      LinearLayoutCompat titleContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer3 == null) {
        break missingId;
      }

      id = R.id.title_container_4;
      LinearLayoutCompat titleContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer4 == null) {
        break missingId;
      }

      // Arguments follow the lookup order above. Adding a view needs a field, a constructor
      // parameter and a lookup step.
      return new PagerFragmentHolderBinding((LinearLayoutCompat) rootView, description1,
          description2, description3, description4, subtitle1, title1, title2, title3, title4,
          titleContainer1, titleContainer2, titleContainer3, titleContainer4);
    }
    // getResourceName gives the package:type/entry form, so the message shows exactly which layout
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
