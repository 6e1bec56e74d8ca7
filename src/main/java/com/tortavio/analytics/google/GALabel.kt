/*
 * Wraps one label string in a data class, so two labels with the same text compare equal and hash
 * alike. The companion object holds ready-made labels for fixed outcomes such as toggles, errors
 * and sort order. It also has small functions that build a label at run time from a search query,
 * coordinates, a distance, studio details or a pair of screens.
 */
package com.tortavio.analytics.google

import com.tortavio.analytics.ScreenName

data class GALabel(val value: String) {
    companion object {
        val empty = GALabel("")
        val email = GALabel("Email")
        val yes = GALabel("Yes")
        val tapOn = GALabel("Tap On")
        val tapOff = GALabel("Tap Off")
        val toggleOn = GALabel("Toggle On")
        val toggleOff = GALabel("Toggle Off")
        val codeValidationError = GALabel("Code Validation (API Error) - Expired or Incorrect Code")
        val emailSignInUnauthorized = GALabel("Email Sign-in (API Error) - Not Authorized")
        val emptyCodeError = GALabel("Empty Field(s) Error - Enter Code")
        val userExists = GALabel("Shared Form Error (API) - User Exists")
        val userNotFound = GALabel("Shared Form Error (API) - User Not Found")
        val tokenRevokedOrExpired = GALabel("Shared Error (API) - Token Revoked or Expired Errors")
        val emailMismatch = GALabel("Email Sign-in - Emails Don't Match")
        val waitlistNotHomeStudioError = GALabel("Waitlisting Error (App) - Non-Home Studio")
        val mismatchedPasswords = GALabel("Set Password (App Error) - Mismatched Passwords")
        val classesRemainingError = GALabel("Main Settings View - Classes Remaining Error")
        val invalidPassword = GALabel("Password Validation (App Error) - Invalid Password Format")
        val registered = GALabel("registered")
        val notRegistered = GALabel("notRegistered")
        val signIn = GALabel("Sign-in")
        val forgotPassword = GALabel("Forgot Password")
        val secondaryAction = GALabel("Secondary Action")
        val termsOfService = GALabel("Terms of Service")
        val confirmed = GALabel("Confirmed")
        val timeAsc = GALabel("Time Ascending")
        val timeDesc = GALabel("Time Descending")
        val syncOn = GALabel("Sync On")
        val syncOff = GALabel("Sync Off")
        val noBenchmarks = GALabel("No Benchmarks")
        val withBenchmarks = GALabel("With Benchmarks")

        val hrGraphShare = GALabel("com.apple.mobilenotes.SharingExtension (platform sharing label)")

        /**
         * Builds a label from any text. The result equals a constant above when the text matches,
         * so label("Yes") == yes.
         */
        fun label(label: String) = GALabel(label)
        /**
         * Puts No and a comma before the query, so the query pilates gives No, pilates.
         */
        fun noQuery(query: String) = GALabel("No, $query")
        /**
         * Rounds both coordinates to three decimals using the default locale. For example,
         * 40.71234 and -74.00567 give No, 40.712/-74.006, while a comma-decimal locale prints
         * 40,712 instead.
         */
        fun noLatLong(lat: Float, lng: Float) = GALabel("No, %.3f/%.3f".format(lat, lng))
        /**
         * Uses Float.toString, so 2.5f gives 2.5 and large values can switch to exponent form,
         * such as 1.0E7.
         */
        fun distance(distance: Float) = GALabel(distance.toString())
        fun studioId(studioId: String) = GALabel(studioId)
        fun studioDetails(studioName: String, studioCity: String) = GALabel("$studioName, $studioCity")
        fun commaSeparated(first: String, second: String) = GALabel("$first, $second")

        /**
         * Joins the value of each screen with a comma and a space, with the previous screen first.
         */
        fun navigationEvent(previousScreen: ScreenName, currentScreenName: ScreenName): GALabel {
            return GALabel("${previousScreen.value}, ${currentScreenName.value}")
        }
    }
}
