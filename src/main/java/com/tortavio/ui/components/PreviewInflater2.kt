/*
 * Performs the same inflation as PreviewInflater, handing layoutInflater, parent and
 * attachToParent straight to the binding's inflate.
 */
package com.tortavio.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tortavio.databinding.ViewShareWorkoutButtonBinding

internal fun PreviewInflater2(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
): ViewShareWorkoutButtonBinding = ViewShareWorkoutButtonBinding.inflate(layoutInflater, parent, attachToParent)
