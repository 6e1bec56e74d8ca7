/*
 * Draws the close arrow for the Mayhem share top bar, pinned to the top-start of its enclosing Box
 * with a localized content description.
 */
package com.tortavio.features.challenges.share.mayhem

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.tortavio.R
import com.sydalio.android.`$InternalALPlugin`
/**
 * Needs BoxScope to use align. Its fixed 32dp size sets the icon within the IconButton.
 */
@Composable
internal fun BoxScope.MayhemTopAppBarNavigationIcon() {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = `$InternalALPlugin`.getStringCompose(R.string.mayhem_share_close_icon_content_description),
        modifier = Modifier
            .align(Alignment.TopStart)
            .size(32.dp, 32.dp),
    )
}
