package com.tortavio.activity

/**
 * Marks a screen that sets its own analytics screen name.
 */
interface AnalyticsOverride
