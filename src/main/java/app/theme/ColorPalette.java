/*
 * Holds a fixed palette of packed color values as static long constants and returns them through
 * static getters. Most constants are made once, at class load, by t0_2.d from a long literal or
 * t0_2.b from an int literal. Three are made by r0_2.o from a base color and a float fraction, and
 * two copy earlier constants. Several constants repeat another's literal under a new name, so they
 * hold equal values, yet each can be edited alone. The class is abstract and has only static
 * members, so callers use it without an instance.
 */
package app.theme;

import h0.r0_2;
import h0.t0_2;

public abstract class ColorPalette {

  /**
   * Each value is computed once when the class loads, and its getter returns it unchanged.
   */
  private static final long orange = t0_2.d(4294279712L);
  private static final long charcoalScrimLight = t0_2.b(441274966);
  private static final long lightGray = t0_2.d(4292730333L);
  private static final long paleGray = t0_2.d(4293848814L);
  private static final long charcoalScrim = t0_2.b(1296912982);
  private static final long deepBlue = t0_2.d(4278612902L);
  private static final long iceBlue = t0_2.d(4289980922L);
  private static final long oceanBlue = t0_2.d(4278291133L);
  private static final long navy = t0_2.d(4279449962L);
  private static final long steelBlue = t0_2.d(4282286005L);
  private static final long cyan = t0_2.d(4278236654L);
  private static final long azure = t0_2.d(4278226175L);
  /**
   * Uses the same literal as orange, so the two are equal. scarletAlt, charcoalAlt, graphite,
   * slateGrayAlt, leafGreen, leafGreenAlt, crimsonAlt, brightRedAlt, navyAlt and oceanBlueAlt
   * likewise repeat earlier literals.
   */
  private static final long orangeAlt = t0_2.d(4294279712L);
  private static final long softOrange = t0_2.d(4294213920L);
  private static final long mistGray = t0_2.d(4293652466L);
  private static final long burntOrange = t0_2.d(4292957739L);
  private static final long tangerine = t0_2.d(4294076706L);
  private static final long vermilion = t0_2.d(4294008099L);
  private static final long brick = t0_2.d(4291970609L);
  private static final long rust = t0_2.d(4293023786L);
  private static final long brightRed = t0_2.d(4294582818L);
  private static final long crimson = t0_2.d(4291240250L);
  private static final long scarlet = t0_2.d(4293066782L);
  private static final long cherry = t0_2.d(4292420146L);
  private static final long green = t0_2.d(4283147603L);
  private static final long silver = t0_2.d(4291415246L);
  private static final long darkRed = t0_2.d(4290849328L);
  private static final long charcoal = t0_2.d(4283257430L);
  private static final long darkGray = t0_2.d(4281545523L);
  private static final long flame = t0_2.d(4293475613L);
  private static final long blue = t0_2.d(4278221567L);
  private static final long nearBlack = t0_2.d(4278848010L);
  private static final long scarletAlt = t0_2.d(4293066782L);
  private static final long charcoalAlt = t0_2.d(4283257430L);
  private static final long slateGray = t0_2.d(4285494907L);
  /**
   * Applies r0_2.o to r0_2.b.a() with 0.1F as the first float; tangerineTint and skyTint use 0.2F
   * on their own bases, with the same trailing 14 and null.
   */
  private static final long scrim = r0_2.o(r0_2.b.a(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
  private static final long mediumGray = t0_2.d(4283782485L);
  private static final long midnight = t0_2.d(4278784029L);
  /**
   * Reads tangerine, so it must stay below that declaration; a static initializer that names a
   * later field by its simple name does not compile.
   */
  private static final long tangerineTint = r0_2.o(tangerine, 0.2F, 0.0F, 0.0F, 0.0F, 14, null);
  private static final long vividOrange = t0_2.d(4294925312L);
  private static final long denim = t0_2.d(4283006897L);
  private static final long skyBlue = t0_2.d(4280461298L);
  /**
   * The base is its own literal and not skyBlue, so changing skyBlue leaves skyTint as it is.
   */
  private static final long skyTint = r0_2.o(t0_2.d(4280458226L), 0.2F, 0.0F, 0.0F, 0.0F, 14, null);
  private static final long copper = t0_2.d(4293026593L);
  /**
   * accentBrick and accentTangerine copy brick and tangerine at load time and must stay below
   * them. Their getters return the same values as getBrick and getTangerine.
   */
  private static final long accentBrick = brick;
  private static final long accentTangerine = tangerine;
  private static final long coolGray = t0_2.d(4288587178L);
  private static final long slateGrayAlt = t0_2.d(4285494907L);
  private static final long graphite = t0_2.d(4283257430L);
  private static final long leafGreen = t0_2.d(4283147603L);
  private static final long forestGreen = t0_2.d(4280050722L);
  private static final long leafGreenAlt = t0_2.d(4283147603L);
  private static final long raspberry = t0_2.d(4294909500L);
  private static final long crimsonAlt = t0_2.d(4291240250L);
  private static final long brightRedAlt = t0_2.d(4294582818L);
  private static final long cerulean = t0_2.d(4281310415L);
  private static final long navyAlt = t0_2.d(4279449962L);
  private static final long oceanBlueAlt = t0_2.d(4278291133L);
  private static final long white = t0_2.d(4294967295L);
  private static final long offWhite = t0_2.d(4293914607L);
  private static final long cream = t0_2.d(4294834154L);

  /**
   * Like every getter here, this returns a value fixed at class load and computes nothing.
   */
  public static final long getCyan() {
    return cyan;
  }

  public static final long getOceanBlue() {
    return oceanBlue;
  }

  public static final long getNavy() {
    return navy;
  }

  public static final long getDeepBlue() {
    return deepBlue;
  }

  public static final long getPaleGray() {
    return paleGray;
  }

  public static final long getTangerine() {
    return tangerine;
  }

  public static final long getAzure() {
    return azure;
  }

  public static final long getOrange() {
    return orange;
  }

  public static final long getAccentBrick() {
    return accentBrick;
  }

  public static final long getAccentTangerine() {
    return accentTangerine;
  }

  /**
   * Returns the same value as getCharcoal and getGraphite, since all three constants use one
   * literal.
   */
  public static final long getCharcoalAlt() {
    return charcoalAlt;
  }

  public static final long getCream() {
    return cream;
  }

  public static final long getCrimsonAlt() {
    return crimsonAlt;
  }

  public static final long getBrightRedAlt() {
    return brightRedAlt;
  }

  public static final long getRaspberry() {
    return raspberry;
  }

  public static final long getScarletAlt() {
    return scarletAlt;
  }

  public static final long getSlateGray() {
    return slateGray;
  }

  public static final long getCharcoal() {
    return charcoal;
  }

  public static final long getDarkRed() {
    return darkRed;
  }

  public static final long getBlue() {
    return blue;
  }

  public static final long getOrangeAlt() {
    return orangeAlt;
  }

  public static final long getSkyBlue() {
    return skyBlue;
  }

  /**
   * Unlike getSkyBlue, this value comes from r0_2.o applied to a separate base literal.
   */
  public static final long getSkyTint() {
    return skyTint;
  }

  public static final long getDenim() {
    return denim;
  }

  public static final long getNavyAlt() {
    return navyAlt;
  }

  public static final long getOceanBlueAlt() {
    return oceanBlueAlt;
  }

  public static final long getCerulean() {
    return cerulean;
  }

  public static final long getTangerineTint() {
    return tangerineTint;
  }

  public static final long getVividOrange() {
    return vividOrange;
  }

  public static final long getWhite() {
    return white;
  }

  public static final long getOffWhite() {
    return offWhite;
  }

  /**
   * One of the three getters whose value comes from r0_2.o rather than straight from a literal.
   */
  public static final long getScrim() {
    return scrim;
  }

  public static final long getMidnight() {
    return midnight;
  }

  public static final long getMediumGray() {
    return mediumGray;
  }

  public static final long getMistGray() {
    return mistGray;
  }

  public static final long getCopper() {
    return copper;
  }

  public static final long getVermilion() {
    return vermilion;
  }

  public static final long getBrick() {
    return brick;
  }

  public static final long getIceBlue() {
    return iceBlue;
  }

  public static final long getNearBlack() {
    return nearBlack;
  }

  public static final long getSoftOrange() {
    return softOrange;
  }

  public static final long getFlame() {
    return flame;
  }

  public static final long getGraphite() {
    return graphite;
  }

  public static final long getSlateGrayAlt() {
    return slateGrayAlt;
  }

  public static final long getCoolGray() {
    return coolGray;
  }

  public static final long getForestGreen() {
    return forestGreen;
  }

  /**
   * Equal to getLeafGreen, because both constants use the same literal.
   */
  public static final long getLeafGreenAlt() {
    return leafGreenAlt;
  }

  public static final long getLeafGreen() {
    return leafGreen;
  }

  public static final long getDarkGray() {
    return darkGray;
  }

  public static final long getSilver() {
    return silver;
  }
}
