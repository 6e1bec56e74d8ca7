package com.tortavio.ui.components

// No-op share callback for the preview
internal fun PreviewOnShare1() {}
