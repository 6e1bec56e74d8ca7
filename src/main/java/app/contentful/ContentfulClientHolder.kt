package app.contentful

import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.utils.BuildConfigWrapper

/**
 * The Contentful client of the app configuration entries (feature flags, maintenance, ratings).
 */
class ContentfulClientHolder(
    preferences: UserPreferenceManager,
    buildConfigWrapper: BuildConfigWrapper
) : ContentfulLoggingClient(preferences, buildConfigWrapper)
