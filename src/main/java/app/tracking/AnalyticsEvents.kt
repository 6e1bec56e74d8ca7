/*
 * Builds analytics properties for the guided-workout screens, audio and video playback, device
 * pairing and permission toggles, and sends them through AnalyticsTracker extension functions as
 * trackEvent or trackScreen calls. Each tracking function fills a fresh string map with fixed
 * category, action, label and value keys, then merges in maps from the private helpers for workout
 * details, the connected wearable, device orientation and playback timing. The helper maps share
 * no keys with each other or with the fixed keys, so the merge order does not change any value.
 * The file also launches VideoActivityNoHrm for an audio or video workout and turns a feed entry
 * into the data for a gradient card.
 */
package app.tracking

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import app.contentful.model.BaseFeedGuidedWorkout
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout
import app.feed.GradientCardViewHolder
import app.graphics.normalizeWhitespace
import analytics2.AnalyticsTracker
import com.tortavio.data.WearableRepository
import com.tortavio.data.local.MembershipType
import com.tortavio.util.classes.PermissionHandler
import renverio.activity.VideoActivityNoHrm

/**
 * Lint's MissingPermission check is suppressed because the device name is read only after the
 * runtime check on PermissionHandler.hasBluetoothConnect.
 */
@SuppressLint("MissingPermission")
private fun wearableProperties(context: Context, wearableRepository: WearableRepository) = mutableMapOf<String, String?>().apply {
    // Reads the repository's current values once, so a device that connects or disconnects after
    // this call does not show up in the event.
    wearableRepository.connectedDevice.value?.let {
        // When the Bluetooth-connect permission is missing, the key is still written with an empty
        // string instead of the name. The event therefore still shows that a device was connected.
        put(
            "wearable",
            if (PermissionHandler.hasBluetoothConnect(context)) it.name else ""
        )
        // The version key is left out, not set to null, when the repository has no firmware
        // version yet.
        wearableRepository.connectedDeviceFirmwareVersion.value?.apply { put("wearableVersion", this) }
    }
}

/**
 * Sends the audio play event: fixed Guided Workouts keys, then the workout, wearable and
 * orientation maps. There are no timing keys, unlike resume, pause, finish, exit, cancel and save.
 */
fun AnalyticsTracker.trackAudioPlay(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?,
    orientation: Int
) {
        // The map keeps insertion order, and the tracker receives it after every helper map has
        // been merged.
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = "Audio Play"
        // String concatenation turns a null title into the text "null". A null workout gives the
        // label "null:null", unlike the start and purchase events, which use an empty string.
        properties["gaLab"] = audioWorkout?.sectionTitle + ":" + audioWorkout?.title
        // normalizeWhitespace is applied to the whole prefixed string, so the fixed
        // "splat:athome:audioplay:" part passes through it too.
        properties["gaVal"] = ("splat:athome:audioplay:" + audioWorkout?.title).normalizeWhitespace()
        properties["contentType"] = "Audio"

        // The helper maps never reuse the keys gaCat, gaAct, gaLab, gaVal or contentType, so none
        // of the fixed values above can be overwritten here.
        properties.putAll(audioWorkoutProperties(audioWorkout))
        properties.putAll(wearableProperties(context, wearableRepository))

        // An orientation other than portrait or landscape adds nothing, and the event then has no
        // deviceOrientation key.
        properties.putAll(orientationProperties(orientation))

        trackEvent("guidedWorkoutAudioPlay", properties)
}

/**
 * Matches trackAudioPlay except for the action text, the event name and the added timing keys.
 */
fun AnalyticsTracker.trackAudioResume(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = "Audio Resume"
        properties["gaLab"] = audioWorkout?.sectionTitle + ":" + audioWorkout?.title
        properties["gaVal"] = ("splat:athome:audioplay:" + audioWorkout?.title).normalizeWhitespace()
        properties["contentType"] = "Audio"

        properties.putAll(audioWorkoutProperties(audioWorkout))
        properties.putAll(wearableProperties(context, wearableRepository))

        properties.putAll(orientationProperties(orientation))

        // timingProperties takes videoTime before videoLength, the reverse of this function's
        // parameter order, so the arguments are passed in swapped positions here on purpose.
        properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

        trackEvent("guidedWorkoutAudioResume", properties)
}

/**
 * Pause event, built the same way as resume with only the action text and event name changed.
 */
