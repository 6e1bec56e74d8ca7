/*
 * Wires a password field to five rule validators whose labels get green, red or gray icons, and
 * keeps the last outcome and a failure summary in singleton state shared by every bound field.
 * bindPasswordField builds the validator–label pairs, then re-validates on each text change and
 * each focus change, and optionally once at bind time. validateFields runs every validator on the
 * current text and turns each boolean into a ValidationResult. It sets the icons and appends
 * failed label text to errorMessage, and on any INVALID result it gives haptic feedback and
 * restyles the parent layouts. The focus and bind-time paths then turn the outcome into the
 * container's content description.
 */
package app.ble.device

import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.graphics.styleInputField
import com.google.android.material.textfield.TextInputEditText
import com.tortavio.R
import sydalio.sdk.Translations

object PasswordFieldBinder {

    /**
     * Starts true and is overwritten after each validation pass; because it lives on an object, it
     * is shared by all fields bound here.
     */
    private var passwordValid: Boolean = true
    /**
     * Accumulates "label, " for each INVALID rule during a pass; the focus and bind-time paths
     * reset it to empty before their pass.
     */
    private var errorMessage: String = ""

    fun setErrorMessage(msg: String) {
        errorMessage = msg
    }

    fun setPasswordValid(valid: Boolean) {
        passwordValid = valid
    }

    fun isPasswordValid(): Boolean = passwordValid

    /**
     * The public entry to validateFields; it returns false only when at least one rule maps to
     * INVALID, and it also updates the icons and errorMessage.
     */
    fun validateAll(
        validators: Collection<Pair<StringValidator, TextView>>,
        value: String,
        show: Boolean,
        focused: Boolean,
        strict: Boolean,
        view: View,
        layouts: List<LinearLayout>
    ): Boolean =
        validateFields(validators, value, show, focused, strict, view, layouts)

    fun bindPasswordField(
        passwordField: TextInputEditText,
        passwordView: View,
        parentLayouts: List<LinearLayout>,
        performValidation: Boolean
    ) {

        val resources: Resources = passwordField.resources

        val minLengthLabel: TextView = passwordView.findViewById(R.id.minLength)
        val uppercaseLabel: TextView = passwordView.findViewById(R.id.uppercase)
        val lowercaseLabel: TextView = passwordView.findViewById(R.id.lowercase)
        val complexityLabel: TextView = passwordView.findViewById(R.id.complexity)
        val escapedTextLabel: TextView = passwordView.findViewById(R.id.escapedText)

        // The order here sets the order of icon updates and of failed labels in errorMessage.
        val validators: List<Pair<StringValidator, TextView>> = listOf(
            MinLengthValidator(resources.getInteger(R.integer.password_min_length)) to minLengthLabel,
            UppercaseCharacterValidator to uppercaseLabel,
            HasLowercaseValidator to lowercaseLabel,
            ComplexityValidator to complexityLabel,
            EscapedTextValidator to escapedTextLabel
        )

        passwordField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing uses strict mode with show on, so while the field has focus, failing
                // rules turn gray rather than red and the call returns true.
                val result = validateAll(
                    validators = validators,
                    value = passwordField.text.toString(),
                    show = true,
                    focused = passwordField.hasFocus(),
                    strict = true,
                    view = passwordView,
                    layouts = parentLayouts
                )
                setPasswordValid(result)
                // This replaces whatever the pass just appended to errorMessage with the
                // translated met text.
                setErrorMessage(Translations.translateObject(resources, R.string.password_complexity_met))
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        passwordField.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(
                validators,
                passwordField,
                passwordView,
                parentLayouts,
                resources,
                v,
                hasFocus
            )
        }

