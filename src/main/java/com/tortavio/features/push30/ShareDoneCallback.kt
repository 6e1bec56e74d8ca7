/*
 * Share-completion callback that has no effect when invoked.
 */
package com.tortavio.features.push30

internal object ShareDoneCallback : () -> Unit {
    override fun invoke() {}
}
