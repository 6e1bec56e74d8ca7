/*
 * Gives typed access to four placeholder views held in a ShimmerFrameLayout root. bind is the only
 * way to build it: it takes a view already inflated, finds the four placeholders in order, and
 * throws naming the first one absent. shimmerLayout and the root are the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tortavio.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerPlaceholderBinding2 implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View placeholderOne;

  @NonNull
  public final View placeholderTwo;

  @NonNull
  public final View placeholderThree;

  @NonNull
  public final View placeholderFour;

  /**
   * The same reference as rootView, exposed under its own name. bind takes it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerPlaceholderBinding2(@NonNull ShimmerFrameLayout rootView,
      @NonNull View placeholderOne, @NonNull View placeholderTwo, @NonNull View placeholderThree,
      @NonNull View placeholderFour, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
    this.placeholderFour = placeholderFour;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPlaceholderBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The id here is placeholder, with no suffix, and it fills placeholderOne.
      id = R.id.placeholder;
      View placeholderOne = ViewBindings.findChildViewById(rootView, id);
      if (placeholderOne == null) {
        break missingId;
      }

      id = R.id.placeholder_two;
      View placeholderTwo = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTwo == null) {
        break missingId;
      }

      id = R.id.placeholder_three;
      View placeholderThree = ViewBindings.findChildViewById(rootView, id);
      if (placeholderThree == null) {
        break missingId;
      }

      id = R.id.placeholder_four;
      View placeholderFour = ViewBindings.findChildViewById(rootView, id);
      if (placeholderFour == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException here, after all four lookups have passed.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ShimmerPlaceholderBinding2((ShimmerFrameLayout) rootView, placeholderOne,
          placeholderTwo, placeholderThree, placeholderFour, shimmerLayout);
    }
    // For example, if placeholder_three and placeholder_four are both absent, id holds
    // placeholder_three here, and that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
