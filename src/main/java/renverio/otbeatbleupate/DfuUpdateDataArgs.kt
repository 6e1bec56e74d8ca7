/*
 * Progress details for one DFU update event, keyed by the device address.
 */
package renverio.otbeatbleupate

data class DfuUpdateDataArgs(
    val deviceAddress: String?,
    val percent: Int?,
    val speed: Float?,
    val avgSpeed: Float?,
    val currentPart: Int?,
    val partsTotal: Int?,
)
