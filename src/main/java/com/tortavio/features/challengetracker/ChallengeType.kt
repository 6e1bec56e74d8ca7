package com.tortavio.features.challengetracker

/**
 * Challenge type, basic attributes:
 * @param code challenge code to identify different types
 * @param isActive determine if a challenge is still active
 */
sealed class ChallengeType(val code: Int, val isActive: Boolean = true) {

    /**
     * Names must match exactly, in upper case. Any other text gives Other, and RemixInSix and
     * BackAtIt can only come from fromCode.
     */
    companion object ChallengeTypeFactory {
        fun fromName(name : String) : ChallengeType {
            return when(name) {
                "PUSH 30" -> PUSH30
                "12 DAYS OF FITNESS" -> TwelveDaysOfFitness
                "TRANSFORMATION CHALLENGE" -> Transformation
                "ALL OUT MAYHEM" -> Mayhem
                "MARATHON MONTH" -> MarathonMonth
                "HELL WEEK" -> RalmeFen
                "VELNERA" -> VelneRa
                else -> Other
            }
        }
        /**
         * A null or unlisted code maps to Other.
         */
        fun fromCode(code : Int?) : ChallengeType {
            return when(code) {
                2 -> VelneRa
                5 -> MarathonMonth
                52 -> RalmeFen
                58 -> Mayhem
                63 -> TwelveDaysOfFitness
                64 -> Transformation
                65 -> RemixInSix
                66 -> PUSH30
                84 -> BackAtIt
                else -> Other
            }
        }
    }

    /**
     * Int.MIN_VALUE is never equal to any listed code.
     */
    data object Other : ChallengeType(Int.MIN_VALUE)
    data object PUSH30 : ChallengeType(66)
    data object TwelveDaysOfFitness : ChallengeType(63)
    data object Transformation : ChallengeType(64)
    data object RemixInSix : ChallengeType(65)
    data object Mayhem : ChallengeType(58)
    data object RalmeFen : ChallengeType(52)
    /**
     * VelneRa and MarathonMonth are the only inactive types. Their codes 2 and 5 are the same
     * numbers isSpecialCategory checks.
     */
    data object VelneRa : ChallengeType(2, false)
    data object MarathonMonth : ChallengeType(5, false)
    data object BackAtIt : ChallengeType(84)


}
