/*
 * Wraps a list of Contentful entries as GuidedWorkoutItem objects, with the secondary constructor
 * delegating to getGuidedWorkoutItems.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class GuidedWorkoutItems (val workoutItems: ArrayList<GuidedWorkoutItem>) : Serializable {

    constructor(cdaEntry : List<CDAEntry>?) : this(getGuidedWorkoutItems(cdaEntry)) {
    }

    companion object {
        /**
         * A null list gives an empty result and null elements are skipped, so two entries plus one
         * null yield two items.
         */
        fun getGuidedWorkoutItems(cdaArray : List<CDAEntry>?): ArrayList<GuidedWorkoutItem> {
            val workoutItems = ArrayList<GuidedWorkoutItem>()

            cdaArray?.forEach {
                it?.let {
                    workoutItems.add(GuidedWorkoutItem(it))
                }
            }

            return workoutItems
        }

    }

}
