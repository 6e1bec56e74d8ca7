/*
 * Backs the name editor with MemberRepository. The names are read fresh from the repository's
 * current person detail on each access. Member details are fetched into the repository's own
 * LiveData. A name submission is forwarded with a callback that handleResult maps onto the
 * caller's success or failure lambdas.
 */
package com.tortavio.settings.editName

import analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.MemberRepository
import com.tortavio.data.MemberRepositoryV2
import com.tortavio.data.OtfResult
import com.tortavio.data.UserRepository
import com.tortavio.data.local.Member
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.disposables.Disposable

@HiltViewModel
class EditNameViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val memberRepository: MemberRepository,
    private val memberRepositoryV2: MemberRepositoryV2,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager,
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    private var disposable: Disposable? = null

    /**
     * The getter reruns on every read. It yields an empty string when there is no person detail or
     * its name is null.
     */
    val firstName: String
        get() = memberRepository.getCurrentPersonDetail()?.firstName.orEmpty()

    val lastName: String
        get() = memberRepository.getCurrentPersonDetail()?.lastName.orEmpty()

    fun fetchMemberDetails() {
        val memberId = userRepository.currentUserId()
        // An empty or whitespace-only id skips the request, so the LiveData keeps whatever value
        // it already held.
        if (!memberId.isBlank()) {
            memberRepository.getMemberDetails(memberId)
        }
    }

    /**
     * Returns the repository's holder rather than a copy, so observers here see the repository's
     * shared state.
     */
    val memberDetailsLiveData: MutableLiveData<OtfResult<Member?, Throwable>?>
        get() = memberRepository.getMemberDetailsLiveData()

    fun submitName(
        firstName: String,
        lastName: String,
        success: () -> Unit,
        failure: (message: String) -> Unit
    ) {
        memberRepository.submitName(
            firstName,
            lastName
        ) { result ->
            handleResult(success, failure, result)
        }
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    /**
     * Any Success calls resultContinuation. An Error passes its throwable's message, or an empty
     * string when that is null. Any other OtfResult subtype calls neither callback.
     */
    private fun handleResult(
        resultContinuation: () -> Unit,
        failure: (message: String) -> Unit,
        updateName: OtfResult<*, *>
    ) {
        if (updateName is OtfResult.Success<*>) {
            resultContinuation()
        } else if (updateName is OtfResult.Error<*>) {
            failure(updateName.error.message.orEmpty())
        }
    }
}
