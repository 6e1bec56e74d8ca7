/*
 * A single DFU state change posted to observers, with progress or error details attached when
 * there are any.
 */
package renverio.otbeatbleupate

data class DfuUpdateData(
    val dfuState: DfuState,
    val dfuUpdateDataArgs: DfuUpdateDataArgs? = null,
    val dfuUpdateDataErrorArgs: DfuUpdateDataErrorArgs? = null,
)
