/*
 * Read-only holder of one zone's type, range, title, subtitle and description.
 */
package com.tortavio.otfzonesdescription

class ZoneDescription(
        val zoneType: ZoneDescriptionType,
        val zoneMin: Int,
        val zoneMax: Int,
        val title: String,
        val subTitle: String,
        val description: String)
