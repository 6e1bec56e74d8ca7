package com.tortavio.additionalinfo;

// Fully qualified class name of AdditionalInformationViewModel.
public abstract class AdditionalInformationViewModelName {
    /**
     * Must equal AdditionalInformationViewModel's package and class name; update it if the class
     * moves.
     */
    public static String viewModelClassName = "com.tortavio.additionalinfo.AdditionalInformationViewModel";
}
