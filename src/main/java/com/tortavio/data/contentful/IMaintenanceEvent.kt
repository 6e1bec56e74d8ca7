package com.tortavio.data.contentful

import entries.MaintenanceConfigEntry

interface IMaintenanceEvent {
    /**
     * Receives null when no maintenanceModeConfig entry exists.
     */
    fun event(isMaintenanceResult: MaintenanceConfigEntry?)
}
