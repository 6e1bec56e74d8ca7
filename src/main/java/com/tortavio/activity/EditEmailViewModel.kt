/*
 * Gives EditEmailActivity the user's current email and the member repository's email update,
 * passing each call straight through without holding state of its own.
 */
package com.tortavio.activity

import analytics2.AnalyticsTracker
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.UserRepository
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.Completable

@HiltViewModel
class EditEmailViewModel @Inject constructor(analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository, userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    fun getCurrentUserEmail(): String? {
        return userRepository.currentUserEmail()
    }

    /**
     * A null return means the activity subscribes to nothing.
     */
    fun updateEmail(oldEmail: String, newEmail: String): Completable? {
        return memberRepository.updateUserEmail(oldEmail, newEmail)
    }
}
