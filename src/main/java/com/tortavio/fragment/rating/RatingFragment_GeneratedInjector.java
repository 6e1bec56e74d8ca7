/*
 * Declares a single method for injecting dependencies into a given RatingFragment.
 */
package com.tortavio.fragment.rating;

public interface RatingFragment_GeneratedInjector {
  void injectRatingFragment(RatingFragment ratingFragment);
}
