package com.tortavio.activity;

/**
 * Holds the fully qualified class name of the aspire date format view model.
 */

public abstract class AspireDateFormatViewModelNameConstants {

    /**
     * Holds the same string as AspireDateFormatViewModelNameHolder, so both must change together.
     * The field is public and not final, so it can be reassigned.
     */
    public static String viewModelClassName =
            "com.tortavio.activity.AspireDateFormatViewModel";
}
