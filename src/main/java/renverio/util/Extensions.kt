/*
 * Extension functions that turn guided workout data into list-row binding data, start
 * VideoActivityNoHrm with playback extras, and send analytics screen views and events through
 * CustomAnalyticsTracker. Each tracking function builds a fresh string map with fixed keys (gaCat,
 * gaAct, gaLab and gaVal for events; section and subsection for screens). It merges in attribute
 * maps from the private helpers at the end of the file, which read the workout, the wearable
 * currently held by WearableRepository, the orientation and the playback times. It then calls
 * trackScreen or trackEvent exactly once. Nothing is stored between calls. Video and audio
 * variants mirror each other, differing only in workout type, the videoplay or audioplay path
 * segment, contentType and event name.
 */
package renverio.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import com.tortavio.analytics.customTool.CustomAnalyticsTracker
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.MembershipType
import com.tortavio.util.classes.PermissionsHelper
import com.tortavio.util.functions.extensions.removeWhiteSpaceToLower
import java.util.Locale
import renverio.activity.VideoActivityNoHrm
import renverio.data.local.contentfulvod.GuidedAudioWorkout
import renverio.data.local.contentfulvod.GuidedWorkout
import renverio.data.local.contentfulvod.GuidedWorkoutBaseFeedV2
import renverio.viewholder.baseviewholders.GuidedWorkoutBaseFeedViewHolder

/**
 * Shared literals read by many functions below: guidedWorkoutCat is the gaCat of every guided
 * workout event, the two ContentType values fill contentType, and atHome is the At Home
 * subsection. Editing one changes every event that reads it.
 */
const val guidedWorkoutCat = "Guided Workouts"
const val ContentTypeVideo = "Video"
const val ContentTypeAudio = "Audio"
const val startWorkoutAct = "Start Workout"
const val selectWorkoutAct = "Select Workout"
const val screenSwipeAct = "Screen Swipe"
const val atHome = "At Home"
/**
 * Returns the first locale of the current resource configuration. Android's LocaleList.get returns
 * null for an index outside the list, and the !! turns such a null into a NullPointerException
 * rather than a fallback locale.
 */
fun Context.getCurrentLocale(): Locale {
    return this.resources.configuration.locales.get(0)!!
}


/**
 * Builds the header data for a feed row from the first pair of guidedWorkoutsList; the subtitle
 * always comes from the feed itself, while the icon, title, description, HRM texts and poster come
 * from the workout.
 */
fun GuidedWorkoutBaseFeedV2.getBindingData(): GuidedWorkoutBaseFeedViewHolder.BaseFeedData? {
    val data = guidedWorkoutsList
    var finalData: GuidedWorkoutBaseFeedViewHolder.BaseFeedData? = null

    // Only the first pair of the list is read. A null or empty list yields null.
    val first = data?.guidedWorkoutList?.firstOrNull()?.first

    // Fills finalData from the video workout of the first pair when that element is present.
    first?.let {
        finalData = GuidedWorkoutBaseFeedViewHolder.BaseFeedData(
            it.workoutType?.icon,
            it.title,
            this.subTitle,
            it.description,
            it.hrmContent?.description,
            it.hrmContent?.title,
            it.posterImageUrl
        )
    }
    // Runs after the block above, so when the first pair also holds a second, audio element, its
    // values replace those built from the first element. For example, a pair of (video, audio)
    // yields the audio workout's title and poster.
    data?.guidedWorkoutList?.firstOrNull()?.second?.let {
        val second = it as GuidedAudioWorkout
        finalData = GuidedWorkoutBaseFeedViewHolder.BaseFeedData(
            second.workoutType?.icon,
            second.title,
            this.subTitle,
            second.description,
            second.hrmContent?.description,
            second.hrmContent?.title,
            second.posterImageUrl
        )
    }



    // Null only when the list is null or empty, or when both elements of the first pair are null.
    return finalData
}

/**
 * Opens VideoActivityNoHrm for this workout only when it has a title and at least one non-empty
 * video URL; otherwise the call does nothing and gives no feedback.
 */
