/*
 * Converts Contentful entries into GuidedWorkout objects that share one category type. Unlike
 * GuidedWorkoutListV2, it never looks at content type, so every non-null entry becomes a
 * GuidedWorkout.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

class GuidedWorkoutList(val guidedWorkoutList: ArrayList<GuidedWorkout>) : Serializable {

    constructor(guidedWorkoutList: List<CDAEntry>?, categoryType: String) : this(getGuidedWorkoutList(guidedWorkoutList, categoryType)) {
    }

    companion object {
        /**
         * categoryType must be non-null here, and a null list yields an empty ArrayList.
         */
        private fun getGuidedWorkoutList(guidedWorkoutList: List<CDAEntry>?, categoryType: String): ArrayList<GuidedWorkout> {
            val guidedWorkouts = ArrayList<GuidedWorkout>()
            if (guidedWorkoutList != null) {
                for (workoutItem in guidedWorkoutList) {
                    workoutItem?.let {
                        guidedWorkouts.add(GuidedWorkout(it, categoryType))
                    }
                }
            }
            return guidedWorkouts
        }
    }


}
