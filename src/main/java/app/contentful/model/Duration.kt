/*
 * Holds a duration's unit and value and formats them as one string.
 */
package app.contentful.model

import com.contentful.java.cda.CDAEntry
import app.graphics.formatToDecimals
import java.io.Serializable

class Duration(
    val unit: String?,
    val value: Double?
) : Serializable {
    constructor(cdaEntry: CDAEntry?) : this(
        cdaEntry?.getField("unit") as String?,
        cdaEntry?.getField("value") as Double?
    )

    /**
     * Computed on each read. A null value with unit "min" gives " min", and when both are null the
     * result is one space.
     */
    val formattedDuration: String get() {
        val formattedValue = value?.formatToDecimals(2) ?: ""
        return "$formattedValue ${unit ?: ""}"
    }

    companion object
}
