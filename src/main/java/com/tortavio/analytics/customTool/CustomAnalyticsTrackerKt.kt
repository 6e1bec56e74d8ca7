/*
 * Declares an empty class with no members, state or behavior.
 */
package com.tortavio.analytics.customTool

class CustomAnalyticsTrackerKt {
}