fun AnalyticsTracker.trackAudioPause(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = "Audio Pause"
        properties["gaLab"] = audioWorkout?.sectionTitle + ":" + audioWorkout?.title
        properties["gaVal"] = ("splat:athome:audioplay:" + audioWorkout?.title).normalizeWhitespace()
        properties["contentType"] = "Audio"

        properties.putAll(audioWorkoutProperties(audioWorkout))
        properties.putAll(wearableProperties(context, wearableRepository))

        properties.putAll(orientationProperties(orientation))

        properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

        trackEvent("guidedWorkoutAudioPause", properties)
}

/**
 * The action "Workout Finish" is the same for audio and video. Only the event name and contentType
 * tell the two apart.
 */
fun AnalyticsTracker.trackAudioFinish(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = "Workout Finish"
        properties["gaLab"] = audioWorkout?.sectionTitle + ":" + audioWorkout?.title
        properties["gaVal"] = ("splat:athome:audioplay:" + audioWorkout?.title).normalizeWhitespace()
        properties["contentType"] = "Audio"

        properties.putAll(audioWorkoutProperties(audioWorkout))
        properties.putAll(wearableProperties(context, wearableRepository))

        properties.putAll(orientationProperties(orientation))

        properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

        trackEvent("guidedWorkoutAudioFinish", properties)
}

/**
 * The action text comes from the caller's exitMethod, so the set of possible gaAct values for this
 * event depends on the call sites.
 */
fun AnalyticsTracker.trackAudioExit(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?,
    exitMethod: String
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = exitMethod
        properties["gaLab"] = audioWorkout?.sectionTitle + ":" + audioWorkout?.title
        properties["gaVal"] = ("splat:athome:audioplay:" + audioWorkout?.title).normalizeWhitespace()
        properties["contentType"] = "Audio"

        properties.putAll(audioWorkoutProperties(audioWorkout))
        properties.putAll(wearableProperties(context, wearableRepository))

        properties.putAll(orientationProperties(orientation))

        properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

        trackEvent("guidedWorkoutAudioExit", properties)
}

/**
 * The cancel-exit action text is shared with trackVodCancelExit, and only the event name differs.
 */
fun AnalyticsTracker.trackAudioCancelExit(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = "Workout Cancel Exit"
        properties["gaLab"] = audioWorkout?.sectionTitle + ":" + audioWorkout?.title
        properties["gaVal"] = ("splat:athome:audioplay:" + audioWorkout?.title).normalizeWhitespace()
        properties["contentType"] = "Audio"

        properties.putAll(audioWorkoutProperties(audioWorkout))
        properties.putAll(wearableProperties(context, wearableRepository))

        properties.putAll(orientationProperties(orientation))

        properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

        trackEvent("guidedWorkoutAudioCancelExit", properties)
}

/**
 * The action is the caller's saveDecision. The event name "guidedWorkoutSave" is shared with
 * trackVodSave, so contentType "Audio" is the only field that tells the two apart.
 */
fun AnalyticsTracker.trackAudioSave(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?,
    saveDecision: String
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = saveDecision
        properties["gaLab"] = audioWorkout?.sectionTitle + ":" + audioWorkout?.title
        properties["gaVal"] = ("splat:athome:audioplay:" + audioWorkout?.title).normalizeWhitespace()
        properties["contentType"] = "Audio"

        properties.putAll(audioWorkoutProperties(audioWorkout))
        properties.putAll(wearableProperties(context, wearableRepository))

        properties.putAll(orientationProperties(orientation))

        properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

        trackEvent("guidedWorkoutSave", properties)
}

/**
 * Screen view for the audio player. It carries section keys instead of the ga* keys and has no
 * orientation or timing data.
 */
fun AnalyticsTracker.trackAudioPlayView(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["section"] = "Splat"
        properties["subsection"] = "Workouts Audio Play"
        properties["contentType"] = "Audio"

        properties.putAll(wearableProperties(context, wearableRepository))
        // Here the wearable map is merged before the workout map, the reverse of the event
        // functions. Because their keys are disjoint, the values are the same either way.
        properties.putAll(audioWorkoutProperties(audioWorkout))

        // A null workout or title gives the screen name "splat:athome:audioplay:null" before
        // normalization.
        trackScreen("splat:athome:audioplay:${audioWorkout?.title}".normalizeWhitespace(), properties)
}

/**
 * isPermissionEnabled drives the on/off label, and isPermissionGranted drives the separate
 * allowed/not-allowed key. The two can disagree, for example when the toggle is on but the system
 * has not granted the permission.
 */