fun GuidedWorkout.launchNoHRMVideo(context: Context) {
    // The HLS URL is checked first, so a workout that has both URLs always plays the HLS stream,
    // with video_hls set to true.
    if (this.title != null && this.video?.videoUrlHls?.isNotEmpty() == true) {
        val intent = Intent(context, VideoActivityNoHrm::class.java)
        // The whole workout goes into the intent under its own key, alongside the separate title
        // and URL extras, so the type must be one that Intent.putExtra accepts.
        intent.putExtra("WORKOUT_VOD_DATA_KEY", this)
        intent.putExtra("video_title", this.title)
        val videoUrl = this.video?.videoUrlHls
        intent.putExtra("video_url", videoUrl)
        intent.putExtra("video_hls", true)
        intent.putExtra("should_hide_system_ui", false)
        intent.putExtra("should_hide_close_button", false)
        context.startActivity(intent)
    } else if (this.title != null && this.video?.mediaUrl?.isNotEmpty() == true) {
        // Fallback when the HLS URL is null or empty: plays mediaUrl and sends video_hls as false
        // so the receiver can tell the two sources apart.
        val intent = Intent(context, VideoActivityNoHrm::class.java)
        intent.putExtra("WORKOUT_VOD_DATA_KEY", this)
        intent.putExtra("video_title", this.title)
        val videoUrl = this.video?.mediaUrl
        intent.putExtra("video_url", videoUrl)
        intent.putExtra("video_hls", false)
        intent.putExtra("should_hide_system_ui", false)
        intent.putExtra("should_hide_close_button", false)
        context.startActivity(intent)
    }

}


/**
 * Audio counterpart that starts the same activity, requiring a title and a non-empty audioUrl;
 * with either missing nothing is launched.
 */
fun GuidedAudioWorkout.launchNoHRMVideo(context: Context) {
    if (this.title != null && this.audio?.audioUrl?.isNotEmpty() == true) {
        val intent = Intent(context, VideoActivityNoHrm::class.java)
        // Uses WORKOUT_AUDIO_DATA_KEY instead of the video key, which is how the receiving
        // activity can tell an audio workout from a video one.
        intent.putExtra("WORKOUT_AUDIO_DATA_KEY", this)
        intent.putExtra("video_title", this.title)
        val audioUrl = this.audio?.audioUrl
        // The audio URL is sent under the same video_url and video_title keys as video playback,
        // with video_hls set to true.
        intent.putExtra("video_url", audioUrl)
        intent.putExtra("video_hls", true)
        intent.putExtra("should_hide_system_ui", false)
        intent.putExtra("should_hide_close_button", false)
        context.startActivity(intent)
    }

}

/* ---------- ATHOME SCREEN VIEWS ---------- */
fun CustomAnalyticsTracker.trackVideoPlaybackScreenView(context: Context, wearableRepository: WearableRepository, guidedWorkout: GuidedWorkout?) {
    // Screen view for video playback. It carries section, subsection, contentType, wearable
    // attributes and workout attributes, but no orientation or playback times.
    val properties = HashMap<String, String?>()
    properties["section"] = "Splat"
    properties["subsection"] = "Workouts Video Play"
    properties["contentType"] = ContentTypeVideo
    // Adds wearable and wearableVersion only when a device is connected; otherwise the helper
    // contributes nothing.
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))

    // The screen name embeds the raw title before removeWhiteSpaceToLower runs, so a null workout
    // or title puts the text null into the name.
    trackScreen("splat:athome:videoplay:${guidedWorkout?.title}".removeWhiteSpaceToLower(), properties)
}

/**
 * Audio twin of the screen view above, using the audioplay segment, the Audio content type and the
 * audio workout attributes.
 */
fun CustomAnalyticsTracker.trackAudioPlaybackScreenView(context: Context, wearableRepository: WearableRepository, guidedAudioWorkout: GuidedAudioWorkout?) {
    val properties = HashMap<String, String?>()
    properties["section"] = "Splat"
    properties["subsection"] = "Workouts Audio Play"
    properties["contentType"] = ContentTypeAudio
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))

    trackScreen("splat:athome:audioplay:${guidedAudioWorkout?.title}".removeWhiteSpaceToLower(), properties)
}

/* ---------- RESUME & PAUSE EVENTS ---------- */


fun CustomAnalyticsTracker.trackVideoPauseEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedWorkout: GuidedWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
) {
    // Pause event for video. The map here is non-null String to String, so only the non-null maps
    // the helpers return can be merged into it.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Video Pause"
    // String templates print a null workout or null fields as the text null, so a missing workout
    // gives the label null:null. The start-workout events further down use orEmpty and give a bare
    // colon instead.
    properties["gaLab"] = "${guidedWorkout?.categoryType}:${guidedWorkout?.title}"
    properties["gaVal"] = "splat:athome:videoplay:${guidedWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeVideo
    // The helper maps use keys that never overlap with each other or with the keys set above, so
    // the order of these putAll calls does not change the final map.
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getDeviceOrientation(orientation))
    // This function takes videoTimeTotal before videoPlayedTime, but the helper's parameters are
    // (passed, played, total). Arguments are therefore passed in the helper's order, not in this
    // function's order.
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    // The event name and gaAct are the only fields that tell pause, resume and the other playback
    // events apart; the attribute set is the same.
    trackEvent("guidedWorkoutVideoPause", properties)
}

/**
 * Audio pause: same fields and helpers as the video pause, with the audio workout attributes, the
 * audioplay segment in gaVal and the Audio content type.
 */
