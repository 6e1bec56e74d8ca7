/*
 * Builds Compose font families from bundled font resources and a Material Typography that assigns
 * them to text roles. Each Font entry pairs a resource with a weight, and sometimes a style, so a
 * TextStyle's fontWeight picks the matching file from its family. The Typography draws on only two
 * of the four families: the condensed one for headings, subtitles and buttons, and sourceSansPro
 * for body, caption and overline text.
 */
package com.tortavio.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.tortavio.R

/**
 * Covers Light through Bold with no italic entry, so italic text in this family has no dedicated
 * file and any slant is left to Compose's font synthesis.
 */
val klavikaCondensedFontFamily =
    FontFamily(
        Font(R.font.klavika_light_cond, FontWeight.Light),
        Font(R.font.klavika_regular_cond, FontWeight.Normal),
        Font(R.font.klavika_medium_cond, FontWeight.Medium),
        Font(R.font.klavika_bold_cond, FontWeight.Bold)
    )

/**
 * The only Klavika family with an italic file, and that file exists only at Bold weight.
 */
val klavikaFontFamily =
    FontFamily(
        Font(R.font.klavika_light, FontWeight.Light),
        Font(R.font.klavika_regular, FontWeight.Normal),
        Font(R.font.klavika_medium, FontWeight.Medium),
        Font(R.font.klavika_bold, FontWeight.Bold),
        Font(R.font.klavika_bold_italic, FontWeight.Bold,FontStyle.Italic)
    )

/**
 * Holds only Normal and Bold, so a request for any other weight resolves to whichever of these two
 * Compose matches as closest.
 */
val proximaNova =
    FontFamily(
        Font(R.font.proxima_nova_regular, FontWeight.Normal),
        Font(R.font.proxima_nova_bold, FontWeight.Bold)
    )

/**
 * Has no Bold file, so SemiBold is its heaviest weight, and its only italic is SemiBold italic.
 * The body, caption and overline styles below all request Normal, which maps to the regular file.
 */
val sourceSansPro =
    FontFamily(
        Font(R.font.sourcesanspro_regular, FontWeight.Normal),
        Font(R.font.sourcesanspro_semibold, FontWeight.SemiBold),
        Font(R.font.sourcesanspro_semiboldit, FontWeight.SemiBold,FontStyle.Italic)
    )

/**
 * Roles not passed here, such as h6, keep Material's default style and default font family. Font
 * sizes shrink down the list except that body2, at 16sp, is larger than body1 at 14sp. Letter
 * spacing widens to 0.5sp on h4 and h5 and to 0.25sp on the subtitles.
 */
val Typography = Typography(
    h1 = TextStyle(
        fontFamily = klavikaCondensedFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 50.sp,
        letterSpacing = 0.sp
    ),
    h2 = TextStyle(
        fontFamily = klavikaCondensedFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 32.sp,
        letterSpacing = 0.sp
    ),
    h3 = TextStyle(
        fontFamily = klavikaCondensedFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 28.sp,
        letterSpacing = 0.sp
    ),
    h4 = TextStyle(
        fontFamily = klavikaCondensedFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 24.sp,
        letterSpacing = 0.5.sp
    ),
    h5 = TextStyle(
        fontFamily = klavikaCondensedFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 22.sp,
        letterSpacing = 0.5.sp
    ),
    subtitle1 = TextStyle(
        fontFamily = klavikaCondensedFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        letterSpacing = 0.25.sp
    ),
    subtitle2 = TextStyle(
        fontFamily = klavikaCondensedFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        letterSpacing = 0.25.sp
    ),
    body1 = TextStyle(
        fontFamily = sourceSansPro,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.sp
    ),
    body2 = TextStyle(
        fontFamily = sourceSansPro,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.sp
    ),
    button = TextStyle(
        fontFamily = klavikaCondensedFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        letterSpacing = 0.sp
    ),
    caption = TextStyle(
        fontFamily = sourceSansPro,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        letterSpacing = 0.sp
    ),
    overline = TextStyle(
        fontFamily = sourceSansPro,
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        letterSpacing = 0.sp
    )
)
