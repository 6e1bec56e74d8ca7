/*
 * Returns the share-workout button layout inflated through its generated view binding, passing the
 * given parent and attach flag unchanged.
 */
package com.tortavio.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortavio.databinding.ViewShareWorkoutButtonBinding

internal fun PreviewInflater(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
): ViewShareWorkoutButtonBinding = ViewShareWorkoutButtonBinding.inflate(layoutInflater, parent, attachToParent)
