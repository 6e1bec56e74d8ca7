/*
 * Keeps every span-style property in a mutable field that starts from its constructor argument,
 * and build() copies the current values into a new D_2. Each setter replaces one field, so one
 * builder can be configured step by step and built several times, and each build reflects every
 * setter call made before it. fontFamily and localeList have no setter, so they always keep the
 * values passed to the constructor.
 */
package compose.text.spans

import J0.D_2
import N0.A_2
import N0.k_2
import N0.v_2
import N0.w_2
import U0.o_2
import h0.b1_2
import h0.r0_2

/**
 * Mutable builder for [D_2] span styles.
 */
internal class SpanStyleBuilder(
    private var color: r0_2 = r0_2.b.i(),
    private var fontSize: W0.v_2 = W0.v_2.b.a(),
    private var fontWeight: A_2? = null,
    private var fontStyle: v_2? = null,
    private var fontSynthesis: w_2? = null,
    private var fontFamily: k_2? = null,
    private var fontFeatureSettings: String? = null,
    private var letterSpacing: W0.v_2 = W0.v_2.b.a(),
    private var baselineShift: U0.a_2? = null,
    private var textGeometricTransform: o_2? = null,
    private var localeList: Q0.e_2? = null,
    private var background: r0_2 = r0_2.b.i(),
    private var textDecoration: U0.k_2? = null,
    private var shadow: b1_2? = null
) {
    /**
     * Each setter only reassigns its field, and the nullable ones also accept null. Nothing is
     * validated here; the values reach D_2 unchanged when build runs.
     */
    fun setColor(color: r0_2) {
        this.color = color
    }

    fun setFontSize(fontSize: W0.v_2) {
        this.fontSize = fontSize
    }

    fun setFontWeight(fontWeight: A_2?) {
        this.fontWeight = fontWeight
    }

    fun setFontStyle(fontStyle: v_2?) {
        this.fontStyle = fontStyle
    }

    fun setFontSynthesis(fontSynthesis: w_2?) {
        this.fontSynthesis = fontSynthesis
    }

    fun setFontFeatureSettings(fontFeatureSettings: String?) {
        this.fontFeatureSettings = fontFeatureSettings
    }

    fun setLetterSpacing(letterSpacing: W0.v_2) {
        this.letterSpacing = letterSpacing
    }

    fun setBaselineShift(baselineShift: U0.a_2?) {
        this.baselineShift = baselineShift
    }

    fun setTextGeometricTransform(textGeometricTransform: o_2?) {
        this.textGeometricTransform = textGeometricTransform
    }

    fun setBackground(background: r0_2) {
        this.background = background
    }

    fun setTextDecoration(textDecoration: U0.k_2?) {
        this.textDecoration = textDecoration
    }

    fun setShadow(shadow: b1_2?) {
        this.shadow = shadow
    }

    /**
     * Named arguments pair each field with the parameter of the same name. Later setters reassign
     * the builder's fields rather than change the values already passed in, so a style that is
     * already built does not change.
     */
    fun build(): D_2 = D_2(
        color = this.color,
        fontSize = this.fontSize,
        fontWeight = this.fontWeight,
        fontStyle = this.fontStyle,
        fontSynthesis = this.fontSynthesis,
        fontFamily = this.fontFamily,
        fontFeatureSettings = this.fontFeatureSettings,
        letterSpacing = this.letterSpacing,
        baselineShift = this.baselineShift,
        textGeometricTransform = this.textGeometricTransform,
        localeList = this.localeList,
        background = this.background,
        textDecoration = this.textDecoration,
        shadow = this.shadow
    )
}
