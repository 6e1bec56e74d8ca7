/*
 * Chooses, from two inflated view bindings, the single set of views an activity works with, so
 * callers read one set of fields whichever layout is shown. Three fields switch on
 * useSettingsLayout between the two bindings, and every other field is tied to one fixed binding.
 * Both bindings must already be inflated before construction, because each field is read once, in
 * the constructor.
 */
package com.tortavio.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.binding.ActivityNotificationsSettingsBinding
import app.binding.ActivityNotificationsBinding
import app.binding.SettingsRowsBinding
import com.tortavio.view.LoadingButton
import com.tortavio.view.OtfButton

internal class NotificationsLayoutHolder(
    useSettingsLayout: Boolean,
    notificationsSettingsBinding: ActivityNotificationsSettingsBinding,
    notificationsBinding: ActivityNotificationsBinding,
) {
    /**
     * With useSettingsLayout true, root, contentLayout and settingsContainer all come from
     * notificationsSettingsBinding; with false, all three come from notificationsBinding.
     */
    val root: CoordinatorLayout = if (useSettingsLayout) {
        notificationsSettingsBinding.root
    } else {
        notificationsBinding.root
    }
    val contentLayout: CoordinatorLayout = if (useSettingsLayout) {
        notificationsSettingsBinding.content
    } else {
        notificationsBinding.contentLayout
    }
    val settingsContainer: SettingsRowsBinding = if (useSettingsLayout) {
        notificationsSettingsBinding.separator
    } else {
        notificationsBinding.loadingIndicator
    }
    /**
     * From here to saveChangesButton, fields read notificationsSettingsBinding whatever
     * useSettingsLayout is.
     */
    val scrollView: NestedScrollView = notificationsSettingsBinding.scrollView
    val header: LinearLayout = notificationsSettingsBinding.list
    val backButton: View = notificationsSettingsBinding.bottomBar
    val backButtonParent: FrameLayout = notificationsSettingsBinding.frame
    val pbLoading: ProgressBar = notificationsSettingsBinding.progress
    val transactionShortBookingToggle: SwitchCompat = notificationsSettingsBinding.secondarySwitch
    val transactionBookingToggle: SwitchCompat = notificationsSettingsBinding.enableSwitch
    val saveChangesButton: OtfButton = notificationsSettingsBinding.submitButton
    /**
     * These two fields read notificationsBinding whatever the flag is.
     */
    val continueButton: LoadingButton = notificationsBinding.submitButton
    val pbCustomizeCommunicationLoading: ProgressBar = notificationsBinding.progressBar
}
