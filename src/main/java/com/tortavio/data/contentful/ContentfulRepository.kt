/*
 * Fetches entries from a Contentful delivery client and turns them into the app's screen, card and
 * detail models. The base screen, FAQ screen and helpful tip each emit loading first into their
 * own Rx subject, then a success or an error. In-body metrics come back as a Flowable, and shop
 * details as a suspend result. Mapping dispatches on each linked entry's content type id to a
 * per-card mapper. Two mappers also publish side data while they run: HR cards go to maxHrCardData
 * and referral content goes to referralData. Most queries filter by the locale string from
 * LocaleRepository.
 */
package com.tortavio.data.contentful

import android.annotation.SuppressLint
import app.contentful.ContentfulLoggingClient
import app.graphics.urlForImageOrNull
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.CDAResource
import com.contentful.java.cda.image.ImageOption
import com.tortavio.data.LocaleRepository
import com.tortavio.data.OtfResult
import com.tortavio.data.local.BaseScreen
import com.tortavio.data.local.BodyCompMetric
import com.tortavio.data.local.CardType
import com.tortavio.data.local.ContentfulAudience
import com.tortavio.data.local.ContentfulInbodyType
import com.tortavio.data.local.ContentfulType
import com.tortavio.data.local.FAQScreen
import com.tortavio.data.local.FAQSegmentResource.FAQSegmentContent
import com.tortavio.data.local.HelpfulTip
import com.tortavio.data.local.PromotionResource
import com.tortavio.data.local.PromotionResource.PromotionBody
import com.tortavio.data.local.PromotionResource.PromotionCTA
import com.tortavio.data.local.PromotionResource.PromotionMedia
import com.tortavio.data.local.PromotionResource.PromotionProgressBar
import com.tortavio.data.local.PromotionResource.PromotionVideo
import com.tortavio.data.local.ReferralContent
import com.tortavio.data.local.ShareContent
import com.tortavio.data.local.localaddress.ShopDetail
import com.tortavio.features.challengetracker.ChallengeType
import com.tortavio.viewmodel.fragments.homeV2.hometabs.HRCardModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ContentfulRepository @Inject constructor(
        private val contentfulResolver: ContentfulLoggingClient,
        private val localeRepository: LocaleRepository) {

    /**
     * These strings are matched against entry field names and against the "id" attribute of an
     * entry's content type. PROMOTION_CTA has the same value as CALL_TO_ACTION, so one string
     * serves as both the CTA content type id and the HR card's CTA field name.
     */
    companion object {
        private const val CARD_ID_KEY = "id"
        private const val APP_CARD_ID_KEY = "appCard"
        private const val HR_CARD_ID_KEY = "hrCard"
        private const val CARD_TYPE_KEY = "type"
        private const val START_WORKOUT_KEY = "start-workout"
        private const val TIPS_CARD_KEY = "tip"
        private const val GUIDED_WORKOUT_KEY = "guided-workout"
        private const val STATS_CARD_KEY = "stats-summary"
        private const val LAST_CLASS_KEY = "last-class"
        private const val NEXT_CLASS_KEY = "next-class"
        private const val HR_CARD_TYPE_KEY = "hrTypes"
        private const val CONTENT_KEY = "content"
        private const val REFERRAL_CARD_ID_KEY = "referralCardV2"
        private const val DESCRIPTION_KEY = "description"
        private const val LABEL = "label"
        private const val TITLE_KEY = "title"
        private const val SUBTITLE_KEY = "subtitle"
        private const val METRIC_ID_KEY = "fields.metricId"
        private const val AUDIENCE_KEY = "fields.audience"
        private const val LOCALE_KEY = "locale"
        private const val PROMOTION_CHALLENGE_ID_KEY = "challengePromotion"
        private const val PROMOTION_PROGRESS_ID_KEY = "progressBar"
        private const val PROMOTION_VIDEO = "video"
        private const val PROMOTION_ID_KEY = "promotion"
        private const val PROMOTION_TAGGING_ID_KEY = "promotionId"
        private const val PROMOTION_BODY_ID_KEY = "promotionBody"
        private const val FAQ_SECTION = "faqSection"
        private const val FAQS_SEGMENTED_CARD = "faqSegmentedCard"
        private const val SHOP_DATA_ID_KEY = "shopInfo"
        private const val CALL_TO_ACTION = "callToAction"
        const val PROMOTION_CTA = CALL_TO_ACTION
        private const val PROMOTION_MEDIA_ID_KEY = "promotionMedia"
        const val MEDIA_KEY = "media"
    }

    /**
     * A BehaviorSubject replays the latest result, so a screen that subscribes after the fetch
     * finished still receives it.
     */
    val helpfulTipData: BehaviorSubject<OtfResult<HelpfulTip, Throwable>> = BehaviorSubject.create()
    /**
     * This is a var because clear() replaces it. An observer holding the old instance receives
     * onComplete and nothing from later fetches.
     */
    var baseScreenData: BehaviorSubject<OtfResult<BaseScreen, Throwable>> = BehaviorSubject.create()
    /**
     * A PublishSubject emits only to observers subscribed at the moment getHRCardType runs during
     * base screen mapping. Later subscribers miss that batch.
     */
    var maxHrCardData: PublishSubject<OtfResult<ArrayList<HRCardModel>, Throwable>> = PublishSubject.create()
    val faqScreenData: BehaviorSubject<OtfResult<FAQScreen, Throwable>> = BehaviorSubject.create()
    /**
     * Holds the most recently mapped referral content. It stays null until a referral card has
     * been mapped.
     */
    val referralData = MutableStateFlow<ReferralContent?>(null)

    /**
     * Takes the first localized base screen entry that matches the country code and the current
     * locale. On any error, including an empty result where items()[0] throws, it falls back to
     * the non-localized query. The returned subscription is not kept, hence the CheckResult
     * suppression.
     */
    @SuppressLint("CheckResult")
    fun fetchPreviousBaseScreenData(countryCode: String) {
        // Loading goes out before the request. If the fallback runs, it emits a second loading.
        baseScreenData.onNext(OtfResult.loading())
        // include(5) resolves linked entries up to five levels deep, so nested card content is
        // already present when mapBaseScreen reads it.
        contentfulResolver.client.observe(CDAEntry::class.java)
                .withContentType(ContentfulType.CONTENTFUL_TYPE_BASE_SCREEN_LOCALIZED.type)
                .where("fields.countryCode", countryCode)
                .where(LOCALE_KEY, localeRepository.currentLocaleStr)
                .include(5)
                .limit(1)
                .all().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { (it.items()[0] as CDAEntry) }
                .subscribe({
                    Timber.d("Successfully fetched previous base screen data from Contentful using the country code")
                    // observeOn sits before map, so both the item mapping and mapBaseScreen run on
                    // the main thread. mapBaseScreen can also emit to maxHrCardData and
                    // referralData before this success is published.
                    baseScreenData.onNext(OtfResult.success(mapBaseScreen(it)))
                }, {
                    Timber.e(it, "Error fetching previous base screen data from Contentful using the country code")
                    // The error is only logged here. Observers see an error result only if the
                    // fallback query also fails.
                    fetchPreviousBaseScreenData()
                })
    }


    /**
     * Fallback query: the first entry of the plain base screen type, with no country or locale
     * filter. Its failures are published as errors, and there is no further retry.
     */
    @SuppressLint("CheckResult")
    private fun fetchPreviousBaseScreenData() {
        baseScreenData.onNext(OtfResult.loading())
        contentfulResolver.client.observe(CDAEntry::class.java)
                .withContentType(ContentfulType.CONTENTFUL_TYPE_BASE_SCREEN.type)
                .include(5)
                .limit(1)
                .all().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { (it.items()[0] as CDAEntry) }
                .subscribe({
                    Timber.d("Successfully fetched previous base screen data from Contentful")
                    baseScreenData.onNext(OtfResult.success(mapBaseScreen(it)))
                }, {
                    Timber.e(it, "Error fetching previous base screen data from Contentful")
                    baseScreenData.onNext(OtfResult.error(it))
                })
    }

    /**
     * Completes the current subject and installs a fresh one, so observers must read
     * baseScreenData again to receive later fetches.
     */
    fun clear() {
        baseScreenData.onComplete()
        baseScreenData = BehaviorSubject.create()
    }

    /**
     * Maps the entry's "type" string to a card. A missing or unknown value yields EmptyCard.
     */
    private fun getAppCardType(entry: CDAEntry): CardType {
        return when (entry.getField<String>(CARD_TYPE_KEY)) {
            START_WORKOUT_KEY -> CardType.StartWorkout()
            TIPS_CARD_KEY -> CardType.HelpfulTips()
            GUIDED_WORKOUT_KEY -> CardType.GuidedWorkoutBaseFeed()
            STATS_CARD_KEY -> CardType.StatsPager()
            LAST_CLASS_KEY -> CardType.LastClass()
            NEXT_CLASS_KEY -> CardType.NextClass()
            else -> CardType.EmptyCard()
        }
    }

    /**
     * If the linked callToAction entry or its label is missing, or has the wrong type, the cast or
     * lookup throws and the button title becomes "". A missing hrTypes list makes mapHrCard throw,
     * and mapBaseScreen then drops this card.
     */
    private fun getHRCardType(entry: CDAEntry): CardType {
        //Read the CMS data for CTA button of HR card and convert it to model
        val buttonTitle = try {
             (entry.getField(CALL_TO_ACTION) as CDAEntry)
                .getField(LABEL) as String
        }catch (e: Exception){
            Timber.w(e,"getHRCardType failed")
            ""
        }
        val typeHRCard = entry.getField<ArrayList<CDAEntry>>(HR_CARD_TYPE_KEY) //Read the CMS data for HR card and convert it to model
        val data = mapHrCard(typeHRCard, buttonTitle)
        // Publishes the HR models as a side effect during mapping, before the returned marker card
        // is added to the screen list.
        maxHrCardData.onNext(OtfResult.success(data))
        return  CardType.HomeMaxHeartRateBaseFeed()
    }

    /**
     * Builds a query for the single tip at position entryIndex of the tip result set. Nothing runs
     * until it is subscribed, which getRandomHelpfulTip does through flatMap.
     */
    @SuppressLint("CheckResult")
    private fun getSpecifiedTip(entryIndex: Int) =
            contentfulResolver.client.observe(CDAEntry::class.java).withContentType(ContentfulType.CONTENTFUL_TYPE_TIP.type)
                    .skip(entryIndex)
                    .limit(1)
                    .all().observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

    /**
     * Works in two requests. The first uses limit(0) to learn only the total tip count; a random
     * index in [0, total) then selects one tip. With 7 tips the index is 0 to 6, giving
     * skip(index).limit(1). With 0 tips, Random.nextInt(0) throws inside flatMap, and the error
     * result is published.
     */
    @SuppressLint("CheckResult")
    fun getRandomHelpfulTip() {
        helpfulTipData.onNext(OtfResult.loading())
        contentfulResolver.client.observe(CDAEntry::class.java).withContentType(ContentfulType.CONTENTFUL_TYPE_TIP.type)
                .limit(0)
                .all().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .flatMap {
                    getSpecifiedTip(Random.nextInt(it.total()))
                }.subscribe({
                    Timber.d("Successfully get helpful tip from Contentful")
                    helpfulTipData.onNext(OtfResult.success(mapHelpfulTip(it.items()[0])))
                }, {
                    Timber.e(it, "Error get helpful tip from Contentful")
                    helpfulTipData.onNext(OtfResult.error(it))
                })
    }

    /**
     * Takes the first FAQ screen entry for the current locale and publishes it. Unlike the base
     * screen fetch, there is no fallback query on error.
     */
    @SuppressLint("CheckResult")
    fun fetchFAQScreenData() {
        faqScreenData.onNext(OtfResult.loading())
        contentfulResolver.client.observe(CDAEntry::class.java).withContentType(ContentfulType.CONTENTFUL_TYPE_FAQ_SCREEN.type)
                .where(LOCALE_KEY, localeRepository.currentLocaleStr)
                .limit(1)
                .include(5)
                .all()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { (it.items()[0] as CDAEntry) }
                .subscribe({
                    Timber.d("Successfully fetched faq data from Contentful")
                    faqScreenData.onNext(OtfResult.success(mapFAQScreen(it)))
                }, {
                    Timber.e(it, "Error fetching faq data from Contentful")
                    faqScreenData.onNext(OtfResult.error(it))
                })
    }

    /**
     * Returns a cold Flowable, so no request is made until the caller subscribes. The result is
     * filtered by metric id, audience and locale, with links resolved two levels deep. An empty
     * result makes items()[0] throw, which reaches the subscriber as an error.
     */
    fun fetchInBodyData(contentfulType: ContentfulInbodyType, contentfulAudience: ContentfulAudience,
                        useDefaultLocale:Boolean = false): Flowable<BodyCompMetric> {
        //InBody translations are fetched based on their specific locale, or for English when useDefaultLocale is set
        val locale = if (useDefaultLocale) "en-US" else localeRepository.currentLocaleStr
        return contentfulResolver.client
                .observe(CDAEntry::class.java)
                .withContentType(ContentfulType.CONTENTFUL_TYPE_BODY_COMP_METRIC.type)
                .include(2)
                .where(METRIC_ID_KEY, contentfulType.id)
                .where(AUDIENCE_KEY, contentfulAudience.audienceType)
                .where(LOCALE_KEY, locale)
                .limit(1)
                .all().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map { BodyCompMetric(it.items()[0] as CDAEntry) }
    }

    /**
     * Runs the blocking fetch on the IO dispatcher. runCatching turns any thrown exception into
     * OtfResult.Error, after logging, and a mapped shop into OtfResult.Success.
     */
    suspend fun fetchShopData(): OtfResult<ShopDetail, Throwable> = coroutineScope {
        withContext(Dispatchers.IO) {
            return@withContext kotlin.runCatching {
                // The shop info content type id is passed as a key constant, not taken from
                // ContentfulType like the other queries.
                val result = contentfulResolver.client.fetch(CDAEntry::class.java)
                        .withContentType(SHOP_DATA_ID_KEY)
                        .where(LOCALE_KEY, localeRepository.currentLocaleStr)
                        .limit(1)
                        .include(5)
                        .all().items()
                // first() throws NoSuchElementException on an empty result, and that failure
                // becomes an Error result.
                mapShopDetail(result.first() as CDAEntry)
            }.onSuccess {
                Timber.d("Successfully fetched shop data from Contentful")
            }.onFailure {
                Timber.e(it, "Error fetching shop data from Contentful")
            }.fold(
                    {
                        OtfResult.Success(it)
                    },
                    {
                        OtfResult.Error(it)
                    }
            )
        }
    }

    /**
     * The content list is required, so the !! throws when it is missing. Each card is dispatched
     * on its content type id, and unknown types become EmptyCard. There is no per-card catch here,
     * so one card that throws fails the whole FAQ screen mapping.
     */
    private fun mapFAQScreen(result: CDAResource): FAQScreen {
        val root = (result as CDAEntry)
        val contentList = root.getField<ArrayList<CDAEntry>>(CONTENT_KEY)!!
        val index = contentList.map {
            when (it.contentType().attrs()[CARD_ID_KEY]) {
                PROMOTION_ID_KEY -> {
                    mapPromotionContent(it)
                }
                FAQ_SECTION -> {
                    mapPromotionContentFaq(it)
                }
                FAQS_SEGMENTED_CARD ->{
                    mapFAQSegmentedContent(it)
                }
                else -> CardType.EmptyCard()
            }
        }
        return FAQScreen(root.getField(TITLE_KEY), index)
    }

    /**
     * Maps the base screen entry to its cards, skipping cards that fail to map
     */
    fun mapBaseScreen(result: CDAResource): BaseScreen {
        val root = (result as CDAEntry)
        // This !! sits outside the per-card try, so a missing content field makes the whole call
        // throw.
        val contentList = root.getField<ArrayList<CDAEntry>>(CONTENT_KEY)!!
        // mapNotNull combined with the catch returning null drops only the failing cards and keeps
        // the rest in CMS order. For example, [promotion, broken hrCard, appCard] becomes
        // [PromotionContent, the app card type].
        val index = contentList.mapNotNull {
            // The id is read before the try so the catch can log which card failed.
            val cardId = it.contentType().attrs()[CARD_ID_KEY]
            try {
                when (cardId) {
                    PROMOTION_ID_KEY -> {
                        mapPromotionContent(it)
                    }
                    PROMOTION_CHALLENGE_ID_KEY -> {
                        mapPromotionChallengeContent(it)
                    }
                    APP_CARD_ID_KEY -> {
                        getAppCardType(it)
                    }
                    HR_CARD_ID_KEY -> {
                        // Besides returning a marker card, this emits the HR models to
                        // maxHrCardData.
                        getHRCardType(it)
                    }
                    REFERRAL_CARD_ID_KEY -> {
                        // Also overwrites referralData with this card's content.
                        mapReferralCard(it)
                    }
                    else -> {
                        CardType.EmptyCard()
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Error mapping Contentful card: $cardId")
                null
            }
        }
        return BaseScreen(title = root.getField(TITLE_KEY), cardList = index)
    }

    //Maps the available CMS data to hr card models
    private fun mapHrCard(cardList: ArrayList<CDAEntry>, ctaTitle: String): ArrayList<HRCardModel> {
        // map is used only for its side effect of appending. The result keeps cardList order,
        // every field may be null, and all models share the same ctaTitle.
        val hrs = ArrayList<HRCardModel>()
        cardList.map {
            val name = it.getField("name") as String?
            val description = it.getField("typeDescription") as String?
            val maxHrTitle = it.getField("typeTitle") as String?
            val hrType = it.getField("typeName") as String?
            hrs.add( HRCardModel(name = name, typeName = hrType, description = description, title = maxHrTitle, actionTitle = ctaTitle))
        }
        return hrs
    }

    /**
     * A missing header becomes "" and missing tabs become an empty list. In each tab, missing
     * title or text becomes "" while a missing image stays null.
     */
    private fun mapFAQSegmentedContent(entry: CDAEntry): CardType.FAQSegmented{
        val header = entry.getField<String>("faqSegmentedCardTitle") ?: ""
        val horizontalScrollCard = entry.getField<List<CDAEntry>>("segmentTabCard") ?: listOf()

        val faQSegmentedContent = horizontalScrollCard.map {
            val cardTitle = it.getField<String>("segmentTitle") ?: ""
            val cardImage = it.getField<CDAAsset>("faqSegmentImage")
            val cardText = it.getField<String>("faqSegmentText") ?: ""
            FAQSegmentContent(
                title = cardTitle,
                image = cardImage,
                text = cardText
            )
        }
        return CardType.FAQSegmented(
            segmentedCardTitle = header,
            segmentTabCards = faQSegmentedContent
        )
    }


    /**
     * The timestamp is the current time at mapping, not a value from the entry.
     */
    fun mapHelpfulTip(result: CDAResource): HelpfulTip {
        val root = (result as CDAEntry)
        return HelpfulTip(Calendar.getInstance(Locale.getDefault()).timeInMillis, root.getField(TITLE_KEY), root.getField(DESCRIPTION_KEY))
    }

    /**
     * challengeName and androidMinimumVersion are list fields, and only their first element is
     * used. A missing challengeName list throws on the !!, while an empty one gives "". The share
     * image reuses the cover image URL, requested as PNG over https.
     */
    private fun mapPromotionChallengeContent(entry: CDAEntry): CardType.PromotionChallenge {
        val challengeName = entry.getField<List<*>>("challengeName")!!.firstOrNull() as String? ?: ""
        val challengeType = ChallengeType.fromName(challengeName)
        val version = entry.getField<List<*>>("androidMinimumVersion")?.firstOrNull() as String?
                ?: ""
        val coverImage = entry.getField<CDAAsset>("challengeImage")
        val coverImageUrl = coverImage?.urlForImageOrNull(ImageOption.formatOf(ImageOption.Format.png), ImageOption.https())
        val shareImageURL = coverImageUrl
        val displaySharePreview = entry.getField<Boolean>("allowShareSheetPreview") ?: false
        val shareText = entry.getField<String>("shareButtonText")
        val items = arrayListOf<PromotionResource>()
        val startDateStr = entry.getField<String>("challengeStartDate") ?: ""
        // Content is optional here, so a challenge without it gets an empty sections list, unlike
        // mapPromotionContent.
        val content = entry.getField<ArrayList<CDAEntry>>(CONTENT_KEY)

        // The when has no else branch, so content types outside these five are skipped. Matching
        // sections are added in CMS order.
        content?.map {
            when (it.contentType().attrs()[CARD_ID_KEY]) {
                PROMOTION_BODY_ID_KEY -> PromotionBody(it.getField(DESCRIPTION_KEY)
                        ?: "").also { body ->
                    items.add(body)
                }
                PROMOTION_CTA -> PromotionCTA(it).also { cta ->
                    items.add(cta)
                }
                PROMOTION_MEDIA_ID_KEY -> {
                    PromotionMedia(it).also { media ->
                        items.add(media)
                    }
                }
                PROMOTION_PROGRESS_ID_KEY -> {
                    val progressBarData = PromotionProgressBar(it)
                    items.add(progressBarData)
                }

                PROMOTION_VIDEO -> PromotionVideo(it).also { video ->
                    items.add(video)
                }
            }
        }

        return CardType.PromotionChallenge(title = entry.getField(TITLE_KEY)
                ?: "", challengeType = challengeType, shareButtonText = shareText, imageUrl = shareImageURL, sections = items,
                challengeStartDate = startDateStr, androidMinVersion = version, allowToShowPreview = displaySharePreview,
                challengeName = challengeName)
    }


    /**
     * Content is required here: the !! throws when it is missing, and mapBaseScreen or
     * mapFAQScreen then handles that failure. An empty promotionId field becomes a null
     * promotionId.
     */
    private fun  mapPromotionContent(entry: CDAEntry): CardType.PromotionContent {
        val title = entry.getField<String>(TITLE_KEY) ?: ""
        val subTitle = entry.getField<String>(SUBTITLE_KEY) ?: ""
        val items = arrayListOf<PromotionResource>()
        val promotionTaggingId = entry.getField<String>(PROMOTION_TAGGING_ID_KEY) ?: ""
        val content = entry.getField<ArrayList<CDAEntry>>(CONTENT_KEY)!!

        // As in the challenge mapper, unmatched content types are skipped and sections keep CMS
        // order.
        content.map {
            when (it.contentType().attrs()[CARD_ID_KEY]) {
                PROMOTION_BODY_ID_KEY -> PromotionBody(it.getField(DESCRIPTION_KEY)
                        ?: "").also { body ->
                    items.add(body)
                }
                PROMOTION_CTA -> PromotionCTA(it).also { cta ->
                    items.add(cta)
                }
                PROMOTION_MEDIA_ID_KEY -> {
                    PromotionMedia(it).also { media ->
                        items.add(media)
                    }
                }
                PROMOTION_PROGRESS_ID_KEY -> {
                    val progressBarData = PromotionProgressBar(it)
                    items.add(progressBarData)
                }

                PROMOTION_VIDEO -> PromotionVideo(it).also { video ->
                    items.add(video)
                }
            }
        }
        return CardType.PromotionContent(title = title, subtitle = subTitle, sections = items, promotionId = promotionTaggingId.takeIf { it.isNotEmpty() })
    }

    /**
     * An FAQ section always has an empty subtitle and exactly one body section, built from its
     * description ("" when absent).
     */
    private fun mapPromotionContentFaq(entry: CDAEntry): CardType.FaqPromotionContent {
        val title = entry.getField<String>(TITLE_KEY) ?: ""
        val subTitle = ""
        val items = arrayListOf<PromotionResource>()
        val promotionTaggingId = entry.getField<String>(PROMOTION_TAGGING_ID_KEY) ?: ""
        val bodyContent = entry.getField<String>(DESCRIPTION_KEY) ?: ""
        items.add(PromotionBody(bodyContent))
        return CardType.FaqPromotionContent(title = title, subtitle = subTitle, sections = items, promotionId = promotionTaggingId.takeIf { it.isNotEmpty() })
    }

    /**
     * Delegates to retrieveReferralContent, which also updates referralData.
     */
    private fun mapReferralCard(result: CDAResource): CardType.ReferralCard {
        val resource = result as CDAEntry
        val content = retrieveReferralContent(resource)
        return CardType.ReferralCard(content)
    }

    /**
     * A missing title or URL becomes "", and a missing image gives a null URL.
     */
    private fun mapShopDetail(result: CDAEntry): ShopDetail {
        val shopTitle = result.getField<String>(TITLE_KEY) ?: ""
        val shopUrl = result.getField<String>("shopUrl") ?: ""
        val shopImage = result.getField<CDAAsset>("shopImage")?.urlForImageOrNull(ImageOption.formatOf(ImageOption.Format.png), ImageOption.https())
        return ShopDetail(shopTitle, shopUrl, shopImage)
    }

    /**
     * Each text field defaults to "" and each image URL to null when its asset is absent. Images
     * are requested as PNG over https.
     */
    private fun retrieveReferralContent(entry: CDAEntry): ReferralContent {
        val bannerImage = entry.getField<CDAAsset>("bannerImage")
        val bannerImageURL = bannerImage?.urlForImageOrNull(ImageOption.formatOf(ImageOption.Format.png), ImageOption.https())
        val referralScreenImage = entry.getField<CDAAsset>("referralScreenImage")
        val referralImageURL = referralScreenImage?.urlForImageOrNull(ImageOption.formatOf(ImageOption.Format.png), ImageOption.https())
        val bannerTitle = entry.getField<String>("bannerTitle") ?: ""
        val bannerCaption = entry.getField<String>("bannerCaption") ?: ""
        val referralTitle = entry.getField<String>("referralScreenTitle") ?: ""
        val subtitle = entry.getField<String>("referralScreenSubtitle") ?: ""
        val referralHowToTitle = entry.getField<String>("instructions") ?: ""
        val referralButtonTitle = entry.getField<String>("referralButtonTitle") ?: ""
        val referralTncTitle = entry.getField<String>("termsInstructions") ?: ""
        val referralTnCLabel = entry.getField<String>("referralTermsDisplayName") ?: ""
        val termsUrl = entry.getField<String>("referralTermsUrl") ?: ""
        val campaign = entry.getField<String>("utmCampaign") ?: ""
        val shareTitle = entry.getField<String>("shareSheetTitle") ?: ""
        val shareCaption = entry.getField<String>("shareSheetCaption") ?: ""
        val shareMessageBody = entry.getField<String>("shareMessageBody") ?: ""
        val shareSubject = entry.getField<String>("shareEmailSubject") ?: ""
        // Field names and variables cross here: "shareEmailBody" feeds shareFinePrint, and
        // "shareEmailBodyText" feeds shareEmailBody.
        val shareFinePrint = entry.getField<String>("shareEmailBody") ?: ""
        val shareEmailBody = entry.getField<String>("shareEmailBodyText") ?: ""
        val shareContent = ShareContent(shareTitle, shareCaption, shareMessageBody, shareSubject, shareFinePrint, shareEmailBody)
        // The arguments are positional, so their order must match the ReferralContent constructor
        // exactly.
        val content = ReferralContent(bannerTitle, bannerCaption, subtitle, bannerImageURL, referralImageURL, referralTitle, referralHowToTitle, referralTnCLabel, termsUrl, campaign, shareContent, referralButtonTitle, referralTncTitle)
        // Each mapped referral card replaces the previous value, so the last card mapped wins.
        referralData.update { content }
        return content
    }
}
