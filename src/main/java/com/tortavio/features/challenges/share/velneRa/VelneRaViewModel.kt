/*
 * Builds the list of shareable events once, at construction, from the challenge items passed in
 * through saved state. Each event's layout comes from its date, its style from its subcategory and
 * equipment, and its duration text from its layout. createShareIntent turns a rendered bitmap into
 * a chooser intent whose selection is reported back by broadcast. trackClose logs the dismissal.
 */
package com.tortavio.features.challenges.share.velneRa

import analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.ShareCompat
import androidx.lifecycle.SavedStateHandle
import app.analytics.AnalyticsEvent
import app.ble.device.formatDuration
import app.ble.device.replaceDecimalSeparator
import app.graphics.saveBitmapToUri
import com.tortavio.util.functions.extensions.UnitLocale
import com.tortavio.util.functions.extensions.toLocalDateTime
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.analytics.google.ShareIntentReceiver
import com.tortavio.data.UserRepository
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.features.challengetracker.model.BenchmarkHistoriesItem
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.subjects.PublishSubject
import java.time.LocalDate
import javax.inject.Inject

@HiltViewModel
class VelneRaViewModel @Inject constructor(
    state: SavedStateHandle,
    val analyticsTracker: AnalyticsTracker,
    userRepository: UserRepository,
    userPreferenceManager: UserPreferenceManager,
    newRelicAttributeManager: NewRelicAttributeManager,
    @ApplicationContext @SuppressLint("StaticFieldLeak") private val context: Context
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private val strengthId = 5
    private val treadmillId = 7
    private val rowerId = 3
    val preferences: UnitLocale = userPreferenceManager.getUnitSystem()
    val finishEvents: PublishSubject<Unit> = PublishSubject.create()
    /**
     * A missing list yields no events. For each item the layout is resolved first, because
     * duration formatting depends on it, and a null result becomes an empty string before
     * formatting.
     */
    val events: List<VelneRaEvent> = state.get<List<BenchmarkHistoriesItem>>(
        VelneRaFragment.EXTRA_CHALLENGE_ITEM_ID
    )
        ?.map { item ->
            val date = item.classTimeDate().toLocalDateTime()
            val velneRaType = resolveLayout(date.toLocalDate())
            VelneRaEvent(
                type = resolveType(item),
                duration = formatDuration(item.result.orEmpty(), velneRaType),
                date = date,
                showIconsOnly = isVelneRaEquipment(item),
                weightLBS = item.weightLBS,
                layout = velneRaType
            )
        }
        .orEmpty()

    fun createShareIntent(bitmap: Bitmap): Intent {
        // From Android 12 a PendingIntent must declare its mutability. It is made mutable so the
        // system can add the chosen target to the broadcast.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // Using a fixed request code with FLAG_UPDATE_CURRENT means repeated shares reuse one
        // PendingIntent and refresh its extras.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 112, Intent(context, ShareIntentReceiver::class.java)
                .putExtra("SHARING_TYPE", ChallengeType.VelneRa.code), flags
        )
        val uri = saveBitmapToUri(context, bitmap, "dri_tri_share")
        // The read grant lets the receiving app open the saved image URI.
        val intentBuilder = ShareCompat
            .IntentBuilder(context)
            .setType("image/jpeg")
            .addStream(uri)
            .intent
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The IntentSender fires when the user picks a target in the chooser, which delivers the
        // broadcast to ShareIntentReceiver.
        return Intent.createChooser(intentBuilder, null, pendingIntent.intentSender)
    }

    /**
     * Classic results only have their decimal separator replaced. Other layouts are reformatted
     * with formatDuration first, and every result then passes through replaceDecimalSeparator.
     */
    fun formatDuration(durationString: String, layout: VelneRaLayout) =
        (if (layout is VelneRaLayout.Classic) {
            durationString.replaceDecimalSeparator()
        } else {
            durationString.formatDuration()
        }).replaceDecimalSeparator()

    /**
     * The subcategory picks a pair of styles, and the treadmill flag picks within that pair. For
     * example, subcategory 3 with equipment 7 gives Delta, and with any other equipment gives
     * Charlie. Unlisted subcategories fall back to India or Juliet.
     */
    private fun resolveType(challenge: BenchmarkHistoriesItem): VelneRaStyle {
        val isTreadmill = challenge.equipmentId == treadmillId
        return when (challenge.challengeSubCategoryId) {
            1 -> if (isTreadmill) VelneRaStyle.VelneRaStyleBravo else VelneRaStyle.VelneRaStyleAlpha
            3 -> if (isTreadmill) VelneRaStyle.VelneRaStyleDelta else VelneRaStyle.VelneRaStyleCharlie
            4 -> if (isTreadmill) VelneRaStyle.VelneRaStyleFoxtrot else VelneRaStyle.VelneRaStyleEcho
            1500 -> if (isTreadmill) VelneRaStyle.VelneRaStyleHotel else VelneRaStyle.VelneRaStyleGolf
            else -> if (isTreadmill) VelneRaStyle.VelneRaStyleJuliet else VelneRaStyle.VelneRaStyleIndia
        }
    }

    fun resolveLayout(date: LocalDate): VelneRaLayout {
        // Checks run in order and isBefore is exclusive, so a date equal to a boundary belongs to
        // the later layout. Dates on or after the last boundary get Spring25.
        return when {
            date.isBefore(LocalDate.of(2024, 1, 1)) -> VelneRaLayout.Classic
            date.isBefore(LocalDate.of(2024, 7, 1)) -> VelneRaLayout.Spring24
            date.isBefore(LocalDate.of(2025, 1, 1)) -> VelneRaLayout.Fall24
            else -> VelneRaLayout.Spring25
        }
    }

    fun trackClose() {
        analyticsTracker.trackEvent(
            "shareVelneRaChallenge", mapOf(
                "gaCat" to "DRI_TRI_CLOSE",
                "gaAct" to AnalyticsEvent.CLOSE_DRI_TRI.value
            )
        )
    }

    fun isVelneRaEquipment(challenge: BenchmarkHistoriesItem): Boolean {
        // True only for the rower or strength equipment ids, 3 or 5.
        return challenge.equipmentId == rowerId || challenge.equipmentId == strengthId
    }
}
