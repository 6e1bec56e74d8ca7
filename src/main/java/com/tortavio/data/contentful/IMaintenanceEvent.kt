/*
 * Callback that receives maintenance config results from ContentfulAppConfigRepository.
 */
package com.tortavio.data.contentful

import com.tortavio.contentful.models.MaintenanceModeConfig

interface IMaintenanceEvent {
    fun event(isMaintenanceResult: MaintenanceModeConfig?)
}
