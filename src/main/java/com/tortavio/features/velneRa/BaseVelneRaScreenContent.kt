/*
 * Lays out one full-screen event card as a vertical column, centered horizontally, whose middle
 * section depends on the event's layout. Classic shows a header, a divider and a closing date/time
 * column. Spring24 shows a duration box instead. Any other layout shows neither. Weighted spacers
 * split the height that is left after the fixed-size children are measured, and the footer logo
 * image sits near the bottom. The date and duration parameters are only read in the Classic
 * branch; Spring24 reads them from the event itself.
 */
package com.tortavio.features.velneRa

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.tortavio.R
import com.tortavio.util.functions.extensions.UnitLocale

import java.time.LocalDateTime

@Composable
internal fun BaseVelneRaScreen(
    event: VelneRaEvent,
    date: LocalDateTime,
    duration: String,
    unitLocale: UnitLocale,
    background: Color,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weights set proportions of the leftover height. In Classic they sum to
        // 0.5+1+0.5+0.5+0.5+1+0.2+2 = 6.2, so the logo gets 1/6.2 of the space. Every other layout
        // sums to 4.7, so the logo gets 1/4.7.
        Spacer(modifier = Modifier.weight(0.5f))
        Logo(event.layout, modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.weight(0.5f))
        if (event.layout == VelneRaLayout.Classic) {
            VelneRaHeader(Modifier.fillMaxWidth(0.8f))
            Spacer(modifier = Modifier.weight(0.5f))
            Divider(
                modifier = Modifier.fillMaxWidth(0.6f),
                color = LocalContentColor.current,
            )
        } else if (event.layout == VelneRaLayout.Spring24) {
            // This uses event.date and event.duration, not the date and duration parameters.
            DurationBox(
                event.date,
                event.duration,
                background,
                modifier = Modifier.fillMaxWidth(0.8f),
            )
        }
        Spacer(modifier = Modifier.weight(0.5f))
        EventDetailsRow(
            event,
            unitLocale,
            modifier = Modifier.fillMaxWidth(0.8f),
        )
        // The date/time column and the spacer that grows above it appear only for Classic. Other
        // layouts go straight from the details row to the footer spacer.
        if (event.layout is VelneRaLayout.Classic) {
            Spacer(modifier = Modifier.weight(1f))
            DateTimeColumn(date, duration)
        }
        Spacer(modifier = Modifier.weight(0.2f))
        Image(
            painter = painterResource(id = R.drawable.otf_logo_hw),
            contentDescription = null,
            modifier = Modifier.size(
                width = 133.dp,
                height = 32.dp,
            ),
        )
        // The largest weight keeps a wide gap below the footer logo, so the content sits above the
        // vertical center.
        Spacer(modifier = Modifier
            .weight(2f)
            .defaultMinSize(minHeight = 72.dp))
    }
}
