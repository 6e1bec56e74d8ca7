/*
 * Holds four composable lambdas: close and share icons labelled from string resources, a sample
 * DurationBox and a sample VelneRaTopAppBar.
 */
package com.tortavio.features.velneRa

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.tortavio.R
import com.tortavio.ui.theme.lighterOrange
import java.time.LocalDateTime

object `ComposableSingletons$VelneRaScreenKt` {
    /**
     * The string resource becomes the icon's content description, read by accessibility services.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(Icons.Default.Close,
            stringResource(R.string.close))
    }

    internal var lambda_2: @Composable () -> Unit = {
        Icon(Icons.Default.Share,
            stringResource(R.string.share_my_results))
    }

    /**
     * LocalDateTime.now() is read on every composition, so the date shown changes; the background
     * comes from backgroundForLayout applied to the event's layout.
     */
    internal var lambda_3: @Composable () -> Unit = {
        val event = VelneRaEvent(VelneRaType.SprintRun, "49:21:31", LocalDateTime.now(), true)
        DurationBox(event.date,
            event.duration,
            backgroundForLayout(event.layout))
    }

    internal var lambda_4: @Composable () -> Unit = {
        VelneRaTopAppBar("VelneRa Full 2023",
            lighterOrange)
    }
}
