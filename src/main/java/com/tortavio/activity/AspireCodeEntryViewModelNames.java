package com.tortavio.activity;

// Fully qualified class name of AspireCodeEntryViewModel.
public abstract class AspireCodeEntryViewModelNames {
    /**
     * Must equal AspireCodeEntryViewModel's package and class name, so update it if the class
     * moves.
     */
    public static String viewModelClassName = "com.tortavio.activity.AspireCodeEntryViewModel";
}
