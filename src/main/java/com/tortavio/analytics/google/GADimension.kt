/*
 * Gives each dimension a fixed index stored apart from its ordinal; index 9 is skipped.
 */
package com.tortavio.analytics.google

enum class GADimension(val index: Int) {
    MEMBERSHIP_TYPE(1),
    AWS_USER_ID(2),
    CLASS_TIME(3),
    CLASS_DAY(4),
    CLASS_LOCATION(5),
    CLASS_TYPE(6),
    CLASS_COACH(7),
    ON_WAITLIST(8),
    CLASSES_REMAINING(10);
}
