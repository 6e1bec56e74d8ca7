/*
 * Gives the notifications screen one set of view references whichever layout is shown.
 * launchFromSettings only selects which binding supplies rootView and notificationTerms; every
 * other field always comes from the same binding, so both bindings must be passed even when only
 * one of them is shown.
 */
package com.tortavio.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.tortavio.databinding.ActivityNotificationsBinding
import com.tortavio.databinding.ActivityNotificationsSettingsBinding
import com.tortavio.databinding.NotificationOptionsBinding
import com.tortavio.view.LoadingButton
import com.tortavio.view.OtfButton

class CustomNotificationsBindingAdapter(
    launchFromSettings: Boolean,
    notificationsSettingsBinding: ActivityNotificationsSettingsBinding,
    notificationsBinding: ActivityNotificationsBinding
) {

    val rootView: CoordinatorLayout
    val notificationTerms: NotificationOptionsBinding
    val scrollView: NestedScrollView
    val header: LinearLayout
    val backButton: View
    val backButtonParent: FrameLayout
    val pbLoading: ProgressBar
    val transactionShortBookingToggle: SwitchCompat
    val transactionBookingToggle: SwitchCompat
    val saveChangesButton: OtfButton
    val continueButton: LoadingButton
    val pbCustomizeCommunicationLoading: ProgressBar

    init {
        rootView = if (launchFromSettings) {
            notificationsSettingsBinding.root
        } else {
            notificationsBinding.root
        }
        notificationTerms = if (launchFromSettings) {
            notificationsSettingsBinding.notificationTerms
        } else {
            notificationsBinding.notificationTerms
        }
        // From here on the flag is ignored: settings-only views come from
        // notificationsSettingsBinding, and continueButton with its progress bar from
        // notificationsBinding. For example, with launchFromSettings false rootView is the
        // notifications root, while scrollView and saveChangesButton still belong to the settings
        // binding.
        scrollView = notificationsSettingsBinding.scrollView
        header = notificationsSettingsBinding.header
        backButton = notificationsSettingsBinding.backButton
        backButtonParent = notificationsSettingsBinding.backButtonParent
        pbLoading = notificationsSettingsBinding.pbLoading
        transactionShortBookingToggle = notificationsSettingsBinding.transactionShortBookingToggle
        transactionBookingToggle = notificationsSettingsBinding.transactionBookingToggle
        saveChangesButton = notificationsSettingsBinding.saveChangesButton
        continueButton = notificationsBinding.continueButton
        pbCustomizeCommunicationLoading = notificationsBinding.pbCustomizeCommunicationLoading
    }
}
