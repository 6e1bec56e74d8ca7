/*
 * A no-op zero-argument callback, used where an action is required.
 */
package com.tortavio.features.marathon

internal object EmptyAction : () -> Unit
{
    override fun invoke() = Unit
}
