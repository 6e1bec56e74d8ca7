/*
 * Keeps one Contentful delivery client that matches the environment and preview flag stored in
 * preferences. On construction, an unset environment is resolved from the build and saved, and
 * then the first client is built. configure is the only way to change either setting; it saves the
 * new values and replaces client, so holders of the old client keep using the old settings.
 */
package app.contentful

import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.Logger
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.util.functions.utils.BuildConfigWrapper
import timber.log.Timber

/**
 * Holds the Contentful delivery client for the stored environment and preview flag, with request
 * logging. configure stores a new choice and rebuilds the client.
 */
open class ContentfulLoggingClient(
    private val preferences: UserPreferenceManager,
    buildConfigWrapper: BuildConfigWrapper
) {
    /**
     * This is read from preferences before init runs. CONTENTFUL_UNKNOWN means no choice has been
     * stored yet.
     */
    var environment: ContentfulEnvironment = preferences.contentfulEnvironment
        private set

    var isPreview: Boolean = preferences.isContentfulPreviewEnabled
        private set

    /**
     * There is no initializer; init assigns this, after environment and isPreview are already set.
     */
    var client: CDAClient
        private set

    /**
     * Nothing stored yet means the build's environment: "UAT" picks UAT, anything else PROD.
     */
    init {
        if (environment == ContentfulEnvironment.CONTENTFUL_UNKNOWN) {
            environment = if (buildConfigWrapper.getEnvironmentName() == "UAT") {
                ContentfulEnvironment.CONTENTFUL_UAT
            } else {
                ContentfulEnvironment.CONTENTFUL_PROD
            }
            // Saving the resolved value means later starts skip this branch and keep the same
            // environment.
            preferences.contentfulEnvironment = environment
        }
        client = buildClient()
    }

    /**
     * The fields are set first because buildClient reads them. Writing them to preferences makes
     * the choice survive a restart.
     */
    fun configure(environment: ContentfulEnvironment, isPreview: Boolean) {
        this.environment = environment
        this.isPreview = isPreview
        preferences.contentfulEnvironment = environment
        preferences.isContentfulPreviewEnabled = isPreview
        client = buildClient()
    }

    /**
     * UAT maps to the "uat" environment, and PROD or anything else maps to "master". Request
     * logging goes to Timber at debug level.
     */
    private fun buildClient(): CDAClient {
        val builder = CDAClient.builder()
            .setSpace(SPACE_ID)
            .setEnvironment(if (environment == ContentfulEnvironment.CONTENTFUL_UAT) UAT_ENVIRONMENT else PROD_ENVIRONMENT)
            .setToken(if (isPreview) PREVIEW_TOKEN else DELIVERY_TOKEN)
            .setLogger(Logger { message -> Timber.d(message) })
            .setLogLevel(Logger.Level.BASIC)
        // The preview token only works together with the builder's preview mode, so both follow
        // the same flag.
        if (isPreview) {
            builder.preview()
        }
        return builder.build()
    }

    companion object {
        const val SPACE_ID = "CONTENTFUL_SPACE_ID"
        const val DELIVERY_TOKEN = "CONTENTFUL_DELIVERY_TOKEN"
        const val PREVIEW_TOKEN = "CONTENTFUL_PREVIEW_TOKEN"
        const val PROD_ENVIRONMENT = "master"
        const val UAT_ENVIRONMENT = "uat"
    }
}
