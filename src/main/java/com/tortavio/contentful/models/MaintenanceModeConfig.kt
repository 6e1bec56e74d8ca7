/*
 * Reads the maintenance mode flag and its message text from a Contentful entry under the key
 * constants. A null entry makes both null, and both properties can still be changed afterwards.
 */
package com.tortavio.contentful.models

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class MaintenanceModeConfig(
    var maintenanceModeActive: Boolean?,
    var maintenanceModeString: String?
) : Serializable {

    companion object {
        const val MAINTENANCE_MOD_ACTIVE = "maintenanceModeActive"
        const val MAINTENANCE_MOD_TEXT = "maintenanceModeString"
    }

    constructor(contentfulEntry: CDAEntry?) : this(
        maintenanceModeActive = contentfulEntry?.getField<Any?>(MAINTENANCE_MOD_ACTIVE) as Boolean?,
        maintenanceModeString = contentfulEntry?.getField<Any?>(MAINTENANCE_MOD_TEXT) as String?
    )
}
