/*
 * Activity screen for editing a home address, with four free-text fields, country and state
 * pickers, and a save button. Each text field's watcher pushes its latest text into the view
 * model. The view model's live data fills the fields, the country and the state, and reports the
 * save result. saveChanges checks the required fields before asking the view model to save, and
 * the result observer finishes the screen on success or shows an error. All listeners and
 * observers are wired in onCreate after the binding is inflated, since every one of them reads
 * binding.
 */
package com.tortavio.activity

import analytics2.ScreenName
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.common.annotations.VisibleForTesting
import com.tortavio.R
import com.tortavio.data.OtfResult
import com.tortavio.viewmodel.activities.EditHomeAddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.tortavio.databinding.ActivityEditHomeAddressBinding
import app.graphics.InsetEdge
import app.graphics.addErrorClearingWatcher
import app.graphics.hideErrorWithAnimation
import app.graphics.initEditTextFocus
import app.graphics.setInsetPaddingOffsetsListener
import app.graphics.setHeaderScrollListener
import app.graphics.setUpLayoutClickFocus
import app.graphics.showErrorWithAnimation
import app.graphics.styleInputField
import androidx.core.view.WindowInsetsCompat
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import sydalio.sdk.Translations.createContextWrapper
import sydalio.sdk.Translations.initView
import sydalio.sdk.Translations.translateObject
@AndroidEntryPoint
class EditHomeAddressActivity : Hilt_EditHomeAddressActivity<EditHomeAddressViewModel>(){

    /**
     * The local viewModels delegate is read once when returned and resolves to the instance held
     * in this activity's ViewModelStore, so the same view model survives configuration changes.
     */
    override fun initializeViewModel(): EditHomeAddressViewModel {
        val viewModel: EditHomeAddressViewModel by viewModels()
        return viewModel
    }

    override val analyticsScreenName: String = "profile:settings:address"

    override val analyticsScreenSection: String = "Profile"

    override val analyticsScreenSubsection: String = "Settings"

    override var screenName: ScreenName = ScreenName.EMPTY

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException. Tests
     * can read it, but only this class can assign it.
     */
    @get:VisibleForTesting
    lateinit var binding: ActivityEditHomeAddressBinding
        private set

    /**
     * Goes through the back dispatcher rather than finish(), so any registered back callbacks
     * still get their turn.
     */
    private fun navigateBack() {
        this.onBackPressedDispatcher.onBackPressed()
    }

