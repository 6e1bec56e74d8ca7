/*
 * One watch face preview drawable plus its mutable selected flag.
 */
package com.tortavio.adapter

import androidx.annotation.DrawableRes

data class WatchFaceItem(
    @DrawableRes val faceImageRes: Int,
    var currentlySelected: Boolean
)