        if (performValidation) {
            // Cleared first so the description lists only this pass's failures.
            errorMessage = ""
            // When run unfocused, every failing rule maps to INVALID, so its label turns red and
            // the result is false.
            val valid = validateAll(
                validators = validators,
                value = passwordField.text.toString(),
                show = false,
                focused = false,
                strict = false,
                view = passwordView,
                layouts = parentLayouts
            )
            setPasswordValid(valid)
            // The description reads "Error:", then the translated not-met text and the
            // comma-separated failed labels, or just the met text when valid.
            container@ passwordView.contentDescription = if (!isPasswordValid()) {
                "Error: ${Translations.translateObject(resources, R.string.password_is_not_complexity_met)} $errorMessage"
            } else {
                Translations.translateObject(resources, R.string.password_complexity_met)
            }
        }
    }

    private fun onFocusChanged(
        validators: List<Pair<StringValidator, TextView>>,
        passwordField: TextInputEditText,
        container: View,
        parentLayouts: List<LinearLayout>,
        resources: Resources,
        v: View,
        hasFocus: Boolean
    ) {
        errorMessage = ""
        // Gaining focus turns failing rules gray and reports valid; losing focus turns them red
        // and reports invalid.
        val valid = validateAll(
            validators = validators,
            value = passwordField.text.toString(),
            show = false,
            focused = hasFocus,
            strict = false,
            view = container,
            layouts = parentLayouts
        )
        setPasswordValid(valid)
        container.contentDescription = if (!isPasswordValid()) {
            "Error: ${Translations.translateObject(resources, R.string.password_is_not_complexity_met)} $errorMessage"
        } else {
            Translations.translateObject(resources, R.string.password_complexity_met)
        }
    }

    /* ------------------------------------------------------------------ */
    /*  Internal helpers                                                  */
    /* ------------------------------------------------------------------ */
    private fun makeResultMapper(
        show: Boolean,
        focused: Boolean,
        strict: Boolean
    ): (Pair<Boolean, TextView>) -> Pair<ValidationResult, TextView> {
        // Worked cases for a failing rule: focused, strict and show gives NEUTRAL; focused, not
        // strict and not show gives NEUTRAL; focused, not strict and show gives INVALID; anything
        // unfocused, or focused and strict without show, falls to INVALID.
        return { (valid, view) ->
            val state = when {
                valid -> ValidationResult.VALID
                focused && !strict && show -> ValidationResult.INVALID
                focused && strict && show -> ValidationResult.NEUTRAL
                focused && !strict && !show -> ValidationResult.NEUTRAL
                else -> ValidationResult.INVALID
            }
            state to view
        }
    }

    private fun makeValidatorMapper(
        value: String
    ): (Pair<StringValidator, TextView>) -> Pair<Boolean, TextView> {
        return { (validator, view) ->
            validator.isValid(value) to view
        }
    }

    /**
     * Green for VALID, red for INVALID, gray for NEUTRAL or any other state; only the red branch
     * touches errorMessage.
     */
    private fun applyStateIcon(view: TextView, state: ValidationResult) {
        when (state) {
            ValidationResult.VALID -> view.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_exclamation_circle_dark_green,
                0,
                0,
                0
            )

            ValidationResult.INVALID -> {
                view.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_exclamation_circle_dark_red,
                    0,
                    0,
                    0
                )
                // Failed rule labels are collected for the accessibility description
                errorMessage += "${view.text}, "
            }

            else -> view.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_exclamation_circle_dark_gray,
                0,
                0,
                0
            )
        }
    }

    private fun validateFields(
        validators: Collection<Pair<StringValidator, TextView>>,
        value: String,
        show: Boolean,
        focused: Boolean,
        strict: Boolean,
        view: View,
        layouts: List<LinearLayout>
    ): Boolean {

        val mapValidatorToBool: (Pair<StringValidator, TextView>) -> Pair<Boolean, TextView> =
            makeValidatorMapper(value)

        // Each validator sees the same value, and map keeps the validator order.
        val pairs: List<Pair<Boolean, TextView>> = validators.map(mapValidatorToBool)

        val mapBoolToResult: (Pair<Boolean, TextView>) -> Pair<ValidationResult, TextView> =
            makeResultMapper(show, focused, strict)

        val results: List<Pair<ValidationResult, TextView>> = pairs.map(mapBoolToResult)

        // Icons are set for every rule before the overall result is decided, so all labels reflect
        // this pass.
        for ((state, targetView) in results) {
            applyStateIcon(targetView, state)
        }

        val validStates: List<ValidationResult> = results.map { it.first }

        // A NEUTRAL result never fails the pass; only INVALID triggers haptic feedback, restyles
        // every parent layout and returns false.
        return if (validStates.contains(ValidationResult.INVALID)) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            layouts.forEach { it.styleInputField() }
            false
        } else {
            true
        }
    }

}
