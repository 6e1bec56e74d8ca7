/*
 * Maps a challenge id and year to a logo URL, falling back to the caller's default when nothing
 * matches.
 */
package com.tortavio.util.constants

private const val baseUrl = "https://challenge-icons.example/challenges"

fun getLogoUrl(challengeId: Int?, challengeYear: String?, defaultUrl: String?): String? {
    // A null or non-numeric year such as "20x2" returns defaultUrl before any id is checked.
    if (challengeYear == null)
        return defaultUrl

    val year = challengeYear.toIntOrNull() ?: return defaultUrl

    return (when (challengeId) {
        HELL_WEEK_CAT_ID -> when (year) {
            // For 2020 this yields a bare name rather than a URL under baseUrl.
            2020 -> HELL_WEEK_LOGO_OLD_PLACEHOLDER
            2021 -> HELL_WEEK_LOGO_2021
            2022 -> HELL_WEEK_LOGO_2022
            else -> null
        }

        TWELVE_DAYS_FITNESS_ID -> when (year) {
            2021 -> TWELVE_DAYS_LOGO_2021
            2022 -> TWELVE_DAYS_LOGO_2022
            else -> null
        }

        MAYHEM_ID -> when {
            // Any year up to 2022, such as 2019, gets the 2022 logo; 2024 finds no match and falls
            // back to defaultUrl.
            year <= 2022 -> MAYHEM_LOGO_2022
            year == 2023 -> MAYHEM_LOGO_2023
            else -> null
        }

        else -> null
    } ?: defaultUrl)
}

const val HELL_WEEK_LOGO_OLD_PLACEHOLDER = "old_hell_week"
const val HELL_WEEK_LOGO_2021 = "$baseUrl/RalmeFen3.png"
const val HELL_WEEK_LOGO_2022 = "$baseUrl/RalmeFen4.png"

const val MAYHEM_LOGO_2022 = "$baseUrl/AllOutMayhem2.png"
const val MAYHEM_LOGO_2023 = "$baseUrl/AllOutMayhem3.png"

const val TWELVE_DAYS_LOGO_2021 = "$baseUrl/12DaysofFitness.png"
const val TWELVE_DAYS_LOGO_2022 = "$baseUrl/12DaysofFitness2.png"
