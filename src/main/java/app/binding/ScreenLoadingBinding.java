/*
 * Gives typed access to a screen rooted in a CoordinatorLayout holding two frames, an image, a
 * divider, a text view, a scroll view, a LoadingButton and two included sections. Inflation goes
 * through bind, which finds each child by id, wraps the included sections with FormBinding2 and
 * LinearRootBinding, and throws naming the first id it cannot find. The nested bind calls sit in
 * the middle of the sequence, so a view missing inside an included section is reported before any
 * later lookup here runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortavio.R;
import com.tortavio.view.LoadingButton;

public final class ScreenLoadingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomNavigation;

  @NonNull
  public final LoadingButton buttonSubmitQuestionnaire;

  /**
   * Kept as a plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView image;

  /**
   * Filled from the view with id scrollContent, not from one named scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textCaloriesBurned;

  /**
   * A nested binding, not a TextView; the included layout's views are reached through the
   * FormBinding2 object.
   */
  @NonNull
  public final FormBinding2 textCaloriesCount;

  @NonNull
  public final LinearRootBinding textOne;

  private ScreenLoadingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomNavigation, @NonNull LoadingButton buttonSubmitQuestionnaire,
      @NonNull View firstDivider, @NonNull FrameLayout header, @NonNull ImageView image,
      @NonNull NestedScrollView scrollView, @NonNull TextView textCaloriesBurned,
      @NonNull FormBinding2 textCaloriesCount, @NonNull LinearRootBinding textOne) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.buttonSubmitQuestionnaire = buttonSubmitQuestionnaire;
    this.firstDivider = firstDivider;
    this.header = header;
    this.image = image;
    this.scrollView = scrollView;
    this.textCaloriesBurned = textCaloriesBurned;
    this.textCaloriesCount = textCaloriesCount;
    this.textOne = textOne;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout parameters; it is added afterwards only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.screen_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenLoadingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this block and skips the return. For example, if firstDivider
    // and bottomNavigation are found but textCaloriesCount is not, id is R.id.textCaloriesCount at
    // the break and the message names it.
    missingId: {
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      FrameLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.textCaloriesCount;
      View textCaloriesCount = ViewBindings.findChildViewById(rootView, id);
      if (textCaloriesCount == null) {
        break missingId;
      }
      FormBinding2 binding2 = FormBinding2.bind(textCaloriesCount);

      id = R.id.textCaloriesBurned;
      TextView textCaloriesBurned = ViewBindings.findChildViewById(rootView, id);
      if (textCaloriesBurned == null) {
        break missingId;
      }

      // The id is text_one; the binding built from it becomes the textOne field.
      id = R.id.text_one;
      View textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }
      LinearRootBinding linearRootBinding = LinearRootBinding.bind(textOne);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.buttonSubmitQuestionnaire;
      LoadingButton buttonSubmitQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitQuestionnaire == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // binding2 fills textCaloriesCount and linearRootBinding fills textOne, at the end of the
      // constructor's parameter list.
      return new ScreenLoadingBinding((CoordinatorLayout) rootView, bottomNavigation,
          buttonSubmitQuestionnaire, firstDivider, header, image, scrollView, textCaloriesBurned,
          binding2, linearRootBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
