/*
 * Declares the Retrofit endpoints for member data: profile, memberships, agreements, favourite
 * studios, notification and communication preferences, addresses, challenges, out-of-studio
 * workouts and body composition. Retrofit builds the implementation at runtime, and the Rx return
 * types are cold, so no request is sent until a caller subscribes; the one suspend call runs as
 * soon as it is called inside a coroutine. Most replies arrive wrapped in NullableOtfResponse,
 * while ratings, challenges, person and referral calls return their type directly. Paths that
 * start with a slash resolve against the host root of the base URL, and the few without one
 * resolve against the base URL's own path.
 */
package com.tortavio.data.remote.service

import com.tortavio.data.local.ReferralMemberInfo
import com.tortavio.data.remote.AspireDataResponse
import com.tortavio.data.remote.partials.Address
import com.tortavio.data.remote.partials.UpdateAddress
import com.tortavio.data.remote.partials.workouts.OutOfStudioWorkoutItem
import com.tortavio.data.remote.partials.workouts.WorkoutType
import com.tortavio.data.remote.request.AddRemoveFavoriteRequest
import com.tortavio.data.remote.request.AgreementsRequest
import com.tortavio.data.remote.request.CommunicationEmailPreferenceRequest
import com.tortavio.data.remote.request.CommunicationSMSPreferenceRequest
import com.tortavio.data.remote.request.CreditCardRequest
import com.tortavio.data.remote.request.EditBirthdayRequest
import com.tortavio.data.remote.request.EditGenderRequest
import com.tortavio.data.remote.request.EditHomeStudioRequest
import com.tortavio.data.remote.request.EditNameRequest
import com.tortavio.data.remote.request.EditPhoneRequest
import com.tortavio.data.remote.request.HeightRequest
import com.tortavio.data.remote.request.HeightWeightRequest
import com.tortavio.data.remote.request.NewEmailRequest
import com.tortavio.data.remote.request.NotificationTermsRequest
import com.tortavio.data.remote.request.PurchaseRequest
import com.tortavio.data.remote.request.RateCoachClassRequest
import com.tortavio.data.remote.request.SetPushNotificationTokenRequest
import com.tortavio.data.remote.request.UpdateMemberRequest
import com.tortavio.data.remote.request.UpdatePersonRequest
import com.tortavio.data.remote.request.WeightRequest
import com.tortavio.data.remote.response.AgreementsResponse
import com.tortavio.data.remote.response.BodyCompResponse
import com.tortavio.data.remote.response.GetEmailPreferenceResponse
import com.tortavio.data.remote.response.GetSMSPreferenceResponse
import com.tortavio.data.remote.response.MemberDetailResponse
import com.tortavio.data.remote.response.MemberLifetimeStatsContainerResponse
import com.tortavio.data.remote.response.MemberPurchasesResponse
import com.tortavio.data.remote.response.MemberServicesResponse
import com.tortavio.data.remote.response.MemberTermsConditionsResponse
import com.tortavio.data.remote.response.MembershipResponse
import com.tortavio.data.remote.response.NullableOtfResponse
import com.tortavio.data.remote.response.PersonResponse
import com.tortavio.data.remote.response.PostPreferencesResponse
import com.tortavio.data.remote.response.RatingResponse
import com.tortavio.data.remote.response.Service
import com.tortavio.data.remote.response.SetPushNotificationTokenResponse
import com.tortavio.data.remote.response.SignedAgreementsResponse
import com.tortavio.data.remote.response.StudioFullResponse
import com.tortavio.data.remote.response.TotalClassesResponse
import com.tortavio.data.remote.response.UpdateEmailResponse
import com.tortavio.features.challengetracker.model.ChallengeTrackerDetailResponse
import com.tortavio.features.challengetracker.model.ChallengeTrackerResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Retrofit implements every method through a proxy, so each method needs an HTTP method
 * annotation; Kotlin default arguments below are filled in at the Kotlin call site before the
 * proxy sees the call.
 */
@Suppress("RETROFIT_COROUTINE_ANNOTATION")
interface MemberApi {
    /**
     * Both path values are percent-encoded, so a slash inside memberUUId or selectTime stays
     * inside one path segment instead of adding a new one.
     */
    @GET("/performance/v2/{memberUUId}/over-time/{selectTime}")
    fun getMemberLifetimeStats(
        @Path("memberUUId") memberUUId: String,
        @Path("selectTime") selectTime: String
    ): Observable<NullableOtfResponse<MemberLifetimeStatsContainerResponse>>