fun AnalyticsTracker.trackLocationPermissionToggle(
    isPermissionGranted: Boolean,
    isPermissionEnabled: Boolean,
    membershipType: MembershipType,
    memberUUID: String
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Profile"
    properties["gaAct"] = "locationPermissionToggle"
    properties["gaLab"] = if (isPermissionEnabled) "Location On" else "Location Off"
    properties["gaVal"] = "profile:accountaccess:permissions"
    properties["locationPermission"] = if (isPermissionGranted) "Allowed" else "Not Allowed"
    properties["membershipType"] = membershipType.analyticsName
    // The member UUID goes into the properties unchanged, under a key with a different
    // capitalization from the parameter.
    properties["memberuuid"] = memberUUID

    trackEvent("locationPermissionToggle", properties)
}

/**
 * Same structure as the location toggle, with notification labels and the notificationsPermission
 * key.
 */
fun AnalyticsTracker.trackNotificationPermissionToggle(
    isPermissionGranted: Boolean,
    isPermissionEnabled: Boolean,
    membershipType: MembershipType,
    memberUUID: String
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Profile"
    properties["gaAct"] = "notificationPermissionToggle"
    properties["gaLab"] = if (isPermissionEnabled) "Notifications On" else "Notifications Off"
    properties["gaVal"] = "profile:accountaccess:permissions"
    properties["notificationsPermission"] = if (isPermissionGranted) "Allowed" else "Not Allowed"
    properties["membershipType"] = membershipType.analyticsName
    properties["memberuuid"] = memberUUID

    trackEvent("notificationPermissionToggle", properties)
}

/**
 * Same structure as the location toggle. The action and event name are all lowercase,
 * "filedownloadPermissionToggle", while the label says "File Download".
 */
fun AnalyticsTracker.trackFileDownloadPermissionToggle(
    isPermissionGranted: Boolean,
    isPermissionEnabled: Boolean,
    membershipType: MembershipType,
    memberUUID: String
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Profile"
    properties["gaAct"] = "filedownloadPermissionToggle"
    properties["gaLab"] =
        if (isPermissionEnabled) "File Download On" else "File Download Off"
    properties["gaVal"] = "profile:accountaccess:permissions"
    properties["fileDownloadPermission"] = if (isPermissionGranted) "Allowed" else "Not Allowed"
    properties["membershipType"] = membershipType.analyticsName
    properties["memberuuid"] = memberUUID

    trackEvent("filedownloadPermissionToggle", properties)
}

/**
 * Same structure as the location toggle, with calendar labels and the calendarPermission key.
 */
fun AnalyticsTracker.trackCalendarPermissionToggle(
    isPermissionGranted: Boolean,
    isPermissionEnabled: Boolean,
    membershipType: MembershipType,
    memberUUID: String
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Profile"
    properties["gaAct"] = "calendarPermissionToggle"
    properties["gaLab"] = if (isPermissionEnabled) "Calendar On" else "Calendar Off"
    properties["gaVal"] = "profile:accountaccess:permissions"
    properties["calendarPermission"] = if (isPermissionGranted) "Allowed" else "Not Allowed"
    properties["membershipType"] = membershipType.analyticsName
    properties["memberuuid"] = memberUUID

    trackEvent("calendarPermissionToggle", properties)
}

/**
 * Screen view for the permissions page. Its name matches the gaVal string that the four toggle
 * events send.
 */
fun AnalyticsTracker.trackAccountAccessPermissions(
    membershipType: MembershipType,
    memberUUID: String
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["section"] = "Profile"
    properties["subsection"] = "AccountAccess"
    properties["membershipType"] = membershipType.analyticsName
    properties["memberuuid"] = memberUUID

    trackScreen("profile:accountaccess:permissions", properties)
}

/**
 * Video counterpart of trackAudioPlay. It uses the "videoplay" path, contentType "Video" and
 * vodWorkoutProperties.
 */
fun AnalyticsTracker.trackVodPlay(context: Context, wearableRepository: WearableRepository, vod: GuidedWorkout?, orientation: Int) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Video Play"
    properties["gaLab"] = vod?.sectionTitle + ":" + vod?.title
    properties["gaVal"] = ("splat:athome:videoplay:" + vod?.title).normalizeWhitespace()
    properties["contentType"] = "Video"

    properties.putAll(vodWorkoutProperties(vod))
    properties.putAll(wearableProperties(context, wearableRepository))

    properties.putAll(orientationProperties(orientation))

    trackEvent("guidedWorkoutVideoPlay", properties)
}

/**
 * Maps the Configuration orientation constant to a single deviceOrientation entry, or to an empty
 * map for any other value, such as ORIENTATION_UNDEFINED.
 */
