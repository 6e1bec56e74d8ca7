package com.tortavio.features.velneRa

/**
 * Default action that does nothing.
 */
internal object EmptyAction: () -> Unit {
    /**
     * Being a singleton, passing it as a default allocates nothing per call.
     */
    override fun invoke() {
        /* Nothing */
    }
}
