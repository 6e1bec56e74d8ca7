/*
 * Pairs a Date with a text form of it, as a BaseBodyComp subtype.
 */
package com.tortavio.data.local

import java.util.Date

data class BodyCompDateSection (val dateTime: Date,
                                val dateText: String): BaseBodyComp()