fun CustomAnalyticsTracker.trackAudioPauseEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedAudioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
) {
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Audio Pause"
    properties["gaLab"] = "${guidedAudioWorkout?.categoryType}:${guidedAudioWorkout?.title}"
    properties["gaVal"] = "splat:athome:audioplay:${guidedAudioWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeAudio
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getDeviceOrientation(orientation))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutAudioPause", properties)
}

fun CustomAnalyticsTracker.trackVideoResumeEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedWorkout: GuidedWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
) {
    // Resume event for video; identical to the pause event apart from gaAct and the event name.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Video Resume"
    properties["gaLab"] = "${guidedWorkout?.categoryType}:${guidedWorkout?.title}"
    properties["gaVal"] = "splat:athome:videoplay:${guidedWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeVideo
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getDeviceOrientation(orientation))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutVideoResume", properties)
}

fun CustomAnalyticsTracker.trackAudioResumeEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedAudioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
) {
    // Audio resume; mirrors the video resume with audio values.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Audio Resume"
    properties["gaLab"] = "${guidedAudioWorkout?.categoryType}:${guidedAudioWorkout?.title}"
    properties["gaVal"] = "splat:athome:audioplay:${guidedAudioWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeAudio
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getDeviceOrientation(orientation))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutAudioResume", properties)
}

/* ---------- FINISH EVENT ---------- */


fun CustomAnalyticsTracker.trackVideoFinishEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedWorkout: GuidedWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
) {
    // Finish event for video. Its gaAct is the same as the audio finish, so contentType and the
    // event name are what separate the two.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Workout Finish"
    properties["gaLab"] = "${guidedWorkout?.categoryType}:${guidedWorkout?.title}"
    properties["gaVal"] = "splat:athome:videoplay:${guidedWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeVideo
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))
    properties.putAll(getDeviceOrientation(orientation))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutVideoFinish", properties)
}


fun CustomAnalyticsTracker.trackAudioFinishEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedAudioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
) {
    // Audio finish; same gaAct as the video finish, distinguished by contentType and the event
    // name.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Workout Finish"
    properties["gaLab"] = "${guidedAudioWorkout?.categoryType}:${guidedAudioWorkout?.title}"
    properties["gaVal"] = "splat:athome:audioplay:${guidedAudioWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeAudio
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))
    properties.putAll(getDeviceOrientation(orientation))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutAudioFinish", properties)
}


/* ---------- START VIDEO / AUDIO EVENT ---------- */


fun CustomAnalyticsTracker.trackVideoStartEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedWorkout: GuidedWorkout?,
    orientation: Int
) {
    // Start-of-playback event for video. No playback times exist yet, so getWorkoutTimes is not
    // merged and the event has no timeLengthWorkout, videoTime or guidedVideoViewed keys.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Video Play"
    properties["gaLab"] = "${guidedWorkout?.categoryType}:${guidedWorkout?.title}"
    properties["gaVal"] = "splat:athome:videoplay:${guidedWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeVideo
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getDeviceOrientation(orientation))

    trackEvent("guidedWorkoutVideoPlay", properties)
}


fun CustomAnalyticsTracker.trackAudioStartEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedAudioWorkout: GuidedAudioWorkout?,
    orientation: Int
) {
    // Audio start; like the video start it omits the playback time attributes.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Audio Play"
    properties["gaLab"] = "${guidedAudioWorkout?.categoryType}:${guidedAudioWorkout?.title}"
    properties["gaVal"] = "splat:athome:audioplay:${guidedAudioWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeAudio

    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getDeviceOrientation(orientation))

    trackEvent("guidedWorkoutAudioPlay", properties)
}

/* ---------- CANCEL VIDEO OR AUDIO EVENT ---------- */

fun CustomAnalyticsTracker.trackVideoCancelExitEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedWorkout: GuidedWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
) {
    // Cancel-exit event for video, with the full set of attributes including playback times; gaAct
    // is shared with the audio variant.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Workout Cancel Exit"
    properties["gaLab"] = "${guidedWorkout?.categoryType}:${guidedWorkout?.title}"
    properties["gaVal"] = "splat:athome:videoplay:${guidedWorkout?.title}".removeWhiteSpaceToLower()


    properties["contentType"] = ContentTypeVideo
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))
    properties.putAll(getDeviceOrientation(orientation))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutVideoCancelExit", properties)
}


fun CustomAnalyticsTracker.trackAudioCancelExitEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedAudioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
) {
    // Audio cancel-exit; same gaAct as the video version, told apart by contentType and the event
    // name.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Workout Cancel Exit"
    properties["gaLab"] = "${guidedAudioWorkout?.categoryType}:${guidedAudioWorkout?.title}"
    properties["gaVal"] = "splat:athome:audioplay:${guidedAudioWorkout?.title}".removeWhiteSpaceToLower()


    properties["contentType"] = ContentTypeAudio
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))
    properties.putAll(getDeviceOrientation(orientation))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutAudioCancelExit", properties)
}

