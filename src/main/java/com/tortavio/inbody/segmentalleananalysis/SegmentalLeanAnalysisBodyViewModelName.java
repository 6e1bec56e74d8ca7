/*
 * Holds the same fully qualified view model class name in a second public, non-final static
 * string.
 */
package com.tortavio.inbody.segmentalleananalysis;

public abstract class SegmentalLeanAnalysisBodyViewModelName {
    public static String className = "com.tortavio.inbody.segmentalleananalysis.SegmentalLeanAnalysisBodyViewModel";
}
