package com.tortavio.features.booking

import Y5.t_2
import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.response.SignedAgreementsResponse
import com.tortavio.data.remote.service.MemberApi
import javax.inject.Inject

class ClassesAndBookingRepository @Inject constructor(
  private val memberApi: MemberApi
) {

  fun observeSignedAgreements(): t_2<SignedAgreementsResponse> {
    return memberApi.getSignedMemberAgreements()
      .m(a6.a_2.a())
      .r(z6.a_2.b())
      .l(this::extractData)
  }

  /**
   * The cast throws if data is null or of another type, so no partial value is passed on.
   */
  private fun extractData(res: NullableOtfResponse): SignedAgreementsResponse = res.data as SignedAgreementsResponse
}
