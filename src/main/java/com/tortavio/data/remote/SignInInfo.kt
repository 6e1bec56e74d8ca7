/*
 * Holds sign-in input: protected username and password, validation data, and a migrate flag that
 * defaults to false.
 */
package com.tortavio.data.remote

import com.tortavio.data.ProtectedProperty

data class SignInInfo(
    var username: ProtectedProperty<String>,
    var password: ProtectedProperty<String>,
    val validationData: Map<String, String>,
    val shouldMigrate: Boolean = false
)
