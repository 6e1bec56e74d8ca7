/*
 * Holds two composable lambdas as static singletons, each wrapped once with a fixed key when the
 * class initializes. The getters hand out those same instances, and lambda2's content reaches
 * lambda1 through getLambda1.
 */
package com.tortavio.features.challenges.share.velneRa;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class VelneRaFragmentComposables {

    public static final VelneRaFragmentComposables INSTANCE = new VelneRaFragmentComposables();

    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1781953871, false, VelneRaFragmentLambda1.INSTANCE);

    private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1388798492, false, VelneRaFragmentLambda2.INSTANCE);

    /**
     * Returns the instance built at class initialization; no call creates a new one.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

}
