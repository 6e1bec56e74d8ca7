/*
 * Builds two composable lambda singletons once, at class initialisation, and hands them out
 * through getters; the second, when invoked, renders the first inside AppTheme.
 */
package com.tortavio.features.challenges.share.tweelvedaysoffitness;

import functions.Composable2ArgLambda;

import composition.ComposableLambdas;

/**
 * Composable lambdas shared by the twelve days share fragment.
 */
public final class TwelveDaysShareComposables {
    public static final TwelveDaysShareComposables INSTANCE = new TwelveDaysShareComposables();

    /**
     * The key passed here is the same one this lambda passes to traceEventStart.
     */
    private static Composable2ArgLambda lambda1 = ComposableLambdas.composableLambdaInstance(-1432788309, false, TwelveDaysShareLambda1.INSTANCE);

    private static Composable2ArgLambda lambda2 = ComposableLambdas.composableLambdaInstance(1502345024, false, TwelveDaysShareLambda2.INSTANCE);

    public final Composable2ArgLambda getLambda1() {
        return lambda1;
    }

    public final Composable2ArgLambda getLambda2() {
        return lambda2;
    }
}
