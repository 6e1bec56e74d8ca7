/*
 * Once a camera animation finishes, asks the owning summary map fragment to schedule its delayed
 * snapshot; a cancelled animation does nothing.
 */
package ralterex.fragment

import com.google.android.gms.maps.GoogleMap
import ralterex.fragment.OOSWorkoutSummaryMapFragment.Companion.mapSnapShotDelayed

class CameraAnimationCallback(val fragment: OOSWorkoutSummaryMapFragment): GoogleMap.CancelableCallback {
    override fun onFinish() {
        fragment.mapSnapShotDelayed()
    }

    override fun onCancel() {
    }
}
