/*
 * Pairs a required class id with a studio id that may be null.
 */
package com.tortavio.analytics

data class ClassInfo(val studioId: String?, val classId: String)
