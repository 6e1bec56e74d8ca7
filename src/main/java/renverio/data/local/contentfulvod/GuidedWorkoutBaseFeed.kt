/*
 * Maps a base-feed CDA entry to display text for the feed and its heart-rate section, an active
 * flag and one nested GuidedWorkout. The entry's "type" field serves twice: as this object's type
 * and as the category type handed to the nested workout.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAEntry

import java.io.Serializable

@Deprecated(message = "not used any longer")
class GuidedWorkoutBaseFeed(val title: String?,
                            val subTitle: String?,
                            val hrmTitle: String?,
                            val hrmDescription: String?,
                            val type: String?,
                            val description: String? = null,
                            val baseFeedGuidedWorkout: GuidedWorkout?,
                            val active: Boolean?
): Serializable {

        /**
         * Gives an empty instance in which every text field and the nested workout are null, and
         * active is false rather than null.
         */
        constructor() : this(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            false
        )

        /**
         * The nested GuidedWorkout is always built, even when baseFeedGuidedWorkout is missing, so
         * that property is non-null on this path; active stays null when its field is absent.
         */
        constructor(contentfulEntry : CDAEntry?): this(
                contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT_TITLE) as String?,
                contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT_SUB_TITLE) as String?,
                contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT_HRM_TITLE) as String?,
                contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT_HRM_DESCRIPTION) as String?,
                contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT_CATEGORY_TYPE) as String?,
                contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT_DESCRIPTION) as String?,
                GuidedWorkout(contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT) as CDAEntry?,
                        contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT_CATEGORY_TYPE) as String?
                ),
                contentfulEntry?.getField(BASE_FEED_GUIDED_WORKOUT_ACTIVE) as Boolean?
        )

        /**
         * Unlike the keys in the other models, these keys are public, so other code can refer to
         * the same field ids.
         */
        companion object {

        const val BASE_FEED_GUIDED_WORKOUT_TITLE= "title"
        const val BASE_FEED_GUIDED_WORKOUT_SUB_TITLE= "subTitle"
        const val BASE_FEED_GUIDED_WORKOUT_HRM_TITLE= "hrmTitle"
        const val BASE_FEED_GUIDED_WORKOUT_HRM_DESCRIPTION= "hrmDescription"
        const val BASE_FEED_GUIDED_WORKOUT_CATEGORY_TYPE= "type"
        const val BASE_FEED_GUIDED_WORKOUT_DESCRIPTION= "description"
        const val BASE_FEED_GUIDED_WORKOUT = "baseFeedGuidedWorkout"
        const val BASE_FEED_GUIDED_WORKOUT_ACTIVE = "active"
    }
}