private fun orientationProperties(orientation: Int) : Map<String, String?> = mutableMapOf<String, String?>().apply {
    putAll(
        when(orientation) {
            // For example, ORIENTATION_PORTRAIT gives {"deviceOrientation": "Portrait"}.
            Configuration.ORIENTATION_PORTRAIT -> mapOf(
                "deviceOrientation" to "Portrait"
            )
            Configuration.ORIENTATION_LANDSCAPE -> mapOf(
                "deviceOrientation" to "Landscape"
            )
            else -> emptyMap()
        }
    )
}

/**
 * Builds the audio workout's detail keys. workoutName, hrmRequired and workoutCategoryType appear
 * only when their source is non-null, while coach and videoDuration are always written, even for a
 * null workout.
 */
private fun audioWorkoutProperties(audio: GuidedAudioWorkout?) = mutableMapOf<String, String?>().apply {
    audio?.title?.let {put("workoutName", it)}
    // hrmRequired becomes "Yes" or "No" from recommendsHrm. The block that follows writes the same
    // key from the same value, so the result is the same. When the workout, hrmContent or
    // recommendsHrm is null, the key is absent.
    audio?.hrmContent?.recommendsHrm?.let {
        if (it) {
            put("hrmRequired", "Yes")
        } else {
            put("hrmRequired", "No")
        }
    }
    audio?.hrmContent?.recommendsHrm?.let {
        if (it) {
            put("hrmRequired", "Yes")
        } else {
            put("hrmRequired", "No")
        }
    }
    audio?.sectionTitle?.let {put("workoutCategoryType", it)}
    // Each missing name becomes an empty string around the space. For example, first name "Ann"
    // with no last name gives "Ann ", and a null workout gives a single space.
    put("coach", (audio?.coach?.firstName ?: "") + " " + (audio?.coach?.lastName ?: ""))
    // The safe-call chain ends before toString, so a null duration becomes the text "null". A
    // present value is truncated by toInt first, so 12.9 gives "12".
    put("videoDuration", audio?.duration?.value?.toInt().toString())
}

/**
 * Video counterpart of audioWorkoutProperties. It has the same keys and the same null handling,
 * and reads from GuidedWorkout.
 */
private fun vodWorkoutProperties(vod: GuidedWorkout?) = mutableMapOf<String, String?>().apply {
    vod?.title?.let {put("workoutName", it)}
    vod?.hrmContent?.recommendsHrm?.let {
        if (it) {
            put("hrmRequired", "Yes")
        } else {
            put("hrmRequired", "No")
        }
    }
    vod?.hrmContent?.recommendsHrm?.let {
        if (it) {
            put("hrmRequired", "Yes")
        } else {
            put("hrmRequired", "No")
        }
    }
    vod?.sectionTitle?.let {put("workoutCategoryType", it)}
    put("coach", (vod?.coach?.firstName ?: "") + " " + (vod?.coach?.lastName ?: ""))
    put("videoDuration", vod?.duration?.value?.toInt().toString())
}

/**
 * Adds the playback timing keys. timeLengthWorkout is always written, videoTime only when known,
 * and guidedVideoViewed only when both videoTime and videoLength are known.
 */
private fun timingProperties(workoutLength: Long?, videoTime: Long?, videoLength: Long?) = mutableMapOf<String, String?>().apply {
    // workoutLength wins when present. Otherwise videoTime is used, and if that is null too the
    // value is the text "null".
    if (workoutLength == null) put("timeLengthWorkout", videoTime.toString()) else put(
        "timeLengthWorkout",
        workoutLength.toString()
    )

    // A negative position is reported as "0", so -300 gives "0" and 4500 gives "4500".
    videoTime?.let {
        if (videoTime >= 0) put("videoTime", videoTime.toString()) else put("videoTime", "0")
    }

    // The percentage is computed from the unclamped videoTime. The clamp above affects only the
    // videoTime key.
    if (videoTime != null && videoLength != null) {
        // For example, videoTime 90000 and videoLength 120000 give 75.0, sent as "75%", and 119999
        // of 120000 gives 99.99917, truncated to "99%". A videoLength of 0 makes the float
        // division give Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val videoPercentageSeen = (videoTime.toFloat() / videoLength.toFloat()) * 100.0f
        put("guidedVideoViewed", videoPercentageSeen.toInt().toString() + "%")
    }
}

/**
 * Video resume event. Like the audio version, it passes videoTime before videoLength to
 * timingProperties.
 */
