/*
 * Decides which backend environment the app targets and returns the endpoints and identity
 * settings for it. The environment is stored in UserPreferenceManager. Construction fills it from
 * the build when it is unset. Every getter reads it again on each call, so setEnvironment takes
 * effect on the next call without a new instance. Matching compares the environment property of
 * AppEnvironment values, and most getters fall back to PROD values.
 */
package com.tortavio.util.classes

import android.net.Uri
import com.tortavio.util.functions.utils.BuildConfigWrapper

class EnvironmentConfig(private val userPreferenceManager: UserPreferenceManager, buildConfigWrapper: BuildConfigWrapper) {
    companion object {
    }

    /**
     * Runs once per instance. A stored choice wins over the build value and is written back
     * unchanged.
     */
    init {
        val currentEnv = userPreferenceManager.getAppEnvironment()
        if (currentEnv == AppEnvironment.UNKNOWN) {
            setEnvironment(environmentFromName(buildConfigWrapper.getEnvironmentName()))
        } else {
            setEnvironment(currentEnv)
        }
    }

    /**
     * Only the exact names "UAT" and "SIT" are recognised. Any other name, including a different
     * letter case, selects PROD.
     */
    private fun environmentFromName(name: String): AppEnvironment {
        return when (name) {
            "UAT" -> AppEnvironment.UAT
            "SIT" -> AppEnvironment.SIT
            else -> AppEnvironment.PROD
        }
    }

    private fun getWebsiteUrl(): String {
        val currentEnv = getCurrentEnvironment()
        var endPointUrl = "https://www.gymapp.example/"
        // An environment that matches none of the three branches keeps the production default set
        // above.
        when (currentEnv.environment) {
            AppEnvironment.UAT.environment -> {
                endPointUrl = "https://www.uat.gymapp.example/"
            }
            AppEnvironment.SIT.environment -> {
                endPointUrl = "https://www.sit.gymapp.example/"
            }
            AppEnvironment.PROD.environment -> {
                endPointUrl = "https://www.gymapp.example/"
            }
        }

        return endPointUrl
    }

    fun getIdentityPoolId(): String {
        return when (getCurrentEnvironment().environment) {
            AppEnvironment.UAT.environment -> "UAT_IDENTITY_POOL_ID"
            AppEnvironment.SIT.environment -> "SIT_IDENTITY_POOL_ID"
            else -> "PROD_IDENTITY_POOL_ID"
        }
    }

    fun getCurrentEnvironment(): AppEnvironment {
        return userPreferenceManager.getAppEnvironment()
    }

    fun getApiBaseUrl(): String {
        val currentEnv = getCurrentEnvironment()
        // UAT and the fallback return the same host; only SIT differs.
        return when (currentEnv.environment) {
            AppEnvironment.UAT.environment -> "https://api.yuzu.gymapp.example/"
            AppEnvironment.SIT.environment -> "https://api.dev.yuzu.gymapp.example/"
            else -> "https://api.yuzu.gymapp.example/"
        }
    }

    fun getMobileBaseUrl(): String {
        val currentEnv = getCurrentEnvironment()
        return when (currentEnv.environment) {
            AppEnvironment.UAT.environment -> "https://mobile.uat.gymapp.example"
            AppEnvironment.SIT.environment -> "https://mobile.sit.gymappnet.example"
            else -> "https://mobile.gymapp.example"
        }
    }

    fun getIoApiBaseUrl(): String {
        val currentEnv = getCurrentEnvironment()
        return when (currentEnv.environment) {
            AppEnvironment.UAT.environment -> "https://api.uat.gymappio.example/"
            AppEnvironment.SIT.environment -> "https://api.dev.gymappio.example/"
            else -> "https://api.gymappio.example/"
        }
    }

    fun getCoApiBaseUrl(): String {
        val currentEnv = getCurrentEnvironment()
        return when (currentEnv.environment) {
            AppEnvironment.UAT.environment -> "https://api.uat.gymappco.example/"
            AppEnvironment.SIT.environment -> "https://api.sit.gymappnet.example/"
            else -> "https://api.gymappco.example/"
        }
    }

    fun buildLocationsUri(): Uri.Builder {
        // Production gets the locations path directly. Other environments insert an en-us segment
        // first, giving the website URL followed by en-us/locations.
        return if (getCurrentEnvironment().environment == AppEnvironment.PROD.environment) {
            Uri.parse(getWebsiteUrl()).buildUpon().appendPath("locations")
        } else {
            Uri.parse(getWebsiteUrl()).buildUpon().appendPath("en-us").appendPath("locations")
        }
    }

    fun getUserPoolId(): String {
        return when (getCurrentEnvironment().environment) {
            AppEnvironment.UAT.environment -> "UAT_USER_POOL_ID"
            AppEnvironment.SIT.environment -> "SIT_USER_POOL_ID"
            else -> "PROD_USER_POOL_ID"
        }
    }

    /**
     * Unlike the other getters, this one takes the environment name as an argument instead of
     * reading preferences. This lets callers look up the client id of an environment other than
     * the current one.
     */
    fun getAppClientId(env: String): String {
        return when (env) {
            AppEnvironment.UAT.environment -> "UAT_APP_CLIENT_ID"
            AppEnvironment.SIT.environment -> "SIT_APP_CLIENT_ID"
            else -> "PROD_APP_CLIENT_ID"
        }
    }

    /**
     * Returns the same host for every environment.
     */
    fun getMapsBaseUrl(): String {
        return "https://maps.googleapis.com/"
    }

    /**
     * Persists the choice, and every getter picks it up on its next call.
     */
    fun setEnvironment(env: AppEnvironment) {
        userPreferenceManager.setAppEnvironment(env)
    }
}
