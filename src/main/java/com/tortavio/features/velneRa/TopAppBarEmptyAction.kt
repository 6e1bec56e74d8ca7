/*
 * A zero-argument action that does nothing, for top app bar callbacks.
 */
package com.tortavio.features.velneRa

internal object TopAppBarEmptyAction: () -> Unit {
    override fun invoke() {
        /* Nothing */
    }
}
