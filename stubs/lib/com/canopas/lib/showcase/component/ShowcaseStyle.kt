// Stand-in for com.canopas.intro-showcase-view:introshowcaseview (not served): the style of a showcase target.
package com.canopas.lib.showcase.component

import androidx.compose.ui.graphics.Color

class ShowcaseStyle(
    val backgroundColor: Color = Color.Black,
    val backgroundAlpha: Float = 0.95f,
    val targetCircleColor: Color = Color.White
) {
    companion object {
        val Default = ShowcaseStyle()
    }
}
