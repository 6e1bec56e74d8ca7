package com.tortavio.data.local

/**
 * Directory name where app should save downloaded firmwares.
 */
const val FIRMWARE_DOWNLOAD_DIR = "otf-fw-dl"
