package com.tortavio.additionalinfo;

// Fully qualified class name of AdditionalInformationViewModel.
public abstract class AdditionalInformationViewModelTag {
    /**
     * Holds the same value as AdditionalInformationViewModelName, so keep the two strings
     * identical.
     */
    public static String viewModelClassName = "com.tortavio.additionalinfo.AdditionalInformationViewModel";
}