fun AnalyticsTracker.trackVodResume(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Video Resume"
    properties["gaLab"] = vod?.sectionTitle + ":" + vod?.title
    properties["gaVal"] = ("splat:athome:videoplay:" + vod?.title).normalizeWhitespace()
    properties["contentType"] = "Video"

    properties.putAll(vodWorkoutProperties(vod))
    properties.putAll(wearableProperties(context, wearableRepository))

    properties.putAll(orientationProperties(orientation))

    properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

    trackEvent("guidedWorkoutVideoResume", properties)
}

/**
 * Video pause event, the same as resume except for the action text and event name.
 */
fun AnalyticsTracker.trackVodPause(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Video Pause"
    properties["gaLab"] = vod?.sectionTitle + ":" + vod?.title
    properties["gaVal"] = ("splat:athome:videoplay:" + vod?.title).normalizeWhitespace()
    properties["contentType"] = "Video"

    properties.putAll(vodWorkoutProperties(vod))
    properties.putAll(wearableProperties(context, wearableRepository))

    properties.putAll(orientationProperties(orientation))

    properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

    trackEvent("guidedWorkoutVideoPause", properties)
}

/**
 * Video finish event. It shares the "Workout Finish" action with audio, and the event name
 * differs.
 */
fun AnalyticsTracker.trackVodFinish(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Workout Finish"
    properties["gaLab"] = vod?.sectionTitle + ":" + vod?.title
    properties["gaVal"] = ("splat:athome:videoplay:" + vod?.title).normalizeWhitespace()
    properties["contentType"] = "Video"

    properties.putAll(vodWorkoutProperties(vod))
    properties.putAll(wearableProperties(context, wearableRepository))

    properties.putAll(orientationProperties(orientation))

    properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

    trackEvent("guidedWorkoutVideoFinish", properties)
}

/**
 * Video exit event. Like trackAudioExit, it takes the action text from exitMethod.
 */
fun AnalyticsTracker.trackVodExit(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?,
    exitMethod: String
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = exitMethod
        properties["gaLab"] = vod?.sectionTitle + ":" + vod?.title
        properties["gaVal"] = ("splat:athome:videoplay:" + vod?.title).normalizeWhitespace()
        properties["contentType"] = "Video"

        properties.putAll(vodWorkoutProperties(vod))
        properties.putAll(wearableProperties(context, wearableRepository))

        properties.putAll(orientationProperties(orientation))

        properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

        trackEvent("guidedWorkoutVideoExit", properties)
}

/**
 * Video cancel-exit event, with the same action text as the audio cancel.
 */
fun AnalyticsTracker.trackVodCancelExit(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = "Workout Cancel Exit"
        properties["gaLab"] = vod?.sectionTitle + ":" + vod?.title
        properties["gaVal"] = ("splat:athome:videoplay:" + vod?.title).normalizeWhitespace()
        properties["contentType"] = "Video"

        properties.putAll(vodWorkoutProperties(vod))
        properties.putAll(wearableProperties(context, wearableRepository))

        properties.putAll(orientationProperties(orientation))

        properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

        trackEvent("guidedWorkoutVideoCancelExit", properties)
}

/**
 * Sends the same event name as trackAudioSave, and contentType "Video" distinguishes it.
 */
fun AnalyticsTracker.trackVodSave(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?,
    orientation: Int,
    workoutLength: Long?,
    videoLength: Long?,
    videoTime: Long?,
    saveDecision: String
) {
        val properties: MutableMap<String, String?> = mutableMapOf()
        properties["gaCat"] = "Guided Workouts"
        properties["gaAct"] = saveDecision
        properties["gaLab"] = vod?.sectionTitle + ":" + vod?.title
        properties["gaVal"] = ("splat:athome:videoplay:" + vod?.title).normalizeWhitespace()
        properties["contentType"] = "Video"

        properties.putAll(vodWorkoutProperties(vod))
        properties.putAll(wearableProperties(context, wearableRepository))

        properties.putAll(orientationProperties(orientation))

        properties.putAll(timingProperties(workoutLength, videoTime, videoLength))

        trackEvent("guidedWorkoutSave", properties)
}

/**
 * Screen view for the video player. It has the same keys as the audio screen view, with the
 * "videoplay" path.
 */
fun AnalyticsTracker.trackVodPlayView(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["section"] = "Splat"
    properties["subsection"] = "Workouts Video Play"
    properties["contentType"] = "Video"

    properties.putAll(wearableProperties(context, wearableRepository))
    properties.putAll(vodWorkoutProperties(vod))

    trackScreen("splat:athome:videoplay:${vod?.title}".normalizeWhitespace(), properties)
}

/**
 * The category text becomes the last part of the screen name, and the subsection stays the fixed
 * "At Home".
 */
