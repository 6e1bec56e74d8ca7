/*
 * Holds one agreement record: its id, type number, file location and timestamp.
 */
package com.tortavio.data.local

import java.time.OffsetDateTime

data class Agreement(
    val uuid: String,
    val agreementTypeId: Int,
    val fileUrl: String,
    val dateTime: OffsetDateTime
)
