/*
 * Holds the same share sheet view model class name in its own class.
 */
package com.tortavio.features.challengetracker.share;

public abstract class GraphShareSheetViewModelMapKey {
    public static String className = "com.tortavio.features.challengetracker.share.GraphShareSheetViewModel";
}
