/*
 * Error details for a failed DFU update: the device address, the error codes and the message.
 */
package renverio.otbeatbleupate

data class DfuUpdateDataErrorArgs(
    val deviceAddress: String?,
    val error: Int,
    val errorType: Int,
    val message: String,
)
