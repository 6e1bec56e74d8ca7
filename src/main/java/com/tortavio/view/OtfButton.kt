/*
 * Button that toggles between enabled and disabled, dimming to half opacity when disabled; the
 * loading calls reuse those two states.
 */
package com.tortavio.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class OtfButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatButton(context, attrs, defStyleAttr) {
    fun disable() {
        isEnabled = false
        // Alpha 0.5 marks the disabled look; enable restores full opacity.
        alpha = 0.5f
    }

    fun enable() {
        isEnabled = true
        alpha = 1.0f
    }

    /**
     * While loading the button takes no taps; hideLoading gives them back.
     */
    fun showLoading() {
        disable()
    }

    fun hideLoading() {
        enable()
    }
}
