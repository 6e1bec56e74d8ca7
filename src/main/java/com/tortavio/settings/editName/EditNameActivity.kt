/*
 * Screen for editing the member's first and last name. onCreate inflates the binding, sets up
 * field focus and keyboard-driven scrolling, pre-fills both fields from the view model's cached
 * names, and later refreshes them when memberDetailsLiveData delivers a Success after
 * fetchMemberDetails. Saving checks that both fields are non-empty, shows a loading state on the
 * button and hands the view model two callbacks. Success closes the screen and failure shows the
 * message under the fields. Translations wraps the base context and hooks view inflation.
 */
package com.tortavio.settings.editName

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import analytics2.ScreenName
import com.tortavio.databinding.ActivityEditNameBinding
import com.google.android.material.textfield.TextInputEditText
import com.tortavio.R
import com.tortavio.data.OtfResult
import dagger.hilt.android.AndroidEntryPoint
import app.graphics.setHeaderScrollListener
import app.graphics.hideErrorWithAnimation
import app.graphics.initEditTextFocus
import app.graphics.setUpLayoutClickFocus
import app.graphics.showErrorWithAnimation
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import sydalio.sdk.Translations
import io.reactivex.disposables.Disposable

@AndroidEntryPoint
class EditNameActivity(
    override var screenName: ScreenName = ScreenName.ENTER_CODE_CREATE_ACCOUNT
) : Hilt_EditNameActivity<EditNameViewModel>() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityEditNameBinding
        private set

    private var submitNameDisposable: Disposable? = null
    override val analyticsScreenName: String = "profile:settings:name"
    override val analyticsScreenSection: String = "Profile"
    override val analyticsScreenSubsection: String = "Settings"

    /**
     * The viewModels() delegate gives an instance scoped to this activity, so the same view model
     * survives configuration changes.
     */
    override fun initializeViewModel(): EditNameViewModel {
        val viewModel: EditNameViewModel by viewModels()
        return viewModel
    }

    /**
     * Both callbacks undo the showLoading done by the click handler. Only success clears the error
     * and closes the screen, so after a failure the user can edit and retry.
     */
    private fun submitName(firstName: String, lastName: String) {
        viewModel.submitName(firstName, lastName, {
            binding.saveChangesButton.hideLoading()
            binding.errorTextView.hideErrorWithAnimation()
            finish()
        }, { message ->
            binding.saveChangesButton.hideLoading()
            binding.errorTextView.showErrorWithAnimation(message)
        })
    }

    private fun updateViews(firstName: String, lastName: String) {
        binding.firstNameTextField.setText(firstName)
        binding.lastNameTextField.setText(lastName)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Translations.createContextWrapper(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            firstNameInputLayout.initEditTextFocus()
            firstNameInputLayout.setUpLayoutClickFocus(firstNameTextField)

            lastNameInputLayout.initEditTextFocus()
            lastNameInputLayout.setUpLayoutClickFocus(lastNameTextField)

            KeyboardVisibilityEvent.setEventListener(this@EditNameActivity) { isOpen ->
                val view = currentFocus
                // Only an opening keyboard with a TextInputEditText focused scrolls. Closing the
                // keyboard, or any other focused view, leaves the scroll position unchanged.
                if (isOpen && view is TextInputEditText) {
                    // Keep the focused field's container visible above the keyboard
                    val bottom = (view.parent.parent as View).bottom
                    scrollView.smoothScrollTo(0, bottom)
                }
            }
            scrollView.setHeaderScrollListener(header, backButton)

            // Fills the fields at once from the cached person detail, or with empty strings when
            // there is none, before the network fetch answers.
            updateViews(viewModel.firstName, viewModel.lastName)

            // Only a Success with a non-null member overwrites the fields, replacing whatever is
            // typed at that moment. Errors and null values leave the fields as they are.
            viewModel.memberDetailsLiveData.observe(this@EditNameActivity) { otfResult ->
                if (otfResult is OtfResult.Success) {
                    otfResult.value?.also { updateViews(it.firstName, it.lastName) }
                }
            }

            saveChangesButton.setOnClickListener {
                val firstName = firstNameTextField.text.toString()
                val lastName = lastNameTextField.text.toString()
                // Uses isEmpty, so a name made only of spaces passes this check and is submitted.
                if (firstName.isEmpty() || lastName.isEmpty()) {
                    val errorMessage =
                        Translations.translateObject(this@EditNameActivity, R.string.provide_your_name)
                    errorTextView.showErrorWithAnimation(errorMessage)
                    // Returns before showLoading, so the button never enters the loading state for
                    // invalid input.
                    return@setOnClickListener
                }
                saveChangesButton.showLoading()
                submitName(firstName, lastName)
            }

            backButtonParent.setOnClickListener {
                finish()
            }
        }

        // Runs after the observer is attached. The view model skips the request when there is no
        // current user id.
        viewModel.fetchMemberDetails()
    }

    /**
     * Called for each view the layout inflater asks this activity to create, letting Translations
     * see its name and attributes before default creation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        Translations.initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }

    override fun onResume() {
        super.onResume()
        submitNameDisposable?.dispose()
    }
}
