package com.tortavio.features.booking

import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.response.SignedAgreementsResponse
import com.tortavio.data.remote.service.MemberApi
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class ClassesAndBookingRepository @Inject constructor(
  private val memberApi: MemberApi
) {

  fun observeSignedAgreements(): Single<SignedAgreementsResponse> {
    return memberApi.getSignedMemberAgreements()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
      .map(this::extractData)
  }

  /**
   * request is a BookClassRequest, or one of its forms that sign or confirm an agreement.
   */
  fun bookClassForMember(memberId: String, request: Any): Completable {
    return memberApi.bookClassForMember(memberId, request)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeOn(Schedulers.io())
  }

  /**
   * The cast throws if data is null or of another type, so no partial value is passed on.
   */
  private fun extractData(res: NullableOtfResponse<*>): SignedAgreementsResponse = res.data as SignedAgreementsResponse
}
