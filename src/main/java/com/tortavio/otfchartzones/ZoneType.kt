/*
 * Lists the five chart zone colors in order from red down to gray.
 */
package com.tortavio.otfchartzones

enum class ZoneType {RED, ORANGE, GREEN, BLUE, GRAY}
