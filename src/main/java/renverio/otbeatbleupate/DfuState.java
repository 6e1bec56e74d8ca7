/*
 * Nine constants named for stages and events of a firmware update, plus getEntries, which returns
 * an EnumEntries list built once from values().
 */
package renverio.otbeatbleupate;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public
enum DfuState {
    CONNECTING, PROCESS_STARTING, ENABLING_DFU_MODE, FIRMWARE_VALIDATING, DEVICE_DISCONNECTING, DFU_COMPLETED, DFU_ABORTED, PROGRESS_CHANGED, ON_ERROR;

    private static final EnumEntries<DfuState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DfuState> getEntries() {
        return $ENTRIES;
    }
}
