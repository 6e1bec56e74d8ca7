/*
 * Singleton no-argument callback that does nothing when invoked and returns Unit.
 */
package com.tortavio.features.ralmefen

internal object RalmeFenScreenUnitLambda5 : () -> Unit {
    override fun invoke() {}
}
