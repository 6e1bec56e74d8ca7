package com.tortavio.features.challenges.share.velneRa;

/**
 * Holds the same string as VelneRaViewModelNames; both must track VelneRaViewModel's qualified name.
 */
public abstract class VelneRaViewModelTags {
    public static String className = "com.tortavio.features.challenges.share.velneRa.VelneRaViewModel";

}
