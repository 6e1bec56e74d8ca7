package com.tortavio.activity

import analytics2.ScreenName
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
}
