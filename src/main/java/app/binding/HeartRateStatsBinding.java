/*
 * Maps the stats layout's six children to typed fields. inflate builds the view detached, and bind
 * checks each id in field order before it casts the root. HeartRateCardBinding passes its stats
 * panel here, so a child missing from this layout surfaces as the exception thrown below while the
 * outer card is being bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Binds heart_rate_stats: the max heart rate value and label, and the change from the previous
 * value with its arrow.
 */
public final class HeartRateStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maxHrValue;

  @NonNull
  public final TextView maxHrLabel;

  @NonNull
  public final LinearLayout changeIndicator;

  @NonNull
  public final ImageView changeArrow;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView changeLabel;

  private HeartRateStatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView maxHrValue,
      @NonNull TextView maxHrLabel, @NonNull LinearLayout changeIndicator,
      @NonNull ImageView changeArrow, @NonNull TextView changeValue,
      @NonNull TextView changeLabel) {
    this.rootView = rootView;
    this.maxHrValue = maxHrValue;
    this.maxHrLabel = maxHrLabel;
    this.changeIndicator = changeIndicator;
    this.changeArrow = changeArrow;
    this.changeValue = changeValue;
    this.changeLabel = changeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is not yet part of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartRateStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heart_rate_stats, parent, false);
    if (attachToParent) {
      // Attaching happens only after a detached inflate, which keeps the returned view as the
      // layout root; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartRateStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first absent child.
    missingId: {
      id = R.id.max_hr_value;
      TextView maxHrValue = ViewBindings.findChildViewById(rootView, id);
      if (maxHrValue == null) {
        break missingId;
      }

      id = R.id.max_hr_label;
      TextView maxHrLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxHrLabel == null) {
        break missingId;
      }

      id = R.id.change_indicator;
      LinearLayout changeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (changeIndicator == null) {
        break missingId;
      }

      id = R.id.change_arrow;
      // The arrow is looked up from the root, not from changeIndicator, so it only has to be a
      // descendant of the root.
      ImageView changeArrow = ViewBindings.findChildViewById(rootView, id);
      if (changeArrow == null) {
        break missingId;
      }

      id = R.id.change_value;
      TextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.change_label;
      TextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed.
      return new HeartRateStatsBinding((ConstraintLayout) rootView, maxHrValue, maxHrLabel,
          changeIndicator, changeArrow, changeValue, changeLabel);
    }
    // getResourceName converts the saved numeric id to a readable name; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
