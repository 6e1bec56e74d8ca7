/*
 * Records the map container's width, height and two thirds of the width (a 1080 px width gives 720
 * by integer division) on the fragment after the first layout, removing itself first so it runs
 * only once.
 */
package ralterex.fragment

import android.view.View
import android.view.ViewTreeObserver

class MapSizeLayoutListener(private val view: View, val fragment: OOSWorkoutSummaryMapFragment): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        fragment.mapScreenWidth = view.width
        fragment.mapScreenHeight = view.height

        fragment.twoPerThreeMapScreenWidth = fragment.mapScreenWidth * 2 / 3
    }

}
