package com.tortavio.view

import com.brandongogetap.stickyheaders.StickyLayoutManager

/**
 * Overrides supportsPredictiveItemAnimations to always return false; the rest is inherited.
 */
class CustomStickyLayoutManager : StickyLayoutManager() {
    // Always disabled for this layout manager.
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