fun AnalyticsTracker.trackAtHomeCategory(category: String) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["section"] = "Splat"
    properties["subsection"] = "At Home"

    trackScreen("splat:athome:$category".normalizeWhitespace(), properties)
}

/**
 * The category appears both in the subsection, without normalization, and in the normalized screen
 * name, followed by the workout name.
 */
fun AnalyticsTracker.trackAtHomeWorkout(category: String, workoutName: String) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["section"] = "Splat"
    properties["subsection"] = "At Home:${category}"

    trackScreen("splat:athome:$category:$workoutName".normalizeWhitespace(), properties)
}

/**
 * Screen view for device search. Its name matches the gaVal of the device try-again, proceed,
 * no-device and connection-failed events.
 */
fun AnalyticsTracker.trackSearchingForDevice() {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["section"] = "Profile"
    properties["subsection"] = "Account"

    trackScreen("profile:account:searchingfordevice", properties)
}

/**
 * Fixed screen view for the At Home main page. It takes no parameters.
 */
fun AnalyticsTracker.trackAtHomeMain() {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["section"] = "Splat"
    properties["subsection"] = "At Home"

    trackScreen("splat:athome:main", properties)
}

/**
 * The swipe event's label is the caller's category text, and its value is always the main-page
 * path.
 */
fun AnalyticsTracker.trackGuidedWorkoutSwipe(categoryType: String) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Screen Swipe"
    properties["gaLab"] = categoryType
    properties["gaVal"] = "splat:athome:main"

    trackEvent("guidedWorkoutSwipe", properties)
}

/**
 * Selection from the main page. gaVal is fixed, and position is passed through as given.
 */
fun AnalyticsTracker.trackMainWorkoutSelect(categoryType: String, workoutName: String, position: String) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Select Workout"
    properties["gaLab"] = categoryType + ":" + workoutName
    properties["gaVal"] = "splat:athome:main"
    properties["position"] = position

    trackEvent("guidedWorkoutSelect", properties)
}

/**
 * Same event name and action as trackMainWorkoutSelect. Only gaVal differs, built from the
 * category, so selections from the main page and from a category page can be told apart.
 */
fun AnalyticsTracker.trackCategoryWorkoutSelect(categoryType: String, workoutName: String, position: String) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Select Workout"
    properties["gaLab"] = categoryType + ":" + workoutName
    properties["gaVal"] = "splat:athome:$categoryType".normalizeWhitespace()
    properties["position"] = position

    trackEvent("guidedWorkoutSelect", properties)
}

/**
 * The device try-again events have no gaLab. The video and audio versions send the same event name
 * and differ only in which workout map is merged.
 */
fun AnalyticsTracker.trackVodDeviceTryAgain(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Device Try Again"
    properties["gaVal"] = "profile:account:searchingfordevice"

    properties.putAll(wearableProperties(context, wearableRepository))
    properties.putAll(vodWorkoutProperties(vod))

    trackEvent("tryAgainButtonTap", properties)
}

/**
 * Audio counterpart of trackVodDeviceTryAgain. Without contentType, only the workout keys differ
 * between the two.
 */
fun AnalyticsTracker.trackAudioDeviceTryAgain(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Device Try Again"
    properties["gaVal"] = "profile:account:searchingfordevice"

    properties.putAll(wearableProperties(context, wearableRepository))
    properties.putAll(audioWorkoutProperties(audioWorkout))

    trackEvent("tryAgainButtonTap", properties)
}

/**
 * Proceed-button event for a video workout, with the same keys as the try-again event under a
 * different action and event name.
 */
fun AnalyticsTracker.trackVodDeviceProceed(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Device Proceed"
    properties["gaVal"] = "profile:account:searchingfordevice"

    properties.putAll(wearableProperties(context, wearableRepository))
    properties.putAll(vodWorkoutProperties(vod))

    trackEvent("proceedButtonTap", properties)
}

/**
 * Audio counterpart of trackVodDeviceProceed.
 */
fun AnalyticsTracker.trackAudioDeviceProceed(
    context: Context,
    wearableRepository: WearableRepository,
    audioWorkout: GuidedAudioWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Device Proceed"
    properties["gaVal"] = "profile:account:searchingfordevice"

    properties.putAll(wearableProperties(context, wearableRepository))
    properties.putAll(audioWorkoutProperties(audioWorkout))

    trackEvent("proceedButtonTap", properties)
}

/**
 * Reported only with a video workout, and it includes any connected wearable's properties.
 */