    /**
     * With no leading slash this path is appended to the base URL's path, unlike the rooted paths
     * elsewhere; datetime and unit are sent exactly as given, with no formatting done here.
     */
    @GET("member/wearables/{memberId}/wearable-daily")
    fun getAspireData(
        @Path("memberId") memberId: String,
        @Query("datetime") datetime: String,
        @Query("unit") unit: String,
    ): Observable<NullableOtfResponse<AspireDataResponse>>

    /**
     * The include query is part of the fixed URL and survives the {memberId} substitution, so this
     * reply and every member PUT reply below carry addresses and the credit card.
     */
    @GET("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun getMemberDetail(
        @Path("memberId") memberId: String
    ): Observable<NullableOtfResponse<MemberDetailResponse>>

    /**
     * Single emits one reply or one error, never several values.
     */
    @GET("/member/members/{memberId}/memberships")
    fun getMemberMembership(
        @Path("memberId") memberId: String
    ): Single<NullableOtfResponse<MembershipResponse>>

    /**
     * updateMemberPhoneNumber, updateMember, updateCreditCard, setMemberHomeStudio, the height and
     * weight updates, updateMemberName, updateGender and updateMemberBirthday all PUT to this same
     * URL and differ only in the body type serialized, and each reply has the shape of
     * getMemberDetail.
     */
    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun updateMemberPhoneNumber(@Path("memberId") memberId: String, @Body req: EditPhoneRequest):
            Observable<NullableOtfResponse<MemberDetailResponse>>

    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun updateMember(@Path("memberId") memberId: String, @Body memberUpdate: UpdateMemberRequest):
            Observable<NullableOtfResponse<MemberDetailResponse>>

    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun updateCreditCard(
        @Path("memberId") memberId: String,
        @Body request: CreditCardRequest
    ):
            Observable<NullableOtfResponse<MemberDetailResponse>>


    /**
     * A Kotlin caller that omits activeOnly sends activeOnly=true; passing false sends
     * activeOnly=false rather than dropping the parameter.
     */
    @GET("/member/members/{memberId}/services")
    fun getMemberServices(
        @Path("memberId") memberId: String,
        @Query("activeOnly") activeOnly: Boolean = true
    ): Single<NullableOtfResponse<List<MemberServicesResponse>>>

    /**
     * The parameter named request fills {studioId}; the trailing slash stays in the URL, and
     * MutableList lets a caller edit the returned list in place.
     */
    @GET("/member/studios/{studioId}/services/")
    fun getStudioServices(@Path("studioId") request: String): Observable<NullableOtfResponse<MutableList<Service>>>

    /**
     * The reply is a list of AgreementsResponse, the same type getMemberAgreements returns.
     */
    @PUT("/member/members/{memberId}/agreements")
    fun agreeToTermsConditions(
        @Path("memberId") memberId: String,
        @Body req: AgreementsRequest
    ): Observable<NullableOtfResponse<List<AgreementsResponse>>>

    /**
     * The wrapper's payload type is Void, so the reply carries no usable data object and only the
     * wrapper's other fields or the stream's completion tell the caller anything.
     */
    @POST("/member/members/{memberId}/purchases/service")
    fun purchase(
        @Path("memberId") memberId: String,
        @Body request: PurchaseRequest
    ): Observable<NullableOtfResponse<Void>>

    /**
     * RatingResponse is parsed straight from the body with no NullableOtfResponse wrapper.
     */
    @POST("/mobile/v1/members/classes/ratings")
    fun rateClassAndCoach(@Body request: RateCoachClassRequest): Observable<RatingResponse>

    /**
     * No leading slash, so this resolves relative to the base URL's path like getAspireData.
     */
    @POST("mobile/v1/members/push-notification-token")
    fun updateFirebaseToken(@Body request: SetPushNotificationTokenRequest): Observable<NullableOtfResponse<SetPushNotificationTokenResponse>>

    /**
     * As a suspend call it returns the parsed body directly and throws HttpException on a non-2xx
     * reply; the whole target comes from url at runtime, so no path is declared.
     */
    @Suppress("RETROFIT_COROUTINE_ANNOTATION", "RETROFIT_RETURN_FOR_SUSPEND")
    @GET
    suspend fun getMemberReferral(@Url url: String): ReferralMemberInfo

    /**
     * No member id goes in the path or query for this summary.
     */
    @GET("/mobile/v1/members/classes/summary")
    fun getTotalClasses(): Observable<NullableOtfResponse<TotalClassesResponse>>

    /**
     * The agreement id is fixed in the path, so which agreement counts as latest can only change
     * by editing this constant.
     */
    @GET("/member/agreements/9d98fb27-0f00-4598-ad08-5b1655a59af6")
    fun getLatestAgreement(): Observable<NullableOtfResponse<AgreementsResponse>>