    private fun saveChanges() {
        fun handleError() {
            // ScrollView clamps this offset to its scroll range, so a value equal to the view
            // height lands at or near the bottom of the content.
            binding.scrollView.scrollTo(0, binding.scrollView.height)
            binding.saveChangesButton.hideLoading()
            binding.errorTextView.showErrorWithAnimation(
                translateObject(this, R.string.editHomeAddress_allFieldRequired)
            )
        }

        // verifyAllFields checks every required field instead of stopping at the first blank one,
        // so a blank city and a blank zip both get styled in a single pass.
        if (verifyAllFields()) {
            binding.saveChangesButton.showLoading()
            if (binding.stateTextField.text.toString().length > 0) {
                viewModel.saveHomeAddress()
            } else {
                handleError()
            }
        } else {
            handleError()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before any binding access below, because the observers and
        // listeners all reference views from this binding.
        binding = ActivityEditHomeAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root for the top and bottom system-bar insets.
        binding.root.setInsetPaddingOffsetsListener(
            WindowInsetsCompat.Type.systemBars(),
            arrayOf(InsetEdge.TOP, InsetEdge.BOTTOM),
            shouldRespectOtherInsets = true)

        // country
        viewModel.getCountryLiveData().observe(this) { countryCode ->
            binding.countryTextField.setText(countryCode)
        }

        // state
        viewModel.stateNameLiveData.observe(this) { state->
            binding.stateTextField.setText(state)
        }

        // address line 1
        binding.addressLine1TextField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                // Each watcher updates only its own named field. setText from the
                // homeAddressLiveData observer also fires these watchers, which writes the loaded
                // values straight back into the view model.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateAddressFields(addressLine1 = s.toString())
                }
            })

        // address line 2
        binding.addressLine2TextField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateAddressFields(addressLine2 = s.toString())
                }
            })

        // city
        binding.cityTextField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateAddressFields(city = s.toString())
                }
            })

        // zip
        binding.zipCodeTextField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // do nothing
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // do nothing
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateAddressFields(postalCode = s.toString())
                }
            })

        // Hint animation starts off so the labels don't animate while the loaded address is filled
        // in. The homeAddressLiveData observer turns it back on.
        binding.addressLine1Layout.initEditTextFocus()
        binding.addressLine1Layout.setUpLayoutClickFocus(binding.addressLine1TextField)
        binding.addressLine1Layout.isHintAnimationEnabled = false

        binding.addressLine2Layout.initEditTextFocus()
        binding.addressLine2Layout.setUpLayoutClickFocus(binding.addressLine2TextField)
        binding.addressLine2Layout.isHintAnimationEnabled = false

        binding.cityLayout.initEditTextFocus()
        binding.cityLayout.setUpLayoutClickFocus(binding.cityTextField)
        binding.cityLayout.isHintAnimationEnabled = false

        binding.zipCodeLayout.initEditTextFocus()
        binding.zipCodeLayout.setUpLayoutClickFocus(binding.zipCodeTextField)
        binding.zipCodeLayout.isHintAnimationEnabled = false

        binding.saveChangesButton.setOnClickListener {
            saveChanges()
        }
        binding.backButtonParent.setOnClickListener {
            navigateBack()
        }
        binding.countryTextField.setOnClickListener {
            showCountryPicker()
        }
        // The state picker opens from both the parent layout and the text field itself, so a tap
        // anywhere on the row works.
        binding.stateParentLayout.setOnClickListener {
            showStatePicker()
        }
        binding.stateTextField.setOnClickListener {
            showStatePicker()
        }

        // Observe keyboard visibility changes
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (isOpen) {
                // Check if one of the text fields is focused
                val focusedView = currentFocus
                // Only a focused TextInputEditText triggers the scroll, so the keyboard opening
                // for any other view leaves the position alone.
                if (focusedView is TextInputEditText) {
                    // Scroll down after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        // After 100 ms, scrolls down by twice the save button's height. For
                        // example, a 48 px button scrolls 96 px, which helps keep the fields near
                        // the button visible above the keyboard.
                        binding.scrollView.scrollBy(0, binding.saveChangesButton.height * 2)
                    }, 100)
                }
            }
        }

        // clear errors when user types in a field
        binding.addressLine1TextField.addErrorClearingWatcher(binding.errorTextView, binding.addressLine1ParentLayout)
        binding.cityTextField.addErrorClearingWatcher(binding.errorTextView, binding.cityParentLayout)
        binding.zipCodeTextField.addErrorClearingWatcher(binding.errorTextView, binding.zipCodeParentLayout)
        binding.stateTextField.addErrorClearingWatcher(binding.errorTextView, binding.stateParentLayout)

        // Filling the four text fields here also triggers their watchers. Country and state arrive
        // through their own observers above.
        viewModel.homeAddressLiveData.observe(this) { address ->
            // re-enable hint animation once the address is loaded
            binding.addressLine1Layout.isHintAnimationEnabled = true
            binding.addressLine2Layout.isHintAnimationEnabled = true
            binding.cityLayout.isHintAnimationEnabled = true
            binding.stateLayout.isHintAnimationEnabled = true
            binding.zipCodeLayout.isHintAnimationEnabled = true

            binding.addressLine1TextField.setText(address.addressLine1)
            binding.addressLine2TextField.setText(address.addressLine2)
            binding.cityTextField.setText(address.city)
            binding.zipCodeTextField.setText(address.postalCode)

            // When the loaded address has no country, the view model is asked for its default,
            // which then reaches the country field through getCountryLiveData.
            if (address.country.isEmpty()){
                viewModel.setDefaultCountry()
            }
        }
        // Success and Error both reset the value to null, which redelivers null to this observer
        // and hits the empty branch. Without the reset, LiveData would replay the old result to a
        // new observer, for example after rotation, and finish the screen or show the error again.
        viewModel.addressUpdateLiveData.observe(this) { result ->
            when (result) {
                is OtfResult.Success -> {
                    // clear the success consumer live data
                    viewModel.addressUpdateLiveData.value = null
                    binding.saveChangesButton.hideLoading()
                    finish()
                }
                is OtfResult.Error -> {
                    // Falls back to the translated "unable to update" text when the result yields
                    // no message of its own.
                    val errorMessage = result.getErrorMessageOrEmpty(
                        this, translateObject(this, R.string.editProfile_unableToUpdate)
                    )
                    binding.errorTextView.showErrorWithAnimation(errorMessage)
                    // clear the error consumer live data
                    viewModel.addressUpdateLiveData.value = null
                    binding.saveChangesButton.hideLoading()
                }
                is OtfResult.Loading -> {
                    // Loading shows the spinner and hides any earlier error while the save runs.
                    binding.saveChangesButton.showLoading()
                    binding.errorTextView.hideErrorWithAnimation()
                }
                null -> {}
            }
        }
        binding.scrollView.setHeaderScrollListener(
            binding.header,
            binding.backButton
        )
    }

    /**
     * The picker passes only the tapped index, so the view model must map it against the same list
     * that getCountryNames returned.
     */
    private fun showCountryPicker() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(translateObject(this, R.string.signUp_selectCountry))
        // Queried each time the dialog opens, so the list reflects the view model's state at that
        // moment.
        val countries = viewModel.getCountryNames()
        builder.setItems(countries) { dialog, which ->
            viewModel.onCountrySelected(which)
            dialog.dismiss()
        }
        builder.show()
    }

    private fun showStatePicker() {
        val states = viewModel.getStateNames()
        val builder = AlertDialog.Builder(this)
        builder.setTitle(translateObject(this, R.string.signUp_selectState))
        // Unlike the country picker, this one passes the state name itself. orEmpty turns a null
        // entry into an empty string, which saveChanges later treats as missing.
        builder.setItems(states) { dialog, which ->
            viewModel.onStateSelected(states[which].orEmpty())
            // Clearing focus stops the state field from staying focused once a choice is made.
            binding.stateTextField.clearFocus()
            dialog.dismiss()
        }
        builder.show()
    }

    private fun verifyAllFields(): Boolean {
        var validation = true
        if(binding.addressLine1TextField.text.isNullOrBlank()){
            binding.addressLine1ParentLayout.styleInputField()
            validation = false
        }
        if (binding.cityTextField.text.isNullOrBlank()) {
            binding.cityParentLayout.styleInputField()
            validation = false
        }

        if (binding.stateTextField.text.isNullOrBlank()) {
            binding.stateParentLayout.styleInputField()
            validation = false
        }

        if (binding.zipCodeTextField.text.isNullOrBlank()) {
            binding.zipCodeParentLayout.styleInputField()
            validation = false
        }
        return validation
    }

    /**
     * Wraps the base context before the activity uses it, so resources resolve through the
     * translation wrapper.
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(createContextWrapper(context))
    }

    /**
     * initView runs for every inflated view before the default creation, so the translation layer
     * sees each view's name and attributes.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        initView(name, context, attrs)
        return super.onCreateView(name, context, attrs)
    }
}
