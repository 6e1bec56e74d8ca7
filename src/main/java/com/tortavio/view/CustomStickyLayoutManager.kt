package com.tortavio.view

import com.brandongogetap.stickyheaders.StickyLayoutManager

/**
 * Overrides W1 to always return false; the rest is inherited.
 */
class CustomStickyLayoutManager : StickyLayoutManager() {
    // Always disabled for this layout manager.
    override fun W1(): Boolean {
        return false
    }
}
