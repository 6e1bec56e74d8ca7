/*
 * Holds sign-up input: an optional protected username, a protected password, Cognito user
 * attributes and validation key-value pairs.
 */
package com.tortavio.data.remote

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes
import com.tortavio.data.ProtectedProperty

data class SignUpInfo(
    var username: ProtectedProperty<String>?,
    var password: ProtectedProperty<String>,
    val userAttributes: CognitoUserAttributes,
    val validationData: Map<String, String>,
)
