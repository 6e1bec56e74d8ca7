/*
 * Pairs each rating choice, kept separately for coach and for class, with an unselected drawable,
 * a selected drawable and a numeric id.
 */
package com.tortavio.fragment.rating

import com.tortavio.R

enum class RateStatus(val unselectedResource:Int, val selectedResource:Int, val id:Int?) {
  /**
   * Unselected entries use 0 for both drawables, and only their ids tell them apart.
   */
  UNSELECTED_COACH(0, 0, 25),
  THUMB_DOWN_COACH(
    R.drawable.ic_not_good,
    R.drawable.ic_no_good_filled,
    16
  ),
  THUMB_UP_COACH(R.drawable.ic_good, R.drawable.ic_good_filled, 17),
  DOUBLE_THUMB_COACH(
    R.drawable.ic_double_thumbs,
    R.drawable.ic_double_thumbs_filled,
    18
  ),
  UNSELECTED_CLASS(0, 0, 26),
  THUMB_DOWN_CLASS(
    R.drawable.ic_not_good,
    R.drawable.ic_no_good_filled,
    19
  ),
  THUMB_UP_CLASS(R.drawable.ic_good, R.drawable.ic_good_filled, 20),
  DOUBLE_THUMB_CLASS(
    R.drawable.ic_double_thumbs,
    R.drawable.ic_double_thumbs_filled,
    21
  );
}
