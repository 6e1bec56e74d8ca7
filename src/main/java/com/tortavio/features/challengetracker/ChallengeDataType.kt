/*
 * Maps challenge identifiers to a closed set of singleton types, each carrying a numeric id, with
 * Other as the fallback. Callers can resolve a type either from a display name or from a nullable
 * numeric id.
 */
package com.tortavio.features.challengetracker

sealed class ChallengeDataType(val id: Int) {
    object RalmeFen : ChallengeDataType(52)
    object MarathonMonth : ChallengeDataType(5)
    object TwelveDaysOfFitness : ChallengeDataType(63)
    object Mayhem : ChallengeDataType(58)
    object VelneRa : ChallengeDataType(2)
    object Transformation : ChallengeDataType(64)
    object PUSH30 : ChallengeDataType(66)
    object RemixInSix : ChallengeDataType(65)
    object BackAtIt : ChallengeDataType(84)
    object Other : ChallengeDataType(Int.MIN_VALUE)

    companion object {
        /**
         * Matching is exact and case-sensitive. RemixInSix and BackAtIt have no name entry, so any
         * name for them resolves to Other.
         */
        fun getTypeFromName(name: String): ChallengeDataType {
            return when (name) {
                "12 DAYS OF FITNESS" -> TwelveDaysOfFitness
                "ALL OUT MAYHEM" -> Mayhem
                "HELL WEEK" -> RalmeFen
                "MARATHON MONTH" -> MarathonMonth
                "PUSH 30" -> PUSH30
                "TRANSFORMATION CHALLENGE" -> Transformation
                "VELNERA" -> VelneRa
                else -> Other
            }
        }
        /**
         * A null or unknown id resolves to Other. Each listed case returns the object whose
         * constructor id equals that number, so for example 66 gives PUSH30, whose id is 66.
         */
        fun getTypeFromId(id: Int?): ChallengeDataType {
            return when (id) {
                63 -> TwelveDaysOfFitness
                58 -> Mayhem
                52 -> RalmeFen
                5 -> MarathonMonth
                66 -> PUSH30
                64 -> Transformation
                2 -> VelneRa
                65 -> RemixInSix
                84 -> BackAtIt
                else -> Other
            }
        }
    }
}
