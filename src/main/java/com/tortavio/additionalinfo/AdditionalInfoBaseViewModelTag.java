package com.tortavio.additionalinfo;

// Fully qualified class name of AdditionalInfoBaseViewModel.
public abstract class AdditionalInfoBaseViewModelTag {
    /**
     * Holds the same value as AdditionalInfoBaseViewModelName, so keep the two strings identical.
     */
    public static String viewModelClassName = "com.tortavio.additionalinfo.AdditionalInfoBaseViewModel";
}
