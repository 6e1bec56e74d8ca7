/*
 * Creates three composable lambdas for the screen once, at class initialization, each under a
 * fixed integer key. The getters return those same instances, so screen code that uses them reuses
 * one object per lambda across recompositions.
 */
package com.tortavio.features.challenges.share.velneRa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class VelneRaScreenComposables {

    public static final VelneRaScreenComposables INSTANCE = new VelneRaScreenComposables();

    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-667840190, false, VelneRaScreenLambda1.INSTANCE);

    private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1252300565, false, VelneRaScreenLambda2.INSTANCE);

    // Created but never read through a getter
    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(389990992, false, VelneRaScreenLambda3.INSTANCE);

    /**
     * Always the static instance; the getter allocates nothing.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    /**
     * Same rule as getLambda1: returns the one instance created when the class initialized.
     */
    public final Function2 getLambda2() {
        return lambda2;
    }
}
