package com.tortavio.additionalinfo;

// Fully qualified class name of AdditionalInfoBaseViewModel.
public abstract class AdditionalInfoBaseViewModelName {
    /**
     * Must equal AdditionalInfoBaseViewModel's package and class name; update it if the class
     * moves.
     */
    public static String viewModelClassName = "com.tortavio.additionalinfo.AdditionalInfoBaseViewModel";
}
