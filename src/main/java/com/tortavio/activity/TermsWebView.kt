/*
 * Detects when the user has scrolled a WebView to the end of its content and reports it through an
 * optional callback.
 */
package com.tortavio.activity

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class TermsWebView : WebView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    var termsBottomReachedListener: ((Boolean) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (termsBottomReachedListener != null) {
            // contentHeight is in CSS pixels, so it is scaled to screen pixels: 1000 at density 2
            // gives 2000, which fires once measuredHeight plus scrollY reaches 1990.
            val density = resources.displayMetrics.density
            // Counts as the bottom once within 10 pixels of the end of the content
            if (Math.floor((contentHeight * density).toDouble()) - 10 <= measuredHeight + scrollY) {
                termsBottomReachedListener?.invoke(true)
            }
        }
    }
}
