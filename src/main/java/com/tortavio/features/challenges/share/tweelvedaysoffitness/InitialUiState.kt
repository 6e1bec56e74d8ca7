package com.tortavio.features.challenges.share.tweelvedaysoffitness

import twelvedays.TwelveDaysUiState

/** What the 12 Days share screen shows: the layout built for the challenge year. */
data class InitialUiState(val event: TwelveDaysUiState)
