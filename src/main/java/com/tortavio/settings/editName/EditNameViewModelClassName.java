/*
 * Holds the view model's fully qualified class name in a public, non-final static string.
 */
package com.tortavio.settings.editName;

public abstract class EditNameViewModelClassName {
    public static String className = "com.tortavio.settings.editName.EditNameViewModel";
}
