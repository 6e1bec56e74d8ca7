/*
 * Android screen that shows the settings layout and gets its view model from Hilt. It passes its
 * base context and each inflated view's name and attributes to the Translations SDK before the
 * framework handles them.
 */
package com.tortavio.activity

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import analytics2.ScreenName
import com.tortavio.R
import com.tortavio.viewmodel.activities.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import sydalio.sdk.Translations

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<SettingsViewModel>() {

    override val analyticsScreenName: String = "profile:myaccount:main"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "MyAccount"
    override var screenName: ScreenName = ScreenName.EMPTY

    override fun initializeViewModel(): SettingsViewModel {
        // The viewModels() delegate gives back the view model scoped to this activity, so the same
        // instance survives configuration changes.
        val viewModel: SettingsViewModel by viewModels()
        return viewModel
    }

    override fun attachBaseContext(context: Context) {
        // The wrapped context must be passed to super here, before onCreate, for the activity's
        // resources to come from it.
        super.attachBaseContext(Translations.createContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // This is called for each view the inflater creates.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
