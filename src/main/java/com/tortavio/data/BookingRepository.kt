/*
 * Wraps the booking and class-search API calls in exponentialBackoffScope and returns the outcomes
 * to callers, mostly as Result values with failures recorded as Crashlytics non-fatals.
 * getAllClassesInStudios fetches the studio class search and the member's bookings concurrently,
 * then joins them by class id into sorted ClassResult items. Both leaveClass overloads start a New
 * Relic cancellation event before calling the API and complete it only after the call returns. The
 * shared timeFormat turns optional LocalDateTime bounds into UTC query strings.
 */
package com.tortavio.data

import app.graphics.toLocalDateSystem
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.local.ClassResult
import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.data.remote.request.BookClassRequestNew
import com.tortavio.data.remote.response.SearchAllClassesResponse
import com.tortavio.data.remote.response.booking.BookedClass
import com.tortavio.data.remote.response.booking.NetworkBookedClass
import com.tortavio.data.remote.service.BookingApi
import com.tortavio.data.remote.service.ClassesApi
import com.tortavio.data.remote.service.exponentialBackoffScope
import com.tortavio.logging.CrashlyticsNonFatal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class BookingRepository @Inject constructor(
    private val bookingApi: BookingApi,
    private val classApi: ClassesApi,
    private val newRelicAttributeManager: NewRelicAttributeManager,
    private val memberRepository: MemberRepository,
    private val sessionManager: CognitoSessionManager
) {

    /**
     * The 'Z' is a literal. Callers attach ZoneOffset.UTC without shifting the clock time, so a
     * LocalDateTime of 09:30 is sent as T09:30:00Z whatever the device zone is.
     */
    private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

    /**
     * Returns raw network models for the join in getAllClassesInStudios. A null bound stays a null
     * string, and null response data becomes an empty list. Unlike getBookedClasses, any exception
     * propagates to the caller.
     */
    private suspend fun getBookedClassesList(
        startTime: LocalDateTime? = null,
        endTime: LocalDateTime? = null,
        includeCanceled: Boolean = false
    ): List<NetworkBookedClass> {

        // Format times as UTC strings
        val startTimeString = startTime?.atOffset(ZoneOffset.UTC)?.format(timeFormat)
        val endTimeString = endTime?.atOffset(ZoneOffset.UTC)?.format(timeFormat)

        return exponentialBackoffScope {
            bookingApi.getBookedClasses(
                startTime = startTimeString,
                endTime = endTimeString,
                includeCanceled = includeCanceled
            ).data ?: emptyList()
        }
    }

    suspend fun searchAllClasses(
        studioIds: List<String>
    ): List<SearchAllClassesResponse> {
        // Uses joinToString's default ", " separator, so ["a","b"] is sent as "a, b".
        val ids = studioIds.joinToString()
        // isBefore is strict, so with today as day 0 only classes on days 0 to 28 in the
        // system-local date are kept.
        val maxDay = LocalDate.now().plusDays(29)
        return exponentialBackoffScope {
            classApi.searchAllClasses(
                ids = ids
            ).data?.filter {
                // Classes with a null start time fail the == true test and are dropped.
                it.startDateTime?.toLocalDateSystem()?.isBefore(maxDay) == true
            } ?: emptyList()
        }
    }

    suspend fun bookClass(
        classId: String,
        waitlist: Boolean,
        confirmed: Boolean
    ): Result<NetworkBookedClass> {
        return try {
            val request = BookClassRequestNew(
                classId = classId,
                confirmed = confirmed,
                waitlist = waitlist
            )
            val bookedClass = exponentialBackoffScope {
                bookingApi.bookClass(request)
            }
            Result.success(bookedClass)
        } catch (e: Exception) {
            // The waitlist flag only chooses which non-fatal type is recorded. The failure
            // returned is the same either way.
            if (waitlist) {
                CrashlyticsNonFatal.JoinWaitlistError(e).recordNonFatal()
            } else {
                CrashlyticsNonFatal.BookClassError(e).recordNonFatal()
            }
            Result.failure(e)
        }
    }

    /**
     * Get all classes in specific studios along with booking status
     */
    suspend fun getAllClassesInStudios(
        studioIds: List<String>
    ): Result<List<ClassResult>> {
        return try {
            coroutineScope {
                // Both requests start at once inside coroutineScope. If either throws, the scope
                // cancels the other and the exception reaches the catch below.
                val searchClassesDeferred = async {
                    searchAllClasses(studioIds = studioIds)
                }
                val bookingsDeferred = async {
                    // There is no start bound, and the end bound of now + 45 days reaches past the
                    // 29-day search window.
                    getBookedClassesList(
                        endTime = LocalDateTime.now().plusDays(45)
                    )
                }

                val searchResults = searchClassesDeferred.await()
                val bookings = bookingsDeferred.await()

                // If two bookings share a class id, associateBy keeps the last one.
                val bookingsMap = bookings.associateBy { it.classDetail.id }

                // Search responses that toClassResult maps to null are dropped before sorting by
                // start time.
                val classResults = searchResults.mapNotNull { searchResponse ->
                    searchResponse.toClassResult(map = bookingsMap)
                }.sortedBy { it.startTime }
                Result.success(classResults)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled caller is not reported as a failed fetch.
            if (e is CancellationException) throw e
            CrashlyticsNonFatal.GetClassesError(e).recordNonFatal()
            Result.failure(e)
        }
    }

    suspend fun getBookedClasses(
        startTime: LocalDateTime? = null,
        endTime: LocalDateTime? = null,
        includeCanceled: Boolean = false
    ): Result<List<BookedClass>> {
        return try {

            // Format times as UTC strings
            val startTimeString = startTime?.atOffset(ZoneOffset.UTC)?.format(timeFormat)
            val endTimeString = endTime?.atOffset(ZoneOffset.UTC)?.format(timeFormat)

            // Network models are mapped to BookedClass inside the scope, so a mapping exception
            // also lands in the catch below.
            val bookedClasses = exponentialBackoffScope {
                bookingApi.getBookedClasses(
                    startTime = startTimeString,
                    endTime = endTimeString,
                    includeCanceled = includeCanceled
                ).data?.map { nbc ->
                    nbc.toDomainModel()
                } ?: emptyList()
            }
            Result.success(bookedClasses)
        } catch(e: Exception) {
            if (e is CancellationException) throw e
            CrashlyticsNonFatal.GetBookingsError(e).recordNonFatal()
            Result.failure(e)
        }
    }

    suspend fun getClassFilters(): Result<List<String>> {
        try {
            val classFilters = exponentialBackoffScope {
                classApi.getClassesFilters()
            }
            // Only the values of the first filter group are returned. With no groups the result is
            // an empty list.
            val filterDetails = classFilters.data.firstOrNull()?.values ?: emptyList()
            return Result.success(filterDetails)
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    suspend fun getTakenClasses(): Result<List<BookedClass>> {
        // Now is taken in UTC so it can be compared with each booking's utcStartTime.
        val time = ZonedDateTime.now(ZoneOffset.UTC)

        // A start at the epoch with no end bound requests the full booking history. Canceled
        // bookings stay excluded by the default.
        val bookedClasses = getBookedClasses(
            startTime = LocalDateTime.of(1970, 1, 1, 0, 0)
        )

        // Result.map passes a failure through untouched. On success it keeps bookings that have a
        // workout and started before now.
        return bookedClasses.map { list ->
            list.filter { bc ->
                bc.workout != null && bc.utcStartTime.isBefore(time)
            }
        }
    }

    suspend fun leaveClass(
        bc: BookedClass,
        confirmedLateCancel: Boolean? = null
    ): Result<Unit> {
        return try {
            // The event is opened before the API call. completePendingEvent runs only if
            // leaveClass returns without throwing.
            newRelicAttributeManager.beginCancellation(
                memberId = bc.memberId,
                homeStudioId = memberRepository.getMemberHomeStudioId(),
                classStudioId = bc.studioId,
                classId = bc.classId,
                isWaitlist = bc.waitlistPosition != null
            )
            bookingApi.leaveClass(bc.bookingId, confirmedCancel = confirmedLateCancel)
            newRelicAttributeManager.completePendingEvent()
            Result.success(Unit)
        } catch (e: Exception) {
            // A non-null waitlistPosition marks a waitlist entry, which selects the non-fatal
            // type.
            if (bc.waitlistPosition != null) {
                CrashlyticsNonFatal.LeaveWaitlistError(e).recordNonFatal()
            } else {
                CrashlyticsNonFatal.CancelClassError(e).recordNonFatal()
            }
            return Result.failure(e)
        }
    }

    /**
     * This overload works from a ClassResult plus an explicit booking id. The member id comes from
     * the session, and a non-empty waitlistPosition string marks a waitlist entry.
     */
    suspend fun leaveClass(
        bookingId: String,
        networkBookedClass: ClassResult,
        confirmedLateCancel: Boolean? = null
    ): Result<Unit> {
        return try {
            newRelicAttributeManager.beginCancellation(
                memberId = sessionManager.currentUserId,   // user ID, not booking ID
                homeStudioId = memberRepository.getMemberHomeStudioId(),
                classStudioId = networkBookedClass.studioUuid,
                classId = networkBookedClass.classId,
                isWaitlist = networkBookedClass.waitlistPosition.isNotEmpty()
            )
            // confirmedLateCancel is passed positionally as the second argument of leaveClass.
            bookingApi.leaveClass(bookingId, confirmedLateCancel)
            newRelicAttributeManager.completePendingEvent()
            Result.success(Unit)
        } catch (e: Exception) {
            if (networkBookedClass.waitlistPosition.isNotEmpty()) {
                CrashlyticsNonFatal.LeaveWaitlistError(e).recordNonFatal()
            } else {
                CrashlyticsNonFatal.CancelClassError(e).recordNonFatal()
            }
            Result.failure(e)
        }
    }
}
