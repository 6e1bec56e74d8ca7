package com.tortavio.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import app.binding.CoordinatorScreenBinding
import app.binding.LoadingButtonScreenBinding
import app.binding.SettingsRowsBinding
import com.tortavio.view.LoadingButton
import com.tortavio.view.OtfButton

/**
 * Gives one screen a single view of two bindings: root, contentLayout and settingsContainer follow
 * useSettingsLayout, and the other fields ignore it.
 */
internal class NotificationsLayoutHolder(
    useSettingsLayout: Boolean,
    notificationsSettingsBinding: CoordinatorScreenBinding,
    notificationsBinding: LoadingButtonScreenBinding,
) {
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
        notificationsSettingsBinding.bottomBar
    } else {
        notificationsBinding.loadingIndicator
    }
    /**
     * These fields always come from notificationsSettingsBinding, so they belong to root only when
     * useSettingsLayout is true.
     */
    val scrollView: NestedScrollView = notificationsSettingsBinding.scrollView
    val header: LinearLayout = notificationsSettingsBinding.header
    val backButton: View = notificationsSettingsBinding.backButton
    val backButtonParent: FrameLayout = notificationsSettingsBinding.backButtonParent
    val pbLoading: ProgressBar = notificationsSettingsBinding.pbLoading
    val transactionShortBookingToggle: SwitchCompat = notificationsSettingsBinding.transactionShortBookingToggle
    val transactionBookingToggle: SwitchCompat = notificationsSettingsBinding.transactionBookingToggle
    val saveChangesButton: OtfButton = notificationsSettingsBinding.saveChangesButton
    /**
     * These two always come from notificationsBinding, so they belong to root only when
     * useSettingsLayout is false.
     */
    val continueButton: LoadingButton = notificationsBinding.continueButton
    val pbCustomizeCommunicationLoading: ProgressBar = notificationsBinding.pbCustomizeCommunicationLoading
}
