/*
 * Holds one wrapped composable body, built once during class setup from
 * Push30ShareScreenComposableLambda1. Every call to getComposableLambda returns that same object.
 */
package com.tortavio.features.challenges.share.push30;

import Q6.p_2;

import V.d_2;

public final class Push30ShareScreenComposables {
    public static final Push30ShareScreenComposables INSTANCE = new Push30ShareScreenComposables();

    private static p_2 lambda1 = d_2.c(294358985, false, Push30ShareScreenComposableLambda1.INSTANCE);

    public final p_2 getComposableLambda() {
        return lambda1;
    }
}
