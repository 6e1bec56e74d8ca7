/*
 * Keeps the signed-in member's profile in a replaying subject and changes it through the member
 * service. Each public method looks up the current user ID and reports onError(null) when it is
 * empty. Otherwise it runs one request on the IO scheduler and delivers results on the Android
 * main thread. Successful responses are turned into a Member and pushed into the subject, so
 * anything observing memberObservable sees every update; the address change reloads the full
 * details instead. All member requests share one disposable slot, so starting any call cancels
 * whichever member request was still running.
 */
package com.tortavio.data

import com.tortavio.util.functions.extensions.UnitLocale
import app.graphics.toDate
import com.tortavio.data.local.Gender
import com.tortavio.data.local.LocalAddress
import com.tortavio.data.local.Member
import com.tortavio.data.remote.partials.Address
import com.tortavio.data.remote.request.CreditCardInformation
import com.tortavio.data.remote.request.CreditCardRequest
import com.tortavio.data.remote.request.EditBirthdayRequest
import com.tortavio.data.remote.request.EditGenderRequest
import com.tortavio.data.remote.request.EditHomeStudioRequest
import com.tortavio.data.remote.request.EditPhoneRequest
import com.tortavio.data.remote.request.HeightWeightRequest
import com.tortavio.data.remote.request.UpdateMemberRequest
import com.tortavio.data.remote.response.MemberDetailResponse
import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.service.DNAApi
import com.tortavio.data.remote.service.MemberApi
import com.tortavio.data.remote.service.exponentialBackoffObservable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.time.DateTimeException
import java.time.LocalDate
import javax.inject.Inject

/**
 * userRepository supplies the user ID that every request is keyed on; dnaApi is used only to fetch
 * the max heart rate after details load.
 */
