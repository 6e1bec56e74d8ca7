/*
 * Holds the view model's fully qualified class name in a public, non-final static string.
 */
package com.tortavio.inbody.segmentalleananalysis;

public abstract class SegmentalLeanAnalysisBodyViewModelClassName {
    public static String className = "com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyViewModel";
}
