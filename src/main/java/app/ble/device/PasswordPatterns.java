/*
 * Singleton holding password rules: a minimum length of 8 and patterns that detect a digit or a
 * special character.
 */
package app.ble.device;

import kotlin.text.Regex;

public final class PasswordPatterns {
    public static final PasswordPatterns INSTANCE;
    public static final int minLength;
    private static final Regex digitRegex;
    private static final Regex specialCharRegex;

    private PasswordPatterns() {
    }

    public final Regex getDigitRegex() {
        return digitRegex;
    }

    public final Regex getSpecialCharRegex() {
        return specialCharRegex;
    }

    static {
        INSTANCE = new PasswordPatterns();
        // The leading and trailing .* let a whole-string match succeed when a digit appears
        // anywhere, e.g. "abc1def".
        digitRegex = new Regex(".*\\d+.*");
        specialCharRegex = new Regex(".*[\\^$*.\\[\\]{}()?\\-\"!@#%&/,><':;|_~`].*");
        minLength = 8;
    }
}