/* ---------- EXIT VIDEO OR AUDIO EVENT ---------- */


fun CustomAnalyticsTracker.trackVideoExitEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedWorkout: GuidedWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
    exitMethod: String
) {
    // Exit event whose gaAct is whatever exitMethod the caller passes, so the exit action label is
    // decided by the caller rather than fixed here.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = exitMethod
    properties["gaLab"] = "${guidedWorkout?.categoryType}:${guidedWorkout?.title}"
    properties["gaVal"] = "splat:athome:videoplay:${guidedWorkout?.title}".removeWhiteSpaceToLower()


    properties["contentType"] = ContentTypeVideo
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))
    properties.putAll(getDeviceOrientation(orientation))

    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutVideoExit", properties)
}


fun CustomAnalyticsTracker.trackAudioExitEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedAudioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
    exitMethod: String
) {
    // Audio exit; gaAct is again taken from the caller's exitMethod.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = exitMethod
    properties["gaLab"] = "${guidedAudioWorkout?.categoryType}:${guidedAudioWorkout?.title}"
    properties["gaVal"] = "splat:athome:audioplay:${guidedAudioWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeAudio
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))

    properties.putAll(getDeviceOrientation(orientation))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutAudioExit", properties)
}


/* ---------- SAVE VIDEO OR AUDIO EVENT ---------- */


fun CustomAnalyticsTracker.trackVideoSaveEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedWorkout: GuidedWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
    saveDecision: String
) {
    // Save event whose gaAct is the caller's saveDecision. The video and audio variants send the
    // same event name, so contentType is the only field that separates them.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = saveDecision
    properties["gaLab"] = "${guidedWorkout?.categoryType}:${guidedWorkout?.title}"
    properties["gaVal"] = "splat:athome:videoplay:${guidedWorkout?.title}".removeWhiteSpaceToLower()


    properties["contentType"] = ContentTypeVideo
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))
    properties.putAll(getDeviceOrientation(orientation))

    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutSave", properties)
}


fun CustomAnalyticsTracker.trackAudioSaveEvent(
    context: Context,
    wearableRepository: WearableRepository,
    guidedAudioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutTimePassed: Long?,
    videoTimeTotal: Long?,
    videoPlayedTime: Long?,
    saveDecision: String
) {
    // Audio save; it emits the same event name as the video save, distinguished only by the Audio
    // content type.
    val properties = HashMap<String, String>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = saveDecision
    properties["gaLab"] = "${guidedAudioWorkout?.categoryType}:${guidedAudioWorkout?.title}"
    properties["gaVal"] = "splat:athome:audioplay:${guidedAudioWorkout?.title}".removeWhiteSpaceToLower()

    properties["contentType"] = ContentTypeAudio
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))

    properties.putAll(getDeviceOrientation(orientation))
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getWorkoutTimes(workoutTimePassed, videoPlayedTime, videoTimeTotal))

    trackEvent("guidedWorkoutSave", properties)
}


/* ---------- ATHOME SCREEN VIEWS ---------- */

    fun CustomAnalyticsTracker.trackAtHomeTabScreenView() {
        // Main At Home screen view, with a fixed screen name and no workout or device attributes.
        val properties = HashMap<String, String?>()
        properties["section"] = "Splat"
        properties["subsection"] = atHome

        trackScreen("splat:athome:main", properties)
    }


    fun CustomAnalyticsTracker.trackAtHomeCategoryDetailsScreenView(category: String) {
        // The category is inserted into the screen name before removeWhiteSpaceToLower is applied;
        // the subsection stays the fixed At Home value.
        val properties = HashMap<String, String?>()
        properties["section"] = "Splat"
        properties["subsection"] = atHome

        trackScreen("splat:athome:$category".removeWhiteSpaceToLower(), properties)
    }

    fun CustomAnalyticsTracker.trackAtHomeContentDetailsScreenView(category: String, workoutName: String) {
        // Unlike the screen name below, the subsection keeps the category exactly as passed,
        // because removeWhiteSpaceToLower is applied only to the screen name.
        val properties = HashMap<String, String?>()
        properties["section"] = "Splat"
        properties["subsection"] = "$atHome:$category"

        trackScreen("splat:athome:${category}:$workoutName".removeWhiteSpaceToLower(), properties)
    }

    fun CustomAnalyticsTracker.trackAtHomeSearchingForDeviceScreenView() {
        // Screen view for the device search screen, filed under the Profile section and Account
        // subsection rather than Splat.
        val properties = HashMap<String, String?>()
        properties["section"] = "Profile"
        properties["subsection"] = "Account"

        trackScreen("profile:account:searchingfordevice", properties)
    }
