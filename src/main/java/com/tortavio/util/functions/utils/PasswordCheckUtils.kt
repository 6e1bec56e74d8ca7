/*
 * Drives a password field's rule checklist. It pairs five validators with their rule TextViews,
 * then re-runs them on each text change, on each focus change, and once at once after a submit.
 * validate turns each pair into a Boolean, then into a RuleStates chosen from the focus flags,
 * sets each view's icon, and reports whether no rule is INVALID. The result lands in the
 * file-level isPasswordValid, and unmet rule labels gather in accessibleUnmetRequirements for the
 * field's TalkBack description, so every field set up here shares both values.
 */
package com.tortavio.util.functions.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.sydalio.android.`$InternalALPlugin`
import com.google.android.material.textfield.TextInputEditText
import com.tortavio.R
import app.graphics.styleInputField

/**
 * Comma-separated labels of the rules that setCheckState marks INVALID. The focus and submit paths
 * clear it before validating, so it lists only that pass's failures.
 */
private var accessibleUnmetRequirements = ""
/**
 * Result of the latest validation from any listener; it stays true until one runs.
 */
var isPasswordValid = true

fun addValidPasswordCheck(
    passwordField: TextInputEditText,
    passwordView: View,
    parentLayouts: List<LinearLayout>,
    hasSubmitted: Boolean
) {
    // This is a Resources object, not a Context. It supplies the minimum length and the talkback
    // strings.
    val context = passwordField.resources
    val characterCountReq = passwordView.findViewById<View>(R.id.character_rule) as TextView
    val uppercaseReq = passwordView.findViewById<View>(R.id.uppercase_rule) as TextView
    val lowercaseReq = passwordView.findViewById<View>(R.id.lowercase_rule) as TextView
    val numberReq = passwordView.findViewById<View>(R.id.number_rule) as TextView
    val symbolReq = passwordView.findViewById<View>(R.id.symbol_rule) as TextView

    // LengthValidator is matched by type because it is built with the configured minimum. The
    // other validators are singleton objects, matched by equality.
    val validatorsToViews = listOf(
        LengthValidator(context.getInteger(R.integer.minimum_password_char_count)),
        UppercaseValidator,
        LowercaseValidator,
        NumberValidator,
        SymbolValidator
    ).map { validator ->
        validator to when (validator) {
            is LengthValidator -> characterCountReq
            UppercaseValidator -> uppercaseReq
            LowercaseValidator -> lowercaseReq
            NumberValidator -> numberReq
            SymbolValidator -> symbolReq
        }
    }

    validatorsToViews.let { list ->
        passwordField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // While typing, hadPreviousFocus and hasTextChanged are both true. An unmet rule
                // therefore shows NEUTRAL if the field has focus and INVALID otherwise.
                isPasswordValid =
                    validate(
                        list,
                        passwordField.text.toString(),
                        true,
                        passwordField.hasFocus(),
                        true,
                        passwordView,
                        parentLayouts
                    )
                // The shared text is then set to the rules talkback string, which replaces what
                // setCheckState appended in this pass.
                accessibleUnmetRequirements =
                    `$InternalALPlugin`.getStringNoDefaultValue(context, R.string.password_rules_talkback)
            }

            override fun afterTextChanged(text: Editable?) {}
        })
        passwordField.setOnFocusChangeListener { _, hasFocus ->
            accessibleUnmetRequirements = ""
            // Gaining focus turns unmet rules NEUTRAL. Losing focus turns them INVALID, which
            // triggers haptics and parent styling.
            isPasswordValid = validate(
                list,
                passwordField.text.toString(),
                false,
                hasFocus,
                false,
                passwordView,
                parentLayouts
            )

            if (!isPasswordValid) {
                passwordView.contentDescription = "Error: ${`$InternalALPlugin`
                    .getStringNoDefaultValue(context, R.string.missing_requirements_error)} $accessibleUnmetRequirements"
            } else passwordView.contentDescription = `$InternalALPlugin`.getStringNoDefaultValue(
                context,
                R.string.password_rules_talkback
            )
        }
        // After a submit every flag is false, so each unmet rule becomes INVALID at once. For
        // example, "abc" marks uppercase, number and symbol with an X, and validate returns false.
        if (hasSubmitted){
            accessibleUnmetRequirements = ""
            isPasswordValid = validate(
                list,
                passwordField.text.toString(),
                hadPreviousFocus = false,
                hasFocus = false,
                hasTextChanged = false,
                passwordView = passwordView,
                parentLayouts
            )

            if (!isPasswordValid) {
                passwordView.contentDescription = "Error: ${`$InternalALPlugin`
                    .getStringNoDefaultValue(context, R.string.missing_requirements_error)} $accessibleUnmetRequirements"
            } else passwordView.contentDescription = `$InternalALPlugin`.getStringNoDefaultValue(
                context,
                R.string.password_rules_talkback
            )
        }
    }
}

/**
 * Each pair goes from validator result, to a state from the focus flags, to an icon. Haptic
 * feedback and styleInputField on every parent layout happen only when at least one rule is
 * INVALID, and the result is then false.
 */
private fun validate(
    validators: Collection<Pair<StringValidator, TextView>>,
    value: String,
    hadPreviousFocus: Boolean,
    hasFocus: Boolean,
    hasTextChanged: Boolean,
    passwordView: View,
    parentTextLayouts: List<LinearLayout>
) = validators.map(applyValidation(value)).map(
    applyFocus(hadPreviousFocus, hasFocus, hasTextChanged)
).onEach { setCheckState(it.second, it.first) }.map { it.first }.let { states ->
    if (states.any{it == RuleStates.INVALID}) {
        passwordView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        for (layoutItem in parentTextLayouts) layoutItem.styleInputField()
        false
    } else true
}

fun applyValidation(value: String) =
    { it: Pair<StringValidator, TextView> -> it.first.isValid(value) to it.second }

fun applyFocus(hadPreviousFocus: Boolean, hasFocus: Boolean, hasTextChanged: Boolean) =
    { (isValid, view): Pair<Boolean, TextView> ->
        when {
            // A met rule is VALID whatever the focus flags. The rows below only decide how an
            // unmet rule looks: NEUTRAL while typing in the focused field or right after it gains
            // focus, INVALID otherwise.
            isValid -> RuleStates.VALID
            (hasFocus && !hasTextChanged && hadPreviousFocus) -> RuleStates.INVALID
            (hasFocus && hasTextChanged && hadPreviousFocus) -> RuleStates.NEUTRAL
            (hasFocus && !hasTextChanged && !hadPreviousFocus) -> RuleStates.NEUTRAL
            else -> RuleStates.INVALID
        } to view
    }

/**
 * Only the left compound drawable is set, and the zeros leave the other three sides empty.
 */
private fun setCheckState(textView: TextView, state: RuleStates) {
    when (state) {
        RuleStates.VALID -> textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.icon_checkmark,
            0,
            0,
            0
        )
        RuleStates.INVALID -> {
            textView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_x,
                0,
                0,
                0
            )
            // Each INVALID rule adds its label plus ", ", so the talkback text reads as a list
            // such as "label1, label2, ".
            accessibleUnmetRequirements += "${textView.text}, "
        }
        RuleStates.NEUTRAL -> textView.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.icon_bullet,
            0,
            0,
            0
        )
    }
}
