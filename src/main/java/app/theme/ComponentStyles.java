/*
 * Builds shared style values once, at class load. Six k_2 values come from l_2.a, each combining
 * p_2.b entries that pair an integer literal with a weight from A_2.b and, in two entries, a style
 * from v_2.b. Eleven named X_2 values each take a w_2.f size, a weight and one of these k_2
 * values, and together with one unnamed X_2 they fill a d1_2. Callers read the results through
 * static getters.
 */
package app.theme;

import J.d1_2;

import J0.X_2;

import N0.A_2;
import N0.k_2;
import N0.l_2;
import N0.p_2;
import N0.v_2;

import W0.w_2;

public abstract class ComponentStyles {

  private static final k_2 primaryButtonStyle;
  private static final k_2 outlinedButtonStyle;
  private static final k_2 textButtonStyle;
  private static final k_2 chipStyle;
  private static final k_2 cardStyle;
  private static final k_2 fabStyle;
  private static final d1_2 typography;

  public static final k_2 getPrimaryButtonStyle() {
    return primaryButtonStyle;
  }

  public static final k_2 getOutlinedButtonStyle() {
    return outlinedButtonStyle;
  }

  public static final k_2 getTextButtonStyle() {
    return textButtonStyle;
  }

  public static final k_2 getCardStyle() {
    return cardStyle;
  }

  public static final k_2 getFabStyle() {
    return fabStyle;
  }

  public static final k_2 getChipStyle() {
    return chipStyle;
  }

  public static final d1_2 getTypography() {
    return typography;
  }

  static {
    A_2.a_2 weights = A_2.b;
    // Runs before the X_2 lines because they read primaryButtonStyle and chipStyle; a static final
    // field must be assigned before it is read here.
    primaryButtonStyle = l_2.a(p_2.b(2131296264, weights.d(), 0, 0, 12, null), p_2.b(2131296272, weights.f(), 0, 0, 12, null), p_2.b(2131296268, weights.e(), 0, 0, 12, null), p_2.b(2131296260, weights.b(), 0, 0, 12, null));
    v_2.a_2 styles = v_2.b;
    // The fifth entry passes styles.a() as its third argument, with 8 instead of 12 as the
    // trailing int; chipStyle's third entry does the same.
    outlinedButtonStyle = l_2.a(p_2.b(2131296263, weights.d(), 0, 0, 12, null), p_2.b(2131296271, weights.f(), 0, 0, 12, null), p_2.b(2131296267, weights.e(), 0, 0, 12, null), p_2.b(2131296259, weights.b(), 0, 0, 12, null), p_2.b(2131296262, weights.b(), styles.a(), 0, 8, null));
    textButtonStyle = l_2.a(p_2.b(2131296277, weights.f(), 0, 0, 12, null), p_2.b(2131296276, weights.b(), 0, 0, 12, null));
    chipStyle = l_2.a(p_2.b(2131296283, weights.f(), 0, 0, 12, null), p_2.b(2131296284, weights.g(), 0, 0, 12, null), p_2.b(2131296285, weights.g(), styles.a(), 0, 8, null), p_2.b(2131296282, weights.b(), 0, 0, 12, null));
    cardStyle = l_2.a(p_2.b(2131296279, weights.f(), 0, 0, 12, null), p_2.b(2131296278, weights.b(), 0, 0, 12, null));
    fabStyle = l_2.a(p_2.b(2131296275, weights.a(), 0, 0, 12, null));
    // The display styles pass w_2.f(0) as the letter-spacing slot, while the headline and title
    // styles below pass w_2.d(0.5) or w_2.d(0.25), except headlineSmall, which stays at w_2.f(0).
    X_2 displayLarge = new X_2(0L, w_2.f(50), weights.b(), null, null, primaryButtonStyle, null, w_2.f(0), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    X_2 displayMedium = new X_2(0L, w_2.f(32), weights.f(), null, null, primaryButtonStyle, null, w_2.f(0), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    X_2 displaySmall = new X_2(0L, w_2.f(28), weights.f(), null, null, primaryButtonStyle, null, w_2.f(0), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    X_2 headlineLarge = new X_2(0L, w_2.f(24), weights.e(), null, null, primaryButtonStyle, null, w_2.d(0.5), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    X_2 headlineMedium = new X_2(0L, w_2.f(22), weights.e(), null, null, primaryButtonStyle, null, w_2.d(0.5), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    X_2 headlineSmall = new X_2(0L, w_2.f(20), weights.e(), null, null, primaryButtonStyle, null, w_2.f(0), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    X_2 titleLarge = new X_2(0L, w_2.f(18), weights.e(), null, null, primaryButtonStyle, null, w_2.d(0.25), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    X_2 titleMedium = new X_2(0L, w_2.f(16), weights.e(), null, null, primaryButtonStyle, null, w_2.d(0.25), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    // From here on the styles use chipStyle instead of primaryButtonStyle.
    X_2 titleSmall = new X_2(0L, w_2.f(14), weights.f(), null, null, chipStyle, null, w_2.f(0), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    X_2 bodyMedium = new X_2(0L, w_2.f(16), weights.f(), null, null, chipStyle, null, w_2.f(0), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    // In the d1_2 call below, headlineSmall is the twelfth argument, after bodyMedium, and the
    // fourteenth is an unnamed size-10 X_2; reordering the arguments changes which slot each style
    // fills.
    X_2 bodySmall = new X_2(0L, w_2.f(12), weights.f(), null, null, chipStyle, null, w_2.f(0), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null);
    // Mask 65 leaves the first and seventh styles at their defaults.
    typography = new d1_2(null, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, null, titleLarge, titleMedium, titleSmall, bodyMedium, headlineSmall, bodySmall, new X_2(0L, w_2.f(10), weights.f(), null, null, chipStyle, null, w_2.f(0), null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777049, null), 65, null);
  }
}
