/*
 * Holds the same view model class name in another public, non-final static string.
 */
package com.tortavio.settings.editName;

public abstract class EditNameViewModelName {
    public static String className = "com.tortavio.settings.editName.EditNameViewModel";
}
