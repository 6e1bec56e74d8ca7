package com.tortavio.features.challenges.share.mayhem;

/**
 * A rename or move of MayhemShareViewModel leaves this string stale, because nothing here ties it
 * to the class.
 */
public abstract class MayhemShareViewModelClassName {
    // Fully qualified name of the view model class.
    public static String viewModelClassName = "com.tortavio.features.challenges.share.mayhem.MayhemShareViewModel";
}