fun CustomAnalyticsTracker.trackScrollOOSWList() {
    // Swipe event on the out-of-studio list, with a fixed label and gaVal and no position or
    // workout data.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = "Out-of-studio Workouts"
    properties["gaAct"] = screenSwipeAct
    properties["gaLab"] = "Out of Studio"
    properties["gaVal"] = "splat:athome:main"

    trackEvent("outOfStudioSwipe", properties)
}

    fun CustomAnalyticsTracker.trackTapOutOfStudioWorkout(workoutName: String, position: String) {
        // Selection on the out-of-studio list. The position is passed through as a string, exactly
        // as the caller formats it.
        val properties = HashMap<String, String?>()
        properties["gaCat"] = "Out-of-studio Workouts"
        properties["gaAct"] = "Select Workout Type"
        properties["gaLab"] = workoutName
        properties["gaVal"] = "splat:athome:main"
        properties["position"] = position

        trackEvent("outOfStudioSelection", properties)
    }


    fun CustomAnalyticsTracker.trackScrollGuidedWorkout(categoryType: String) {
        // Swipe within a guided workout category row; the category type becomes the label as
        // given.
        val properties = HashMap<String, String?>()
        properties["gaCat"] = guidedWorkoutCat
        properties["gaAct"] = screenSwipeAct
        properties["gaLab"] = categoryType
        properties["gaVal"] = "splat:athome:main"

        trackEvent("guidedWorkoutSwipe", properties)
    }


    fun CustomAnalyticsTracker.trackTapGuidedWorkout(categoryType: String, workoutName: String, position: String) {
        // Selection from the main screen, recorded with the main screen as gaVal.
        val properties = HashMap<String, String?>()
        properties["gaCat"] = guidedWorkoutCat
        properties["gaAct"] = selectWorkoutAct
        properties["gaLab"] = "$categoryType:$workoutName"
        properties["gaVal"] = "splat:athome:main"
        properties["position"] = position

        trackEvent("guidedWorkoutSelect", properties)
    }


    fun CustomAnalyticsTracker.trackTapCategoryDetailGuidedWorkout(categoryType: String, workoutName: String, position: String) {
        // Same event name and label as the main-screen selection, but gaVal is the category screen
        // path, which is how the two origins are told apart.
        val properties = HashMap<String, String?>()
        properties["gaCat"] = guidedWorkoutCat
        properties["gaAct"] = selectWorkoutAct
        properties["gaLab"] = "$categoryType:$workoutName"
        properties["gaVal"] = "splat:athome:$categoryType".removeWhiteSpaceToLower()
        properties["position"] = position

        trackEvent("guidedWorkoutSelect", properties)
    }

fun CustomAnalyticsTracker.trackWorkoutDetailsStartGuidedWorkout(guidedWorkout: GuidedWorkout?) {
    // orEmpty replaces null category or title with an empty string, so a null workout gives the
    // label : rather than null:null.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = startWorkoutAct
    properties["gaLab"] = "${guidedWorkout?.categoryType.orEmpty()}:${guidedWorkout?.title.orEmpty()}"
    properties["gaVal"] = "splat:athome:${guidedWorkout?.categoryType.orEmpty()}:${guidedWorkout?.title.orEmpty()}".removeWhiteSpaceToLower()
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))

    trackEvent("guidedWorkoutStart", properties)
}


fun CustomAnalyticsTracker.trackWorkoutDetailsStartGuidedAudioWorkout(guidedAudioWorkout: GuidedAudioWorkout?) {
    // Audio counterpart of the start-workout event, with the same orEmpty handling and the audio
    // workout attributes.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = startWorkoutAct
    properties["gaLab"] = "${guidedAudioWorkout?.categoryType.orEmpty()}:${guidedAudioWorkout?.title.orEmpty()}"
    properties["gaVal"] = "splat:athome:${guidedAudioWorkout?.categoryType.orEmpty()}:${guidedAudioWorkout?.title.orEmpty()}".removeWhiteSpaceToLower()
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))

    trackEvent("guidedWorkoutStart", properties)
}

/* ---------- SEARCHING FOR DEVICE VIEW ---------- */

fun CustomAnalyticsTracker.trackSearchingForDeviceConnectionFailed(context: Context, guidedWorkout: GuidedWorkout?, device: BluetoothDevice?) {
    // Connection failure while searching for a device. It sends only workout attributes and no
    // wearable attributes.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Connection Failed"
    // The label is set only when Bluetooth permission is granted, a device is given and its name
    // is non-null; otherwise gaLab is absent from the map rather than empty.
    if (PermissionsHelper.checkBluetoothPermission(context) && device != null) device.name?.let { properties["gaLab"] = it }
    properties["gaVal"] = "profile:account:searchingfordevice"
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))

    trackEvent("connectionFailed", properties)
}


