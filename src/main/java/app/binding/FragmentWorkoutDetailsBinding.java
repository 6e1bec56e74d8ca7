/*
 * Binds fragment_workout_details, a ConstraintLayout root holding a Guideline and five included
 * layouts. Four includes are wrapped as StatsGridBinding and one as StatsItemBinding, each through
 * that class's bind on the found view, so a missing view inside an include also aborts this bind.
 * The first absent id here stops bind with a NullPointerException naming it. Otherwise all six
 * children go to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortavio.R;

public final class FragmentWorkoutDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatsGridBinding counterOne;

  @NonNull
  public final StatsGridBinding counterTwo;

  @NonNull
  public final StatsItemBinding header;

  @NonNull
  public final StatsGridBinding counterThree;

  @NonNull
  public final StatsGridBinding counterFour;

  @NonNull
  public final Guideline guideline;

  private FragmentWorkoutDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatsGridBinding counterOne, @NonNull StatsGridBinding counterTwo,
      @NonNull StatsItemBinding header, @NonNull StatsGridBinding counterThree,
      @NonNull StatsGridBinding counterFour, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.counterOne = counterOne;
    this.counterTwo = counterTwo;
    this.header = header;
    this.counterThree = counterThree;
    this.counterFour = counterFour;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. attachToParent true adds it through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_workout_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avg_speed;
      View counterOne = ViewBindings.findChildViewById(rootView, id);
      if (counterOne == null) {
        break missingId;
      }
      // Each include is bound right after it is found, so an error in the inner views of avg_speed
      // shows up before avg_unit is checked.
      StatsGridBinding binding__counterOne = StatsGridBinding.bind(counterOne);

      id = R.id.avg_unit;
      View counterTwo = ViewBindings.findChildViewById(rootView, id);
      if (counterTwo == null) {
        break missingId;
      }
      StatsGridBinding binding__counterTwo = StatsGridBinding.bind(counterTwo);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Unlike the other includes, header is wrapped as a StatsItemBinding.
      StatsItemBinding binding__header = StatsItemBinding.bind(header);

      id = R.id.spacer;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.special;
      View counterThree = ViewBindings.findChildViewById(rootView, id);
      if (counterThree == null) {
        break missingId;
      }
      StatsGridBinding binding__counterThree = StatsGridBinding.bind(counterThree);

      id = R.id.split;
      View counterFour = ViewBindings.findChildViewById(rootView, id);
      if (counterFour == null) {
        break missingId;
      }
      StatsGridBinding binding__counterFour = StatsGridBinding.bind(counterFour);

      // The cast is done only at construction. A root that is not a ConstraintLayout throws
      // ClassCastException after every lookup has passed.
      return new FragmentWorkoutDetailsBinding((ConstraintLayout) rootView, binding__counterOne,
          binding__counterTwo, binding__header, binding__counterThree, binding__counterFour,
          guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
