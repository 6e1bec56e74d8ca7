package com.tortavio.settings.editName

import P3.a_2
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import analytics2.ScreenName
import b6.b_2
import app.binding.SignUpFormBinding
import com.google.android.material.textfield.TextInputEditText
import com.tortavio.R
import com.tortavio.data.OtfResult
import dagger.hilt.android.AndroidEntryPoint
import graphics.applyScrollInsets
import app.graphics.hideErrorWithAnimation
import app.graphics.initEditTextFocus
import app.graphics.setUpLayoutClickFocus
import graphics.showErrorText
import keyboard.KeyboardVisibilityListener

@AndroidEntryPoint
class EditNameActivity(
    override var screenName: ScreenName = ScreenName.enterCodeCreateAccount
) : Hilt_EditNameActivity<EditNameViewModel>() {

    /**
     * Assigned in onCreate before any listener or observer can read it; reading it earlier throws.
     */
    lateinit var binding: SignUpFormBinding
        private set

    private var submitNameDisposable: b_2? = null
    override val analyticsScreenName: String = "profile:settings:name"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "Settings"

    override fun initializeViewModel(): EditNameViewModel {
        val viewModel: EditNameViewModel by viewModels()
        return viewModel
    }

    /**
     * Both outcomes clear the progress state set by the click handler. Only success closes the
     * screen.
     */
    private fun submitName(firstName: String, lastName: String) {
        viewModel.submitName(firstName, lastName, {
            binding.submitButton.hideProgress()
            binding.errorTextView.hideErrorWithAnimation()
            finish()
        }, { message ->
            binding.submitButton.hideProgress()
            binding.errorTextView.showErrorText(message)
        })
    }

    private fun updateViews(firstName: String, lastName: String) {
        binding.firstNameTextField.setText(firstName)
        binding.lastNameTextField.setText(lastName)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(a_2.v(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated before setContentView and before any binding field is touched below.
        binding = SignUpFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            // The shared form's email and password layouts hold the first and last name fields on
            // this screen.
            emailLayout.initEditTextFocus()
            emailLayout.setUpLayoutClickFocus(firstNameTextField)

            passwordLayout.initEditTextFocus()
            passwordLayout.setUpLayoutClickFocus(lastNameTextField)

            KeyboardVisibilityListener.register(this@EditNameActivity) { isOpen ->
                val view = currentFocus
                if (isOpen && view is TextInputEditText) {
                    // Keep the focused field's container visible above the keyboard
                    val bottom = (view.parent.parent as View).bottom
                    scrollView.W(0, bottom)
                }
            }
            scrollView.applyScrollInsets(header, backButton)

            // Prefills from cached details, which are empty strings when none exist, while the
            // fetch at the end of onCreate runs.
            updateViews(viewModel.firstName, viewModel.lastName)

            viewModel.memberDetailsLiveData.observe(this@EditNameActivity) { otfResult ->
                if (otfResult is OtfResult.Success) {
                    // A null success value leaves the fields as they are. Non-success results are
                    // ignored here.
                    otfResult.value?.also { updateViews(it.firstName, it.lastName) }
                }
            }

            submitButton.setOnClickListener {
                val firstName = firstNameTextField.text.toString()
                val lastName = lastNameTextField.text.toString()
                // Both names are required. Only empty text is rejected, so whitespace-only names
                // get through.
                if (firstName.isEmpty() || lastName.isEmpty()) {
                    val errorMessage =
                        a_2.e(this@EditNameActivity, R.string.provide_your_name)
                    errorTextView.showErrorText(errorMessage)
                    return@setOnClickListener
                }
                // Shown only after validation passes, so a rejected tap never leaves the button
                // busy.
                submitButton.showProgress()
                submitName(firstName, lastName)
            }

            // Tapping outside the form closes the screen without saving.
            contentFrame.setOnClickListener {
                finish()
            }
        }

        viewModel.fetchMemberDetails()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        a_2.h(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onResume() {
        super.onResume()
        submitNameDisposable?.dispose()
    }
}
