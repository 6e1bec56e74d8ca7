package renverio.otbeatbleupate

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * The service that the DFU library runs the update in. Tapping its progress notification (id 283)
 * opens the screen that started the update.
 */
class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> = BlueToothDriverActivity::class.java
}
