package com.tortavio.data.local

/**
 * Body composition metrics, each with its short id.
 */
enum class ContentfulInbodyType(val id: String) {
    /**
     * Ids are short lowercase codes, except WEIGHT, whose id is its full name.
     */
    BODY_FAT("pbf"),
    SKELETAL_MUSCLE_MASS("smm"),
    METABOLIC_RATE("bmr"),
    WEIGHT("weight"),
    BODY_FAT_MASS("bfm")
}