class MemberRepositoryV2 @Inject constructor(
    private val memberApi: MemberApi,
    private val dnaApi: DNAApi,
    private val userRepository: UserRepository
    ) {

   /**
    * Starts empty, so subscribers receive nothing until the first successful response; after that
    * each new subscriber gets the latest member at once.
    */
   private val memberBehaviorSubject = BehaviorSubject.create<Member?>()

    /**
     * Both branches convert the local address with toUpdateAddress and return the same Single
     * type, so the caller subscribes without knowing which request ran.
     */
    private fun createOrUpdateUserAddress(
        userId: String,
        addressUuid: String,
        address: LocalAddress
    ): Single<NullableOtfResponse<Address>> {
        // An address without a uuid has not been stored yet, so it is created
        return if (addressUuid.isBlank()) {
            memberApi.createMemberAddress(userId, address.toUpdateAddress())
        } else {
            memberApi.updateMemberAddress(userId, addressUuid, address.toUpdateAddress())
        }
    }

    /**
     * Holds the single in-flight member request; every public method disposes it before
     * overwriting it, so only the most recent call can publish.
     */
    var memberApiDisposable: Disposable? = null
    /**
     * Kept apart from memberApiDisposable, so a later member edit does not cancel a pending max
     * heart rate fetch; only the next getMemberDetails replaces it.
     */
    private var dnaApiDisposable: Disposable? = null

    /**
     * Returns the shared subject itself, so subscribers get the last published member immediately
     * and every later one on the main thread.
     */
    val memberObservable: BehaviorSubject<Member?> get() {
        return memberBehaviorSubject
    }


    /**
     * Cancels only the current member request; the subject keeps its last value for later
     * subscribers.
     */
    fun clear() {
        memberApiDisposable?.dispose()
    }

    /**
     * Loads the full member record and publishes it. The default onError does nothing, which is
     * how updateMemberAddress calls it after saving.
     */
    fun getMemberDetails(onError: (Throwable?) -> Unit = {}) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        // A null throwable tells the caller no request was made because no user is signed in;
        // every method below uses the same convention.
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }
        // Failures are retried on the schedule from exponentialBackoffObservable before they reach
        // onError.
        memberApiDisposable = memberApi.getMemberDetail(currentUserId)
            .retryWhen(exponentialBackoffObservable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A response whose data is null gives a null member and skips the heart rate
                // lookup.
                val member = it.data?.toMember()
                if (member != null) {
                    // Fill in the max heart rate once it arrives
                    dnaApiDisposable?.dispose()
                    // Keyed by the member's uuid from the response, so it can only start after the
                    // detail call succeeds.
                    dnaApiDisposable = dnaApi.getMaxHR(member.uuid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Writes into the same Member object already sent through the subject,
                            // so observers see the value only if they read the field after this
                            // runs; no new emission is made.
                            it.maxHr?.let { maxHr -> member.maxHeartRate = maxHr.value }
                        }, {
                            // The max heart rate is optional; the member stays published without it
                        })
                }
                // Published right after the heart rate request starts, without waiting for it.
                memberBehaviorSubject.onNext(member!!)
            }, {
                onError(it)
            })
    }

    /**
     * Sends gender.value and replaces the cached member with the server's updated record.
     */
    fun setGender(gender: Gender, onError: (Throwable?) -> Unit = {}) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }
        // The edit methods share this pattern: the response carries the whole updated member, so
        // it replaces the cached value instead of patching one field locally.
        val onSuccessNext: (NullableOtfResponse<MemberDetailResponse>) -> Unit = {
            val member = it.data?.toMember()
            memberBehaviorSubject.onNext(member!!)
        }

        val request = EditGenderRequest(gender.value)

        memberApiDisposable = memberApi.updateGender(currentUserId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccessNext) {
                onError(it)
            }

    }

    /**
     * month and day are calendar values (month 1 to 12), converted to a date before the request is
     * built.
     */
    fun setUserBirthday(year: Int, month: Int, day: Int, onError: (Throwable?) -> Unit = {}) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }
        val onSuccessNext: (NullableOtfResponse<MemberDetailResponse>) -> Unit = {
            val member = it.data?.toMember()
            memberBehaviorSubject.onNext(member!!)
        }
        // LocalDate.of rejects impossible dates: year 2023, month 2, day 30 throws
        // DateTimeException and ends in onError(null) with no request sent.
        try {
            val date = LocalDate.of(year, month, day).toDate()
            val request = EditBirthdayRequest.fromDate(date)

            memberApiDisposable = memberApi.updateMemberBirthday(currentUserId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccessNext){
                    onError(it)
                }
        } catch (t: DateTimeException) {
            onError(null)
        }
    }

    /**
     * onSuccess runs after the new member is published, so the caller can read the updated value
     * from the subject inside it.
     */
    fun setUserPhoneNumber(
        phoneNumber: String,
        onSuccess: () -> Unit = {},
        onError: (Throwable?) -> Unit = {}
    ) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }

        val onSuccessNext: (NullableOtfResponse<MemberDetailResponse>) -> Unit = {
            val member = it.data?.toMember()
            memberBehaviorSubject.onNext(member!!)
            onSuccess()
        }
        val request = EditPhoneRequest(phoneNumber)
        memberApiDisposable = memberApi.updateMemberPhoneNumber(currentUserId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccessNext) {
                onError(it)
            }
    }

    /**
     * Same flow as the phone update: publish the returned member, then call onSuccess.
     */
    fun submitHomeStudio(studioId: String,
                         onSuccess: () -> Unit = {},
                         onError: (Throwable?) -> Unit = {}) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }

        val onSuccessNext: (NullableOtfResponse<MemberDetailResponse>) -> Unit = {
            val member = it.data?.toMember()
            memberBehaviorSubject.onNext(member!!)
            onSuccess()
        }

        val request = EditHomeStudioRequest(studioId)
        memberApiDisposable = memberApi.setMemberHomeStudio(currentUserId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccessNext) {
                onError(it)
            }
    }

    /**
     * Sends the caller's request unchanged; whatever fields it carries are what the server
     * updates.
     */
    fun updateMember(memberUpdate: UpdateMemberRequest, onError: (Throwable?) -> Unit = {}) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }

        val onSuccessNext: (NullableOtfResponse<MemberDetailResponse>) -> Unit = {
            val member = it.data?.toMember()
            memberBehaviorSubject.onNext(member!!)
        }

        memberApiDisposable = memberApi.updateMember(currentUserId, memberUpdate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccessNext){
                onError(it)
            }
    }

    /**
     * Addresses get no member record back, so success triggers a full reload instead of publishing
     * from the response.
     */
    fun updateMemberAddress(
        address: LocalAddress,
        onError: (Throwable?) -> Unit = {}
    ) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }
        memberApiDisposable =
            createOrUpdateUserAddress(currentUserId, address.uuid, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // getMemberDetails disposes the slot again, but this subscription has already
                    // emitted, so nothing is lost.
                    getMemberDetails()
                }) { onError(it) }
    }

    /**
     * All card fields are passed through as strings without checks here; any validation of number,
     * expiry or CVV happens outside this method.
     */
    fun updateMemberCreditCard(
        billingName: String,
        cardNumber: String,
        expMonth: String,
        expYear: String,
        billingAddress: String,
        billingCity: String,
        billingState: String,
        billingZip: String,
        cvv: String,
        onSuccess: () -> Unit = {},
        onError: (Throwable?) -> Unit = {}
    ) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }
        val onSuccessNext: (NullableOtfResponse<MemberDetailResponse>) -> Unit = {
            val member = it.data?.toMember()
            memberBehaviorSubject.onNext(member!!)
            onSuccess()
        }
        // Maps the billing parameters one to one onto the card payload, which is then wrapped in
        // CreditCardRequest.
        val card = CreditCardInformation(
            fullName = billingName,
            cardNumber = cardNumber,
            experMonth = expMonth,
            experYear = expYear,
            addressLine1 = billingAddress,
            city = billingCity,
            stateAbrv = billingState,
            zipCode = billingZip,
            cvv = cvv
        )

        val request = CreditCardRequest(creditCardInformation = card)

        memberApiDisposable = memberApi.updateCreditCard(currentUserId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccessNext){
                onError(it)
            }
    }

    /**
     * Height and weight share one endpoint; this request fills only the height and its unit and
     * leaves the other arguments at their defaults.
     */
    fun updateMemberHeight(
        height: Int,
        unit: UnitLocale,
        onError: (Throwable?) -> Unit = {}
    ) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }
        // The integer height becomes a Double, and heightUnit supplies the unit label for the
        // chosen locale.
        val request = HeightWeightRequest(
            height = height.toDouble(),
            heightMeasure = unit.heightUnit()
        )

        val onSuccessNext: (NullableOtfResponse<MemberDetailResponse>) -> Unit = {
            val member = it.data?.toMember()
            memberBehaviorSubject.onNext(member!!)
        }

        memberApiDisposable =
            memberApi.updateMemberHeightAndWeight(currentUserId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccessNext) {
                    onError(it)
                }
    }

    /**
     * Mirrors updateMemberHeight, filling only the weight and its unit.
     */
    fun updateMemberWeight(
        weight: Int,
        unit: UnitLocale,
        onError: (Throwable?) -> Unit = {}
    ) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }
        val request = HeightWeightRequest(
            weight = weight.toDouble(),
            weightMeasure = unit.weightUnit()
        )
        val onSuccessNext: (NullableOtfResponse<MemberDetailResponse>) -> Unit = {
            val member = it.data?.toMember()
            memberBehaviorSubject.onNext(member!!)
        }

        memberApiDisposable = memberApi.updateMemberHeightAndWeight(currentUserId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccessNext) {
                onError(it)
            }
    }

    /**
     * Resends the cached height and weight expressed in the new unit system, so the server stores
     * values and units that match.
     */
    fun updateUnitLocale(newLocale: UnitLocale, onError: (Throwable?) -> Unit = {}) {
        memberApiDisposable?.dispose()
        val currentUserId = userRepository.currentUserId()
        if (currentUserId.isEmpty()) {
            onError(null)
            return
        }

        // Uses the last published member; if none has loaded yet, both values are null and the
        // request carries only the unit labels.
        val member = memberBehaviorSubject.value
        val height  = member?.height
        val weight = member?.weight

        // Picks the matching property of the cached height, for example METRIC sends
        // height.centimeters and IMPERIAL sends height.inches.
        val lengthValue = when (newLocale) {
            UnitLocale.IMPERIAL -> height?.inches
            UnitLocale.METRIC -> height?.centimeters
        }

        val weightValue = when (newLocale) {
            UnitLocale.IMPERIAL -> weight?.pounds
            UnitLocale.METRIC -> weight?.kilograms
        }

        val unitValue = newLocale.weightUnit()
        val lengthUnitValue = newLocale.heightUnit()

        // Positional arguments: length value, weight value, weight unit, then length unit.
        val request = HeightWeightRequest(lengthValue, weightValue, unitValue, lengthUnitValue)

        val onSuccessNext: (NullableOtfResponse<MemberDetailResponse>) -> Unit = {
            val updatedMember = it.data?.toMember()
            memberBehaviorSubject.onNext(updatedMember!!)
        }

        memberApiDisposable =
            memberApi.updateMemberHeightAndWeight(currentUserId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccessNext) {
                    onError(it)
                }
    }
}
