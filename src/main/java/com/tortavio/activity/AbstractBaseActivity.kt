package com.tortavio.activity

import analytics2.ScreenName
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.tortavio.BaseApp

/**
 * Root of the app's screens. Each screen names itself; the analytics names stay null unless
 * overridden.
 */
abstract class AbstractBaseActivity : AppCompatActivity() {

    abstract val screenName: ScreenName

    open val analyticsScreenName: String? = null
    open val analyticsScreenSection: String? = null
    open val analyticsScreenSubsection: String? = null

    /**
     * True only on API 30 (R) and later.
     */
    val consumeInsets: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    override fun onResume() {
        super.onResume()
        // While the content server's maintenance switch is on, a screen that comes to the front
        // (the start's next screen, one left with Back) brings the maintenance screen back before it.
        val maintenance = (application as? BaseApp)?.maintenanceModeConfig
        if (maintenance?.maintenanceModeActive == true && this !is MaintenanceActivity) {
            startActivity(Intent(this, MaintenanceActivity::class.java)
                .putExtra(MaintenanceActivity.MAINTENANCE_TEXT_KEY, maintenance.maintenanceModeString)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }
}
