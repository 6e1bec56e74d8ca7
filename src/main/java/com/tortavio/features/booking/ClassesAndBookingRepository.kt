/*
 * Rx-facing layer over the member API, the booking API and BookingRepository. Suspend calls are
 * wrapped with rxSingle or rxCompletable, and getOrThrow turns a failed OtfResult into a stream
 * error. Bookings from the booking API are converted to BookingResponse and keyed by class id for
 * the class lists. New Relic events bracket booking and cancelling: bookClass and leaveClass open
 * one at call time, and completePendingEvent closes it only after a request succeeds, so the
 * confirm variants close the event that the first attempt opened.
 */
package com.tortavio.features.booking

import android.content.Context
import app.graphics.parseLocalDateTimeOrNull
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.BookingRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.data.remote.partials.BookingStatus
import com.tortavio.data.remote.partials.Coach
import com.tortavio.data.remote.partials.OtfClass
import com.tortavio.data.remote.partials.Studio
import com.tortavio.data.remote.partials.StudioLocation
import com.tortavio.data.remote.request.AgreementsRequest
import com.tortavio.data.remote.request.BookClassRequest
import com.tortavio.data.remote.request.BookClassRequestConfirmAgreement
import com.tortavio.data.remote.request.BookClassRequestSigningAgreement
import com.tortavio.data.remote.response.BookingResponse
import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.response.SearchAllClassesResponse
import com.tortavio.data.remote.response.SignedAgreementsResponse
import com.tortavio.data.remote.response.booking.NetworkBookedClass
import com.tortavio.data.remote.service.BookingApi
import com.tortavio.data.remote.service.MemberApi
import com.tortavio.data.remote.viewmodel.BookingClassItem
import com.tortavio.data.remote.viewmodel.factory.buildMyClassesResults
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

