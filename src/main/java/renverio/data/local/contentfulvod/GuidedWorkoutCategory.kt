/*
 * Builds a workout category from a Contentful entry. Its hero image asset becomes a full URL, and
 * its child entries become a GuidedWorkoutListV2 tagged with the category's type.
 */
package renverio.data.local.contentfulvod

import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import java.io.Serializable
import app.contentful.model.AssetUrlHelper

class GuidedWorkoutCategory(
    val displayOrder: Int?,
    val type: String?,
    val categoryImage: String? = null,
    var guidedWorkoutsList: GuidedWorkoutListV2?,
    val displayAsThumbnails: Boolean?
) : Serializable {

    /**
     * displayOrder is read as a Double and truncated to Int, so 3.0 becomes 3, and a null entry
     * gives a null order. The list is created every time and is empty when the entry is null.
     */
    constructor(contentfulEntry: CDAEntry?) : this(
        (contentfulEntry?.getField<Double>(WORKOUT_DISPLAY_ORDER))?.toInt(),
        contentfulEntry?.getField<String>(WORKOUT_CATEGORY_TYPE),
        AssetUrlHelper.getFullUrl(
            contentfulEntry?.getField<CDAAsset>(WORKOUT_IMAGE_URL)
        ),
        GuidedWorkoutListV2(
            contentfulEntry?.getField<ArrayList<CDAEntry>>(GUIDED_WORKOUT_LIST),
            contentfulEntry?.getField<String>(WORKOUT_CATEGORY_TYPE)
        ),
        contentfulEntry?.getField(DISPLAY_TYPE)
    )

    companion object {

        const val GUIDED_WORKOUT_LIST = "guidedWorkoutsV2"
        const val WORKOUT_CATEGORY_TYPE = "type"
        const val WORKOUT_IMAGE_URL = "heroImage"
        const val DISPLAY_TYPE = "displayAsThumbnails"
        const val WORKOUT_DISPLAY_ORDER = "displayOrder"

    }
}
