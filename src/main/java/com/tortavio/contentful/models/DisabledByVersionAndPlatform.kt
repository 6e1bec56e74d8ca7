/*
 * Maps a Contentful entry that describes a feature switch for a set of app versions and a platform
 * into a serializable object. Each field is read under its key constant and cast. A null entry
 * leaves every property null.
 */
package com.tortavio.contentful.models

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class DisabledByVersionAndPlatform(
    val title: String?,
    val appVersions: List<String>?,
    val appPlatform: String?,
    val enabled: Boolean?,
    val featureKey: String?
) : Serializable {

    companion object {
        const val TITLE = "title"
        const val APP_VERSIONS = "appVersions"
        const val APP_PLATFORM = "appPlatform"
        const val APP_ENABLED = "enabled"
        const val FEATURE_KEY = "appFeatureKey"
    }

    /**
     * The list cast is unchecked, so the element types are not verified at this point.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(cdaEntry: CDAEntry?) : this(
        title = cdaEntry?.getField<Any?>(TITLE) as String?,
        appVersions = cdaEntry?.getField<Any?>(APP_VERSIONS) as List<String>?,
        appPlatform = cdaEntry?.getField<Any?>(APP_PLATFORM) as String?,
        enabled = cdaEntry?.getField<Any?>(APP_ENABLED) as Boolean?,
        featureKey = cdaEntry?.getField<Any?>(FEATURE_KEY) as String?
    )
}
