/*
 * Loads guided workout categories and a country-specific base feed from Contentful, turns the
 * entries into FeedSection and BaseFeedGuidedWorkout models, and removes guided audio workouts
 * when a feature flag is off. Results go into LiveData as OtfResult values, or, for the background
 * category path, onto a PublishSubject. If fetchBaseFeed hits an error, it falls back to
 * fetchBaseFeedEnUs, and both write to the same base feed LiveData. The filtering changes each
 * model's workout list in place inside the Rx map step.
 */
package renverio.data.contentful

import androidx.lifecycle.MutableLiveData
import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.google.gson.Gson
import com.tortavio.data.LocaleRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import com.tortavio.util.classes.UserPreferenceManager
import app.contentful.model.GuidedAudioWorkout
import app.contentful.model.GuidedWorkout
import renverio.data.local.contentfulvod.BaseGuidedWorkout
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.contentful.model.BaseFeedGuidedWorkout
import app.contentful.model.FeedSection
import io.reactivex.rxjava3.subjects.PublishSubject
import athome.AtHomeContentfulResolver
import timber.log.Timber

class ContentfulRepositoryGuidedWorkoutCategory @Inject constructor(
    private val contentfulAppConfigRepository: ContentfulAppConfigRepository,
    private val contentfulResolverAtHome: AtHomeContentfulResolver,
    private val localeRepository : LocaleRepository,
    private val gson: Gson,
    private val userPreferenceManager : UserPreferenceManager){

    /**
     * drop(8) removes the first eight characters of the simple class name, leaving
     * ulRepositoryGuidedWorkoutCategory.
     */
    private val logTag: String = ContentfulRepositoryGuidedWorkoutCategory::class.java.simpleName.drop(8)

    private val categoriesLiveData = MutableLiveData<OtfResult<ArrayList<FeedSection>, Throwable>>()
    private val baseFeedLiveData = MutableLiveData<OtfResult<BaseFeedGuidedWorkout?, Throwable>>()

    /**
     * Only the background branch of fetchCategories feeds this subject. A PublishSubject does not
     * replay, so only subscribers that are already attached see a list.
     */
    private val categoriesSubject: PublishSubject<ArrayList<FeedSection>> = PublishSubject.create()

    /**
     * The client is read once, at construction, and every query below reuses it.
     */
    private val client: CDAClient = contentfulResolverAtHome.client

    fun clearBaseFeed() {
        // This posts null instead of an OtfResult, so observers of the base feed must handle a
        // null value.
        baseFeedLiveData.postValue(null)
    }

    /**
     * When true, it posts loading and then success or error to categoriesLiveData. When false, it
     * sends the list to categoriesSubject and only logs failures. Unlike the false branch, the
     * query here has no locale filter.
     */
    fun fetchCategories(runOnUiThread: Boolean = true) {
        if(runOnUiThread) {
            categoriesLiveData.postValue(OtfResult.loading())
            // observeOn(main) comes before map, so building and filtering the sections runs on the
            // main thread in this branch. include(3) asks Contentful to resolve linked entries up
            // to three levels deep.
            client.observe(CDAEntry::class.java)
                .where("content_type", "guidedWorkoutCategory")
                .orderBy("fields.displayOrder")
                .include(3)
                .all()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { it : CDAArray ->
                    val outList = ArrayList<FeedSection>()
                    for(guidedWorkoutBaseFeed in it.items()){
                        val item = (guidedWorkoutBaseFeed as CDAEntry)
                        val feedSection = FeedSection(item)
                        outList.add(feedSection)
                    }

                    // The server already orders by displayOrder. sortedBy is stable, so entries
                    // with equal displayOrder keep the server's order.
                    val sortedCategoryList = ArrayList(outList.sortedBy { it.displayOrder })

                    filterCategoriesWithWorkouts(sortedCategoryList)
                }
                .subscribe({ guidedWorkoutCategoryList ->
                    categoriesLiveData.postValue(OtfResult.success(guidedWorkoutCategoryList))
                }) {
                    categoriesLiveData.postValue(OtfResult.error(it))
                }
        }else{
            // Here map runs on the computation scheduler. On failure nothing is emitted, so
            // subject subscribers get no signal.
            client.observe(CDAEntry::class.java)
                .where("content_type", "guidedWorkoutCategory")
                .where("locale", localeRepository.currentLocaleStr)
                .orderBy("fields.displayOrder")
                .include(3)
                .all()
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .map {
                    val outList = ArrayList<FeedSection>()
                    for(guidedWorkoutBaseFeed in it.items()){
                        val item = (guidedWorkoutBaseFeed as CDAEntry)
                        val feedSection = FeedSection(item)
                        outList.add(feedSection)
                    }

                    val sortedCategoryList = ArrayList(outList.sortedBy { it.displayOrder })

                    filterCategoriesWithWorkouts(sortedCategoryList)
                }
                .subscribe({ guidedWorkoutCategoryList ->
                    categoriesSubject.onNext(guidedWorkoutCategoryList)
                }) {
                    Timber.e(it,"getGuidedWorkoutCategory: FAILURE")
                }
        }
    }

    /**
     * Nothing happens when runOnUiThread is false, and no loading state is posted before the
     * query.
     */
    fun fetchBaseFeed(countryCode: String, runOnUiThread: Boolean = true) {
        if(runOnUiThread) {
            client.observe(CDAEntry::class.java)
                .where("content_type", "baseFeedGuidedWorkoutV2")
                .where("locale", localeRepository.currentLocaleStr)
                .where("fields.countryCode[equals]", countryCode)
                .include(3)
                .all()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map {
                    // Only the first matching entry is used. An empty result fails with
                    // NoSuchElementException, which triggers the en-US retry.
                    val baseFeedModel = BaseFeedGuidedWorkout(it.items().first() as CDAEntry)

                    filterGuidedWorkouts(baseFeedModel)
                    baseFeedModel
                }
                .subscribe({ baseFeedModel ->
                    baseFeedLiveData.postValue(OtfResult.success(baseFeedModel))

                }) {
                    // The error is posted before the retry, so observers first see an error and
                    // then a later success or a second error. The retry runs even when the current
                    // locale is already en-US.
                    baseFeedLiveData.postValue(OtfResult.error(it))
                    // Retry with the en-US locale
                    fetchBaseFeedEnUs(countryCode)
                }
        }
    }

    /**
     * This is the same query as fetchBaseFeed but with a fixed en-US locale. A failure here only
     * posts an error, with no further fallback.
     */
    fun fetchBaseFeedEnUs(countryCode: String, runOnUiThread: Boolean = true) {
        if(runOnUiThread) {
            client.observe(CDAEntry::class.java)
                .where("content_type", "baseFeedGuidedWorkoutV2")
                .where("locale", "en-US")
                .where("fields.countryCode[equals]", countryCode)
                .include(3)
                .all()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map {
                    // An empty result throws NoSuchElementException, which reaches the error
                    // handler.
                    val baseFeedModel = BaseFeedGuidedWorkout(it.items().first() as CDAEntry)

                    filterGuidedWorkouts(baseFeedModel)
                    baseFeedModel
                }
                .subscribe({ baseFeedModel ->
                    baseFeedLiveData.postValue(OtfResult.success(baseFeedModel))
                }) {
                    baseFeedLiveData.postValue(OtfResult.error(it))
                }
        }
    }

    /**
     * A null feed, or a null workouts holder or list at any level, leaves everything unchanged.
     */
    private fun filterGuidedWorkouts(guidedWorkoutBaseFeed: BaseFeedGuidedWorkout?) {
        guidedWorkoutBaseFeed?.guidedWorkouts?.guidedWorkouts?.let {
            var filteredItems = filterDisabledAudio(it)
            guidedWorkoutBaseFeed.guidedWorkouts.guidedWorkouts = filteredItems
        }
    }
    /**
     * Categories whose workouts holder is null are dropped, as are those left empty after
     * filtering. For example, with the flag off, A with two non-audio workouts stays, B with one
     * audio workout goes, and C with a null holder goes. With the flag on, B stays too.
     */
    private fun filterCategoriesWithWorkouts(guidedWorkoutCategoryList: ArrayList<FeedSection>) : ArrayList<FeedSection>{
        val out = ArrayList<FeedSection>()
        for(category in guidedWorkoutCategoryList){
            category.guidedWorkouts?.let {
                category.guidedWorkouts?.guidedWorkouts = filterDisabledAudio(it.guidedWorkouts)

                // The elvis operator binds tighter than the comparison, so a null list counts as
                // size 0 and the category is dropped.
                if(category.guidedWorkouts?.guidedWorkouts?.size ?: 0 > 0){
                    out.add(category)
                }
            }
        }

        return out
    }

    private fun filterDisabledAudio(guidedWorkoutsList: ArrayList<Pair<GuidedWorkout?, BaseGuidedWorkout?>>) :ArrayList<Pair<GuidedWorkout?, BaseGuidedWorkout?>> {
        val out = ArrayList<Pair<GuidedWorkout?, BaseGuidedWorkout?>>()

        // With the flag off, a new list holds every workout except the guided audio ones. For
        // example, 5 workouts of which 2 are audio yield 3. With the flag on, the same list
        // instance is returned unfiltered.
        if(!userPreferenceManager.isFeatureEnabledForFlag("enableDisableGuidedAudioWorkout")){
            for(workout in guidedWorkoutsList){
                // Only the second element of each pair is checked. A pair whose second is null is
                // kept, because null is not a GuidedAudioWorkout.
                if(workout.second !is GuidedAudioWorkout){
                    out.add(workout)
                }
            }

            return out
        }

        return guidedWorkoutsList
    }

    /**
     * These getters return the MutableLiveData itself, so callers can post to it as well as
     * observe it.
     */
    fun getBaseFeedLiveData() = baseFeedLiveData

    fun getCategoriesLiveData() = categoriesLiveData
}
