/*
 * Links each plan tier to a distinct count and a label for analytics, and looks tiers up by count.
 */
package com.tortavio.data.local

enum class MembershipType(val count: Int, val analyticsName: String) {
    PREMIER(10000, "Premier"),
    ELITE(8, "Elite"),
    BASIC(4, "Basic"),
    NONE(0, "Not Set");

    companion object {
        private val map = values().associateBy(MembershipType::count)
        /**
         * Counts missing from the table, such as 5, give NONE.
         */
        fun fromCount(type: Int) = map[type] ?: NONE
    }
}
