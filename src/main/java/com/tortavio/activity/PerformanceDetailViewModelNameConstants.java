package com.tortavio.activity;

/**
 * Holds the fully qualified class name of the performance detail view model.
 */

public abstract class PerformanceDetailViewModelNameConstants {

    /**
     * Duplicates PerformanceDetailViewModelNameHolder's string, so both must change together. The
     * field is reassignable.
     */
    public static String viewModelClassName =
            "com.tortavio.activity.PerformanceDetailViewModel";
}
