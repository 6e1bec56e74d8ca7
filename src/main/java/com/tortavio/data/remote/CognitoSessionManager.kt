/*
 * Keeps the Cognito id, access and refresh tokens in shared preferences and rebuilds a
 * CognitoUserSession from them on every read. Assigning a session stores its token strings and
 * records their expirations. validateUserSession asks the user pool for a new session when the
 * stored one is not valid.
 */
package com.tortavio.data.remote

import android.content.SharedPreferences
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoIdToken
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoRefreshToken
import com.tortavio.analytics.NewRelicAttributeManager
import app.graphics.stringPreference
import javax.inject.Inject

class CognitoSessionManager @Inject constructor(
    preferences: SharedPreferences,
    private val userPool: CognitoUserPool,
    private val newRelicAttributeManager: NewRelicAttributeManager,
) {
    // Tokens are persisted in shared preferences
    private var idToken by preferences.stringPreference("idToken", "")

    private var accessToken by preferences.stringPreference("accessToken", "")

    private var refreshToken by preferences.stringPreference("refreshToken", "")

    val currentUserId: String
        get() = currentSession.username ?: ""

    /**
     * Each read builds a new session object from the stored strings, so changes to the returned
     * object are not saved; assign a session to persist it.
     */
    var currentSession: CognitoUserSession
        get() =
            CognitoUserSession(
                CognitoIdToken(idToken),
                CognitoAccessToken(accessToken),
                CognitoRefreshToken(refreshToken),
            )
        set(value) {
            idToken = value.idToken.jwtToken
            accessToken = value.accessToken.jwtToken
            refreshToken = value.refreshToken.token
            newRelicAttributeManager.recordTokenExpirations(value)
        }

    fun invalidateSession() {
        idToken = ""
        accessToken = ""
        refreshToken = ""
    }

    fun validateUserSession(): Boolean {
        if (!currentSession.isValid) {
            // The !! throws NullPointerException when the pool has no current user.
            val user = userPool.currentUser!!
            user.getSession(UserSessionAuthenticationWithRetryHandler(this, user))
        }
        // Validity is read again from storage after getSession, so the result reflects whatever
        // session is stored at that point.
        return currentSession.isValid
    }
}
