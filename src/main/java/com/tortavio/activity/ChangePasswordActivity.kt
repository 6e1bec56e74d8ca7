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
import app.binding.TextInputFormBinding
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.attachHeaderScrollBehavior
import app.graphics.initEditTextFocus
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setUpLayoutClickFocus
import app.graphics.showErrorFromThrowable
import app.graphics.styleInputField
import app.password.bindPasswordField
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoNotAuthorizedException
import com.google.android.material.textfield.TextInputEditText
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.ProtectedProperty
import com.tortavio.viewmodel.activities.ChangePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import localization.LocalizedResources
import t8.b_2
import androidx.core.view.WindowInsetsCompat

@AndroidEntryPoint
class ChangePasswordActivity(
    override var screenName: ScreenName = ScreenName.defaultScreenName()
) : BaseActivity<ChangePasswordViewModel>() {
    override val analyticsScreenName = "profile:accountaccess:setnewpassword"
    override val analyticsScreenSection = "Profile"
    override val analyticsScreenSubsection = "AccountAccess"

    @get:VisibleForTesting
    lateinit var binding: TextInputFormBinding
        private set

    override fun initializeViewModel(): ChangePasswordViewModel {
        return viewModels<ChangePasswordViewModel>().value
    }

    private fun changePassword() {
        with(binding) {
            val currentPassword = currentPasswordTextField.text.toString()
            val newPassword = newPasswordTextField.text.toString()
            val confirmPassword = confirmPasswordTextField.text.toString()
            // A mismatch is caught here, before any request is made, and only infoRow and
            // container get error styling.
            if (newPassword != confirmPassword) {
                val error = Exception(
                    LocalizedResources.getString(this@ChangePasswordActivity, R.string.password_no_match_error)
                )
                viewModel.openSupport()
                showError(error, infoRow, container)
            } else {
                // Both callbacks call showButton, so the progress state ends on success and on
                // failure.
                submitButton.showProgress()
                viewModel.changePassword(
                    ProtectedProperty(currentPassword),
                    ProtectedProperty(newPassword),
                    onSuccess = {
                        submitButton.showButton()
                        finish()
                    },
                    onFailure = { error ->
                        if (error is CognitoNotAuthorizedException) {
                            // The dialog does not stop the failure path: the button is still
                            // restored and the error still shown beneath it.
                            logoutDialog()
                        }
                        submitButton.showButton()
                        showError(error, passwordContainer, infoRow, container)
                    }
                )
            }
            // Runs after every submit attempt with true, while onCreate binds the same field with
            // false.
            newPasswordTextField.bindPasswordField(
                includedBinding.root, listOf(infoRow), true
            )
        }
    }

    private fun logoutDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogCustom)
            .setTitle(LocalizedResources.getString(this, R.string.invalid_session))
            .setMessage(LocalizedResources.getString(this, R.string.common_error_and_retry))
            .setPositiveButton(LocalizedResources.getString(this, R.string.logout_confirm)) { _, _ ->
                viewModel.signOutAfterAuthError()
            }
            .setNegativeButton(LocalizedResources.getString(this, R.string.common_cancel)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocalizedResources.wrapContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before any later line in onCreate reads it.
        binding = TextInputFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.rootLayout.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
            true
        )
        // All three fields clear the same shared error views when edited.
        binding.currentPasswordTextField.addErrorClearingWatcher(
            binding.errorTextView, binding.passwordContainer, binding.infoRow, binding.container
        )
        binding.newPasswordTextField.addErrorClearingWatcher(
            binding.errorTextView, binding.passwordContainer, binding.infoRow, binding.container
        )
        binding.confirmPasswordTextField.addErrorClearingWatcher(
            binding.errorTextView, binding.passwordContainer, binding.infoRow, binding.container
        )
        with(binding.currentPasswordLayout) {
            initEditTextFocus()
            setUpLayoutClickFocus(binding.currentPasswordTextField)
        }
        with(binding.newPasswordLayout) {
            initEditTextFocus()
            setUpLayoutClickFocus(binding.newPasswordTextField)
        }
        with(binding.confirmPasswordLayout) {
            initEditTextFocus()
            setUpLayoutClickFocus(binding.confirmPasswordTextField)
        }
        binding.confirmPasswordTextField.setOnEditorActionListener { _, id, _ ->
            val handled: Boolean
            // Only the Done action submits. Returning false for others leaves them to default
            // handling.
            if (id == EditorInfo.IME_ACTION_DONE) {
                changePassword()
                handled = true
            } else {
                handled = false
            }
            handled
        }
        binding.submitButton.setOnClickListener {
            changePassword()
        }
        // Tapping the frame closes the screen without submitting.
        binding.frame.setOnClickListener {
            finish()
        }
        binding.newPasswordTextField.bindPasswordField(
            binding.includedBinding.root, listOf(binding.infoRow), false
        )
        // When the keyboard opens, scroll so the focused field sits in the middle of the scroll view.
        b_2.c(this) { isShowing ->
            val currentFocus = currentFocus
            if (isShowing && currentFocus is TextInputEditText) {
                // The offset uses the view two levels above the edit text, not the edit text
                // itself. The cast throws if that ancestor is not a View.
                val input = currentFocus.parent.parent as View
                // The input's midpoint is (top + bottom) / 2, so this is half the view height
                // minus that midpoint. With height 1000, top 600 and bottom 700 it gives 500 - 650
                // = -150, negative when the field sits below the middle. Integer division
                // truncates.
                val offset = (binding.scrollView.height - (input.top + input.bottom)) / 2
                binding.scrollView.W(0, offset)
            }
        }
        binding.scrollView.attachHeaderScrollBehavior(binding.header, binding.backButton)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        LocalizedResources.onCreateView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * With no layouts passed, only the error text is shown.
     */
    fun showError(error: Exception, vararg layoutsToShowError: LinearLayout) {
        binding.errorTextView.showErrorFromThrowable(error)
        layoutsToShowError.forEach { it.styleInputField() }
    }
}
