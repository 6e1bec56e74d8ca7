/*
 * Scales an em multiplier by a font size, where both are packed values carrying a unit type and a
 * number. The result keeps the font size's unit type, and its value is the font value times the
 * multiplier. For example, a font size of 16 and a multiplier of 1.5 give 24.
 */
package textlayout;

import W0.v_2;
import W0.w_2;

public abstract class EmUnitConverter {
    /**
     * This default is used only when the given font size has unit type 0.
     */
    private static final long defaultFontSize = w_2.f(14);

    public static final long resolveEm(long fontSize, long multiplier) {
        return convertEm(fontSize, multiplier);
    }

    private static final long convertEm(long fontSize, long multiplier) {
        // A multiplier that is not in em is rejected. So is a font size that is itself in em,
        // since there would be no absolute size to scale.
        if (!v_2.j(multiplier)) {
            throw new IllegalArgumentException("The multiplier must be in em, but was " + v_2.l(multiplier) + ".");
        }
        if (v_2.j(fontSize)) {
            throw new IllegalStateException("Cannot convert Em to Px when style.fontSize is Em (" + v_2.l(fontSize)
                    + "). Please declare the style.fontSize with Sp units instead.");
        }
        // A font size whose unit type is 0 falls back to the default size.
        if (v_2.f(fontSize) == 0L) {
            long fallback = defaultFontSize;
            float scale = v_2.h(multiplier);
            w_2.b(fallback);
            return w_2.h(v_2.f(fallback), v_2.h(fallback) * scale);
        }
        float scale = v_2.h(multiplier);
        w_2.b(fontSize);
        return w_2.h(v_2.f(fontSize), v_2.h(fontSize) * scale);
    }
}