fun CustomAnalyticsTracker.trackSearchingForDeviceNoneFound(context: Context, wearableRepository: WearableRepository, guidedWorkout: GuidedWorkout?) {
    // No-device-found event. The wearable attributes are read from the repository's current value
    // at call time and are usually empty here.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "No Device Found"
    properties["gaVal"] = "profile:account:searchingfordevice"
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))

    trackEvent("noDeviceFound", properties)
}


fun CustomAnalyticsTracker.trackSearchingForDeviceTryAgain(context: Context, wearableRepository: WearableRepository, guidedWorkout: GuidedWorkout?) {
    // Try-again tap for a video workout.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Device Try Again"
    properties["gaVal"] = "profile:account:searchingfordevice"
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))

    trackEvent("tryAgainButtonTap", properties)
}


/**
 * Overload for audio workouts. Because two overloads differ only in workout type, calling with a
 * bare null literal is ambiguous and needs a typed argument.
 */
fun CustomAnalyticsTracker.trackSearchingForDeviceTryAgain(context: Context, wearableRepository: WearableRepository, guidedAudioWorkout: GuidedAudioWorkout?) {
    val properties = HashMap<String, String?>()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Device Try Again"
    properties["gaVal"] = "profile:account:searchingfordevice"
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))

    trackEvent("tryAgainButtonTap", properties)
}


fun CustomAnalyticsTracker.trackSearchingForDeviceProceed(context: Context, wearableRepository: WearableRepository, guidedWorkout: GuidedWorkout?) {
    // Proceed tap for a video workout; the same wearable and workout attributes as try-again, with
    // a different gaAct and event name.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Device Proceed"
    properties["gaVal"] = "profile:account:searchingfordevice"
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))

    trackEvent("proceedButtonTap", properties)
}


fun CustomAnalyticsTracker.trackSearchingForDeviceProceed(context: Context, wearableRepository: WearableRepository, guidedAudioWorkout: GuidedAudioWorkout?) {
    // Audio overload of the proceed tap; a bare null argument is ambiguous between the two
    // overloads.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Device Proceed"
    properties["gaVal"] = "profile:account:searchingfordevice"
    properties.putAll(getConnectedDeviceAttrs(context, wearableRepository))
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))

    trackEvent("proceedButtonTap", properties)
}


/* ---------- TAP PURCHASE HRM EVENT ---------- */


fun CustomAnalyticsTracker.trackTapPurchaseHRMButton(guidedWorkout: GuidedWorkout?) {
    // Purchase HRM tap, built like the start-workout event with orEmpty fallbacks in both the
    // label and gaVal.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Purchase HRM"
    properties["gaLab"] = "${guidedWorkout?.categoryType.orEmpty()}:${guidedWorkout?.title.orEmpty()}"
    properties["gaVal"] = "splat:athome:${guidedWorkout?.categoryType.orEmpty()}:${guidedWorkout?.title.orEmpty()}".removeWhiteSpaceToLower()
    properties.putAll(getGuidedWorkoutAttrs(guidedWorkout))

    trackEvent("guidedWorkoutPurchaseHRM", properties)
}



fun CustomAnalyticsTracker.trackTapPurchaseHRMButton(guidedAudioWorkout: GuidedAudioWorkout?) {
    // Audio overload of the purchase event; a bare null argument is ambiguous between the two
    // overloads.
    val properties = HashMap<String, String?>()
    properties["gaCat"] = guidedWorkoutCat
    properties["gaAct"] = "Purchase HRM"
    properties["gaLab"] = "${guidedAudioWorkout?.categoryType.orEmpty()}:${guidedAudioWorkout?.title.orEmpty()}"
    properties["gaVal"] = "splat:athome:${guidedAudioWorkout?.categoryType.orEmpty()}:${guidedAudioWorkout?.title.orEmpty()}".removeWhiteSpaceToLower()
    properties.putAll(getGuidedAudioWorkoutAttrs(guidedAudioWorkout))



    trackEvent("guidedWorkoutPurchaseHRM", properties)
}


