/*
 * Lets a user set a new password from three text fields: current, new and confirm. changePassword
 * first checks that the new and confirm values match, then passes the current and new values,
 * wrapped in ProtectedProperty, to the view model along with success and failure callbacks. On
 * success the loading state ends and the screen closes. On failure an error is shown on the
 * containers, and a Cognito authorization failure also opens a sign-out dialog. onCreate must run
 * before anything else, since it assigns the lateinit binding that every other method reads, and
 * it wires the error-clearing watchers, focus handling, the done key and keyboard-driven
 * scrolling.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.tortavio.databinding.ActivityChangePasswordBinding
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.setHeaderScrollListener
import app.graphics.initEditTextFocus
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setUpLayoutClickFocus
import app.graphics.showError
import app.graphics.styleInputField
import app.ble.device.PasswordFieldBinder
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoNotAuthorizedException
import com.google.android.material.textfield.TextInputEditText
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.ProtectedProperty
import com.tortavio.viewmodel.activities.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations

@AndroidEntryPoint
class ChangePasswordActivity(
    override var screenName: ScreenName = ScreenName.EMPTY
) : Hilt_ChangePasswordActivity<ChangePasswordViewModel>() {
    override val analyticsScreenName = "profile:accountaccess:setnewpassword"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "AccountAccess"

    /**
     * Assigned only in onCreate and read-only outside the class; any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    @get:VisibleForTesting
    lateinit var binding: ActivityChangePasswordBinding
        private set

    override fun initializeViewModel(): ChangePasswordViewModel {
        // viewModels() returns a lazy delegate, and reading value resolves it at once, scoped to
        // this activity.
        return viewModels<ChangePasswordViewModel>().value
    }

    /**
     * Reads the field text at the moment of the call, so the save button and the done key both
     * submit whatever is typed right then.
     */
    private fun changePassword() {
        with(binding) {
            val currentPassword = currentPasswordTextField.text.toString()
            val newPassword = newPasswordTextField.text.toString()
            val confirmPassword = confirmPasswordTextField.text.toString()
            // A mismatch is caught here, before any request is made, and only the new and confirm
            // password containers get error styling.
            if (newPassword != confirmPassword) {
                val error = Exception(
                    Translations.translateObject(this@ChangePasswordActivity, R.string.password_no_match_error)
                )
                viewModel.openSupport()
                showError(error, newPasswordInputContainer, confirmPasswordInputContainer)
            } else {
                // The loading state starts before the request, and both callbacks end it, so every
                // outcome that reaches a callback clears it.
                saveChangesButton.showLoading()
                viewModel.changePassword(
                    ProtectedProperty(currentPassword),
                    ProtectedProperty(newPassword),
                    success = {
                        saveChangesButton.hideLoading()
                        finish()
                    },
                    failure = { error ->
                        if (error is CognitoNotAuthorizedException) {
                            // The dialog is shown in addition to the usual handling: loading still
                            // ends and all three containers still get error styling.
                            logoutDialog()
                        }
                        saveChangesButton.hideLoading()
                        showError(error, currentPasswordInputContainer, newPasswordInputContainer, confirmPasswordInputContainer)
                    }
                )
            }
            // Runs on both branches, right after the mismatch error or the request is started, and
            // passes true where onCreate passes false.
            PasswordFieldBinder.bindPasswordField(
                newPasswordTextField, passwordRules.root, listOf(newPasswordInputContainer), true
            )
        }
    }

    /**
     * Only the positive button signs out, through the view model; cancel just dismisses and leaves
     * the user on this screen.
     */
    private fun logoutDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(Translations.translateObject(this, R.string.invalid_session))
            .setMessage(Translations.translateObject(this, R.string.common_error_and_retry))
            .setPositiveButton(Translations.translateObject(this, R.string.logout_confirm)) { _, _ ->
                viewModel.signOutAfterAuthError()
            }
            .setNegativeButton(Translations.translateObject(this, R.string.common_cancel)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun attachBaseContext(newBase: Context) {
        // Every base context of this activity is first passed through
        // Translations.createContextWrapper.
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Applies the system-bar insets as padding on the top and bottom edges of the root.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
            true
        )
        // All three watchers clear the same text view and all three containers, so typing in any
        // field removes error styling from every field showError may have marked.
        binding.currentPasswordTextField.addErrorClearingWatcher(
            binding.errorTextView, binding.currentPasswordInputContainer, binding.newPasswordInputContainer, binding.confirmPasswordInputContainer
        )
        binding.newPasswordTextField.addErrorClearingWatcher(
            binding.errorTextView, binding.currentPasswordInputContainer, binding.newPasswordInputContainer, binding.confirmPasswordInputContainer
        )
        binding.confirmPasswordTextField.addErrorClearingWatcher(
            binding.errorTextView, binding.currentPasswordInputContainer, binding.newPasswordInputContainer, binding.confirmPasswordInputContainer
        )
        with(binding.currentPasswordInputLayout) {
            initEditTextFocus()
            setUpLayoutClickFocus(binding.currentPasswordTextField)
        }
        with(binding.newPasswordInputLayout) {
            initEditTextFocus()
            setUpLayoutClickFocus(binding.newPasswordTextField)
        }
        with(binding.confirmPasswordInputLayout) {
            initEditTextFocus()
            setUpLayoutClickFocus(binding.confirmPasswordTextField)
        }
        // Only the done action submits and reports the event as handled; any other action returns
        // false and is left to the default handling.
        binding.confirmPasswordTextField.setOnEditorActionListener { _, id, _ ->
            val handled: Boolean
            if (id == EditorInfo.IME_ACTION_DONE) {
                changePassword()
                handled = true
            } else {
                handled = false
            }
            handled
        }
        binding.saveChangesButton.setOnClickListener {
            changePassword()
        }
        binding.backButtonLayout.setOnClickListener {
            finish()
        }
        // Initial binding of the new-password field to the rules view, with the flag false;
        // changePassword binds it again with true.
        PasswordFieldBinder.bindPasswordField(
            binding.newPasswordTextField, binding.passwordRules.root, listOf(binding.newPasswordInputContainer), false
        )
        // When the keyboard opens, scroll so the focused field sits in the middle of the scroll view.
        KeyboardVisibilityEvent.setEventListener(this) { isShowing ->
            val currentFocus = currentFocus
            if (isShowing && currentFocus is TextInputEditText) {
                // Takes the field's grandparent as the view to centre, using its top and bottom in
                // its own parent's coordinates; the cast throws if that parent is not a View.
                val input = currentFocus.parent.parent as View
                // The input's midpoint is (top + bottom) / 2, so this is that midpoint minus half
                // the view height. With height 1000, top 600 and bottom 700 it gives 650 - 500
                // = 150, positive when the field sits below the middle. Integer division
                // truncates.
                val offset = ((input.top + input.bottom) - binding.scrollView.height) / 2
                binding.scrollView.smoothScrollTo(0, offset)
            }
        }
        // Ties scrolling of the scroll view to the header and the back button.
        binding.scrollView.setHeaderScrollListener(binding.header, binding.backButton)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Hands each view's name and attributes to Translations before the default creation runs.
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Sets the message on the shared error text view, then styles each container passed in; with
     * no containers, only the text is shown.
     */
    fun showError(error: Throwable, vararg layoutsToShowError: LinearLayout) {
        binding.errorTextView.showError(error)
        layoutsToShowError.forEach { it.styleInputField() }
    }
}