    /**
     * Unlike getMemberAgreements below, this takes no member id and returns a
     * SignedAgreementsResponse.
     */
    @GET("/member/agreements/member-agreements")
    fun getSignedMemberAgreements(): Single<NullableOtfResponse<SignedAgreementsResponse>>

    @GET("/member/members/{memberId}/agreements")
    fun getMemberAgreements(@Path("memberId") memberId: String): Single<NullableOtfResponse<List<AgreementsResponse>>>

    /**
     * addFavorites and removeFavorites share this path and body type and return the same type as
     * getFavoriteStudios.
     */
    @POST("/mobile/v1/members/favorite-studios")
    fun addFavorites(@Body request: AddRemoveFavoriteRequest): Observable<NullableOtfResponse<StudioFullResponse>>

    @HTTP(path = "/mobile/v1/members/favorite-studios", method = "DELETE", hasBody = true)
    fun removeFavorites(@Body request: AddRemoveFavoriteRequest): Observable<NullableOtfResponse<StudioFullResponse>>

    @GET("/mobile/v1/members/favorite-studios")
    fun getFavoriteStudios(): Observable<NullableOtfResponse<StudioFullResponse>>

    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun setMemberHomeStudio(@Path("memberId") memberId: String, @Body req: EditHomeStudioRequest):
            Observable<NullableOtfResponse<MemberDetailResponse>>

    /**
     * The notification terms record read here is what updateNotificationSettings changes by its
     * termsConditionsUUID; createMemberNotificationTerms posts a new one without a UUID.
     */
    @GET("/member/members/{memberId}/member-terms-conditions")
    fun getMemberNotificationSettings(@Path("memberId") memberId: String): Single<NullableOtfResponse<MemberTermsConditionsResponse>>

    /**
     * Email changes go to this mobile path instead of the member PUT URL used for other profile
     * fields.
     */
    @POST("/mobile/v1/email-change")
    fun updateMemberEmail(@Body request: NewEmailRequest): Observable<NullableOtfResponse<UpdateEmailResponse>>

    /**
     * termsConditionsUUID must name an existing record; in this interface only the get and create
     * calls return a MemberTermsConditionsResponse to take it from.
     */
    @PUT("/member/members/{memberId}/member-terms-conditions/{termsConditionsUUID}")
    fun updateNotificationSettings(
        @Path("memberId") memberId: String,
        @Path("termsConditionsUUID") termsConditionsUUID: String,
        @Body request: NotificationTermsRequest
    ): Observable<NullableOtfResponse<MemberTermsConditionsResponse>>

    @POST("/member/members/{memberId}/member-terms-conditions")
    fun createMemberNotificationTerms(
        @Path("memberId") memberId: String,
        @Body request: NotificationTermsRequest
    ): Observable<NullableOtfResponse<MemberTermsConditionsResponse>>

    /**
     * The caller builds the whole URL, query included; the matching update posts to a fixed path.
     */
    @GET
    fun getEmailPreferences(@Url url: String): Observable<NullableOtfResponse<GetEmailPreferenceResponse>>

    @POST("/otfmailing/v2/preferences")
    fun updateEmailPreferences(@Body requestEmail: CommunicationEmailPreferenceRequest): Observable<NullableOtfResponse<PostPreferencesResponse>>

    /**
     * The caller builds the whole URL here as well, while updateSMSPreferences posts to a fixed
     * path.
     */
    @GET
    fun getSMSPreferences(@Url url: String): Observable<NullableOtfResponse<GetSMSPreferenceResponse>>

    @POST("/sms/v1/preferences")
    fun updateSMSPreferences(@Body requestSMS: CommunicationSMSPreferenceRequest): Observable<NullableOtfResponse<PostPreferencesResponse>>

    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun updateMemberHeight(@Path("memberId") memberId: String, @Body request: HeightRequest): Observable<NullableOtfResponse<MemberDetailResponse>>

    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun updateMemberWeight(@Path("memberId") memberId: String, @Body request: WeightRequest): Observable<NullableOtfResponse<MemberDetailResponse>>

    /**
     * Height and weight go together in one PUT, so a caller need not chain updateMemberHeight and
     * updateMemberWeight.
     */
    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun updateMemberHeightAndWeight(
        @Path("memberId") memberId: String,
        @Body request: HeightWeightRequest
    ): Observable<NullableOtfResponse<MemberDetailResponse>>

    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun updateMemberName(@Path("memberId") memberId: String, @Body req: EditNameRequest): Observable<NullableOtfResponse<MemberDetailResponse>>

    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun updateGender(@Path("memberId") memberId: String, @Body req: EditGenderRequest): Observable<NullableOtfResponse<MemberDetailResponse>>

