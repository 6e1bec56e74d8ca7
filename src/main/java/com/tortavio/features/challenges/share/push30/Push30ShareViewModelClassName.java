package com.tortavio.features.challenges.share.push30;

/**
 * A rename or move of Push30ShareViewModel leaves this string stale, because nothing here ties it
 * to the class.
 */
public abstract class Push30ShareViewModelClassName {
    // Fully qualified name of the view model class.
    public static String viewModelClassName = "com.tortavio.features.challenges.share.push30.Push30ShareViewModel";
}
