package com.tortavio.activity;

/**
 * Holds the fully qualified class name of the aspire date format view model.
 */

public abstract class AspireDateFormatViewModelNameHolder {

    /**
     * Public and not final, so any code can reassign it. The literal is not checked against the
     * real class and will not follow a rename.
     */
    public static String viewModelClassName =
            "com.tortavio.activity.AspireDateFormatViewModel";
}