fun AnalyticsTracker.trackNoDeviceFound(
    context: Context,
    wearableRepository: WearableRepository,
    vod: GuidedWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "No Device Found"
    properties["gaVal"] = "profile:account:searchingfordevice"

    properties.putAll(wearableProperties(context, wearableRepository))
    properties.putAll(vodWorkoutProperties(vod))

    trackEvent("noDeviceFound", properties)
}

/**
 * Takes the failed BluetoothDevice directly, not the repository, so no wearable keys are added.
 */
fun AnalyticsTracker.trackConnectionFailed(
    context: Context,
    vod: GuidedWorkout?,
    device: BluetoothDevice?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Devices"
    properties["gaAct"] = "Connection Failed"
    // gaLab is set only when the permission is granted and the device name is non-null. Otherwise
    // the event has no label key.
    if (PermissionHandler.hasBluetoothConnect(context)) {
        device?.name?.apply { properties["gaLab"] = this }
    }
    properties["gaVal"] = "profile:account:searchingfordevice"

    properties.putAll(vodWorkoutProperties(vod))

    trackEvent("connectionFailed", properties)
}

/**
 * Selection on the out-of-studio carousel. The workout name is the whole label.
 */
fun AnalyticsTracker.trackOutOfStudioWorkoutSelect(
    workoutName: String,
    position: String
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Out-of-studio Workouts"
    properties["gaAct"] = "Select Workout Type"
    properties["gaLab"] = workoutName
    properties["gaVal"] = "splat:athome:main"
    properties["position"] = position

    trackEvent("outOfStudioSelection", properties)
}

/**
 * Fixed swipe event for the out-of-studio carousel, with no parameters.
 */
fun AnalyticsTracker.trackOutOfStudioSwipe() {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Out-of-studio Workouts"
    properties["gaAct"] = "Screen Swipe"
    properties["gaLab"] = "Out of Studio"
    properties["gaVal"] = "splat:athome:main"

    trackEvent("outOfStudioSwipe", properties)
}

/**
 * Start event for an audio workout. It sends the workout map but no wearable, orientation or
 * timing data.
 */
fun AnalyticsTracker.trackAudioStart(
    audioWorkout: GuidedAudioWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Start Workout"
    // The elvis operators turn missing parts into empty strings, so a null workout gives the label
    // ":" instead of "null:null".
    properties["gaLab"] = "${audioWorkout?.sectionTitle ?: ""}:${audioWorkout?.title ?: ""}"
    // With section "Core" and title "Run", this gives "splat:athome:Core:Run" before
    // normalization.
    properties["gaVal"] = "splat:athome:${audioWorkout?.sectionTitle ?: ""}:${audioWorkout?.title ?: ""}".normalizeWhitespace()

    properties.putAll(audioWorkoutProperties(audioWorkout))

    trackEvent("guidedWorkoutStart", properties)
}

/**
 * Video counterpart of trackAudioStart, with the same event name and the same empty-string
 * fallbacks.
 */
fun AnalyticsTracker.trackVodStart(
    vod: GuidedWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Start Workout"
    properties["gaLab"] = "${vod?.sectionTitle ?: ""}:${vod?.title ?: ""}"
    properties["gaVal"] = "splat:athome:${vod?.sectionTitle ?: ""}:${vod?.title ?: ""}".normalizeWhitespace()

    properties.putAll(vodWorkoutProperties(vod))

    trackEvent("guidedWorkoutStart", properties)
}

/**
 * Purchase-HRM event for an audio workout, built like trackAudioStart except for the action and
 * event name.
 */
fun AnalyticsTracker.trackAudioPurchaseHrm(
    audioWorkout: GuidedAudioWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Purchase HRM"
    properties["gaLab"] = "${audioWorkout?.sectionTitle ?: ""}:${audioWorkout?.title ?: ""}"
    properties["gaVal"] = "splat:athome:${audioWorkout?.sectionTitle ?: ""}:${audioWorkout?.title ?: ""}".normalizeWhitespace()

    properties.putAll(audioWorkoutProperties(audioWorkout))

    trackEvent("guidedWorkoutPurchaseHRM", properties)
}

/**
 * Video counterpart of trackAudioPurchaseHrm.
 */
fun AnalyticsTracker.trackVodPurchaseHrm(
    vod: GuidedWorkout?
) {
    val properties: MutableMap<String, String?> = mutableMapOf()
    properties["gaCat"] = "Guided Workouts"
    properties["gaAct"] = "Purchase HRM"
    properties["gaLab"] = "${vod?.sectionTitle ?: ""}:${vod?.title ?: ""}"
    properties["gaVal"] = "splat:athome:${vod?.sectionTitle ?: ""}:${vod?.title ?: ""}".normalizeWhitespace()

    properties.putAll(vodWorkoutProperties(vod))

    trackEvent("guidedWorkoutPurchaseHRM", properties)
}

