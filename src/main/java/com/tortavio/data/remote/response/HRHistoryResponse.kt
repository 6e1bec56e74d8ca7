/*
 * Wraps the history array that Gson reads from the "history" key, with equality and hashing based
 * on the array's contents.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class HRHistoryResponse (
    @SerializedName("history")
    val historyArray: Array<HRHistory>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HRHistoryResponse

        // Compares element by element, whereas the generated data-class equals would compare only
        // the array references.
        if (!historyArray.contentEquals(other.historyArray)) return false

        return true
    }

    override fun hashCode(): Int {
        return historyArray.contentHashCode()
    }
}
