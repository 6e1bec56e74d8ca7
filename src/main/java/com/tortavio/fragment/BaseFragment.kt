/*
 * Common base for fragments: subclasses supply their view model and screen name, may override the
 * analytics names, and get an injected analytics tracker.
 */
package com.tortavio.fragment

import analytics2.AnalyticsTracker
import analytics2.ScreenName
import android.os.Build
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.tortavio.viewmodel.BaseViewModel
import javax.inject.Inject

abstract class BaseFragment : Fragment() {

    abstract val viewModel: BaseViewModel
    abstract var screenName: ScreenName

    open val analyticsScreenName: String? = null
    open val analyticsScreenSection: String? = null
    open val analyticsScreenSubsection: String? = null

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * True only on API 30 (Android 11) and above.
     */
    val consumeInsets: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @CallSuper
    override fun onStart() {
        super.onStart()

    }

    @CallSuper
    override fun onStop() {
        super.onStop()
    }
}