/**
 * Opens the player for an audio workout only when the title is non-null and the audio URL is
 * non-null and non-empty. Otherwise it returns without doing anything.
 */
fun GuidedAudioWorkout.startAudioActivity(context: Context) {
    // The title is only checked here. The extra below reads the receiver's title property, because
    // the inner lambda's it is the URL.
    title?.let {
        audio?.audioUrl?.let {
            if (it.isNotEmpty()) {
                // The audio URL is always sent with the HLS flag set to true.
                context.startActivity(Intent(context, VideoActivityNoHrm::class.java).apply {
                    // putExtra accepts the receiver here, so GuidedAudioWorkout must be Parcelable
                    // or Serializable. The player receives the whole workout under this key.
                    putExtra("WORKOUT_AUDIO_DATA_KEY", this@startAudioActivity)
                    putExtra("video_title", title)
                    putExtra("video_url", it)
                    putExtra("video_hls", true)
                    putExtra("should_hide_system_ui", false)
                    putExtra("should_hide_close_button", false)
                })
                // A non-local return from the inline let lambdas. Here it ends the function
                // immediately after startActivity.
                return
            }
        }
    }
}

/**
 * Prefers the HLS URL and falls back to the plain media URL. It starts at most one activity, and
 * starts none if the title is null or both URLs are null or empty.
 */
fun GuidedWorkout.startVodActivity(context: Context) {
    title?.let {
        // Inside this lambda, it is the HLS URL, and title still means the workout's own title.
        video?.videoUrlHls?.let {
            if (it.isNotEmpty()) {
                context.startActivity(Intent(context, VideoActivityNoHrm::class.java).apply {
                    putExtra("WORKOUT_VOD_DATA_KEY", this@startVodActivity)
                    putExtra("video_title", title)
                    putExtra("video_url", it)
                    putExtra("video_hls", true)
                    putExtra("should_hide_system_ui", false)
                    putExtra("should_hide_close_button", false)
                })
                // This return leaves startVodActivity, so the media URL block below runs only when
                // no HLS URL was used. Removing it would launch a second activity.
                return
            }
        }
    }
    // Fallback path. It is reached only when the HLS URL is null or empty.
    title?.let {
        video?.mediaUrl?.let {
            if (it.isNotEmpty()) {
                context.startActivity(Intent(context, VideoActivityNoHrm::class.java).apply {
                    putExtra("WORKOUT_VOD_DATA_KEY", this@startVodActivity)
                    putExtra("video_title", title)
                    putExtra("video_url", it)
                    // The HLS flag is false here because mediaUrl is used in place of the HLS
                    // stream.
                    putExtra("video_hls", false)
                    putExtra("should_hide_system_ui", false)
                    putExtra("should_hide_close_button", false)
                })
                return
            }
        }
    }
}

/**
 * Builds card data from the first pair in the feed entry's workout list. It returns null when the
 * list is null or both parts of that pair are null.
 */
fun BaseFeedGuidedWorkout.toWorkoutItem(): GradientCardViewHolder.BaseFeedData? {
    // List.get(0) throws IndexOutOfBoundsException on an empty list, so callers must not pass a
    // feed entry with an empty workout list. The subtitle comes from the feed entry itself, not
    // from the workout.
    var workoutItem = guidedWorkouts?.guidedWorkouts?.get(0)?.first?.let {
        GradientCardViewHolder.BaseFeedData(
            it.workoutType?.icon,
            it.title,
            subTitle,
            it.description,
            it.hrmContent?.description,
            it.hrmContent?.title,
            it.posterImageUrl
        )
    }
    // An audio workout in the first entry replaces the video workout's data
    guidedWorkouts?.guidedWorkouts?.get(0)?.second?.let {
        // A cast, not a type check, so a second element of any other type throws
        // ClassCastException.
        val audioWorkout = it as GuidedAudioWorkout
        workoutItem = GradientCardViewHolder.BaseFeedData(
            audioWorkout.workoutType?.icon,
            audioWorkout.title,
            subTitle,
            audioWorkout.description,
            audioWorkout.hrmContent?.description,
            audioWorkout.hrmContent?.title,
            audioWorkout.posterImageUrl
        )
    }
    // The result holds the audio workout's fields when the pair's second element is present, and
    // the video workout's fields otherwise.
    return workoutItem
}
