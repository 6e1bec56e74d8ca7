/*
 * Four studio statuses, each carrying its text label in status.
 */
package com.tortavio.data.remote.partials

enum class StudioStatus(val status: String) {
    PERMANENTLY_CLOSED("Permanently Closed"),
    PRESALE("PreSale"),
    INACTIVE("Inactive"),
    HIDDEN("Hidden")

}
