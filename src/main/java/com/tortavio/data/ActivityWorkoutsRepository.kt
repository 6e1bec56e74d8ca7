/*
 * Loads a member's workout history from two remote sources at once, out-of-studio workouts and
 * booked classes, and merges them into one ActivityWorkoutsData published through a StateFlow as
 * Loading, Success or Error. loadWorkoutData runs both fetches in parallel, filters canceled
 * bookings, then derives the workout list, a timeline and recent sessions per day. Two further
 * flows track each class's rating status and which class ids have had a rating prompt shown. Only
 * the add, remove and set methods change them, and clearWorkoutData leaves them as they are.
 */
package com.tortavio.data

import android.content.Context
import app.booking.timeline.buildTimeline
import app.booking.timeline.toScheduleItem
import app.graphics.parseZonedDateTimeOrNull
import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.data.remote.partials.workouts.OutOfStudioWorkoutItem
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.data.remote.response.booking.NetworkBookedClass
import com.tortavio.data.remote.response.booking.RatingStatus
import com.tortavio.data.remote.service.BookingApi
import com.tortavio.data.remote.service.MemberApi
import com.tortavio.data.remote.service.PerformanceSummaryApi
import com.tortavio.data.remote.service.exponentialBackoffObservable
import com.tortavio.data.remote.service.exponentialBackoffScope
import com.tortavio.logging.CrashlyticsNonFatal
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

class ActivityWorkoutsRepository @Inject constructor(
	private val memberApi: MemberApi,
	private val bookingApi: BookingApi,
    private val memberPerformanceSummaryApi: PerformanceSummaryApi,
    private val sessionManager: CognitoSessionManager,
    @ApplicationContext private val context: Context
) {

	private val _workoutDataState: MutableStateFlow<Resource<ActivityWorkoutsData>> = MutableStateFlow(Resource.Loading)
	val workoutDataState: StateFlow<Resource<ActivityWorkoutsData>> = _workoutDataState.asStateFlow()

	private val _classRatedListState = MutableStateFlow<Map<String, RatingStatus>>(emptyMap())
	val ratedClassListState: StateFlow<Map<String, RatingStatus>> = _classRatedListState.asStateFlow()
	private val _rateClassShownListState = MutableStateFlow<Set<String>>(emptySet())
	val rateClassShownListState: StateFlow<Set<String>> = _rateClassShownListState.asStateFlow()

	/**
	 * The pattern writes a literal 'Z' rather than a real offset, so values must already be UTC
	 * before formatting.
	 */
	private val timeFormat: DateTimeFormatter =
		DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

	private suspend fun getBookingData(
		includeCanceled: Boolean, startTime: LocalDateTime? = null, endTime: LocalDateTime? = null
	): List<NetworkBookedClass> {
		// A null bound stays null and is passed to the API as is; atOffset reads the local
		// date-time as UTC without converting it from the device zone.
		val startTimeString = startTime?.atOffset(ZoneOffset.UTC)?.format(timeFormat)
		val endTimeString = endTime?.atOffset(ZoneOffset.UTC)?.format(timeFormat)
		// A null data field becomes an empty list, so callers never receive null.
		return exponentialBackoffScope {
			bookingApi.getBookedClasses(startTimeString,
				endTimeString,
				includeCanceled = includeCanceled).data ?: emptyList()
		}
	}

	private suspend fun getOOSWHistory(): List<OutOfStudioWorkoutItem> {
        val userId = sessionManager.currentUserId
		// retryWhen adds backoff retries to the Rx call, and awaitSingle suspends on the IO
		// dispatcher until the single emission arrives.
		return withContext(Dispatchers.IO) {
			memberApi.getOOSWHistory(userId).retryWhen(exponentialBackoffObservable())
				.map { it.data ?: emptyList() }.awaitSingle()
		}
	}

	suspend fun loadWorkoutData(showLoading: Boolean = true) {
		try {
			// coroutineScope makes a failure in either async cancel the other and rethrow here, so
			// the catch below sees it.
			coroutineScope {
				val currentUTCTime = ZonedDateTime.now(ZoneOffset.UTC)

				if (showLoading) {
					// With showLoading false, the previous Success or Error stays visible while
					// the refresh runs.
					_workoutDataState.update { Resource.Loading }
				}

				val oosWorkoutDeferred = async { getOOSWHistory() }

				val bookingsData = async {
					getBookingData(
						true,
						LocalDateTime.of(1970, 1, 1, 0, 0),
						LocalDateTime.now().plusDays(45)).filter {
							// canceled classes are kept only if they had already started and were
							// late-canceled or have a workout recorded before the cancellation
							val classStartTime = it.classDetail.utcStartTime()
							val workoutOccurred = classStartTime.isBefore(currentUTCTime)
							// A missing or unparsable canceledAt falls back to MIN, so
							// classStartTime.isBefore is false and only lateCanceled can keep such
							// a class.
							val canceledAtUTC = it.canceledAt.parseZonedDateTimeOrNull() ?: LocalDateTime.MIN.atZone(ZoneOffset.UTC)

							// Example: a class started at 10:00, canceled at 11:00 and with a
							// workout recorded is kept; one canceled at 09:00 without a late
							// cancel is dropped, as is any canceled class that has not started
							// yet.
							val isCanceledByMember = workoutOccurred && (it.lateCanceled || (it.workout != null && classStartTime.isBefore(canceledAtUTC)))
							!it.canceled || isCanceledByMember
						}.map {
							// map from network response to domain model
							it.toDomainModel()
						}
				}

				val results = awaitAll(oosWorkoutDeferred, bookingsData)
				// These casts depend on the order of the arguments passed to awaitAll.
				val oosWorkouts = results[0] as List<OutOfStudioWorkoutItem>
				val bookings = results[1] as List<BookedClass>

				val scheduleItems = bookings.mapNotNull { it.toScheduleItem(currentUTCTime) }

				val workouts = (oosWorkouts.map { it.toWorkoutItem() } + scheduleItems)

			   val allWorkouts = oosWorkouts.map { it.toWorkout(context) } +
					bookings.mapNotNull { it.toWorkout(context) }

				// Sorting newest first and then applying distinctBy on the date keeps only the
				// latest session for each calendar day.
				val recentWorkoutSessions = (bookings.mapNotNull { it.toCalendarWorkout() } +
					oosWorkouts.map { it.toCalendarWorkout() }).sortedByDescending { it.getDateTime() }
					.distinctBy { it.getDate() }.toList()

				val workoutData = ActivityWorkoutsData(
					allWorkouts,
					buildTimeline(workouts),
					recentWorkoutSessions,
					bookings
				)

				_workoutDataState.update { Resource.Success(workoutData) }
			}

		} catch (e: Exception) {
			// Cancellation is rethrown so structured cancellation still works; any other exception
			// is logged and published as Error.
			if (e is CancellationException) throw e
			CrashlyticsNonFatal.GetWorkoutsError(e).recordNonFatal()
			_workoutDataState.update { Resource.Error(e) }
		}
	}

	fun clearWorkoutData() {
		_workoutDataState.update { Resource.Loading }
	}

	fun addRatedClass(classId: String, dismissed: Boolean) {
		_classRatedListState.update {
			// Adding an id that is already present overwrites its earlier status.
			it + (classId to if (dismissed) RatingStatus.DISMISSED else RatingStatus.RATED)
		}
	}

	fun removeRatedClass(classId: String) {
		_classRatedListState.update { it - classId }
	}

	fun setRateClassShown(classId: String) {
		_rateClassShownListState.update {
			it + classId
		}
	}
}
