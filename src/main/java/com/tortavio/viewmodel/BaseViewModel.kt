/*
 * Provides a shared ViewModel base that tracks screen views and runs a two-step app-rating prompt
 * inside a host activity. checkRatingPrompt records an impression and shows the first dialog. Its
 * otf_yes button goes through onRatePromptRetry to showRatingPrompt, a second dialog whose otf_yes
 * opens the store listing. Each choice records a rating outcome through the attribute manager. The
 * two choices that open another screen then call onRatingPromptClosed, and onRatingImpressionShown
 * fires as soon as the first dialog is up; subclasses override these two hooks.
 */
package com.tortavio.viewmodel

import analytics2.AnalyticsTracker
import com.tortavio.analytics.AppRatingEnum
import analytics2.trackScreenView
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tortavio.R
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import javax.inject.Inject
import androidx.core.content.ContextCompat
import sydalio.sdk.Translations.translateObject

open class BaseViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    val userRepository: UserRepository,
    val newRelicAttributeManager: NewRelicAttributeManager
) : ViewModel() {
    /**
     * Passed straight through from the user repository, so subclasses and their screens can
     * observe sign-out without holding the repository.
     */
    val signedOutPublisher = userRepository.signedOutPublisher
    /**
     * Holds values of any type, so observers must check what they receive. Nothing in this class
     * writes to it.
     */
    val stateLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    fun trackScreen(screenName: String?, screenSection: String?, screenSubsection: String?) {
        analyticsTracker.trackScreenView(screenName, screenSection, screenSubsection)
    }

    /**
     * Hook called after the member picks yes in the second dialog or no in the first. It is not
     * called on "not now", which only dismisses.
     */
    open fun onRatingPromptClosed() {}
    open fun onRatingImpressionShown() {}

    /**
     * Shows first dialog asking the user if they liked the app
     */
    fun checkRatingPrompt(context: FragmentActivity) {
        // Record the impression regardless of user action
        newRelicAttributeManager.recordAppRatingsPrompt(AppRatingEnum.appRatingsImpression)

        AlertDialog.Builder(context, R.style.OTF_Dialog)
            .setIcon(ContextCompat.getDrawable(context, R.drawable.ic_otf_100_technogym))
            .setMessage(translateObject(context, R.string.otf_rate_prompt_title))
            .setTitle(translateObject(context, R.string.otf_rate_prompt_description))
            .setNegativeButton(translateObject(context, R.string.otf_yes)) { _: DialogInterface?, _: Int ->
                onRatePromptRetry(context)
            }
            .setPositiveButton(translateObject(context, R.string.not_now)) { dialog: DialogInterface?, _: Int ->
                onRatePromptMaybeLater(dialog)
            }
            .setNeutralButton(translateObject(context, R.string.otf_feedback_no)) { _: DialogInterface?, _: Int ->
                onFeedbackPromptNo(context)
            }
            .show()
        // show() returns at once, so this hook runs when the dialog appears, before the member
        // picks anything.
        onRatingImpressionShown()
    }

    /**
     * The second dialog can only be reached from the first one's otf_yes button. It has no neutral
     * button and records no impression of its own.
     */
    private fun showRatingPrompt(context: FragmentActivity) {
        AlertDialog.Builder(context, R.style.OTF_Dialog)
            .setIcon(ContextCompat.getDrawable(context, R.drawable.ic_otf_100_technogym))
            .setMessage(translateObject(context, R.string.otf_rate_prompt_yes_title))
            .setTitle(translateObject(context, R.string.otf_rate_prompt_yes_description))
            .setNegativeButton(translateObject(context, R.string.otf_yes)) { _: DialogInterface?, _: Int ->
                onRatePromptYes(context)
            }
            .setPositiveButton(translateObject(context, R.string.not_now)) { dialog: DialogInterface?, _: Int ->
                onRatePromptMaybeLater(dialog)
            }
            .show()
    }

    /**
     * Records the yes outcome before leaving the app, then opens the store listing through an
     * ACTION_VIEW intent.
     */
    private fun onRatePromptYes(context: FragmentActivity) {
        newRelicAttributeManager.recordAppRatingsPrompt(AppRatingEnum.appRatingsPromptSelectedYes)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=com.tortavio.orangetheory")
        context.startActivity(intent)
        onRatingPromptClosed()
    }

    /**
     * The dialog reference may be null, so dismissal is skipped in that case; the outcome is
     * recorded either way.
     */
    private fun onRatePromptMaybeLater(dialog: DialogInterface?) {
        newRelicAttributeManager.recordAppRatingsPrompt(AppRatingEnum.appRatingsPromptSelectedMaybeLater)
        dialog?.dismiss()
    }

    private fun onRatePromptRetry(context: FragmentActivity) {
        showRatingPrompt(context)
    }

    /**
     * Records the no outcome, then sends the member to the app's own feedback deep link instead of
     * the store.
     */
    private fun onFeedbackPromptNo(context: FragmentActivity) {
        newRelicAttributeManager.recordAppRatingsPrompt(AppRatingEnum.appRatingsPromptSelectedNo)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("otf://zendesk")
        context.startActivity(intent)
        onRatingPromptClosed()
    }

}
