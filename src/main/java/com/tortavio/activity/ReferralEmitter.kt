/*
 * Collects referral content from a flow: each non-null value opens ReferralActivity, carrying the
 * content as the REFERRAL_SCREEN extra, then marks the flag; null values do nothing.
 */
package com.tortavio.activity

import android.content.Intent
import com.tortavio.data.local.ReferralContent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ReferralEmitter(private val activity: HomeV2Activity , private val referralShown : Ref.BooleanRef) : FlowCollector<ReferralContent?> {
    override suspend fun emit(value: ReferralContent?) {
        emitReferral(value)
    }

    suspend fun emitReferral(content: ReferralContent?): Unit {
        // Handle Referral state
        if (content != null) {
            val intent =
                Intent(activity, ReferralActivity::class.java)
            intent.putExtra("REFERRAL_SCREEN", content)
            activity.startActivity(intent)
            // The flag is set only after the launch, so a null emission leaves it unchanged.
            referralShown.element = true
        }
    }
}
