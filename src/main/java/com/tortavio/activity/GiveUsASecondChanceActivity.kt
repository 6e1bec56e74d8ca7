/*
 * Shows a two-button screen and returns the user's answer to the calling activity as a boolean
 * extra under remove_me_from_the_list with RESULT_OK. The activity is the click listener for both
 * buttons, and onClick branches on the clicked view's id. Only the secondary choice also asks the
 * notifications view model to change SMS and email preferences before finishing.
 */
package com.tortavio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.View.OnClickListener
import androidx.activity.viewModels
import app.binding.LottieWithButtonsBinding
import app.ble.device.EdgeToEdgeUtils
import app.graphics.InsetEdge
import app.graphics.setInsetPaddingOffsetsListener
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations
import analytics2.ScreenName
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.viewmodel.activities.NotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiveUsASecondChanceActivity(override var screenName: ScreenName = ScreenName.NOTIFICATIONS) :
    Hilt_GiveUsASecondChanceActivity<NotificationsViewModel>(), OnClickListener {

    override val analyticsScreenName: String
        get() = SCREEN_NAME

    override val analyticsScreenSection: String
        get() = SCREEN_SECTION

    override val analyticsScreenSubsection: String
        get() = SCREEN_SUBSECTION

    /**
     * Set in onCreate; tests read it through the getter, but only this class can assign it.
     */
    @get:VisibleForTesting
    lateinit var binding: LottieWithButtonsBinding
        private set

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            Translations.createContextWrapper(newBase)
        )
    }

    override fun initializeViewModel(): NotificationsViewModel {
        return viewModels<NotificationsViewModel>().value
    }

    /**
     * Returns the user's choice about being removed from the list to the caller and finishes.
     * @param v [View]
     */
    override fun onClick(v: View?) {
        // A new Intent carries only the result extra back to the caller.
        val intent = Intent()
        // A null view or any other id matches no branch, so no result is set and the activity
        // stays open.
        when (v?.id) {
            R.id.primaryButton -> {
                // False means the user did not ask to be removed; the result is set before finish
                // so the caller receives it.
                intent.putExtra("remove_me_from_the_list", false)
                setResult(RESULT_OK, intent)
                finish()
            }
            R.id.secondaryButton -> {
                // Only this choice changes preferences: the three marketing and text options go
                // false and sysEmail goes true.
                viewModel.updateSmsEmailPreferences(
                    wantsPromoTxt = false,
                    sysText = false,
                    promoEmail = false,
                    sysEmail = true
                )
                intent.putExtra("remove_me_from_the_list", true)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        // After this call content may draw under the system bars, which is why contentLayout gets
        // top and bottom inset padding below.
        EdgeToEdgeUtils.applyEdgeToEdge(window, false, false)

        binding = LottieWithButtonsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contentLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        // Both buttons share this activity as their listener, which is why onClick switches on the
        // view id.
        binding.primaryButton.setOnClickListener(this)
        binding.secondaryButton.setOnClickListener(this)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        /**
         * These values back the analytics properties above, while screenName comes from the
         * constructor.
         */
        private const val SCREEN_SECTION = "Profile"
        private const val SCREEN_SUBSECTION = "Settings"
        private const val SCREEN_NAME = "profile:settings:notifications:giveSecondChance"
    }

}