    @PUT("/member/members/{memberId}?include=memberAddresses,memberCreditCard")
    fun updateMemberBirthday(
        @Path("memberId") memberId: String,
        @Body req: EditBirthdayRequest
    ): Observable<NullableOtfResponse<MemberDetailResponse>>

    /**
     * The placeholder member_address_uuid is bound to addressId, so the path name and parameter
     * name differ; this replaces an existing address, while createMemberAddress adds one.
     */
    @PUT("/member/members/{memberId}/member-addresses/{member_address_uuid}")
    fun updateMemberAddress(
        @Path("memberId") memberId: String,
        @Path("member_address_uuid") addressId: String,
        @Body request: UpdateAddress
    ): Single<NullableOtfResponse<Address>>

    @POST("/member/members/{memberId}/member-addresses")
    fun createMemberAddress(
        @Path("memberId") memberId: String,
        @Body request: UpdateAddress
    ): Single<NullableOtfResponse<Address>>

    @POST("/member/members/{memberId}/purchases")
    fun getMemberPurchases(@Path("memberId") memberId: String): Observable<NullableOtfResponse<List<MemberPurchasesResponse>>>

    /**
     * The challenge calls use different versioned paths (v3.1, v3, v1) and return their types
     * unwrapped.
     */
    @GET("/challenges/v3.1/member/{memberId}")
    fun getChallengeTrackerContent(
        @Path("memberId") memberId: String
    ): Single<ChallengeTrackerResponse>

    /**
     * Each filter defaults to null and Retrofit drops a null query, so equipmentId = 3 with the
     * rest left null sends only ?equipmentId=3; challengeCategoryId goes out as challengeTypeId
     * and challengeSubCategoryId as challengeSubTypeId.
     */
    @GET("/challenges/v3/member/{memberId}/benchmarks")
    fun getChallengeTrackerDetail(
        @Path("memberId") memberId: String,
        @Query("equipmentId") equipmentId: Int? = null,
        @Query("challengeTypeId") challengeCategoryId: Int? = null,
        @Query("challengeSubTypeId") challengeSubCategoryId: Int? = null
    ): Single<ChallengeTrackerDetailResponse>

    /**
     * Here challengeTypeId is required, so it is always in the query.
     */
    @GET("/challenges/v1/member/{memberId}/participation")
    fun getChallengeTrackerParticipation(
        @Path("memberId") memberId: String,
        @Query("challengeTypeId") challengeTypeId: Int
    ): Single<ChallengeTrackerDetailResponse>

    /**
     * Completable ignores the reply body, completes on a 2xx status and signals an error
     * otherwise.
     */
    @POST("/performance/v2/{memberId}/out-of-studio-workout")
    fun sendOOSWData(@Path("memberId") memberId: String, @Body workoutData: OutOfStudioWorkoutItem): Completable

    /**
     * getOutOfStudioWorkoutHistory reads history from the member path, and getOOSWHistory reads it
     * from the performance path; both return the same list type.
     */
    @GET("/member/members/{memberId}/out-of-studio-workout")
    fun getOutOfStudioWorkoutHistory(@Path("memberId") memberId: String): Observable<NullableOtfResponse<List<OutOfStudioWorkoutItem>>>

    @GET("/performance/v2/{memberId}/out-of-studio-workouts")
    fun getOOSWHistory(
        @Path("memberId") memberId: String
    ): Observable<NullableOtfResponse<List<OutOfStudioWorkoutItem>>>

    /**
     * workoutUuId selects one workout, and the reply is a single item instead of a list.
     */
    @GET("/performance/v2/{memberId}/out-of-studio-workout/{workoutUuId}")
    fun getDetailedOOSWHistory(
        @Path("memberId") memberId: String,
        @Path("workoutUuId") workoutUuId: String
    ): Observable<NullableOtfResponse<OutOfStudioWorkoutItem>>

    @GET("/performance/v2/out-of-studio-workout/types")
    fun getWorkoutTypes(): Observable<NullableOtfResponse<List<WorkoutType>>>

    /**
     * updatePerson and getPerson take the full URL from the caller and return PersonResponse
     * without the NullableOtfResponse wrapper.
     */
    @PATCH
    fun updatePerson(
        @Url url: String,
        @Body requestBody: UpdatePersonRequest
    ): Single<PersonResponse>

    @GET
    fun getPerson(@Url url: String): Observable<PersonResponse>

    /**
     * The placeholder is named memberUuid here but is filled the same way as memberId elsewhere.
     */
    @GET("/member/members/{memberUuid}/body-composition")
    fun getBodyCompositionList(@Path("memberUuid") memberUuid: String):
            Single<NullableOtfResponse<List<BodyCompResponse>>>
}
