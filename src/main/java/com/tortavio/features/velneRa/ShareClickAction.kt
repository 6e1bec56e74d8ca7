package com.tortavio.features.velneRa

/**
 * Click action for the share button on Dri Tri; shares only when enabled
 */
internal class ShareClickAction(
    private val isEnabled: Boolean,
    private val onShare: () -> Unit
) : () -> Unit {

    override fun invoke() {
        shareIfEnabled()
    }

    private fun shareIfEnabled() {
        // A disabled action does nothing on click, so the handler can stay attached.
        if (isEnabled) onShare()
    }
}