/* ---------- PERMISSON ANALYTICS ---------- */

    /* Screen View */
    fun CustomAnalyticsTracker.trackPermissionsScreenView(membershipType: MembershipType, memberUUID: String) {
         // Permissions screen view that carries the membership type's analyticsName and the member
         // UUID passed by the caller.
         val properties = HashMap<String, String?>()
         properties["section"] = "Profile"
         properties["subsection"] = "AccountAccess"
         properties["membershipType"] = membershipType.analyticsName
         properties["memberuuid"] = memberUUID

         trackScreen("profile:accountaccess:permissions", properties)
    }


    /* Location Permission */
    fun CustomAnalyticsTracker.trackLocationPermissionToggle(isPermissionAllowed: Boolean, isEnableLocation: Boolean, membershipType: MembershipType, memberUUID: String) {
        // gaLab reflects the in-app location switch, while locationPermission separately reflects
        // whether the system permission is granted, so the two can disagree.
        val properties = HashMap<String, String?>()
        properties["gaCat"] = "Profile"
        properties["gaAct"] = "locationPermissionToggle"
        properties["gaLab"] = if (isEnableLocation) "Location On" else "Location Off"
        properties["gaVal"] = "profile:accountaccess:permissions"
        properties["locationPermission"] = if (isPermissionAllowed) "Allowed" else "Not Allowed"
        properties["membershipType"] = membershipType.analyticsName
        properties["memberuuid"] = memberUUID

        trackEvent("locationPermissionToggle", properties)
    }

    fun CustomAnalyticsTracker.trackNotificationPermissionToggle(
        isPermissionAllowed: Boolean,
        isEnableNotification: Boolean,
        membershipType: MembershipType,
        memberUUID: String
    ) {
        // Same shape as the location toggle: the label comes from the notification switch and
        // notificationsPermission from the granted flag.
        val properties = HashMap<String, String?>()
        properties["gaCat"] = "Profile"
        properties["gaAct"] = "notificationPermissionToggle"
        properties["gaLab"] = if (isEnableNotification) "Notifications On" else "Notifications Off"
        properties["gaVal"] = "profile:accountaccess:permissions"
        properties["notificationsPermission"] = if (isPermissionAllowed) "Allowed" else "Not Allowed"
        properties["membershipType"] = membershipType.analyticsName
        properties["memberuuid"] = memberUUID

        trackEvent("notificationPermissionToggle", properties)

    }

    fun CustomAnalyticsTracker.trackCalendarPermissionToggle(
        isPermissionAllowed: Boolean,
        isEnableCalendar: Boolean,
        membershipType: MembershipType,
        memberUUID: String
    ) {
        // Calendar toggle, following the same split between the switch state in gaLab and the
        // granted state.
        val properties = HashMap<String, String?>()
        properties["gaCat"] = "Profile"
        properties["gaAct"] = "calendarPermissionToggle"
        properties["gaLab"] = if (isEnableCalendar) "Calendar On" else "Calendar Off"
        properties["gaVal"] = "profile:accountaccess:permissions"
        properties["calendarPermission"] = if (isPermissionAllowed) "Allowed" else "Not Allowed"
        properties["membershipType"] = membershipType.analyticsName
        properties["memberuuid"] = memberUUID

        trackEvent("calendarPermissionToggle", properties)
    }

    fun CustomAnalyticsTracker.trackFileDownloadPermissionToggle(
        isPermissionAllowed: Boolean,
        isEnableFileDownload: Boolean,
        membershipType: MembershipType,
        memberUUID: String
    ) {
        // File download toggle. Its gaAct and event name spell filedownload in lower case, unlike
        // the fileDownloadPermission key.
        val properties = HashMap<String, String?>()
        properties["gaCat"] = "Profile"
        properties["gaAct"] = "filedownloadPermissionToggle"
        properties["gaLab"] = if (isEnableFileDownload) "File Download On" else "File Download Off"
        properties["gaVal"] = "profile:accountaccess:permissions"
        properties["fileDownloadPermission"] = if (isPermissionAllowed) "Allowed" else "Not Allowed"
        properties["membershipType"] = membershipType.analyticsName
        properties["memberuuid"] = memberUUID

        trackEvent("filedownloadPermissionToggle", properties)
    }

    /* ---------- ATTRIBUTE FUNCTIONS ---------- */
private fun getWorkoutTimes(workoutTimePassed: Long?, videoPlayedTime: Long?, videoTimeTotal: Long?): Map<String, String> {
    // Builds the playback time attributes. Values are written as decimal strings of whatever time
    // unit the caller uses.
    val attrs = HashMap<String, String>()

    // Falls back to videoPlayedTime when workoutTimePassed is null. If both are null, the stored
    // text is null, because Long?.toString() prints null.
    workoutTimePassed?.let { attrs["timeLengthWorkout"] = workoutTimePassed.toString() } ?: run { attrs["timeLengthWorkout"] = videoPlayedTime.toString() }

    // Negative played times are sent as 0. A null played time leaves videoTime out entirely.
    videoPlayedTime?.let {
        if (it >= 0) attrs["videoTime"] = it.toString() else attrs["videoTime"] = "0"
    }

    // The percentage needs both values. For example, played 45000 and total 180000 gives 0.25 *
    // 100 = 25, stored as 25%.
    if (videoPlayedTime != null && videoTimeTotal != null) {
        // The raw played time is used here, so a negative value is not clamped. With a total of 0
        // the float quotient is NaN or infinite, and toInt maps these to 0, Int.MAX_VALUE or
        // Int.MIN_VALUE.
        val viewedPercentage = ((videoPlayedTime.toFloat() / videoTimeTotal.toFloat()) * 100).toInt()

        attrs["guidedVideoViewed"] = viewedPercentage.toString() + "%"
    }



    return attrs
}

