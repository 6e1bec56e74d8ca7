/*
 * Builds the two wrapped composable bodies once, during class setup, and keeps them in static
 * fields. lambda2 themes the content of lambda1, and each getter returns the same stored object on
 * every call.
 */
package com.tortavio.features.challenges.share.mayhem;

import Q6.p_2;

import V.d_2;

public final class MayhemShareComposables {
    public static final MayhemShareComposables INSTANCE = new MayhemShareComposables();

    /**
     * Assigned before lambda2 by textual order. The number matches the trace key inside
     * MayhemShareComposableLambda1.
     */
    private static p_2 lambda1 = d_2.c(-1849319862, false, MayhemShareComposableLambda1.INSTANCE);

    private static p_2 lambda2 = d_2.c(-548286305, false, MayhemShareComposableLambda2.INSTANCE);

    public final p_2 getComposableLambda1() {
        return lambda1;
    }

    public final p_2 getComposableLambda2() {
        return lambda2;
    }
}
