package athome

import app.contentful.ContentfulLoggingClient
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.utils.BuildConfigWrapper

/**
 * The Contentful client of the at-home guided workout content.
 */
class AtHomeContentfulResolver(
    preferences: UserPreferenceManager,
    buildConfigWrapper: BuildConfigWrapper
) : ContentfulLoggingClient(preferences, buildConfigWrapper)
