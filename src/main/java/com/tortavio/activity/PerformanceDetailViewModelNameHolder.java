package com.tortavio.activity;

/**
 * Holds the fully qualified class name of the performance detail view model.
 */

public abstract class PerformanceDetailViewModelNameHolder {

    /**
     * Public and not final, so readers see the current value, which may differ from this literal.
     * The string does not follow a class rename.
     */
    public static String viewModelClassName =
            "com.tortavio.activity.PerformanceDetailViewModel";
}
