/*
 * Maps a Contentful entry into a feed group. Its text fields are copied directly, and its child
 * entries are turned into a GuidedWorkoutListV2. That list builds a GuidedWorkoutBaseFeedV2 for
 * any child of content type baseFeedGuidedWorkoutV2, so groups can nest inside groups.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry
import java.io.Serializable

/**
 * Base feed group read from a Contentful entry.
 * Its list mixes active, audio and nested base feed workouts.
 */
class GuidedWorkoutBaseFeedV2(
    val title: String?,
    val subTitle: String?,
    val hrmTitle: String?,
    val hrmDescription: String?,
    val type: String?,
    val description: String? = null,
    val guidedWorkoutsList: GuidedWorkoutListV2?,
    val active: Boolean?
) : BaseGuidedWorkout(), Serializable {
    /**
     * The no-argument form leaves every text field and the list null, but sets active to false
     * rather than null.
     */
    constructor() : this(null, null, null, null, null, null, null, false)

    /**
     * A null entry makes every field null except guidedWorkoutsList, which is still built and
     * holds an empty list. The type field is read twice so that the child workouts get the same
     * category type as the group.
     */
    constructor(contentfulEntry: CDAEntry?) : this(
        contentfulEntry?.getField<String>(BASE_FEED_GUIDED_WORKOUT_TITLE),
        contentfulEntry?.getField<String>(BASE_FEED_GUIDED_WORKOUT_SUB_TITLE),
        contentfulEntry?.getField<String>(BASE_FEED_GUIDED_WORKOUT_HRM_TITLE),
        contentfulEntry?.getField<String>(BASE_FEED_GUIDED_WORKOUT_HRM_DESCRIPTION),
        contentfulEntry?.getField<String>(BASE_FEED_GUIDED_WORKOUT_CATEGORY_TYPE),
        contentfulEntry?.getField<String>(BASE_FEED_GUIDED_WORKOUT_DESCRIPTION),
        GuidedWorkoutListV2(
            contentfulEntry?.getField<ArrayList<CDAEntry>>(BASE_FEED_GUIDED_WORKOUT),
            contentfulEntry?.getField<String>(BASE_FEED_GUIDED_WORKOUT_CATEGORY_TYPE)
        ),
        contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT_ACTIVE)
    )

    companion object {

        const val BASE_FEED_GUIDED_WORKOUT = "baseFeedGuidedWorkout"
        const val BASE_FEED_GUIDED_WORKOUT_TITLE = "title"
        const val BASE_FEED_GUIDED_WORKOUT_SUB_TITLE = "subTitle"
        const val BASE_FEED_GUIDED_WORKOUT_HRM_TITLE = "hrmTitle"
        const val BASE_FEED_GUIDED_WORKOUT_HRM_DESCRIPTION = "hrmDescription"
        const val BASE_FEED_GUIDED_WORKOUT_DESCRIPTION = "description"
        const val BASE_FEED_GUIDED_WORKOUT_CATEGORY_TYPE = "type"
        const val BASE_FEED_GUIDED_WORKOUT_ACTIVE = "active"

    }
}
