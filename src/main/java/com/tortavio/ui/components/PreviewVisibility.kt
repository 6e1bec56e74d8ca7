/*
 * Sets the binding's enableShare view to VISIBLE and changes no other view.
 */
package com.tortavio.ui.components

import android.view.View
import com.tortavio.databinding.ViewShareWorkoutButtonBinding

internal fun runPreviewComponentWith(binding: ViewShareWorkoutButtonBinding) {
    binding.enableShare.visibility = View.VISIBLE
}
