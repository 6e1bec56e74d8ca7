/*
 * Opt-in flows that MemberProfile maps ids 0 to 3 onto, with any other id becoming UNKNOWN.
 */
package com.tortavio.data.remote.partials

enum class RequiredPreferenceType {
    NO_FLOW,
    EMAIL_ONLY,
    TEXT_ONLY,
    EMAIL_AND_TEXT,
    UNKNOWN
}
