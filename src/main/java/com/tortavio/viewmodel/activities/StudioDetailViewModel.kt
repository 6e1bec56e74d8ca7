/*
 * Backs a studio detail screen: loadStudioDetails copies a StudioDetailModel into private fields
 * and publishes a phone number through resultLiveData, looking the country up from coordinates
 * when the model has no country code. selectStudio picks a studio from one of two repository
 * lists, chosen by setUseMyStudios, and records its home and favorite flags. addFavoriteStudio and
 * removeFavoriteStudio act on that selection, so selectStudio must run first. The log methods
 * label events with the name and city stored by loadStudioDetails.
 */
package com.tortavio.viewmodel.activities

import analytics2.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsEvent
import com.tortavio.analytics.google.GALabel
import app.ble.device.PhoneNumberFormatter
import com.google.android.gms.maps.model.LatLng
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.CountryNameRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.StudioRepository
import com.tortavio.data.UserRepository
import com.tortavio.data.local.StudioDetailModel
import com.tortavio.data.remote.viewmodel.SearchResult
import com.tortavio.data.remote.viewmodel.StudioResultViewModel
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class StudioDetailViewModel @Inject constructor(
    analyticsTracker: AnalyticsTracker,
    private val studioRepository: StudioRepository,
    private val countryNameRepository: CountryNameRepository,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
): BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {
    private val analyticsTracker = analyticsTracker
    private val simpleTag: String = StudioDetailViewModel::class.java.simpleName.take(8)
    private var studioName: String = ""
    private var studioCity: String = ""
    private var addressLineOne: String = ""
    private var addressLineTwo: String = ""
    private var latLng: LatLng? = null
    /**
     * Holds the phone text for display. Values arrive by postValue, so observers get them on the
     * main thread and may see only the latest of quick successive posts.
     */
    private val resultLiveData = MutableLiveData<String>()
    private var studioId: String = ""
    private var memberId: String = ""
    private var email: String = ""
    private var isStudioSelected: Boolean = false
    private var useMyStudios: Boolean = false
    private var isFavorited: Boolean = false
    private var isHomeStudio: Boolean = false
    /**
     * Set only by selectStudio; while it is null, the add and remove favorite calls do nothing.
     */
    private var selectedStudio: StudioResultViewModel? = null
    /**
     * Holds the country lookup subscriptions so onCleared can dispose them, which stops a pending
     * lookup from posting after the view model is cleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Reads the source that matches the useMyStudios flag: the my-studios LiveData value when
     * true, otherwise studiosLiveData.lastValue. The result is nullable, and selectStudio treats
     * null as nothing to select.
     */
    private fun getStudiosResultForState(): OtfResult<SearchResult<List<StudioResultViewModel>>, Throwable>? {
        return if (useMyStudios) {
            studioRepository.myStudiosLiveData.value
        } else {
            studioRepository.studiosLiveData.lastValue
        }
    }
    fun loadStudioDetails(model: StudioDetailModel) {
        studioName = model.studioName
        studioCity = model.studioCity
        addressLineOne = model.addressLineOne
        addressLineTwo = model.addressLineTwo
        latLng = model.latLng
        studioId = model.studioId
        memberId = model.memberId
        email = model.email
        val phone = model.phoneNumber

        // With a country code, the formatted number is posted at once; otherwise the country is
        // first resolved from latLng. If the code is empty and latLng is null, nothing is posted
        // and observers keep their old value.
        if (model.countryCode.isNotEmpty()) {
            resultLiveData.postValue(PhoneNumberFormatter.formatPhone(phone, model.countryCode))
        } else {
            // The lookup runs on the io scheduler and delivers on the main thread; the formatter
            // then gets the looked-up country name in place of a code.
            latLng?.let { latLng ->
                disposables.add(
                    countryNameRepository.getCountry(latLng)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ countryName ->
                            resultLiveData.postValue(
                                PhoneNumberFormatter.formatPhone(phone, countryName)
                            )
                        }, { error ->
                            Logger.error(error, "Unable to get country name from $latLng")
                            // If the lookup fails, the raw, unformatted phone is posted, so the
                            // field still gets a value.
                            resultLiveData.postValue(phone)
                        })
                )
            }
        }
    }
    fun getStudioName(): String {
        return studioName
    }
    fun getAddressLineOne(): String {
        return addressLineOne
    }
    fun getAddressLineTwo(): String {
        return addressLineTwo
    }
    fun getEmail(): String {
        return email
    }
    fun getLatLng(): LatLng? {
        return latLng
    }
    fun getResultLiveData(): MutableLiveData<String> {
        return resultLiveData
    }
    fun isStudioSelected(): Boolean {
        return isStudioSelected
    }
    fun setStudioSelected(selected: Boolean) {
        isStudioSelected = selected
    }
    fun setUseMyStudios(useMy: Boolean) {
        useMyStudios = useMy
    }
    fun isFavorited(): Boolean {
        return isFavorited
    }
    fun setFavorited(favorited: Boolean) {
        isFavorited = favorited
    }
    fun isHomeStudio(): Boolean {
        return isHomeStudio
    }
    /**
     * index must lie within the chosen list. If getOrNull yields null, nothing changes. For a home
     * studio, isFavorited keeps its earlier value. Otherwise it is taken from the studio: a
     * non-home studio with favorited true sets isFavorited to true.
     */
    fun selectStudio(index: Int) {
        val result = getStudiosResultForState()
        val searchResult = result?.getOrNull()
        val selected = searchResult?.data?.get(index)
        selected?.let { studio ->
            selectedStudio = studio
            isHomeStudio = studio.homeStudio
            if (!isHomeStudio) {
                isFavorited = studio.favorited
            }
        }
    }
    /**
     * Removal passes the memberId stored by loadStudioDetails, so that call must come first to
     * supply it; adding needs only the studio.
     */
    fun removeFavoriteStudio() {
        selectedStudio?.let { studio ->
            studioRepository.removeFavoriteStudio(memberId, studio)
        }
    }
    fun addFavoriteStudio() {
        selectedStudio?.let { studio ->
            studioRepository.addFavoriteStudio(studio)
        }
    }

    /**
     * All three log methods use the STUDIOS category and a label built from studioName and
     * studioCity, which keep their initial values until loadStudioDetails runs.
     */
    fun logCallStudio() {
        analyticsTracker.trackEvent(
            "callStudio",
            mapOf(
                "gaCat" to "STUDIOS",
                "gaAct" to AnalyticsEvent.CALL_A_STUDIO.value,
                "gaLab" to GALabel.studioDetails(studioName, studioCity).value
            )
        )
    }

    fun logEmailStudio() {
        analyticsTracker.trackEvent(
            "emailStudio",
            mapOf(
                "gaCat" to "STUDIOS",
                "gaAct" to AnalyticsEvent.EMAIL_A_STUDIO.value,
                "gaLab" to GALabel.studioDetails(studioName, studioCity).value
            )
        )
    }

    fun logGetDirections() {
        analyticsTracker.trackEvent(
            "getDirections",
            mapOf(
                "gaCat" to "STUDIOS",
                "gaAct" to AnalyticsEvent.GET_DIRECTIONS.value,
                "gaLab" to GALabel.studioDetails(studioName, studioCity).value
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
