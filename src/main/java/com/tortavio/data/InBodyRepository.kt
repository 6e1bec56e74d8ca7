/*
 * Fetches a member's body composition list from the member API and publishes the outcome through a
 * LiveData. getBodyCompData sets Loading, then runs the request on the io scheduler with a retry
 * handler. On the main thread it drops responses lacking a date or either uuid, builds the results
 * and posts Success or Error. clear resets both the LiveData and the hasInBody flag, which only a
 * successful fetch sets.
 */
package com.tortavio.data

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tortavio.data.local.BaseBodyComp
import com.tortavio.data.local.BodyCompItem
import com.tortavio.data.local.buildBodyCompResults
import com.tortavio.data.remote.response.BodyCompResponse
import com.tortavio.data.remote.service.exponentialBackoffFlowable
import com.tortavio.data.remote.service.MemberApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class InBodyRepository @Inject constructor(
    private val memberApi: MemberApi
) {

    /**
     * Holds null before any request and after clear, otherwise Loading, Success or Error from the
     * latest call.
     */
    val bodyCompLiveData = MutableLiveData<OtfResult<List<BaseBodyComp>, Throwable>?>()

    /**
     * Becomes true after any successful fetch, even one that yields an empty list, and stays true
     * until clear.
     */
    var hasInBody = false

    @SuppressLint("NullSafeMutableLiveData")
    fun clear() {
        // Setting the LiveData value requires the main thread, so clear must be called from there.
        bodyCompLiveData.value = null
        hasInBody = false
    }

    /**
     * Maps the responses that have a date, a membership uuid
     * and a scan result uuid to BodyCompItems
     */
    private fun mapToBodyCompData(data: List<BodyCompResponse>): List<BodyCompItem> {
        return data.asSequence()
            .filter(::itemIsNotNull)
            .map(BodyCompResponse::toBodyCompData)
            .toList()
    }

    private fun itemIsNotNull(item: BodyCompResponse): Boolean {
        return item.date != null &&
                item.membershipUUId != null &&
                item.scanResultUUId != null
    }

    @SuppressLint("CheckResult")
    fun getBodyCompData(context: Context, memberUuid: String) {
        // A blank uuid, empty or whitespace only, returns without touching the LiveData, so the
        // previous state stays visible.
        if (memberUuid.isBlank())
            return
        // Loading is set synchronously before subscribing, so this method must also run on the
        // main thread.
        bodyCompLiveData.value = OtfResult.loading()
        memberApi
            .getBodyCompositionList(memberUuid)
            .retryWhen(exponentialBackoffFlowable())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Null data becomes an empty list, which still ends in Success and sets hasInBody.
                mapToBodyCompData(it.data.orEmpty())
            }
            .subscribe({ bodyCompItems ->
                hasInBody = true
                bodyCompLiveData.value = OtfResult.success(buildBodyCompResults(context, bodyCompItems))
            }, {
                // Reached only once the retry handler stops retrying, or if mapping or building
                // the results throws.
                bodyCompLiveData.value = OtfResult.error(it)
            })
    }
}
