/*
 * Declares the callbacks a multi-step profile form uses to pass entered details, register its next
 * button, move forward or back, and report the screen shown.
 */
package com.tortavio.additionalinfo

import android.view.View

import analytics2.ScreenName
import com.tortavio.view.LoadingButton

interface AdditionalInfoContract {

    fun setPhoneNumber(phoneNumber: String)

    fun setName(firstName: String, lastName: String)

    fun setGender(gender: String)

    fun setBirthday(birthDate: String)

    fun setProgressButton(nextButton: LoadingButton)

    fun progressToNextFragment()

    fun navigateBack(view: View?)

    fun newFragmentActive(screenName: ScreenName)
}
