/*
 * Shows a force-upgrade screen whose button opens the app's store listing through a view intent
 * limited to the Play Store package, and shows a translated alert dialog when no activity can
 * handle that intent. The base context is wrapped by Translations in attachBaseContext, and each
 * view created through onCreateView is first passed to Translations.initView. The analytics name,
 * section and subsection come from fixed companion constants.
 */
package com.tortavio.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityForceUpgradeBinding
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations
import analytics2.ScreenName
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.util.classes.DialogHelper
import com.tortavio.viewmodel.activities.ForceUpgradeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForceUpgradeActivity : Hilt_ForceUpgradeActivity<ForceUpgradeViewModel>() {
    /**
     * One instance is created with the activity and reused for every alert shown when the store
     * cannot be opened.
     */
    private val alertDelegate = DialogHelper()

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException;
     * only this class can set it.
     */
    @get:VisibleForTesting
    lateinit var binding: ActivityForceUpgradeBinding
        private set

    override val analyticsScreenName: String
        get() = SCREEN_NAME

    override val analyticsScreenSection: String
        get() = SCREEN_SECTION

    override val analyticsScreenSubsection: String
        get() = SCREEN_SUBSECTION

    override var screenName: ScreenName = ScreenName.EMPTY

    override fun attachBaseContext(newBase: Context) {
        // Every later use of this activity as a Context sees the wrapper returned by Translations
        // rather than newBase itself.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun initializeViewModel(): ForceUpgradeViewModel {
        // viewModels() is a lazy delegate; reading value creates or fetches the view model scoped
        // to this activity.
        return viewModels<ForceUpgradeViewModel>().value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpgradeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only TOP and BOTTOM are passed, so side insets are left out of the offsets this listener
        // applies.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        // Opens the app's Play Store page, or shows an alert if the Play Store is missing
        binding.fab.setOnClickListener { _: View? ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.tortavio.orangetheory")
            // setPackage limits resolution to the Play Store app, so if it is missing or disabled,
            // startActivity throws ActivityNotFoundException instead of opening the link
            // elsewhere.
            intent.setPackage("com.android.vending")
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Title and message are resolved through Translations with this activity as the
                // context before the dialog is built.
                val title: String = Translations.translateObject(
                    this,
                    R.string.force_upgrade_play_store_not_installed_title
                )
                val message: String = Translations.translateObject(
                    this, R.string.force_upgrade_play_store_not_installed_message)
                alertDelegate.showMessageDialog(this, title, message)
            }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Runs for views created through this activity, giving Translations each view's name and
        // attributes before default creation; super's result is returned unchanged.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        private const val SCREEN_SECTION = "Profile"
        private const val SCREEN_SUBSECTION = "MyAccount"
        private const val SCREEN_NAME = "profile:myaccount:forceupgrade"
    }
}
