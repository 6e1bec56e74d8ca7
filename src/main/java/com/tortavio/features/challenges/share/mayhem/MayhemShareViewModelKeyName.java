package com.tortavio.features.challenges.share.mayhem;

/**
 * Holds the same string as MayhemShareViewModelClassName, so both must change together.
 */
public abstract class MayhemShareViewModelKeyName {
    // Fully qualified name of the view model class.
    public static String viewModelClassName = "com.tortavio.features.challenges.share.mayhem.MayhemShareViewModel";
}
