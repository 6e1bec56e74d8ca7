/*
 * Callback contract for the additional-information flow. Implementers track the active screen,
 * move forward or back, take the entered phone, name, birthday and gender values, and receive the
 * button that advances the flow.
 */
package com.tortavio.additionalinfo;

import analytics2.ScreenName;

import android.view.View;

import com.tortavio.view.LoadingButton;

public interface AdditionalInfoView {
    void newFragmentActive(ScreenName screenName);
    void progressToNextFragment();
    void setPhoneNumber(String phoneNumber);
    void setName(String firstName, String lastName);
    void setBirthday(String birthday);
    void setGender(String gender);
    void setProgressButton(LoadingButton progressButton);
    void navigateBack(View view);
}
