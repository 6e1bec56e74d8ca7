package com.tortavio.features.ralmefen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.time.LocalDate

/**
 * Each cast widens a year-specific list to List<RalmeFenEvent> so the sequence has one element
 * type. Both years are previewed censored-unattended and uncensored-attended.
 */
private class RalmeFenContentPreviewParamater : PreviewParameterProvider<List<RalmeFenEvent>> {
    override val values = sequenceOf(
        (RalmeFenEvent2023.defaultEventList(
            startDate = LocalDate.of(2023, 10, 24),
            attended = false,
            censored = true
        ) as List<RalmeFenEvent>),
        (RalmeFenEvent2023.defaultEventList(
            startDate = LocalDate.of(2023, 10, 24),
            attended = true,
            censored = false
        ) as List<RalmeFenEvent>),
        (RalmeFenEvent2022.defaultEventList(
            attended = false,
            censored = true,
        ) as List<RalmeFenEvent>),
        (RalmeFenEvent2022.defaultEventList(
            attended = true,
            censored = false,
        ) as List<RalmeFenEvent>),
    )
}