private fun getDeviceOrientation(orientation: Int): Map<String, String> {
    val attrs = HashMap<String, String>()

    // Only the two Configuration orientation constants produce a value; any other int, such as
    // ORIENTATION_UNDEFINED, leaves deviceOrientation out.
    val orientationAttrs = when (orientation) {
        Configuration.ORIENTATION_PORTRAIT -> { mapOf("deviceOrientation" to "Portrait") }
        Configuration.ORIENTATION_LANDSCAPE -> { mapOf("deviceOrientation" to "Landscape") }
        else -> { mapOf() }
    }
    attrs.putAll(orientationAttrs)

    return attrs
}

private fun getConnectedDeviceAttrs(context: Context, wearableRepository: WearableRepository): Map<String, String> {
    // Reads the repository's current connectedDevice and firmware values at call time; the result
    // is empty when no device is connected.
    val attrs = HashMap<String, String>()

    wearableRepository.connectedDevice.value?.let { device ->
       val deviceName = if (PermissionsHelper.checkBluetoothPermission(context)) device.name else ""
        // Without Bluetooth permission the wearable name is the empty string. With permission, a
        // null device name is also sent as the empty string.
        attrs["wearable"] = deviceName.orEmpty()
        // The firmware version is added only when a device is connected and the version value is
        // non-null.
        wearableRepository.connectedDeviceFirmwareVersion.value?.let { attrs["wearableVersion"] = it }
    }

    return attrs
}

private fun getGuidedWorkoutAttrs(guidedWorkout: GuidedWorkout?): Map<String, String> {
    val attrs = HashMap<String, String>()

    // Keys are added only for non-null fields, so a null workout produces just the coach and
    // videoDuration entries.
    guidedWorkout?.title?.let { attrs["workoutName"] = it }
    // recommendsHrm maps true to Yes and false to No; a null value leaves hrmRequired out.
    guidedWorkout?.hrmContent?.recommendsHrm?.let { requiresHrm ->
        if (requiresHrm) attrs["hrmRequired"] = "Yes"
        else attrs["hrmRequired"] = "No"
    }
    guidedWorkout?.hrmContent?.recommendsHrm?.let { requiresHrm ->
        if (requiresHrm) attrs["hrmRequired"] = "Yes"
        else attrs["hrmRequired"] = "No"
    }
    guidedWorkout?.categoryType?.let { attrs["workoutCategoryType"] = it }
    // Both name parts fall back to an empty string, so a missing coach yields a single space
    // rather than an absent key.
    attrs["coach"] = "${guidedWorkout?.coach?.firstName.orEmpty()} ${guidedWorkout?.coach?.lastName.orEmpty()}"
    // The duration value is converted with toInt and then to text; a missing duration gives the
    // text null.
    attrs["videoDuration"] = guidedWorkout?.duration?.value?.toInt().toString()
    return attrs
}

/**
 * Audio twin of the video attribute helper. It writes the same keys, including videoDuration, from
 * the audio workout's fields.
 */
private fun getGuidedAudioWorkoutAttrs(guidedAudioWorkout: GuidedAudioWorkout?): Map<String, String> {
    val attrs = HashMap<String, String>()

    // As in the video helper, only non-null title, HRM flag and category produce keys.
    guidedAudioWorkout?.title?.let { attrs["workoutName"] = it }
    guidedAudioWorkout?.hrmContent?.recommendsHrm?.let { requiresHrm ->
        if (requiresHrm) attrs["hrmRequired"] = "Yes"
        else attrs["hrmRequired"] = "No"
    }
    guidedAudioWorkout?.hrmContent?.recommendsHrm?.let { requiresHrm ->
        if (requiresHrm) attrs["hrmRequired"] = "Yes"
        else attrs["hrmRequired"] = "No"
    }
    guidedAudioWorkout?.categoryType?.let { attrs["workoutCategoryType"] = it }
    // A missing coach again gives a single space.
    attrs["coach"] = "${guidedAudioWorkout?.coach?.firstName.orEmpty()} ${guidedAudioWorkout?.coach?.lastName.orEmpty()}"
    // A missing duration gives the text null, as in the video helper.
    attrs["videoDuration"] = guidedAudioWorkout?.duration?.value?.toInt().toString()

    return attrs
}
