/*
 * Loads studio search results, the member's home and favorite studios, and studio services through
 * StudiosApi, MapsApi and MemberApi. Each request is published on LiveData as a loading, success
 * or error OtfResult. Rx chains run on the io scheduler and deliver on the main thread, where
 * setValue is used; steps that run on io use postValue instead. The favorites list and home studio
 * held in LiveData feed the building of search results, so onNewFavoritesData rebuilds the current
 * search results after favorites change. Adding and removing favorites change the list first, then
 * replace it with the server's list or roll it back on error.
 */
package com.tortavio.data

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import analytics2.AnalyticsTracker
import com.google.android.gms.maps.model.LatLng
import com.tortavio.data.remote.CognitoSessionManager
import com.tortavio.data.remote.MaxFavoriteStudioException
import com.tortavio.data.remote.request.AddRemoveFavoriteRequest
import com.tortavio.data.remote.response.MemberDetailResponse
import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.response.StudioFullResponse
import com.tortavio.data.remote.response.buildClassPackItems
import com.tortavio.data.remote.service.MapsApi
import com.tortavio.data.remote.service.MemberApi
import com.tortavio.data.remote.service.StudiosApi
import com.tortavio.data.remote.service.exponentialBackoffObservable
import com.tortavio.data.remote.viewmodel.SearchResult
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.data.remote.viewmodel.factory.buildFavoriteStudioResultViewModels
import com.tortavio.data.remote.viewmodel.factory.buildFavoriteStudioResultsViewModel
import com.tortavio.data.remote.viewmodel.factory.buildStudioResultViewModels
import com.tortavio.data.remote.viewmodel.factory.rebuildForFavorites
import com.tortavio.logging.CrashlyticsNonFatal
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import java.util.Locale
import javax.inject.Inject
import android.annotation.SuppressLint

