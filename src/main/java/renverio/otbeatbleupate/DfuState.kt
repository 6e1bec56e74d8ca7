/*
 * Names the stages and events a DFU firmware update can report.
 */
package renverio.otbeatbleupate

enum class DfuState {
    CONNECTING,
    PROCESS_STARTING,
    ENABLING_DFU_MODE,
    FIRMWARE_VALIDATING,
    DEVICE_DISCONNECTING,
    DFU_COMPLETED,
    DFU_ABORTED,
    PROGRESS_CHANGED,
    ON_ERROR
}
