/*
 * Binds an already inflated view whose root is a ConstraintLayout, holding a NumberPicker with id
 * number_picker and a TextView with id unit. Only bind creates instances here, so the caller
 * supplies the view. A missing id ends with a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the NumberPicker with id number_picker.
   */
  @NonNull
  public final NumberPicker minutesPicker;

  /**
   * Bound to the TextView with id unit.
   */
  @NonNull
  public final TextView unitText;

  private NumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker minutesPicker, @NonNull TextView unitText) {
    this.rootView = rootView;
    this.minutesPicker = minutesPicker;
    this.unitText = unitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    int id;
    // A break from either lookup leaves id naming the view that was not found.
    missingId: {
      id = R.id.number_picker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException only after both
      // lookups succeed.
      return new NumberPickerBinding((ConstraintLayout) rootView, minutesPicker, unitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
