package com.tortavio.data.remote.response

/**
 * Index 10 is the last slot of an 11-entry array.
 */
const val EXPECTED_BODY_COMP_ARRAY_LENGTH = 11
const val EXPECTED_BODY_COMP_PBF_ARRAY_LENGTH = 4
const val BODY_COMP_BELOW_AVERAGE_INDEX = 2
const val BODY_COMP_AVERAGE_INDEX = 4
const val BODY_COMP_ABOVE_AVERAGE_INDEX = 10
