/*
 * Creates the two wrapped composable bodies once, during class setup, and keeps them in static
 * fields. lambda2 puts lambda1's content inside AppTheme, and the getters return those same
 * objects every time.
 */
package com.tortavio.features.challenges.share.push30;

import Q6.p_2;

import V.d_2;

public final class Push30ShareComposables {
    public static final Push30ShareComposables INSTANCE = new Push30ShareComposables();

    /**
     * Initialized ahead of lambda2 by textual order. Its number matches the trace key in
     * Push30ShareComposableLambda1.
     */
    private static p_2 lambda1 = d_2.c(346143118, false, Push30ShareComposableLambda1.INSTANCE);

    private static p_2 lambda2 = d_2.c(1647176675, false, Push30ShareComposableLambda2.INSTANCE);

    public final p_2 getComposableLambda1() {
        return lambda1;
    }

    public final p_2 getComposableLambda2() {
        return lambda2;
    }
}
