package renverio.data.local.contentfulvod

import java.io.Serializable

/**
 * Common parent of the workout models that a feed list can hold next to GuidedWorkout.
 */
open class BaseGuidedWorkout : Serializable
