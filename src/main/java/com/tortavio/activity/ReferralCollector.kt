/*
 * Returns true until the referral flag is set; the content argument is ignored.
 */
package com.tortavio.activity

import com.tortavio.data.local.ReferralContent
import kotlin.jvm.internal.Ref

class ReferralCollector(private val referralShown: Ref.BooleanRef) {
    suspend fun invokeReferral(content:  ReferralContent?) : Boolean {
        return !referralShown.element
    }
}