class ClassesAndBookingRepository @Inject constructor(
  private val memberApi: MemberApi,
  private val bookingApi: BookingApi,
  private val bookingRepository: BookingRepository,
  private val newRelicAttributeManager: NewRelicAttributeManager,
  private val sessionManager: CognitoSessionManager
) {

  fun observeSignedAgreements(): Single<SignedAgreementsResponse> {
    // subscribeOn puts the request on the IO scheduler, and observeOn moves results to the main
    // thread; because map comes after observeOn, extractData runs on the main thread.
    return memberApi.getSignedMemberAgreements()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .map(this::extractData)
  }

  /**
   * request is a BookClassRequest, or one of its forms that sign or confirm an agreement: signing
   * records the member's agreement, booking and confirming book the class.
   */
  fun bookClassForMember(memberId: String, request: Any): Completable {
    // The type check runs when this method is called, so a request of any other type fails the
    // cast here and throws to the caller instead of erroring the returned Completable.
    val call = when (request) {
      is BookClassRequestSigningAgreement ->
        memberApi.agreeToTermsConditions(memberId, AgreementsRequest(listOf(request.agreementId))).ignoreElements()
      is BookClassRequestConfirmAgreement ->
        rxCompletable { bookingRepository.bookClass(request.classUUId, request.waitlist, request.confirmed).getOrThrow() }
      else -> (request as BookClassRequest).let {
        // getOrThrow turns a failed booking result into an error of the Completable.
        rxCompletable { bookingRepository.bookClass(it.classUUId, it.waitlist, it.confirmed).getOrThrow() }
      }
    }
    return call
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
  }

  /**
   * Only the first filter group is served by the classes API; its values carry no display name or
   * icon of their own.
   */
  suspend fun getFilters(): OtfResult<FiltersResponse, Throwable> =
    bookingRepository.getClassFilters().fold(
      onSuccess = { values ->
        OtfResult.success(FiltersResponse(listOf(FiltersItem("", "", "", values.map { FilterValues(it, it, null) }))))
      },
      onFailure = { OtfResult.error(it) }
    )

  /**
   * The classes of the studios and the member's bookings that are not canceled, keyed by class id.
   */
  fun getAllClassesInStudiosNew(studioIds: List<String>): Single<Pair<List<SearchAllClassesResponse>, Map<String, BookingResponse>>> =
    rxSingle {
      // The two requests run one after the other in the coroutine, and a failure in either fails
      // the Single.
      val classes = bookingRepository.searchAllClasses(studioIds)
      // Canceled bookings are left out, so a class the member canceled has no entry in the map.
      classes to getBookings(includeCanceled = false)
    }

  /**
   * data holds the new booking's id. The booking event opens before the request and is completed
   * on success; on failure the caller finalizes it.
   */
  fun bookClass(
    homeStudioId: String?,
    classStudioId: String?,
    classId: String,
    waitlist: Boolean,
    showedLateCancellation: Boolean,
    confirmedLateCancellation: Boolean
  ): Single<NullableOtfResponse<String>> {
    // The event opens when this method is called, not when the Single is subscribed, and it
    // records the current user id with the studio and class ids.
    newRelicAttributeManager.beginBooking(
      sessionManager.currentUserId,
      homeStudioId,
      classStudioId,
      classId,
      waitlist,
      showedLateCancellation,
      confirmedLateCancellation
    )
    // The first attempt always goes out unconfirmed; confirmedBookClass repeats it with confirmed
    // set.
    return book(classId, waitlist, confirmed = false)
  }

  /**
   * Books again after the member confirmed the surcharge of a cross-regional class.
   */
  fun confirmedBookClass(classId: String, waitlist: Boolean): Single<NullableOtfResponse<String>> =
    book(classId, waitlist, confirmed = true)

  private fun book(classId: String, waitlist: Boolean, confirmed: Boolean): Single<NullableOtfResponse<String>> =
    rxSingle {
      // A failed result throws here, which ends the Single with that error and skips
      // completePendingEvent.
      val booked = bookingRepository.bookClass(classId, waitlist, confirmed).getOrThrow()
      newRelicAttributeManager.completePendingEvent()
      NullableOtfResponse(data = booked.id)
    }

  fun leaveClass(
    memberDisplayStudioId: String?,
    classStudioId: String?,
    classId: String,
    isWaitlist: Boolean,
    bookingId: String
  ): Completable {
    // As in bookClass, the cancellation event opens at call time; it stays pending if the
    // Completable is never subscribed or if the request throws.
    newRelicAttributeManager.beginCancellation(
      sessionManager.currentUserId,
      memberDisplayStudioId,
      classStudioId,
      classId,
      isWaitlist
    )
    return rxCompletable {
      // A throw from the API ends the Completable with that error before the event is completed.
      bookingApi.leaveClass(bookingId)
      newRelicAttributeManager.completePendingEvent()
    }
  }

  /**
   * Sends the cancellation again, accepting the late-cancel charge.
   */
  fun confirmLeaveClass(bookingId: String): Completable =
    rxCompletable {
      bookingApi.leaveClass(bookingId, confirmedCancel = true)
      // This method opens no event of its own, so the call completes whichever event is pending,
      // such as the one leaveClass opened.
      newRelicAttributeManager.completePendingEvent()
    }

  /**
   * Canceled bookings are included so that the list builder sees every status; the history list
   * gets the same map and differs only by isHistory.
   */
  fun getUpcomingClasses(context: Context): Single<List<BookingClassItem>> =
    rxSingle { buildMyClassesResults(context, getBookings(includeCanceled = true)) }

  fun getClassesHistory(context: Context): Single<List<BookingClassItem>> =
    rxSingle { buildMyClassesResults(context, getBookings(includeCanceled = true), isHistory = true) }

  /**
   * Null data counts as no bookings. Each entry is keyed by its class id, and if two bookings
   * share a class, associate keeps the later one.
   */
  private suspend fun getBookings(includeCanceled: Boolean): Map<String, BookingResponse> =
    (bookingApi.getBookedClasses(includeCanceled = includeCanceled).data ?: emptyList())
      .associate { it.classDetail.id to it.toBookingResponse() }

  /**
   * The booking in the form of the member API. Times are the studio's wall-clock time read in the
   * device's zone, as the class search gives them. The API gives no end time, so the class counts
   * as past once it has started.
   */
  private fun NetworkBookedClass.toBookingResponse(): BookingResponse {
    // A string that cannot be parsed gives null start and end dates. For example, a class at 06:00
    // studio time becomes 06:00 in the device's zone, whatever the studio's zone is.
    val start = classDetail.localStartTimeString.parseLocalDateTimeOrNull()
      ?.let { Date.from(it.atZone(ZoneId.systemDefault()).toInstant()) }
    val studio = classDetail.studio
    return BookingResponse(
      uuid = id,
      classId = classDetail.id,
      updatedDate = null,
      status = when {
        // The checks run in order, so a booking flagged both late-canceled and canceled reports
        // LateCancelled, and the check-in and waitlist flags count only when no cancel flag is
        // set; a checked-in booking that also has a waitlist id reports CheckedIn.
        lateCanceled -> BookingStatus.LateCancelled
        canceled -> BookingStatus.Cancelled
        checkedIn -> BookingStatus.CheckedIn
        waitListId != null -> BookingStatus.Waitlisted
        else -> BookingStatus.Booked
      },
      otfClass = OtfClass(
        uuid = classDetail.id,
        location = null,
        name = classDetail.name,
        startDateTime = start,
        endDateTime = start,
        isAvailable = null,
        studio = Studio(
          studioEmail = studio.studioEmail,
          uuid = studio.id,
          name = studio.name,
          timeZone = studio.timeZone,
          studioLocation = StudioLocation(
            latitude = studio.latitude.toFloat(),
            longitude = studio.longitude.toFloat(),
            phoneNumber = studio.phoneNumber,
            physicalCity = studio.address.city,
            physicalAddress = studio.address.line1,
            physicalAddress2 = studio.address.line2,
            physicalState = studio.address.state,
            physicalPostalCode = studio.address.postalCode,
            physicalCountry = studio.address.country,
            country = null
          )
        ),
        coach = Coach(uuid = null, firstName = classDetail.coach.firstName, profilePictureUrl = classDetail.coach.imageUrl),
        showTimeZone = null
      ),
      waitlistPosition = waitlistPosition
    )
  }

  /**
   * If data is null or of another type, the cast throws inside map, and the Single ends with that
   * error.
   */
  private fun extractData(res: NullableOtfResponse<*>): SignedAgreementsResponse = res.data as SignedAgreementsResponse
}
