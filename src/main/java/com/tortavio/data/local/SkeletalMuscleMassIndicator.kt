/*
 * Lists three muscle mass bands from lowest to highest, with NO_INDICATOR first at ordinal 0.
 */
package com.tortavio.data.local

enum class SkeletalMuscleMassIndicator {
    NO_INDICATOR,
    BELOW_AVERAGE_SMM,
    AVERAGE_SMM,
    ABOVE_AVERAGE_SMM,
}
