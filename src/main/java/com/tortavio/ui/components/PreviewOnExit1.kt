package com.tortavio.ui.components

// No-op exit callback for the preview
internal fun PreviewOnExit1() {}