@SuppressLint("CheckResult")
class StudioRepository @Inject constructor(
    private val studiosApi: StudiosApi,
    private val mapsApi: MapsApi,
    private val memberApi: MemberApi,
    private val analyticsTracker: AnalyticsTracker,
    private val sessionManager: CognitoSessionManager
) {

    //region Live Data variables
    val studiosLiveData = ActionLiveData<OtfResult<SearchResult<List<StudioResultViewModel>>, Throwable>>()
    /**
     * Holds the home studio first, then favorites; it also receives the partial favorites lists
     * posted while they stream in.
     */
    val myStudiosLiveData = MutableLiveData<OtfResult<SearchResult<List<StudioResultViewModel>>, Throwable>>()
    private val homeStudioLiveData = MutableLiveData<OtfResult<StudioResultViewModel, Throwable>>()
    val studioServicesLiveData = MutableLiveData<OtfResult<*, Throwable>>()
    val maxStudiosErrorLiveData = MutableLiveData<Throwable>()
    //endregion

    private val favoriteStudios get() = myStudiosLiveData.value?.getOrNull()?.data ?: listOf()

    private val homeStudio get() = homeStudioLiveData.value?.getOrNull()

    /**
     * Empty string when no home studio has loaded; passed as the home id to the view model
     * builders.
     */
    private val homeStudioId get() = homeStudioLiveData.value?.getOrNull()?.studioId ?: ""

    private val searchResults get() = studiosLiveData.lastValue?.getOrNull()?.data ?: listOf()

    /**
     * The default radius of 30 is used by searchAddress; searchStudios and
     * searchStudiosWithFavorites pass their own distance.
     */
    private fun fetchStudiosByGeo(lat: Float, lng: Float, distance: Float = 30f): Observable<NullableOtfResponse<StudioFullResponse>> {
        return studiosApi.searchStudiosByGeo(0, 50, lat, lng, distance)
    }

    fun searchAddress(query: String, mapsKey: String, lastUserLocation: LatLng?) {
        // Both vars are captured by the Rx lambdas below and changed as the stream runs, so the
        // event tracked at termination sees the last label that was set.
        var label = GALabel.empty
        var matched = true
        studiosLiveData.value = OtfResult.loading()
        // A null results field throws inside flatMap and reaches the error handler as
        // OtfResult.error. doOnTerminate sends the analytics event on both completion and error.
        mapsApi.geocodeQuery(query, mapsKey)
            .flatMap { response ->
                response.results?.let { geocodingResults ->
                    if (geocodingResults.isEmpty()) {
                        label = GALabel.noQuery(query)
                        matched = false
                        return@let Observable.empty<NullableOtfResponse<StudioFullResponse>>()
                    }
                    // Only the first geocoding match is used; its coordinates go into the label
                    // and into the geo search.
                    val (lat, lng) = geocodingResults.first().geometry.location
                    label = GALabel.noLatLong(lat, lng)
                    fetchStudiosByGeo(lat, lng)
                } ?: throw Exception("Geocoding results are null")
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { trackStudioSearchEvent(label) }
            .subscribe({ response ->
                studiosLiveData.setValue(OtfResult.success(
                        SearchResult(
                            response.data?.studios.buildStudioResultViewModels(
                                homeStudioId,
                                favoriteStudios,
                                lastUserLocation
                            ),
                            true
                        )
                    )
                )

                // If there are no studios nearby, keep the search label for the tracked event
                label = if(response.data?.studios?.isEmpty() == true) {
                    label
                } else {
                    // A null studios list counts as not empty here, because null == true is false,
                    // so the label becomes yes.
                    GALabel.yes
                }
            }, {
                studiosLiveData.setValue(OtfResult.error(it))
            }, {
                // Runs only in the no-match case; when the geo search ran, onNext has already
                // published its results.
                if (!matched) {
                    studiosLiveData.setValue(OtfResult.success(SearchResult(listOf<StudioResultViewModel>(), true)))
                }
            })
    }

    // For when we are doing geo search
    fun searchStudios(lat: Float, lng: Float, distance: Float, lastUserLocation: LatLng?) {
        studiosLiveData.value = OtfResult.loading()
        // Errors from the geo call replace the loading state with OtfResult.error. No analytics
        // event is sent for this search.
        fetchStudiosByGeo(lat, lng, distance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                studiosLiveData.setValue(OtfResult.success(
                    SearchResult(
                        it.data?.studios.buildStudioResultViewModels(
                            homeStudioId,
                            favoriteStudios,
                            lastUserLocation
                        ),
                        false
                    )
                ))
            }, {
                studiosLiveData.setValue(OtfResult.error(it))
            })
    }

    fun getMyStudios(memberId: String, lastUserLocation: LatLng? = null) {
        // An empty member id leaves myStudiosLiveData unchanged, without even setting a loading
        // state.
        if (memberId.isEmpty()) {
            return
        }
        myStudiosLiveData.setValue(OtfResult.loading())
        // Member detail is retried with exponential backoff. A failed home studio lookup is
        // swallowed so favorites still load. Favorites are concatenated after the home studio, so
        // the home studio stays first, and distinct drops a favorite equal to it: home A with
        // favorites [B, A] gives [A, B].
        memberApi.getMemberDetail(memberId)
            .retryWhen(exponentialBackoffObservable())
            .flatMap { response ->
                getHomeStudioResultObservable(response, lastUserLocation)
                    .onErrorResumeNext(Observable.empty())
            }
            .concatWith(getFavoriteStudioResultObservable(lastUserLocation))
            // Filter out dupes in case the user's home studio is also a favorite
            .distinct()
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                myStudiosLiveData.setValue(OtfResult.success(SearchResult(it, true)))
            }, {
                // Only failures of the member detail or favorites calls reach here, because home
                // studio errors were turned into an empty stream.
                CrashlyticsNonFatal.GetFavoriteStudiosError(it).recordNonFatal()
                myStudiosLiveData.setValue(OtfResult.error(it))
            })
    }

    fun fetchMyStudios(lastUserLocation: LatLng? = null): Single<SearchResult<List<StudioResultViewModel>>> {
        val currentUserId = sessionManager.currentUserId
        if (currentUserId.isEmpty()) {
            // Checked before any request, so a session without a user id fails without calling
            // MemberApi.
            return Single.error(IllegalStateException("No member id was provided"))
        }
        // Uses the same pipeline as getMyStudios but returns the Single to the caller, who chooses
        // the schedulers. The final list is not written to myStudiosLiveData, although partial
        // favorites and the home studio are still posted along the way.
        return memberApi.getMemberDetail(currentUserId)
            .retryWhen(exponentialBackoffObservable())
            .flatMap { response ->
                getHomeStudioResultObservable(response, lastUserLocation)
                    .onErrorResumeNext(Observable.empty())
            }
            .concatWith(getFavoriteStudioResultObservable(lastUserLocation))
            .distinct()
            .toList()
            .map { SearchResult(it, true) }
            .doOnError {
                CrashlyticsNonFatal.GetFavoriteStudiosError(it).recordNonFatal()
            }
    }

    suspend fun fetchMyStudiosSuspend(lastUserLocation: LatLng? = null): Result<SearchResult<List<StudioResultViewModel>>> {
        return withContext(Dispatchers.IO) {
            try {
                // await suspends until the Single emits. Any failure, including the missing member
                // id error, becomes Result.failure.
                Result.success(fetchMyStudios(lastUserLocation).await())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    fun removeFavoriteStudio(memberId: String, studioToRemove: StudioResultViewModel, lastUserLocation: LatLng? = null) {
        if (memberId.isEmpty()) {
            return
        }

        // Snapshot taken before the optimistic removal so doOnError can put back exactly the
        // previous list.
        val oldList = myStudiosLiveData.value?.getOrNull()
        // Removes the studio locally without rebuilding search results. The loading value set next
        // then replaces this list until the server answers.
        removeFavoriteStudioUpdateFavoritesList(studioToRemove) { remove(it) }
        myStudiosLiveData.value = OtfResult.loading()

        val removeReq = AddRemoveFavoriteRequest(arrayOf(studioToRemove.studioId))

        memberApi.removeFavorites(removeReq)
            .map {
                // The server answers with the remaining favorites, which are rebuilt into view
                // models against the current home id.
                it.data?.studios
                    .buildFavoriteStudioResultViewModels(
                        homeStudioId,
                        lastUserLocation
                    )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // Undo the optimistic approach if the call fails
                if (oldList != null) {
                    // Sits after observeOn, so this restore runs on the main thread, where
                    // setValue is allowed. Passing true also rebuilds search results from the
                    // restored list.
                    removeFavoriteStudioUpdateFavoritesList(studioToRemove, true, oldList) { }
                }
            }
            .map { currList ->
                // Add back the home studio at the front of the list
                homeStudio?.let {
                    // For example, home H with remaining [B, H] becomes [H, B, H], and distinct
                    // below leaves [H, B].
                    listOf(it) + currList
                } ?: currList
            }
            .flatMap { Observable.fromIterable(it) }
            .distinct()
            .toList()
            .subscribe({
                // The server list replaces the local state, then search results are rebuilt so the
                // removed studio loses its favorite mark.
                myStudiosLiveData.setValue(OtfResult.success(SearchResult(it, false)))
                onNewFavoritesData()
                trackRemoveFavoriteStudio(studioToRemove.studioName, studioToRemove.studioCity)
            }, {
                CrashlyticsNonFatal.RemoveFavoriteStudioError(it).recordNonFatal()
                // Rebuilds search results from whatever list the rollback left in place.
                onNewFavoritesData()
            })
    }

    fun getStudioServices(homeStudioId: String) {
        // Blank ids, whether empty or whitespace only, are ignored and no loading state is set.
        if (homeStudioId.isBlank()) {
            return
        }

        studioServicesLiveData.value = OtfResult.loading()

        memberApi.getStudioServices(homeStudioId)
            .retryWhen(
                exponentialBackoffObservable()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                studioServicesLiveData.setValue(OtfResult.success(it.data.buildClassPackItems()))
            }, {
                studioServicesLiveData.setValue(OtfResult.error(it))
            })
    }

    fun addFavoriteStudio(newFavStudio: StudioResultViewModel, lastUserLocation: LatLng? = null) {
        // The new favorite is appended locally only when a favorites list has already loaded.
        // Otherwise the request still goes out and the list appears on success.
        myStudiosLiveData.value?.getOrNull()?.let {

            // optimistic approach
            val newList = it.data.toMutableList()
            newList.add(newFavStudio)

            myStudiosLiveData.value = OtfResult.success(SearchResult(newList, false))
            // Rebuilds search results at once so the new favorite shows as marked before the
            // server replies.
            onNewFavoritesData()
        }

        val addReq = AddRemoveFavoriteRequest(arrayOf(newFavStudio.studioId))
        // handleAddFavoritesError runs on the main thread before the subscriber's error handler
        // and removes the locally added studio.
        memberApi.addFavorites(addReq)
            .map {
                it.data?.studios
                    .buildFavoriteStudioResultViewModels(
                        homeStudioId,
                        lastUserLocation
                    )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(handleAddFavoritesError(newFavStudio))
            .map { currList ->
                // Add back the home studio at the front of the list
                homeStudio?.let {
                    // Keeps the home studio first, as in removeFavoriteStudio, using a fresh list.
                    mutableListOf<StudioResultViewModel>().let { newList ->
                        newList.add(it)
                        newList.addAll(currList)
                        newList.toList()
                    }
                } ?: currList
            }
            .flatMap { Observable.fromIterable(it) }
            .distinct()
            .toList()
            .subscribe({
                myStudiosLiveData.setValue(OtfResult.success(SearchResult(it, false)))
                onNewFavoritesData()
                trackFavoriteStudio(newFavStudio.studioName, newFavStudio.studioCity)
            }, {
                CrashlyticsNonFatal.AddFavoriteStudioError(it).recordNonFatal()

                // Only this exception type reaches maxStudiosErrorLiveData; other failures are
                // recorded, and the list stays as the rollback left it.
                if (it is MaxFavoriteStudioException) {
                    maxStudiosErrorLiveData.setValue(it)
                }

                onNewFavoritesData()
            })
    }

    fun searchStudiosWithFavorites(distance: Float, lastUserLocation: LatLng) {
        // A blank session user id publishes an error and skips both requests.
        sessionManager.currentUserId.let { currentUserId ->
            if (currentUserId.isBlank()) {
                studiosLiveData.setValue(OtfResult.error(IllegalStateException("No member id was provided")))
                return
            }
        }
        studiosLiveData.setValue(OtfResult.loading())
        // zipWith pairs the first geo response with the first favorites list from the server, so
        // favorite marks come from that fetch rather than from myStudiosLiveData. If either call
        // fails, the whole search publishes an error.
        fetchStudiosByGeo(lastUserLocation.latitude.toFloat(), lastUserLocation.longitude.toFloat(), distance)
            .zipWith(fetchFavoriteStudios(lastUserLocation), BiFunction { searchStudios, favorites ->
                SearchResult(
                    searchStudios.data?.studios.buildStudioResultViewModels(
                        homeStudioId,
                        favorites,
                        lastUserLocation
                    ),
                    true
                )
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                studiosLiveData.setValue(OtfResult.success(it))
            }, {
                studiosLiveData.setValue(OtfResult.error(it))
            })
    }

    private fun fetchFavoriteStudios(lastUserLocation: LatLng?): Observable<List<StudioResultViewModel>> {
        return memberApi.getFavoriteStudios()
            .retryWhen(
                exponentialBackoffObservable()
            )
            .map {
                // Studios whose view model builder returns null are left out of the list.
                it.data?.studios?.let {
                    mutableListOf<StudioResultViewModel>().apply {
                        for (studio in it) {
                            studio.buildFavoriteStudioResultsViewModel(homeStudioId, lastUserLocation)?.let {
                                add(it)
                            }
                        }
                    }
                }
            }
    }

    fun getHomeStudioCountryCodeObservable(homeStudioUuid: String): Observable<String> {
        // Captured by the map and error-fallback lambdas; it stays "DEFAULT" unless the studio
        // detail carries a countryCurrencyCode.
        var countryCode = "DEFAULT"

        if (homeStudioUuid.isNotEmpty()) {
            // After the backoff retries, any error emits the current value instead of failing the
            // stream.
            return studiosApi.getStudioDetail(homeStudioUuid)
                .retryWhen(
                    exponentialBackoffObservable()
                )
                .map {
                    // The emitted value is the location's countryCurrencyCode. For example, a
                    // studio detail with no studioLocation emits "DEFAULT".
                    it.data?.studioLocation?.country?.countryCurrencyCode?.let { countryCurrencyCode ->
                        countryCode = countryCurrencyCode
                    }
                    countryCode
                }.onErrorReturn { countryCode }
        } else {
            return Observable.just(countryCode)
        }
    }

    //region RXJava Helpers
    private fun getHomeStudioResultObservable(response: NullableOtfResponse<MemberDetailResponse>, lastUserLocation: LatLng?): Observable<StudioResultViewModel> {
        // A member with no home studio yields an empty stream, so the combined list holds only
        // favorites.
        val homeStudioUuid = response.data?.homeStudio?.uuid.orEmpty()

        return if (homeStudioUuid.isNotEmpty()) {
            studiosApi.getStudioDetail(homeStudioUuid)
                .retryWhen(
                    exponentialBackoffObservable()
                )
                .flatMap {
                    // The studio's own uuid is passed as the home id, so the view model is built
                    // as the home studio. postValue is used because this runs off the main thread.
                    it.data.buildFavoriteStudioResultsViewModel(it.data?.uuid.orEmpty(), lastUserLocation)?.let {
                        homeStudioLiveData.postValue(OtfResult.success(it))
                        Observable.just(it)
                    } ?: Observable.empty<StudioResultViewModel>()
                }
                // Propagate errors for home studios
                .doOnError { homeStudioLiveData.postValue(OtfResult.error(it)) }
        } else {
            Observable.empty()
        }
    }

    private fun getFavoriteStudioResultObservable(lastUserLocation: LatLng?): Observable<StudioResultViewModel> {
        // Created once per assembled chain and shared by all its emissions, so each posted partial
        // list holds every favorite built so far in that request.
        val loadedFavorites = mutableListOf<StudioResultViewModel>()
        return memberApi.getFavoriteStudios()
            .retryWhen(
                exponentialBackoffObservable()
            )
            .flatMap {
                // Flattens the server list into one emission per studio.
                Observable.fromIterable(it.data?.studios)
            }
            .flatMap { studio ->
                studio.buildFavoriteStudioResultsViewModel(homeStudioId, lastUserLocation)?.let {
                    // Each favorite is appended to those loaded so far and posted as it arrives, so
                    // observers can see the list grow before the final toList result is set.
                    // postValue is used because this runs on the io scheduler.
                    loadedFavorites.add(it)
                    myStudiosLiveData.postValue(OtfResult.success(SearchResult(loadedFavorites.toList(), false)))
                    Observable.just(it)
                } ?: Observable.empty<StudioResultViewModel>()
            }
    }
    //endregion

    fun getStudioDetail(id: String): StudioResultViewModel? {
        // Searches the home studio first, then favorites, then search results, and the first
        // matching studioId wins. A favorite that also appears in search results is therefore
        // returned from the favorites list. A null home entry never matches.
        return listOf<StudioResultViewModel?>().let {
            it.toMutableList().apply {
                add(homeStudio)
                addAll(favoriteStudios)
                addAll(searchResults)
            }
        }.firstOrNull { it?.studioId == id }
    }

    //region Update live data Helpers
    // Update the state of the favorites studios list and propagate it to the favorites summary
    private fun removeFavoriteStudioUpdateFavoritesList(
        model: StudioResultViewModel,
        propagateToAll: Boolean = false,
        oldList: SearchResult<List<StudioResultViewModel>>? = myStudiosLiveData.value?.getOrNull(),
        listAction: MutableList<StudioResultViewModel>.(StudioResultViewModel) -> Unit
    ) {
        // With no loaded list nothing changes. The default oldList is read from myStudiosLiveData
        // at call time.
        if (oldList != null) {
            val newList = oldList.data.toMutableList()

            // listAction edits the copy. The rollback passes an empty action, so the old list is
            // restored as it was.
            newList.listAction(model)
            myStudiosLiveData.setValue(OtfResult.success(SearchResult(newList, false)))

            if (propagateToAll) {
                onNewFavoritesData()
            }
        }
    }

    /**
     * If studiosLiveData holds no success value, searchResults is empty and this publishes an
     * empty success list.
     */
    private fun onNewFavoritesData() {
        // Rebuild the current search results for the updated favorites
        studiosLiveData.setValue(OtfResult.success(SearchResult(searchResults.rebuildForFavorites(
            homeStudioId,
            favoriteStudios
        ), false)))
    }

    /**
     * Returned as a lambda for doOnError. remove relies on StudioResultViewModel equality to find
     * the added studio.
     */
    private fun handleAddFavoritesError(newFavStudio: StudioResultViewModel): (Throwable) -> Unit = {
        myStudiosLiveData.value?.getOrNull()?.data?.let { oldList ->
            val list = oldList.toMutableList()

            // Remove the favorite studio
            list.remove(newFavStudio)
            myStudiosLiveData.setValue(OtfResult.success(SearchResult(list, false)))
        }
    }
    //endregion

    @SuppressLint("NullSafeMutableLiveData")
    fun clearErrorLiveData() {
        // Resetting to null stops a max-favorites error from being delivered again to new
        // observers.
        maxStudiosErrorLiveData.value = null
    }

    /**
     * Leaves studioServicesLiveData and maxStudiosErrorLiveData as they are.
     */
    fun clear() {
        studiosLiveData.value = null
        myStudiosLiveData.value = null
        homeStudioLiveData.value = null
    }

    //region Analytics
    private fun trackStudioSearchEvent(enums: GALabel = GALabel.yes) {
        // gaLab carries the label that searchAddress settled on, which defaults to yes.
        analyticsTracker.trackEvent(
            "studioSearch",
            mapOf(
                "gaCat" to "STUDIOS",
                "gaAct" to AnalyticsEvent.STUDIO_SEARCH.value,
                "gaLab" to enums.value
            )
        )
    }

    private fun trackFavoriteStudio(studioName: String, city: String) {
        analyticsTracker.trackEvent(
            "favoriteStudio",
            mapOf(
                "gaCat" to "STUDIOS",
                "gaAct" to AnalyticsEvent.FAVORITE_STUDIO.value,
                "gaLab" to GALabel.studioDetails(studioName, city).value
            )
        )
    }

    private fun trackRemoveFavoriteStudio(studioName: String, city: String) {
        analyticsTracker.trackEvent(
            "removeFavoriteStudio",
            mapOf(
                "gaCat" to "STUDIOS",
                "gaAct" to AnalyticsEvent.REMOVE_FAVORITE_STUDIO.value,
                "gaLab" to GALabel.studioDetails(studioName, city).value
            )
        )
    }

    fun getCountryCodeFromDevice(): String {
        // Reads the JVM default Locale; the country is an empty string when that locale has no
        // region.
        return Locale.getDefault().country
    }
    //endregion
}
