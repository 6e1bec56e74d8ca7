/*
 * Lets the signed-in user replace their account email. The screen shows the current address from
 * EditEmailViewModel. A tap on the save button, or the Done key on the confirmation field, runs
 * changeEmail, which validates both inputs locally before asking the view model for an update
 * Completable. That request runs on the io scheduler and reports back on the main thread: success
 * opens CelebrateEmailChangedActivity, and failure maps the HTTP status to a translated message.
 * The pending subscription is kept in updateEmailDisposable and is disposed on resubmission and in
 * onDestroy.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.ActivityEditEmailBinding
import retrofit2.HttpException
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.hideKeyboard
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setHeaderScrollListener
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import androidx.core.view.WindowInsetsCompat
import sydalio.sdk.Translations
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class EditEmailActivity(
    override var screenName: ScreenName = ScreenName.EMPTY
) : Hilt_EditEmailActivity<EditEmailViewModel>() {

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit, and the private
     * setter keeps other classes from replacing it.
     */
    @get:VisibleForTesting
    lateinit var binding: ActivityEditEmailBinding
        private set

    /**
     * Holds the in-flight update so a new submission or onDestroy can cancel it.
     */
    private var updateEmailDisposable: Disposable? = null

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. The activity finishes only when the celebration screen returns a result
     * code equal to CELEBRATE_EMAIL_CHANGED_REQUEST_CODE; any other result leaves this screen
     * open.
     */
    private val celebrateEmailChangedResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == CELEBRATE_EMAIL_CHANGED_REQUEST_CODE) {
                finish()
            }
        }

    override val analyticsScreenName: String = "profile:settings:email"

    override val analyticsScreenSection: String = "Profile"

    override val analyticsScreenSubsection: String = "Settings"

    override fun initializeViewModel(): EditEmailViewModel {
        // The viewModels delegate is lazy; reading value resolves it now, giving the
        // activity-scoped instance that outlives configuration changes.
        return viewModels<EditEmailViewModel>().value
    }

    override fun attachBaseContext(base: Context) {
        // Every lookup through the activity's base context goes through the wrapper returned by
        // Translations.
        super.attachBaseContext(Translations.createContextWrapper(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvCurrentEmail.setText(viewModel.getCurrentUserEmail())
        clearErrors()
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM)
        )
        // The Done key on the confirmation field submits just like the save button; returning true
        // consumes it, while other actions return false and get default handling.
        binding.confirmNewEmailTextField.setOnEditorActionListener(
            TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changeEmail()
                    return@OnEditorActionListener true
                }
                false
            })
        binding.saveChangesNextButton.setOnClickListener(View.OnClickListener { view: View ->
            view.hideKeyboard()
            changeEmail()
        })
        binding.backButtonLayout.setOnClickListener(View.OnClickListener { v: View? -> finish() })
        // Centers the focused input field in the scroll view when the keyboard opens
        KeyboardVisibilityEvent.setEventListener(this) { isVisible: Boolean ->
            val currentFocus =
                currentFocus
            if (isVisible && currentFocus is TextInputEditText) {
                val parent = currentFocus.parent.parent as View
                // Top plus bottom is twice the vertical center of that view. With top 400, bottom
                // 600 and a scroll view 800 tall, scrollTo is (1000 - 800) / 2 = 100, which puts
                // the center at 500 - 100 = 400, the middle of the viewport.
                val keyboardHeight = parent.top + parent.bottom
                val scrollTo = (keyboardHeight - binding.scrollView.height) / 2
                binding.scrollView.smoothScrollTo(0, scrollTo)
            }
        }
        binding.scrollView.setHeaderScrollListener(
            binding.header,
            binding.backButton
        )
    }

    override fun onDestroy() {
        // Disposing stops callbacks that would touch binding after the activity is gone.
        updateEmailDisposable?.dispose()
        updateEmailDisposable = null
        super.onDestroy()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Checks run in order: both fields filled, then equal, then a regex match. Each failure shows
     * one translated message on both email layouts and stops. When the current email is null,
     * nothing happens and no request is sent.
     */
    private fun changeEmail() {
        val newEmail: String = binding.newEmailTextField.text.toString()
        val confirmEmail: String = binding.confirmNewEmailTextField.text.toString()

        if (newEmail.isEmpty() || confirmEmail.isEmpty()) {
            val fieldsRequiredError = Translations.translateObject(
                this, R.string.required_fields_error_message
            )
            showError(fieldsRequiredError, binding.newEmailInputLayout, binding.confirmNewEmailInputLayout)
        } else if (newEmail == confirmEmail) {
            if (isValidEmail(newEmail)) {
                val userEmail = viewModel.getCurrentUserEmail()
                if (userEmail != null) {
                    // The spinner is hidden again in both subscribe callbacks.
                    binding.pbEditEmailLoading.visibility = View.VISIBLE
                    viewModel.updateEmail(userEmail, newEmail)?.let { updateRequest ->
                        updateEmailDisposable?.dispose()
                        updateEmailDisposable = updateRequest
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                binding.pbEditEmailLoading.visibility = View.GONE
                                val myIntent =
                                    Intent(this@EditEmailActivity, CelebrateEmailChangedActivity::class.java)
                                celebrateEmailChangedResultLauncher.launch(myIntent)
                            }, {
                                binding.pbEditEmailLoading.visibility = View.GONE
                                // Non-HTTP errors give a null code and fall to the generic
                                // message, as does any status other than 409 or 404.
                                val code = (it as? HttpException)?.code()
                                val errorMessage: String = when (code) {
                                    409 -> Translations.translateObject(this, R.string.auth0_email_in_use_error_message)
                                    // The 404 message is formatted with the address the user
                                    // entered.
                                    404 -> Translations.translateWithArgs(this, R.string.auth0_change_email_404_error_message, newEmail)
                                    else -> Translations.translateObject(this, R.string.internal_server_error_message)
                                }
                                showError(errorMessage, binding.newEmailInputLayout, binding.confirmNewEmailInputLayout)
                            })
                    }
                }
            } else {
                val invalidEmail = Translations.translateObject(
                    this, R.string.email_invalid_error_message
                )
                showError(invalidEmail, binding.newEmailInputLayout, binding.confirmNewEmailInputLayout)
            }
        } else {
            val emailMismatch = Translations.translateObject(
                this, R.string.email_mismatch_error_message
            )
            showError(emailMismatch, binding.newEmailInputLayout, binding.confirmNewEmailInputLayout)
        }
    }

    private fun clearErrors() {
        // Each of the three fields gets a watcher with the same shared error view and all three
        // input layouts.
        binding.currentPasswordTextField.addErrorClearingWatcher(
            binding.errorTextView,
            binding.currentPasswordInputLayout, binding.newEmailInputLayout, binding.confirmNewEmailInputLayout
        )
        binding.newEmailTextField.addErrorClearingWatcher(
            binding.errorTextView,
            binding.currentPasswordInputLayout, binding.newEmailInputLayout, binding.confirmNewEmailInputLayout
        )
        binding.confirmNewEmailTextField.addErrorClearingWatcher(
            binding.errorTextView,
            binding.currentPasswordInputLayout, binding.newEmailInputLayout, binding.confirmNewEmailInputLayout
        )
    }


    /**
     * One message goes to the shared error view however many layouts are passed; each layout is
     * then styled, and an empty vararg styles none.
     */
    fun showError(errorText: String, vararg layoutsToShowError: LinearLayout) {
        binding.errorTextView.showErrorWithAnimation(errorText)
        for (layout in layoutsToShowError) {
            layout.styleInputField()
        }
    }

    companion object {

        /**
         * The result code that makes this screen finish after the celebration screen returns.
         */
        @VisibleForTesting
        const val CELEBRATE_EMAIL_CHANGED_REQUEST_CODE = 9

        private fun isValidEmail(email: String): Boolean {
            val emailRegex = "[a-zA-Z\\d+._-]+@[a-zA-Z\\d-]+(\\.[a-zA-Z\\d-]+)+"

            return email.matches(emailRegex.toRegex())
        }

        const val TAG = "EditEmailActivity"
    }
}
