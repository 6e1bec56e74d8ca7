/*
 * Gives typed access to the views of the card_base_aspire layout: a CardView holding calorie,
 * steps and splat counts with their icons and labels, two LinearLayout groups and a connect
 * button. Both inflate overloads build the layout and then call bind. bind finds twelve children
 * by id in a fixed order and passes them to the private constructor, which stores each one in a
 * final field. A missing child stops bind with a NullPointerException that names that child's id,
 * so no binding is ever returned with a null view.
 */
package com.tortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;

/**
 * Also used as a nested binding by CardBaseAspireContainerBinding, which calls bind on the view it
 * finds under card_base.
 */
public final class CardBaseAspireBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView aspireCalorieCount;

  /**
   * Both aspireConnectedView and aspireDisconnectedView are required, so the layout must contain
   * both groups at once; this binding sets no visibility on either of them.
   */
  @NonNull
  public final LinearLayout aspireConnectedView;

  @NonNull
  public final LinearLayout aspireDisconnectedView;

  @NonNull
  public final TextView aspireSplatCount;

  @NonNull
  public final TextView aspireStepsCount;

  @NonNull
  public final TextView calorieLabel;

  @NonNull
  public final ImageView caloriesIcon;

  /**
   * Typed as a plain Button; a view of another class under connect_device_button makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Button connectDeviceButton;

  @NonNull
  public final ImageView splatIcon;

  @NonNull
  public final TextView splatLabel;

  @NonNull
  public final ImageView stepsIcon;

  @NonNull
  public final TextView stepsLabel;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private CardBaseAspireBinding(@NonNull CardView rootView, @NonNull TextView aspireCalorieCount,
      @NonNull LinearLayout aspireConnectedView, @NonNull LinearLayout aspireDisconnectedView,
      @NonNull TextView aspireSplatCount, @NonNull TextView aspireStepsCount,
      @NonNull TextView calorieLabel, @NonNull ImageView caloriesIcon,
      @NonNull Button connectDeviceButton, @NonNull ImageView splatIcon,
      @NonNull TextView splatLabel, @NonNull ImageView stepsIcon, @NonNull TextView stepsLabel) {
    this.rootView = rootView;
    this.aspireCalorieCount = aspireCalorieCount;
    this.aspireConnectedView = aspireConnectedView;
    this.aspireDisconnectedView = aspireDisconnectedView;
    this.aspireSplatCount = aspireSplatCount;
    this.aspireStepsCount = aspireStepsCount;
    this.calorieLabel = calorieLabel;
    this.caloriesIcon = caloriesIcon;
    this.connectDeviceButton = connectDeviceButton;
    this.splatIcon = splatIcon;
    this.splatLabel = splatLabel;
    this.stepsIcon = stepsIcon;
    this.stepsLabel = stepsLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBaseAspireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result stays detached until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBaseAspireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the card itself, which bind expects.
    // Attaching, when asked for, is done by the addView below, which throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.card_base_aspire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBaseAspireBinding bind(@NonNull View rootView) {
    // A missing view breaks out to report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // lookups after that point are never tried.
    missingId: {
      id = R.id.aspire_calorie_count;
      TextView aspireCalorieCount = ViewBindings.findChildViewById(rootView, id);
      if (aspireCalorieCount == null) {
        break missingId;
      }

      id = R.id.aspire_connected_view;
      LinearLayout aspireConnectedView = ViewBindings.findChildViewById(rootView, id);
      if (aspireConnectedView == null) {
        break missingId;
      }

      id = R.id.aspire_disconnected_view;
      LinearLayout aspireDisconnectedView = ViewBindings.findChildViewById(rootView, id);
      if (aspireDisconnectedView == null) {
        break missingId;
      }

      id = R.id.aspire_splat_count;
      TextView aspireSplatCount = ViewBindings.findChildViewById(rootView, id);
      if (aspireSplatCount == null) {
        break missingId;
      }

      id = R.id.aspire_steps_count;
      TextView aspireStepsCount = ViewBindings.findChildViewById(rootView, id);
      if (aspireStepsCount == null) {
        break missingId;
      }

      id = R.id.calorie_label;
      TextView calorieLabel = ViewBindings.findChildViewById(rootView, id);
      if (calorieLabel == null) {
        break missingId;
      }

      id = R.id.calories_icon;
      ImageView caloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIcon == null) {
        break missingId;
      }

      id = R.id.connect_device_button;
      Button connectDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (connectDeviceButton == null) {
        break missingId;
      }

      id = R.id.splat_icon;
      ImageView splatIcon = ViewBindings.findChildViewById(rootView, id);
      if (splatIcon == null) {
        break missingId;
      }

      id = R.id.splat_label;
      TextView splatLabel = ViewBindings.findChildViewById(rootView, id);
      if (splatLabel == null) {
        break missingId;
      }

      id = R.id.steps_icon;
      ImageView stepsIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepsIcon == null) {
        break missingId;
      }

      id = R.id.steps_label;
      TextView stepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepsLabel == null) {
        break missingId;
      }

      // The cast to CardView happens only once all twelve children were found; a root of another
      // class then throws ClassCastException.
      return new CardBaseAspireBinding((CardView) rootView, aspireCalorieCount,
          aspireConnectedView, aspireDisconnectedView, aspireSplatCount, aspireStepsCount,
          calorieLabel, caloriesIcon, connectDeviceButton, splatIcon, splatLabel, stepsIcon,
          stepsLabel);
    }
    // Example message: "Missing required view with ID: com.tortavio:id/steps_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
