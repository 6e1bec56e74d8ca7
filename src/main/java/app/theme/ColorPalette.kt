/*
 * Holds the app's fixed Compose colours as members of one object, which screens read by name;
 * DateCircleDefaults, for one, takes sky as its default attended colour. Most members wrap a
 * packed ARGB literal, but scrim, tangerineTint, skyTint, accentBrick and accentTangerine are
 * built from another colour instead. Equal literals under different names are separate vals, so an
 * edit changes one name only.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Every member is a val of this object, so the values are computed once at class load and each
 * getter hands back the same Color.
 */
object ColorPalette {
    /**
     * orangeAlt repeats this literal, so a new value here does not reach orangeAlt; the same holds
     * for each other Alt name and its base.
     */
    val orange: Color = Color(4294279712L)
    private val charcoalScrimLight: Color = Color(441274966)
    private val lightGray: Color = Color(4292730333L)
    val paleGray: Color = Color(4293848814L)
    private val charcoalScrim: Color = Color(1296912982)
    val deepBlue: Color = Color(4278612902L)
    val iceBlue: Color = Color(4289980922L)
    val oceanBlue: Color = Color(4278291133L)
    val navy: Color = Color(4279449962L)
    val steelBlue: Color = Color(4282286005L)
    val cyan: Color = Color(4278236654L)
    val azure: Color = Color(4278226175L)
    val orangeAlt: Color = Color(4294279712L)
    val softOrange: Color = Color(4294213920L)
    val mistGray: Color = Color(4293652466L)
    private val burntOrange: Color = Color(4292957739L)
    val tangerine: Color = Color(4294076706L)
    val vermilion: Color = Color(4294008099L)
    val brick: Color = Color(4291970609L)
    private val rust: Color = Color(4293023786L)
    /**
     * brightRed, crimson, scarlet and green are private; code outside the object gets the same
     * values from brightRedAlt, crimsonAlt, scarletAlt and leafGreen.
     */
    private val brightRed: Color = Color(4294582818L)
    private val crimson: Color = Color(4291240250L)
    private val scarlet: Color = Color(4293066782L)
    private val cherry: Color = Color(4292420146L)
    private val green: Color = Color(4283147603L)
    val silver: Color = Color(4291415246L)
    val darkRed: Color = Color(4290849328L)
    /**
     * charcoal, charcoalAlt and graphite share this literal, as do green, leafGreen and
     * leafGreenAlt.
     */
    val charcoal: Color = Color(4283257430L)
    val darkGray: Color = Color(4281545523L)
    val flame: Color = Color(4293475613L)
    val blue: Color = Color(4278221567L)
    val nearBlack: Color = Color(4278848010L)
    val scarletAlt: Color = Color(4293066782L)
    val charcoalAlt: Color = Color(4283257430L)
    val slateGray: Color = Color(4285494907L)
    /**
     * scrim, tangerineTint and skyTint copy their base with only the alpha changed. They differ
     * only in the base value and the alpha: 0.1 here, 0.2 for both tints.
     */
    val scrim: Color = Color.Black.copy(alpha = 0.1f)
    val mediumGray: Color = Color(4283782485L)
    val midnight: Color = Color(4278784029L)
    /**
     * This reads tangerine by simple name. Kotlin rejects that forward reference if tangerine is
     * declared below this line, so tangerine must stay above it.
     */
    val tangerineTint: Color = tangerine.copy(alpha = 0.2f)
    val vividOrange: Color = Color(4294925312L)
    val denim: Color = Color(4283006897L)
    val skyBlue: Color = Color(4280461298L)
    /**
     * This base literal is not skyBlue's, so editing skyBlue leaves skyTint unchanged; copy
     * replaces the literal's alpha, so only its red, green and blue reach the result.
     */
    val skyTint: Color = Color(4280458226L).copy(alpha = 0.2f)
    val copper: Color = Color(4293026593L)
    /**
     * These read brick and tangerine instead of repeating their literals, so a new literal for
     * either changes the accent name too; brick, like tangerine, must stay declared above.
     */
    val accentBrick: Color = brick
    val accentTangerine: Color = tangerine
    val coolGray: Color = Color(4288587178L)
    val slateGrayAlt: Color = Color(4285494907L)
    val graphite: Color = Color(4283257430L)
    val leafGreen: Color = Color(4283147603L)
    val forestGreen: Color = Color(4280050722L)
    val leafGreenAlt: Color = Color(4283147603L)
    val raspberry: Color = Color(4294909500L)
    val crimsonAlt: Color = Color(4291240250L)
    val brightRedAlt: Color = Color(4294582818L)
    val cerulean: Color = Color(4281310415L)
    val navyAlt: Color = Color(4279449962L)
    val oceanBlueAlt: Color = Color(4278291133L)
    val white: Color = Color(4294967295L)
    val offWhite: Color = Color(4293914607L)
    val cream: Color = Color(4294834154L)
    /**
     * From here the literals are hex. 0xFFF8E1E4 is too large for Int, so it is a Long and calls
     * Color(Long); 0x33E8A0A8 fits in Int and calls Color(Int), as the decimal Int literals above
     * do. Both overloads read the top byte as alpha.
     */
    val lightRose: Color = Color(0xFFF8E1E4)
    val lightRoseBright: Color = Color(0xFFFFC9D2)
    /**
     * Alpha 0x33 is 51 of 255, that is 0.2, the alpha the tints get from copy; pineScrim is pine's
     * literal with 0x33 as its top byte.
     */
    val roseScrim: Color = Color(0x33E8A0A8)
    val blushGray: Color = Color(0xFFD9CFCF)
    val blushPink: Color = Color(0xFFF4C2C2)
    val paleYellow: Color = Color(0xFFFFF4C2)
    val ivory: Color = Color(0xFFFFFFF0)
    val pearl: Color = Color(0xFFEAE0C8)
    val mistyGray: Color = Color(0xFFE4E6E8)
    val ink: Color = Color(0xFF1B1F24)
    val slate: Color = Color(0xFF708090)
    val sky: Color = Color(0xFF87CEEB)
    val periwinkle: Color = Color(0xFFCCCCFF)
    val violetTint: Color = Color(0xFF7A5FA8)
    val indigo: Color = Color(0xFF4B0082)
    val teal: Color = Color(0xFF008080)
    val deepGreen: Color = Color(0xFF1E5631)
    val pine: Color = Color(0xFF01796F)
    val pineScrim: Color = Color(0x3301796F)
    val olive: Color = Color(0xFF808000)
    val redOrange: Color = Color(0xFFFF5A36)
    val accent: Color = Color(0xFFF58220)
    val toggleOn: Color = Color(0xFF4BA553)
    val toggleOff: Color = Color(0xFFC9CCCE)
    val sand: Color = Color(0xFFC2B280)
    val mocha: Color = Color(0xFF967969)
    val apricot: Color = Color(0xFFFBCEB1)
    val ocean: Color = Color(0xFF006994)
    val denimBright: Color = Color(0xFF3B7DD8)
    val denimBright2: Color = Color(0xFF5C9CE6)
    val skyBright: Color = Color(0xFF7FD4FF)
    val violetBright: Color = Color(0xFF9F6BFF)
    val navyBright: Color = Color(0xFF2A4D9B)
    val steelBlueBright: Color = Color(0xFF5A9BD5)
    val linenBright: Color = Color(0xFFFFF5E6)
    val lavenderBright: Color = Color(0xFFD6CCFF)
    val lemonBright: Color = Color(0xFFFFF44F)
    val goalPillGradientStart: Color = Color(0xFFF26922)
    val marathonCardBackground: Color = Color(0xFF2B2F33)
    val outlineColor: Color = Color(0xFF6F767B)
}
