/*
 * Cognito settings with overridable defaults: the US_EAST_1 region, the execute-api service name,
 * and no client secret.
 */
package com.tortavio.data.remote

import com.amazonaws.regions.Regions

interface CognitoConfig {
    val region: Regions
        get() = Regions.US_EAST_1
    val serviceName: String
        get() = "execute-api"
    val clientSecret: String?
        get() = null
}
