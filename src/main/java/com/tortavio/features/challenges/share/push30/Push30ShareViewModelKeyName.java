package com.tortavio.features.challenges.share.push30;

/**
 * Holds the same string as Push30ShareViewModelClassName, so both must change together.
 */
public abstract class Push30ShareViewModelKeyName {
    // Fully qualified name of the view model class.
    public static String viewModelClassName = "com.tortavio.features.challenges.share.push30.Push30ShareViewModel";
}
