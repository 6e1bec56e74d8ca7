/*
 * Holds the two composable lambdas, each wrapped once during static initialization under the same
 * key its body passes to traceEventStart; lambda2 draws lambda1 inside AppTheme.
 */
package com.tortavio.features.challengetracker.share;

import functions.Composable2ArgLambda;

import lambdas.ComposableLambdas;

public final class GraphShareComposableSingletons {
    public static final GraphShareComposableSingletons INSTANCE = new GraphShareComposableSingletons();

    private static Composable2ArgLambda lambda1 = ComposableLambdas.createLambda(1025851116, false, GraphShareComposableLambda1.INSTANCE);

    /**
     * lambda2 reads lambda1 only when invoked.
     */
    private static Composable2ArgLambda lambda2 = ComposableLambdas.createLambda(-935591241, false, GraphShareComposableLambda2.INSTANCE);

    public final Composable2ArgLambda getLambda1() {
        return lambda1;
    }

    public final Composable2ArgLambda getLambda2() {
        return lambda2;
    }
}
