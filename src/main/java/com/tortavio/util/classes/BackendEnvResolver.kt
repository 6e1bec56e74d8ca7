/*
 * Keeps the selected backend environment in UserPreferenceManager and turns it into
 * per-environment endpoints and identifiers. On construction it seeds that preference. If the
 * stored value is UNKNOWN, it is replaced by the environment named by the build configuration.
 * Otherwise the stored value is written back unchanged. Each getter re-reads currentEnvironment
 * from the preference manager and branches on its environment string, so after a setEnvironment
 * call every later URL or pool id follows the new choice without rebuilding this object. Values
 * other than UAT, SIT or DEV usually fall to an else branch that returns the production value.
 */
package com.tortavio.util.classes

import android.net.Uri
import com.tortavio.util.functions.utils.BuildConfigWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BackendEnvResolver @Inject constructor(
    private val userPreferenceManager: UserPreferenceManager,
    buildConfigWrapper: BuildConfigWrapper
) {
    /**
     * Right after this block the stored environment is never UNKNOWN, because
     * getBackendEnvironment always maps unmatched names to PROD.
     */
    init {
        val backendEnv = userPreferenceManager.backendServiceEnvironment
        if (backendEnv == BackendEnvironment.UNKNOWN) {
            // Example: a build name of "SIT" stores SIT, while "sit" in lowercase or any other
            // unmatched name stores PROD.
            setEnvironment(getBackendEnvironment(buildConfigWrapper.getEnvironmentName()))
        } else {
            setEnvironment(backendEnv)
        }
    }
    /**
     * Has no backing field, so every read goes to the preference manager and sees the latest value
     * written there.
     */
    val currentEnvironment: BackendEnvironment
        get() = userPreferenceManager.backendServiceEnvironment

    /**
     * Persists the choice, and the getters pick it up on their next read. UNKNOWN is not rejected
     * here; for it most getters take their else branch.
     */
    fun setEnvironment(env: BackendEnvironment) {
        userPreferenceManager.backendServiceEnvironment = env
    }

    /**
     * Compares the raw build name exactly, case included, against the companion constants. "PROD"
     * and anything unmatched map to PROD, so this never returns UNKNOWN.
     */
    private fun getBackendEnvironment(env: String): BackendEnvironment {
        return when (env) {
            UAT -> BackendEnvironment.UAT
            DEV -> BackendEnvironment.DEV
            SIT -> BackendEnvironment.SIT
            else -> BackendEnvironment.PROD
        }
    }
    // SNOWPLOW analytics
    fun getSnowplowBaseUrl(): String {
        // UAT gets the stg host and SIT and DEV share the dev host. PROD and anything else get the
        // production host.
        return when (currentEnvironment.environment) {
            BackendEnvironment.UAT.environment -> "https://sp.stg.tang.alpha-web.example/"
            BackendEnvironment.SIT.environment, BackendEnvironment.DEV.environment -> "https://sp.dev.tang.alpha-web.example/"
            else -> "https://sp.tang.alpha-web.example/"
        }
    }

    // Maps API
    fun resolveMapsApi(): String {
        // Returns the same URL in every environment and never consults currentEnvironment.
        return "https://maps.googleapis.com/"
    }

    // OAuth
    fun resolveCognitoClientId(env: String): String {
        // Unlike the other getters, this branches on the env argument rather than
        // currentEnvironment. The argument is compared with the enum's environment strings, so
        // "DEV" gives the DEV id and "dev" falls to the PROD id.
        return when (env) {
            BackendEnvironment.UAT.environment -> {
                "UAT_COGNITO_CLIENT_ID"
            }

            BackendEnvironment.SIT.environment -> {
                "SIT_COGNITO_CLIENT_ID"
            }

            BackendEnvironment.DEV.environment -> {
                "DEV_COGNITO_CLIENT_ID"
            }

            else -> {
                "PROD_COGNITO_CLIENT_ID"
            }
        }
    }

    /**
     * Identity pool ids put a colon after the region prefix, whereas userPoolId below uses an
     * underscore.
     */
    val cognitoIdentityPoolId: String
        get() = when (currentEnvironment.environment) {
            BackendEnvironment.UAT.environment -> {
                "us-east-1:UAT_IDENTITY_POOL_ID"
            }

            BackendEnvironment.SIT.environment -> {
                "us-east-1:SIT_IDENTITY_POOL_ID"
            }

            BackendEnvironment.DEV.environment -> {
                "us-east-1:DEV_IDENTITY_POOL_ID"
            }

            else -> {
                "us-east-1:PROD_IDENTITY_POOL_ID"
            }
        }

    val userPoolId: String
        get() = when (currentEnvironment.environment) {
            BackendEnvironment.UAT.environment -> {
                "us-east-1_UAT_USER_POOL_ID"
            }

            BackendEnvironment.SIT.environment -> {
                "us-east-1_SIT_USER_POOL_ID"
            }

            BackendEnvironment.DEV.environment -> {
                "us-east-1_DEV_USER_POOL_ID"
            }

            else -> {
                "us-east-1_PROD_USER_POOL_ID"
            }
        }

    // Main API
    val oTFBaseUrl: String
        get() = when (currentEnvironment.environment) {
            BackendEnvironment.UAT.environment -> {
                "https://api.uat.alpha-co.example/"
            }

            BackendEnvironment.SIT.environment -> {
                "https://api.sit.alpha-net.example/"
            }

            BackendEnvironment.DEV.environment -> {
                "https://api.dev.alpha-net.example/"
            }

            else -> {
                "https://api.alpha-co.example/"
            }
        }
    // iO API
    fun getIOAPIBaseUrl(): String {
        // SIT and DEV share one host here, unlike oTFBaseUrl, which gives each its own.
        return when (currentEnvironment.environment) {
            BackendEnvironment.UAT.environment ->  {
                "https://api.uat.alpha-io.example/"
            }
            BackendEnvironment.SIT.environment, BackendEnvironment.DEV.environment  -> {
                "https://api.dev.alpha-io.example/"
            }
            else -> {
                "https://api.alpha-io.example/"
            }
        }
    }

    // DNA API
    fun getDNABaseUrl(): String {
        // UAT resolves to the same URL as the else branch; only SIT and DEV get a distinct host.
        return when (currentEnvironment.environment) {
            BackendEnvironment.UAT.environment -> {
                "https://api.yuzu.alpha-web.example/"
            }

            BackendEnvironment.SIT.environment, BackendEnvironment.DEV.environment -> {
                "https://api.dev.yuzu.alpha-web.example/"
            }

            else -> {
                "https://api.yuzu.alpha-web.example/"
            }
        }
    }
    
    // Work out API
    fun getWorkOutBaseUrl(): String {
        // Each of the four named environments has its own host, and UNKNOWN falls to the
        // production host.
        return when (currentEnvironment.environment) {
            BackendEnvironment.UAT.environment -> {
                "https://performance.uat.alpha-co.example/"
            }

            BackendEnvironment.SIT.environment -> {
                "https://performance.sit.alpha-net.example/"
            }

            BackendEnvironment.DEV.environment -> {
                "https://performance.dev.alpha-net.example/"
            }

            else -> {
                "https://performance.alpha-co.example/"
            }
        }
    }
    val referralUriBuilder: Uri.Builder
        get() = if (currentEnvironment.environment == BackendEnvironment.PROD.environment) {
            Uri.parse(referralWebsiteUrl).buildUpon().appendPath("locations")
        } else {
            Uri.parse(referralWebsiteUrl).buildUpon().appendPath("en-us")
                .appendPath("locations")
        }

    /**
     * Used only by referralUriBuilder. The PROD and else branches return the same host, so UNKNOWN
     * also lands on the production site, though with the en-us segment added.
     */
    private val referralWebsiteUrl: String
        // Referral website
        get() = when (currentEnvironment.environment) {
            BackendEnvironment.UAT.environment -> {
                "https://www.uat.alpha-web.example/"
            }

            BackendEnvironment.SIT.environment -> {
                "https://www.sit.alpha-web.example/"
            }

            BackendEnvironment.DEV.environment -> {
                "https://www.dev.alpha-web.example/"
            }

            BackendEnvironment.PROD.environment -> {
                "https://www.alpha-web.example/"
            }

            else -> {
                "https://www.alpha-web.example/"
            }
        }
    /**
     * These URLs have no trailing slash, so any path joined to them needs its own leading
     * separator.
     */
    val deepLinkUrl: String
        get() = when (currentEnvironment.environment) {
            BackendEnvironment.UAT.environment -> {
                "https://mobile.uat.alpha-web.example"
            }

            BackendEnvironment.SIT.environment -> {
                "https://mobile.sit.alpha-net.example"
            }

            BackendEnvironment.DEV.environment -> {
                "https://mobile.dev.alpha-net.example"
            }

            else -> {
                "https://mobile.alpha-web.example"
            }
        }

    /**
     * Raw build-configuration names matched by getBackendEnvironment. Each equals the environment
     * string of the enum entry with the same name.
     */
    companion object {
        const val UAT: String = "UAT"
        const val DEV = "DEV"
        const val SIT = "SIT"
    }
}
