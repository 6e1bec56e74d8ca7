package com.tortavio.features.challenges.share.velneRa;

/**
 * Must equal VelneRaViewModel's fully qualified name; update it if that class moves or is renamed.
 */
public abstract class VelneRaViewModelNames {
    public static String className = "com.tortavio.features.challenges.share.velneRa.VelneRaViewModel";
}
