package com.tortavio.activity

import analytics2.ScreenName
import android.os.Build
import androidx.appcompat.app.AppCompatActivity

/**
 * Root of the app's screens. Each screen names itself; the analytics names stay null unless
 * overridden.
 */
abstract class AbstractBaseActivity : AppCompatActivity() {

    abstract val screenName: ScreenName

    open val analyticsScreenName: String? = null
    open val analyticsScreenSection: String? = null
    open val analyticsScreenSubsection: String? = null

    /**
     * True only on API 30 (R) and later.
     */
    val consumeInsets: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
