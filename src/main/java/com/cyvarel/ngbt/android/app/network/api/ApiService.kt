/*
 * Declares the Retrofit contract for the app's backend. Each abstract method becomes an HTTP
 * request whose verb, path, query, headers, JSON body or multipart parts come from its
 * annotations, and the interface holds no state of its own. Every call returns an RxJava Single of
 * a Retrofit Response, and nothing is sent until the Single is subscribed. A non-2xx status still
 * arrives as a successful emission, to be checked with isSuccessful, and only transport or
 * body-conversion failures reach onError. Paths have no leading slash, so they resolve under the
 * base URL's path, and a few calls add a remove_header header naming Authorization that Retrofit
 * sends like any other header.
 */
package com.cyvarel.ngbt.android.app.network.api

import com.cyvarel.ngbt.android.app.diary.stats.StatsRequestQueryMap
import com.cyvarel.ngbt.android.app.enums.HydrationUnitType
import com.cyvarel.ngbt.android.app.goals.model.ActivateProfilingGoalEntity
import com.cyvarel.ngbt.android.app.goals.model.ActiveProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.CustomGoalDraftModel
import com.cyvarel.ngbt.android.app.goals.model.CustomGoalEntity
import com.cyvarel.ngbt.android.app.goals.model.DefaultProfilingGoal
import com.cyvarel.ngbt.android.app.goals.model.ProfilingGoalsListEntity
import com.cyvarel.ngbt.android.app.goals.model.SaveProfilingGoalBody
import com.cyvarel.ngbt.android.app.network.UpdateProcedureEntity
import com.cyvarel.ngbt.android.app.network.entity.ActivityTrackerEntity
import com.cyvarel.ngbt.android.app.network.entity.AddFoodBody
import com.cyvarel.ngbt.android.app.network.entity.AddOrUpdateFurtherHealthAnswersBody
import com.cyvarel.ngbt.android.app.network.entity.AddToFavoriteBody
import com.cyvarel.ngbt.android.app.network.entity.AppVersionEntity
import com.cyvarel.ngbt.android.app.network.entity.AppointmentType
import com.cyvarel.ngbt.android.app.network.entity.AttachmentEntity
import com.cyvarel.ngbt.android.app.network.entity.BmiEntity
import com.cyvarel.ngbt.android.app.network.entity.BookAppointmentBody
import com.cyvarel.ngbt.android.app.network.entity.BranchDeepLinkEntity
import com.cyvarel.ngbt.android.app.network.entity.ChangePasswordBody
import com.cyvarel.ngbt.android.app.network.entity.ChatBody
import com.cyvarel.ngbt.android.app.network.entity.ChatMessageEntity
import com.cyvarel.ngbt.android.app.network.entity.DeleteAttachmentsBody
import com.cyvarel.ngbt.android.app.network.entity.DialogFavoriteStateBody
import com.cyvarel.ngbt.android.app.network.entity.DialogMessagesEntity
import com.cyvarel.ngbt.android.app.network.entity.DialogsEntity
import com.cyvarel.ngbt.android.app.network.entity.EditFoodEntry
import com.cyvarel.ngbt.android.app.network.entity.EmailBody
import com.cyvarel.ngbt.android.app.network.entity.FitBitUploadActivitiesBody
import com.cyvarel.ngbt.android.app.network.entity.FitBitUploadEntity
import com.cyvarel.ngbt.android.app.network.entity.FitbitUploadRecordsBody
import com.cyvarel.ngbt.android.app.network.entity.FluidEntity
import com.cyvarel.ngbt.android.app.network.entity.FoodDiaryEntity
import com.cyvarel.ngbt.android.app.network.entity.FoodEntry
import com.cyvarel.ngbt.android.app.network.entity.Language
import com.cyvarel.ngbt.android.app.network.entity.LanguagesEntity
import com.cyvarel.ngbt.android.app.network.entity.LastPedometerRecordDateEntity
import com.cyvarel.ngbt.android.app.network.entity.LoggedFoodEntry
import com.cyvarel.ngbt.android.app.network.entity.MarkVideoAsWatchedBody
import com.cyvarel.ngbt.android.app.network.entity.MealPlannerEntity
import com.cyvarel.ngbt.android.app.network.entity.MealPlannerFoodIsAddedEntity
import com.cyvarel.ngbt.android.app.network.entity.MessageEntity
import com.cyvarel.ngbt.android.app.network.entity.MyDocumentsModel
import com.cyvarel.ngbt.android.app.network.entity.MyPhaseEntity
import com.cyvarel.ngbt.android.app.network.entity.NewMessageBody
import com.cyvarel.ngbt.android.app.network.entity.PackageAppointmentEntity
import com.cyvarel.ngbt.android.app.network.entity.PackagesEntity
import com.cyvarel.ngbt.android.app.network.entity.ParentLoggedFoodsEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientActivitiesEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientEntity
import com.cyvarel.ngbt.android.app.network.entity.PatientSettings
import com.cyvarel.ngbt.android.app.network.entity.PdfCategoryEntity
import com.cyvarel.ngbt.android.app.network.entity.PhaseType
import com.cyvarel.ngbt.android.app.network.entity.PrivacyPolicyEntity
import com.cyvarel.ngbt.android.app.network.entity.ProcedureBody
import com.cyvarel.ngbt.android.app.network.entity.ProcedureEditEntity
import com.cyvarel.ngbt.android.app.network.entity.ProcedureItemEntity
import com.cyvarel.ngbt.android.app.network.entity.QuestionBody
import com.cyvarel.ngbt.android.app.network.entity.RecipeEntity
import com.cyvarel.ngbt.android.app.network.entity.RegisterConnectionBody
import com.cyvarel.ngbt.android.app.network.entity.ResendEmailBody
import com.cyvarel.ngbt.android.app.network.entity.ResultEntity
import com.cyvarel.ngbt.android.app.network.entity.SaveActivityBody
import com.cyvarel.ngbt.android.app.network.entity.SaveActivityResultEntity
import com.cyvarel.ngbt.android.app.network.entity.SettingsEntity
import com.cyvarel.ngbt.android.app.network.entity.StatsDetailEntity
import com.cyvarel.ngbt.android.app.network.entity.StatsEntity
import com.cyvarel.ngbt.android.app.network.entity.StreamingMetadata
import com.cyvarel.ngbt.android.app.network.entity.SubmitTermsResultEntity
import com.cyvarel.ngbt.android.app.network.entity.SupportEmailEntity
import com.cyvarel.ngbt.android.app.network.entity.SupportPhoneEntity
import com.cyvarel.ngbt.android.app.network.entity.TargetUserTypeEntity
import com.cyvarel.ngbt.android.app.network.entity.TermsAndConditionsEntity
import com.cyvarel.ngbt.android.app.network.entity.TipOfTheDayEntity
import com.cyvarel.ngbt.android.app.network.entity.TokenEntity
import com.cyvarel.ngbt.android.app.network.entity.UpcomingEventEntity
import com.cyvarel.ngbt.android.app.network.entity.UpdatePasswordBody
import com.cyvarel.ngbt.android.app.network.entity.UpdateTimeZoneBody
import com.cyvarel.ngbt.android.app.network.entity.UpdateWeightBody
import com.cyvarel.ngbt.android.app.network.entity.UserNetworkEntity
import com.cyvarel.ngbt.android.app.network.entity.UserWlConfigEntity
import com.cyvarel.ngbt.android.app.network.entity.VideoCategoryEntity
import com.cyvarel.ngbt.android.app.network.entity.WeightEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.AppointmentSchedulerEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ExtendedCalendarScheduleRequest
import com.cyvarel.ngbt.android.app.network.entity.appointment.RescheduleCalendarEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.RescheduleCalendarRequest
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarExtendedEntity
import com.cyvarel.ngbt.android.app.network.entity.appointment.ScheduleCalendarRequest
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.GoalTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.phasemanagement.UpdateTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.ActiveGoalListEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewActiveGoalEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.OverviewGoalsEntity
import com.cyvarel.ngbt.android.app.network.entity.goals.profiling.TrackGoalBody
import com.cyvarel.ngbt.android.app.network.entity.goals.progress.GoalsProgressEntity
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.CategoriesEntity
import com.cyvarel.ngbt.android.app.network.entity.healthbackground.UpdateAnswersBody
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverAnswerEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverProgressReportEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverQuestionAnswersBody
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverTrackingEntity
import com.cyvarel.ngbt.android.app.network.entity.levers.LeverType
import com.cyvarel.ngbt.android.app.network.entity.media.AppointmentsCountEntity
import com.cyvarel.ngbt.android.app.network.entity.media.FitnessLevelType
import com.cyvarel.ngbt.android.app.network.entity.media.IndividualType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaDurationType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaItemType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaSortType
import com.cyvarel.ngbt.android.app.network.entity.media.MediaSurveyInfoEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaTagsEntity
import com.cyvarel.ngbt.android.app.network.entity.media.MediaType
import com.cyvarel.ngbt.android.app.network.entity.media.VideoLibEntity
import com.cyvarel.ngbt.android.app.network.entity.media.VisualTag
import com.cyvarel.ngbt.android.app.network.entity.myzone.ConnectMyzoneAccountBody
import com.cyvarel.ngbt.android.app.network.entity.myzone.ConnectMyzoneAccountEntity
import com.cyvarel.ngbt.android.app.network.entity.myzone.GetWorkoutResponse
import com.cyvarel.ngbt.android.app.network.entity.myzone.WeeklyProgressActivitiesResponse
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepFourEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepOneEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepThreeEntity
import com.cyvarel.ngbt.android.app.network.entity.registration.RegistrationStepTwoEntity
import com.cyvarel.ngbt.android.app.network.entity.requestModel.PedometerSyncData
import com.cyvarel.ngbt.android.app.network.entity.requestModel.media.ChangeFavoriteStateBody
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepFourRequest
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepOneRequest
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepTreeRequest
import com.cyvarel.ngbt.android.app.network.entity.requestModel.registration.RegistrationStepTwoRequest
import com.cyvarel.ngbt.android.app.network.entity.survey.OfferToTakeSurveyEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyQuestionsInfoEntity
import com.cyvarel.ngbt.android.app.network.entity.survey.SurveyType
import com.cyvarel.ngbt.android.app.network.entity.survey.UpdateQuestionAnswersBody

import io.reactivex.rxjava3.core.Single

import kotlin.Unit

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

// Kotlin writes List<Enum> parameters as List<? extends Enum>, which Retrofit refuses; the wildcards are left out.
@JvmSuppressWildcards
interface ApiService {

    //region GET requests
    @GET("User/GetAppVersion")
    @Headers("remove_header: Authorization")
    fun getAppVersion(@Query("appStoreType") appStoreType: Int, @Query("wlprefix") whiteLabelPrefix: String): Single<Response<AppVersionEntity>>

    /**
     * Sends no Authorization header of its own, so the request carries only what the underlying
     * client adds. The overload below differs only in passing that header explicitly.
     */
    @GET("User/GetUser")
    fun getUserDetails(): Single<Response<UserNetworkEntity>>

    /**
     * The token string becomes the Authorization header value verbatim, so any scheme prefix must
     * already be part of it. This lets the user be fetched with a token the caller has in hand.
     */
    @GET("User/GetUser")
    fun getUserDetails(@Header("Authorization") token: String): Single<Response<UserNetworkEntity>>

    /**
     * Logout is a GET with no body. The ResultEntity is readable from body() only when the
     * Response is successful; otherwise the payload sits in errorBody.
     */
    @GET("User/Logout")
    fun logoutUser(): Single<Response<ResultEntity>>

    /**
     * Returns the link as a bare String body rather than an entity. body() is null when the status
     * is not 2xx.
     */
    @GET("User/GetImpressumLink")
    fun getImpressumLink(): Single<Response<String>>

    /**
     * All three values go in the query. The Language enum is turned into text by Retrofit's string
     * conversion, which is its toString name unless a registered converter maps it. For example, 1
     * and prefix abc give appStoreType=1, then the language text, then userCompanyPrefix=abc, in
     * that order.
     */
    @GET("User/GetValidAppLink")
    @Headers("remove_header: Authorization")
    fun getUserWlConfig(@Query("appStoreType") appStoreType: Int, @Query("language") language: Language, @Query("userCompanyPrefix") wlPrefix: String): Single<Response<UserWlConfigEntity>>

    /**
     * A Response of Unit means the body is read and discarded, so success is judged from the
     * status code alone.
     */
    @GET("User/LoginWasSuccessful")
    fun loginWasSuccessful(): Single<Response<Unit>>

    /**
     * Uses the same explicit-header pattern as the token overload of getUserDetails. The supplied
     * string is sent as Authorization unchanged, so the call works with any token the caller
     * holds.
     */
    @GET("User/ForceLogout")
    fun forceLogoutUser(@Header("Authorization") token: String): Single<Response<ResultEntity>>

    /**
     * Only the status code carries the answer, since the Unit body is discarded. A 401 still
     * arrives as a successful emission with isSuccessful false, not as onError.
     */
    @GET("Patient/isAuthorized")
    fun isAuthorized(): Single<Response<Unit>>

    @GET("Patient/GetPatientDetails")
    fun getPatientDetails(): Single<Response<PatientEntity>>

    /**
     * The answer is a bare Boolean body. A body that does not parse as a boolean makes the
     * converter fail, which surfaces as onError rather than as an unsuccessful Response.
     */
    @GET("Patient/IsClientDetailsWasModified")
    fun isClientDetailsWasModified(): Single<Response<Boolean>>

    /**
     * deviceId is sent as a query value and percent-encoded by Retrofit. For example, an id with a
     * space in it, such as ab c, goes out as deviceId=ab%20c.
     */
    @GET("Patient/GetLastRecordDateTime")
    fun getLastPedometerRecordDate(@Query("deviceId") deviceId: String): Single<Response<LastPedometerRecordDateEntity>>

    @GET("Patient/GetPatientPackage")
    fun getPatientPackage(): Single<Response<PackagesEntity>>

    /**
     * The Kotlin parameter name differs from the query key. The value travels as
     * includeOtherConsultants=true or includeOtherConsultants=false.
     */
    @GET("Patient/GetAdditionalAppointments")
    fun getAdditionalPatientPackage(@Query("includeOtherConsultants") includeConsultantsRoles: Boolean): Single<Response<List<PackageAppointmentEntity>>>

    /**
     * start and end go out unchanged as query strings. Nothing here checks their format or that
     * start comes before end.
     */
    @GET("Patient/GetPatientCalendarEvents")
    fun getPatientCalendarEvents(@Query("availableNeed") availableNeed: Boolean, @Query("start") start: String, @Query("end") end: String): Single<Response<List<UpcomingEventEntity>>>

    /**
     * Parameters become query pairs in declaration order. For skip 0, take 20, onlyFavorites false
     * and search tea, the URL ends with ?skip=0&take=20&onlyFavorites=false&searchPhrase=tea.
     * searchQuery is non-null, so an empty string still sends searchPhrase= with no value.
     */
    @GET("Patient/GetDialogs")
    fun getDialogs(@Query("skip") skip: Int, @Query("take") take: Int, @Query("onlyFavorites") onlyFavorites: Boolean, @Query("searchPhrase") searchQuery: String): Single<Response<DialogsEntity>>

    /**
     * Pages through one dialog's messages with skip and take. isGroupEmail travels with dialogId,
     * so the same number can be sent with either flag and the server tells the two apart.
     */
    @GET("Patient/GetDialog")
    fun getDialog(@Query("dialogId") dialogId: Int, @Query("isGroupEmail") isGroupEmail: Boolean, @Query("skip") skip: Int, @Query("take") take: Int): Single<Response<DialogMessagesEntity>>

    /**
     * Takes the same kind of query as getPrivacyPolicyForLogin below, but lacks the remove_header
     * marker, so it goes out with the client's normal header set.
     */
    @GET("Patient/GetPrivacyPolicyForLanguage")
    fun getPrivacyPolicyText(@Query("lang") language: Language): Single<Response<PrivacyPolicyEntity>>

    /**
     * Carries the remove_header marker, unlike getPrivacyPolicyText. The two calls also use
     * different paths.
     */
    @Headers("remove_header: Authorization")
    @GET("Patient/GetPrivacyPolicyForLogin")
    fun getPrivacyPolicyForLogin(@Query("lang") language: Language): Single<Response<PrivacyPolicyEntity>>

    /**
     * Only skip is sent. This call has no take parameter, so the page size is not set from this
     * side.
     */
    @GET("Patient/GetMyDocuments")
    fun getMyDocuments(@Query("skip") skip: Int): Single<Response<MyDocumentsModel>>

    @GET("Patient/GetOwerViewVideoInstructions")
    fun getOverViewVideoInstructions(): Single<Response<VideoLibEntity>>

    @GET("User/GetTermsAndConditions")
    fun getTermsAndConditions(): Single<Response<TermsAndConditionsEntity>>

    @GET("Patient/GetPatientSettings")
    fun getPatientSettings(): Single<Response<PatientSettings>>

    @GET("Patient/GetTargetUserTypesForQuestion")
    fun getTargetUserTypesForQuestion(): Single<Response<List<TargetUserTypeEntity>>>

    @GET("Patient/GetBMIInfo")
    fun getBMIInfo(): Single<Response<BmiEntity>>

    /**
     * Both support lookups take no parameters and carry the remove_header marker.
     */
    @GET("User/GetSupportEmail")
    @Headers("remove_header: Authorization")
    fun getSupportEmail(): Single<Response<SupportEmailEntity>>

    @GET("User/GetSupportPhone")
    @Headers("remove_header: Authorization")
    fun getSupportPhone(): Single<Response<SupportPhoneEntity>>
    //endregion

    @GET("Patient/IsAuthorizedWithWithings")
    fun isAuthorizedWithWithings(): Single<Response<Boolean>>

    /**
     * Like getImpressumLink, the link comes back as a bare String body that is null on a non-2xx
     * status.
     */
    @GET("Patient/GetMealPlannerImageLink")
    fun getMealPlannerImageLink(): Single<Response<String>>

    @GET("Patient/GetMealPlanner")
    fun getMealPlanner(): Single<Response<MealPlannerEntity>>

    /**
     * The two upload calls post JSON bodies of different types but share one result type, so both
     * responses can be handled by the same code.
     */
    @POST("Patient/UpdateUploadFitBitRecords")
    fun updateUploadFitBitRecords(@Body body: FitbitUploadRecordsBody): Single<Response<FitBitUploadEntity>>

    @POST("Patient/UpdateUploadActivities")
    fun postUpdateUploadActivities(@Body body: FitBitUploadActivitiesBody): Single<Response<FitBitUploadEntity>>

    /**
     * A GET with no parameters that returns the same result type as the two upload calls above.
     */
    @GET("Patient/RevokeFitBit")
    fun revokeFitBit(): Single<Response<FitBitUploadEntity>>

    @GET("Patient/GetWithingsAuthorizationUrl")
    fun getWithingsAuthorizationUrl(): Single<Response<String>>

    /**
     * The serialized PedometerSyncData becomes the JSON body. The returned ResultEntity is the
     * server's own verdict and is separate from the HTTP status in the Response.
     */
    @POST("Patient/UploadPedometerData")
    fun uploadPedometerData(@Body data: PedometerSyncData): Single<Response<ResultEntity>>

    @POST("Patient/UpdatePatientProcedureDetails")
    fun updatePatientProcedureDetails(@Body body: ProcedureBody): Single<Response<PatientEntity>>

    /**
     * Every entry of the map becomes one query pair. Retrofit throws when it builds the request if
     * a key or value is null, so the map must be fully populated before the call.
     */
    @GET("Patient/GetStats")
    fun getStats(@QueryMap queryMap: StatsRequestQueryMap): Single<Response<StatsEntity>>

    /**
     * type and day are both free text, and nothing here limits which type names are accepted.
     */
    @GET("Patient/GetStatsDetail")
    fun getStatsDetail(@Query("type") type: String, @Query("day") day: String): Single<Response<StatsDetailEntity>>

    /**
     * goalId goes in the query even though this is a POST, so the request has no body.
     */
    @POST("Patient/MarkClientGoalConfigurationAsViewed")
    fun markClientGoalConfigurationAsViewed(@Query("goalId") goalId: Int): Single<Response<Unit>>


    @POST("Patient/TrackMyGoal")
    fun trackMyGoal(@Body body: TrackGoalBody): Single<Response<Unit>>

    @GET("Patient/GetCurrentPhase")
    fun getCurrentPhase(): Single<Response<MyPhaseEntity>>

    @GET("Patient/GetLifetimeGoalProgress")
    fun getLifetimeGoalProgress(): Single<Response<GoalsProgressEntity>>

    @GET("Patient/GetLifetimeLeverProgress")
    fun getLifetimeLeverProgress(): Single<Response<LeverProgressReportEntity>>

    /**
     * Pages weekly activities with skip and take. For example, skip 10 and take 10 send
     * ?skip=10&take=10.
     */
    @GET("Patient/GetWeeklyProgressActivities")
    fun getWeeklyProgress(@Query("skip") skip: Int, @Query("take") take: Int): Single<Response<WeeklyProgressActivitiesResponse>>

    /**
     * Deletion is a POST with the id in the query, not a DELETE, and no body is sent.
     */
    @POST("Patient/DeleteActivity")
    fun postDeleteActivity(@Query("activityId") activityId: Int): Single<Response<Unit>>

    @POST("Patient/SaveActivity")
    fun postSaveActivity(@Body body: SaveActivityBody): Single<Response<SaveActivityResultEntity>>

    @GET("Patient/GetDefaultProfilingGoal")
    fun getDefaultProfilingGoal(@Query("goalId") goalId: Int): Single<Response<DefaultProfilingGoal>>

    @GET("Patient/GetLevers")
    fun getLevers(): Single<Response<List<LeverEntity>>>

    /**
     * The LeverType enum is sent as text through Retrofit's string conversion. date is an
     * unchecked string.
     */
    @GET("Patient/GetLever")
    fun getLever(@Query("type") leverType: LeverType, @Query("date") date: String): Single<Response<LeverTrackingEntity>>

    /**
     * Returns a list of LeverAnswerEntity rather than Unit, so the stored answers come back in the
     * same call that saves them.
     */
    @POST("Patient/AddOrUpdateLeverQuestionAnswers")
    fun addOrUpdateLeverQuestionAnswers(@Body body: LeverQuestionAnswersBody): Single<Response<List<LeverAnswerEntity>>>

    @GET("Patient/GetGoals")
    fun getGoals(@Query("date") date: String): Single<Response<List<GoalTrackingEntity>>>

    @GET("Patient/GetLeversDataByDate")
    fun getLeversDataByDate(@Query("date") date: String): Single<Response<List<LeverTrackingEntity>>>

    /**
     * The response is a bare Int body instead of an entity.
     */
    @POST("Patient/UpdateActiveProfilingGoal")
    fun updateProfilingGoal(@Body body: SaveProfilingGoalBody): Single<Response<Int>>

    /**
     * Activation posts a whole JSON entity, while deactivation below sends only goalId in the
     * query with no body.
     */
    @POST("Patient/ActivateNewProfilingGoal")
    fun activateProfilingGoal(@Body entity: ActivateProfilingGoalEntity): Single<Response<Unit>>

    @POST("Patient/DeactivateProfilingGoal")
    fun deactivateProfilingGoal(@Query("goalId") goalId: Int): Single<Response<Unit>>


    @GET("Patient/GetActiveProfilingGoal")
    fun getActiveProfilingGoal(@Query("goalId") goalId: Int): Single<Response<ActiveProfilingGoal>>

    @GET("Patient/GetActiveProfilingGoals")
    fun getAllActiveProfilingGoals(): Single<Response<List<ActiveGoalListEntity>>>

    /**
     * Both goalId and weekStartDate are non-null and always sent. weekStartDate goes out
     * unchanged.
     */
    @GET("Patient/GetGoalsOverview")
    fun getGoalsOverview(@Query("goalId") goalId: Int, @Query("weekStartDate") weekStartDate: String): Single<Response<List<OverviewActiveGoalEntity>>>

    @POST("Patient/UpdateGoal")
    fun updateGoal(@Body body: UpdateTrackingEntity): Single<Response<Unit>>

    /**
     * The body is a JSON array of LeverType values. With a JSON converter an empty list is still
     * sent as an empty array, not left out.
     */
    @POST("Patient/UpdatePrimaryLevers")
    fun updatePrimaryLevers(@Body leverTypes: List<LeverType>): Single<Response<Unit>>

    /**
     * The query key is goalType, but its value is a SurveyType enum, turned into text like other
     * enum query values.
     */
    @GET("Patient/GetAllProfilingGoalsByType")
    fun getProfilingGoalsByType(@Query("goalType") goalType: SurveyType): Single<Response<ProfilingGoalsListEntity>>

    @GET("Patient/GetGoalsForOverviewPage")
    fun getOverviewProfilingGoals(): Single<Response<OverviewGoalsEntity>>

    /**
     * The Kotlin parameter startDate is sent under the query key date.
     */
    @GET("Patient/GetWorkout")
    fun getWorkout(@Query("date") startDate: String, @Query("skip") skip: Int): Single<Response<GetWorkoutResponse>>

    /**
     * Both connect calls return StreamingMetadata. In the group-class variant the parameter is
     * named appointmentId but is sent under groupClassId, so it must hold the class id.
     */
    @GET("Patient/ConnectToAppointment")
    fun connectToIndividualAppointment(@Query("appointmentId") appointmentId: String): Single<Response<StreamingMetadata>>

    @GET("Patient/ConnectToGroupClass")
    fun connectToGroupClass(@Query("groupClassId") appointmentId: String): Single<Response<StreamingMetadata>>

    /**
     * Completion is signalled with a GET carrying the id in the query. The Unit body is discarded,
     * so only the status matters.
     */
    @GET("Patient/CompleteAppointment")
    fun completeAppointment(@Query("appointmentId") appointmentId: String): Single<Response<Unit>>

    @GET("Patient/CompleteBookedGroupClass")
    fun completeGroupClass(@Query("groupClassId") appointmentId: String): Single<Response<Unit>>

    /**
     * Returns the progress as a bare Int body.
     */
    @GET("Patient/GetFurtherHealthProcedureProgress")
    fun getProcedureProgress(): Single<Response<Int>>

    @GET("Patient/GetProcedureItems")
    fun getProcedureProgressItems(): Single<Response<List<ProcedureItemEntity>>>

    /**
     * The body is a JSON array of UpdateProcedureEntity items sent in one request.
     */
    @POST("Patient/UpdateFurtherHealthProcedureClientChecklistItems")
    fun updateFurtherHealthProcedureClientChecklistItems(@Body body: List<UpdateProcedureEntity>): Single<Response<Unit>>


    /**
     * Of the registration submissions, only step one carries the remove_header marker, and steps
     * two to four go out with the normal header set. Steps one and two post under User/, while
     * three and four post under Patient/.
     */
    @Headers("remove_header: Authorization")
    @POST("User/submitRegistrationStepOne")
    fun submitRegistrationStepOne(@Body request: RegistrationStepOneRequest): Single<Response<RegistrationStepOneEntity>>

    @POST("User/submitRegistrationStepTwo")
    fun submitRegistrationStepTwo(@Body request: RegistrationStepTwoRequest): Single<Response<RegistrationStepTwoEntity>>

    @POST("Patient/submitRegistrationStepThree")
    fun setRegistrationStepThree(@Body request: RegistrationStepTreeRequest): Single<Response<RegistrationStepThreeEntity>>

    @POST("Patient/submitRegistrationStepFour")
    fun submitRegistrationStepFour(@Body request: RegistrationStepFourRequest): Single<Response<RegistrationStepFourEntity>>

    @GET("User/getRegistrationStepThree")
    fun getRegistrationStepThree(): Single<Response<RegistrationStepTwoEntity>>

    @GET("Patient/getRegistrationStepFour")
    fun getRegistrationStepFour(): Single<Response<RegistrationStepThreeEntity>>

    /**
     * A multipart PUT with one part named photo. The RequestBody's own media type becomes that
     * part's Content-Type, and with no filename the part is a plain form field.
     */
    @Multipart
    @PUT("User/UpdatePhoto")
    fun updatePhoto(@Part("photo") photo: RequestBody): Single<Response<Unit>>

    /**
     * Both this call and updateTimeZone return a TokenEntity rather than Unit, so a successful
     * response carries a token to read from body().
     */
    @POST("User/ChangeEmail")
    fun postChangeEmail(@Body body: EmailBody): Single<Response<TokenEntity>>

    @POST("User/UpdateTimeZone")
    fun updateTimeZone(@Body body: UpdateTimeZoneBody): Single<Response<TokenEntity>>

    /**
     * UpdatePassword carries the remove_header marker while ChangePassword does not. The two also
     * take different body types.
     */
    @POST("User/UpdatePassword")
    @Headers("remove_header: Authorization")
    fun updatePassword(@Body body: UpdatePasswordBody): Single<Response<Unit>>

    @POST("User/ChangePassword")
    fun changePassword(@Body body: ChangePasswordBody): Single<Response<Unit>>

    @POST("Patient/UpdatePatientSettings")
    fun updatePatientSettings(@Body body: SettingsEntity?): Single<Response<PatientSettings>>

    @POST("Patient/UpdatePatientWeight")
    fun updatePatientWeight(@Body body: UpdateWeightBody): Single<Response<Unit>>

    /**
     * Two overloads share this path. This one sends skip and take, while the one below sends no
     * query at all.
     */
    @GET("Patient/GetPatientWeights")
    fun getPatientWeights(@Query("skip") skip: Int, @Query("take") take: Int): Single<Response<List<WeightEntity>>>

    /**
     * No paging values are put in the query for this overload.
     */
    @GET("Patient/GetPatientWeights")
    fun getPatientWeights(): Single<Response<List<WeightEntity>>>

    /**
     * The schedule lookups are POSTs with JSON request bodies rather than GETs with query strings,
     * so their filters live in the request types.
     */
    @POST("Patient/GetScheduleCalendar")
    fun getScheduleCalendar(@Body body: ScheduleCalendarRequest): Single<Response<ScheduleCalendarEntity>>

    @POST("Patient/GetRescheduleCalendar")
    fun getRescheduleCalendar(@Body body: RescheduleCalendarRequest): Single<Response<RescheduleCalendarEntity>>

    @POST("Patient/GetScheduleCalendarExtended")
    fun getScheduleCalendarExtended(@Body requestBody: ExtendedCalendarScheduleRequest): Single<Response<ScheduleCalendarExtendedEntity>>

    /**
     * A POST with neither a body nor a query, so the path alone selects the action.
     */
    @POST("Patient/SubmitRenewPackageRequest")
    fun submitRenewPackageRequest(): Single<Response<ResultEntity>>

    @POST("Patient/SendQuestion")
    fun sendQuestion(@Body body: QuestionBody): Single<Response<Unit>>

    @POST("Patient/ChangeDialogFavoriteState")
    fun changeDialogFavoriteState(@Body body: DialogFavoriteStateBody): Single<Response<Unit>>

    /**
     * Unlike the other messaging posts, which return Unit, this call returns the created
     * MessageEntity.
     */
    @POST("Patient/SendNewMessage")
    fun sendNewMessage(@Body body: NewMessageBody): Single<Response<MessageEntity>>

    @POST("Patient/DeleteAttachments")
    fun deleteAttachments(@Body body: DeleteAttachmentsBody): Single<Response<Unit>>

    @POST("Patient/MarkVideoAsWatched")
    fun markVideoAsWatched(@Body body: MarkVideoAsWatchedBody): Single<Response<Unit>>

    /**
     * The same videoId and duration pair is sent to two separate paths. The calls are independent:
     * sending one does not send the other, so a caller wanting both must subscribe to both. For
     * example, videoId 7 and duration 30 give ?videoId=7&duration=30.
     */
    @POST("Patient/SendViewedVideosStatistic")
    fun sendViewedStatistics(@Query("videoId") videoId: Int, @Query("duration") duration: Int): Single<Response<Unit>>

    @POST("Patient/SendViewedVideosStatisticToSalesforce")
    fun sendViewedStatisticsToSalesForce(@Query("videoId") videoId: Int, @Query("duration") duration: Int): Single<Response<Unit>>

    @GET("Patient/GetMyAppointmentsCount")
    fun getMyAppointmentsCount(): Single<Response<AppointmentsCountEntity>>

    /**
     * Cancels despite its get prefix. isGroupClass travels alongside appointmentId, and the call
     * returns an UpcomingEventEntity.
     */
    @GET("Patient/CancelAppointment")
    fun getCancelAppointment(@Query("appointmentId") appointmentId: String, @Query("isGroupClass") groupClass: Boolean): Single<Response<UpcomingEventEntity>>

    @POST("Patient/RegisterConnection")
    fun registerConnection(
        @Body body: RegisterConnectionBody
    ): Single<Response<Unit>>

    @GET("Patient/GetVideoForWatching")
    fun getVideoForWatching(@Query("videoId") videoId: Int): Single<Response<VideoLibEntity>>

    /**
     * AppointmentType is an enum sent as text in the type query value.
     */
    @GET("Patient/GetAppointment")
    fun getAppointment(
        @Query("appointmentId") appointmentId: String,
        @Query("type") type: AppointmentType
    ): Single<Response<UpcomingEventEntity>>

    /**
     * Booking, rescheduling and editing all post the same BookAppointmentBody and return an
     * UpcomingEventEntity, so only the path tells them apart.
     */
    @POST("Patient/RescheduleAppointment")
    fun rescheduleAppointment(
        @Body body: BookAppointmentBody
    ): Single<Response<UpcomingEventEntity>>

    @POST("Patient/EditAppointmentV2")
    fun editAppointment(
        @Body body: BookAppointmentBody
    ): Single<Response<UpcomingEventEntity>>

    /**
     * The URL order follows the parameters: skip, take, then availableNeed.
     */
    @GET("Patient/GetPatientUpcomingEvents")
    fun getUpcomingEvents(@Query("skip") skip: Int, @Query("take") take: Int, @Query("availableNeed") availableNeed: Boolean): Single<Response<List<UpcomingEventEntity>>>

    @GET("Patient/GetPatientActivities")
    fun getPatientActivities(): Single<Response<PatientActivitiesEntity>>

    @GET("Patient/GetActivityTracker")
    fun getActivityTracker(@Query("startDate") startDate: String): Single<Response<ActivityTrackerEntity>>

    /**
     * A POST whose only input is pdfId in the query.
     */
    @POST("Patient/IncreasePdfViewsCount")
    fun increasePdfViewsCount(@Query("pdfId") pdfId: Int): Single<Response<Unit>>

    @GET("Patient/PdfCategory")
    fun getPdfCategory(@Query("pdfId") pdfId: Int): Single<Response<PdfCategoryEntity>>

    @GET("Patient/VideoCategory")
    fun getVideoCategory(@Query("videoId") videoId: Int): Single<Response<VideoCategoryEntity>>

    /**
     * The deep link is sent as one query value and percent-encoded, so a full link containing a
     * question mark or ampersand still arrives as a single value.
     */
    @GET("User/GetDeepLinkData")
    fun getDeepLinkData(@Query("deepLink") deepLink: String): Single<Response<BranchDeepLinkEntity>>

    @POST("Patient/BookAppointment")
    fun bookAppointment(
        @Body body: BookAppointmentBody
    ): Single<Response<UpcomingEventEntity>>

    @GET("Patient/GetAppointmentScheduler")
    fun getAppointmentScheduler(): Single<Response<AppointmentSchedulerEntity>>

    @POST("Patient/AddFoodToFavorite")
    fun addFoodToFavorite(@Body body: AddToFavoriteBody): Single<Response<Unit>>

    /**
     * Each of the three keys is optional, because Retrofit drops a query parameter whose value is
     * null. For example, passing only foodId 12 sends ?foodId=12 and nothing else.
     */
    @DELETE("Patient/DeleteFoodFromFavorite")
    fun deleteFromFavorite(@Query("nutritionixId") nutritionix: String?, @Query("foodId") foodId: Int?, @Query("FoodName") foodName: String?): Single<Response<Unit>>

    @DELETE("Patient/DeleteCustomFood")
    fun deleteCustomFood(@Query("foodId") foodId: Int): Single<Response<Unit>>

    /**
     * mealPlannerFoodId goes out as interactiveMealPlanFoodId. Both ids are non-null Ints, so both
     * are always present in the URL.
     */
    @GET("Patient/GetFoodDetails")
    fun getFoodDetails(@Query("foodId") foodId: Int, @Query("interactiveMealPlanFoodId") mealPlannerFoodId: Int): Single<Response<FoodEntry>>

    @GET("Patient/GetFoodDetailsByName")
    fun getFoodDetailsByName(@Query("searchQuery") searchQuery: String): Single<Response<FoodEntry>>

    @GET("Patient/GetRecipeEntity")
    fun getRecipeEntity(@Query("recipeId") recipeId: Int): Single<Response<RecipeEntity>>

    @POST("Patient/LogFoods")
    fun logFoods(@Body body: ParentLoggedFoodsEntity): Single<Response<Unit>>

    /**
     * loggedFoodId is a String here, while the food ids in other calls are Ints.
     */
    @GET("Patient/GetLoggedFoodEntryById")
    fun getLoggedFoodEntryByLoggedFoodId(@Query("loggedFoodId") loggedFoodId: String): Single<Response<LoggedFoodEntry>>

    /**
     * The HydrationUnitType enum is sent as text under defaultMeasureHydrationUnit.
     */
    @GET("Patient/GetFoodDiary")
    fun getFoodDiary(
        @Query("day") day: String,
        @Query("defaultMeasureHydrationUnit") type: HydrationUnitType
    ): Single<Response<FoodDiaryEntity>>

    @DELETE("Patient/DeleteFoodEntry")
    fun deleteFoodEntry(@Query("loggedFoodId") loggedFoodId: String): Single<Response<Unit>>

    /**
     * A PATCH that combines a query id, naming the entry, with a JSON body that carries the
     * changes.
     */
    @PATCH("Patient/EditFoodEntry")
    fun editFoodEntry(@Query("loggedFoodId") loggedFoodId: String, @Body body: EditFoodEntry): Single<Response<Unit>>

    /**
     * clientLanguage takes a numeric code rather than the Language enum used by other calls, so
     * the caller converts it before calling.
     */
    @GET("Patient/SearchFoodInCatalog")
    fun searchFoodInCatalog(
        @Query("searchQuery") searchQuery: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("clientLanguage") languageNumericCode: Int
    ): Single<Response<List<FoodEntry>>>

    /**
     * The query key is searchQuery even though the Kotlin parameter is named searchPhrase.
     */
    @GET("Patient/SearchFoodInFrequent")
    fun searchFoodInFrequent(
        @Query("searchQuery") searchPhrase: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Single<Response<List<FoodEntry>>>

    /**
     * Here the key is searchPhrase. recipeId is nullable and is left out of the URL when null; for
     * example, tea, 0, 10 and null give ?searchPhrase=tea&skip=0&take=10.
     */
    @GET("Patient/SearchInRecipes")
    fun searchInRecipes(
        @Query("searchPhrase") searchQuery: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("recipeId") recipeId: Int?
    ): Single<Response<List<FoodEntry>>>

    @GET("Patient/SearchFoodInRecent")
    fun searchFoodInRecent(
        @Query("searchQuery") searchQuery: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Single<Response<List<FoodEntry>>>

    /**
     * The recent, frequent, custom-entry and favourite searches share one three-value query shape,
     * so only the path picks which list is searched.
     */
    @GET("Patient/SearchFoodInCustomEntries")
    fun searchFoodInCustomEntries(
        @Query("searchQuery") searchQuery: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Single<Response<List<FoodEntry>>>

    @GET("Patient/SearchFoodInFavorites")
    fun searchFoodInFavorites(
        @Query("searchQuery") searchQuery: String,
        @Query("skip") skip: Int, @Query("take") take: Int
    ): Single<Response<List<FoodEntry>>>

    /**
     * Returns plain suggestion strings rather than food entries.
     */
    @GET("Patient/SearchFoodInCatalogAutoComplete")
    fun searchInCatalogAutoComplete(
        @Query("searchQuery") searchQuery: String,
        @Query("clientLanguage") languageNumericCode: Int
    ): Single<Response<List<String>>>

    /**
     * The unfiltered list calls page with skip and take alone and send no search text.
     */
    @GET("Patient/GetFrequentFoodList")
    fun getFrequentFoodList(
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Single<Response<List<FoodEntry>>>

    @GET("Patient/GetRecentFoodList")
    fun getRecentFoodList(
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Single<Response<List<FoodEntry>>>

    @GET("Patient/GetFavoriteFoodList")
    fun getFavoriteFoodList(
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Single<Response<List<FoodEntry>>>

    @Multipart
    @POST("Patient/AddNewCustomFood")
    fun addNewCustomFood(
        @Part photo: MultipartBody.Part,
        @Part("food\"; filename=\"food") food: RequestBody
    ): Single<Response<FoodEntry>>

    /**
     * Uses the same two-part layout as addNewCustomFood, sent as a multipart PATCH. The photo
     * parameter is non-null, so a part has to be supplied on every edit.
     */
    @Multipart
    @PATCH("Patient/EditCustomFoodEntry")
    fun editCustomFoodEntry(
        @Part photo: MultipartBody.Part,
        @Part("food\"; filename=\"food") food: RequestBody
    ): Single<Response<FoodEntry>>

    @GET("Patient/GetCustomEntriesList")
    fun getCustomEntriesList(
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): Single<Response<List<FoodEntry>>>

    @POST("Patient/AddFoodToEating")
    fun addFoodToEating(@Body body: AddFoodBody): Single<Response<Unit>>

    /**
     * Adding to favourites posts a JSON body, while removal below passes Id and ItemType in a
     * DELETE query.
     */
    @POST("Patient/AddMediaToFavourite")
    fun addMediaToFavourite(@Body body: ChangeFavoriteStateBody): Single<Response<Unit>>

    /**
     * The query keys here are the capitalized Id and ItemType. Retrofit sends keys exactly as
     * written, so their case must match the server.
     */
    @DELETE("Patient/DeleteMediaFromFavourite")
    fun deleteMediaFromFavourite(@Query("Id") id: String, @Query("ItemType") type: MediaItemType): Single<Response<Unit>>

    @DELETE("Patient/DeleteMediaFromLibrary")
    fun deleteMedia(@Query("Id") id: String, @Query("ItemType") type: MediaItemType): Single<Response<Unit>>

    /**
     * Each list becomes repeated keys, so focuses 3 and 5 add Focuses=3&Focuses=5, and an empty
     * list adds nothing. The nullable lists and mediaType are left out entirely when null, and
     * each enum element is converted to text. searchString is non-null, so an empty search still
     * sends searchString=.
     */
    @GET("Patient/GetClientMedia")
    fun getClientMedia(@Query("skip") skip: Int, @Query("take") take: Int, @Query("MediaType") mediaType: MediaType?, @Query("Folder") folder: Int, @Query("searchString") searchString: String, @Query("SelectedLanguages") selectedLanguages: List<Language>, @Query("PhaseTags") phaseTypes: List<PhaseType>?, @Query("FitnessLevels") fitnessLevelTypes: List<FitnessLevelType>?, @Query("IndividualTypes") individualTypes: List<IndividualType>?, @Query("Focuses") focuses: List<Int>, @Query("Meals") meals: List<Int>, @Query("VisualTags") visualTags: List<VisualTag>, @Query("Durations") durationTypes: List<MediaDurationType>?, @Query("RecipeFolders") recipeFolders: List<Int>, @Query("SortBy") sortType: MediaSortType): Single<Response<List<MediaItemEntity>>>

    @GET("Patient/GetStressTag")
    fun getStressTag(): Single<Response<MediaTagsEntity>>

    @GET("Patient/GetMoodTag")
    fun getMoodTag(): Single<Response<MediaTagsEntity>>

    /**
     * Focus and meal tags take the same four values. Their keys are the lower-case mediaType and
     * folder, not MediaType and Folder as in getClientMedia.
     */
    @GET("Patient/GetFocusTags")
    fun getFocusTags(@Query("skip") skip: Int, @Query("take") take: Int, @Query("mediaType") mediaType: MediaType, @Query("folder") folderId: Int): Single<Response<List<MediaTagsEntity>>>

    @GET("Patient/GetMealTags")
    fun getMealTags(@Query("skip") skip: Int, @Query("take") take: Int, @Query("mediaType") mediaType: MediaType, @Query("folder") folderId: Int): Single<Response<List<MediaTagsEntity>>>

    /**
     * userId is passed explicitly as a query value.
     */
    @GET("Patient/GetLanguages")
    fun getLanguages(@Query("userId") userId: String): Single<Response<LanguagesEntity>>

    @GET("Patient/GetRecipeItem")
    fun getRecipeItem(@Query("recipeId") recipeId: Int): Single<Response<MediaItemEntity>>

    /**
     * Takes the same filters as getClientMedia minus skip, take and SortBy, so the count reflects
     * one filter set regardless of paging. Both signatures must change together when a filter is
     * added.
     */
    @GET("Patient/GetClientMediaCount")
    fun getClientMediaCount(@Query("MediaType") mediaType: MediaType?, @Query("Folder") folder: Int, @Query("searchString") searchString: String, @Query("SelectedLanguages") selectedLanguages: List<Language>, @Query("PhaseTags") phaseTypes: List<PhaseType>?, @Query("FitnessLevels") fitnessLevelTypes: List<FitnessLevelType>?, @Query("IndividualTypes") individualTypes: List<IndividualType>?, @Query("Focuses") focuses: List<Int>, @Query("Meals") meals: List<Int>, @Query("VisualTags") visualTags: List<VisualTag>, @Query("Durations") durationTypes: List<MediaDurationType>?, @Query("RecipeFolders") recipeFolders: List<Int>): Single<Response<Int>>

    /**
     * Queried per MediaType, and the answer is a survey-info entity rather than a plain Boolean.
     */
    @GET("Patient/HasAccessToSelectedMediaLibraryCategory")
    fun hasAccessToSelectedMediaLibraryCategory(@Query("categoryType") type: MediaType): Single<Response<MediaSurveyInfoEntity>>

    @POST("Patient/SetPlanForToday")
    fun setPlanForToday(@Query("mealPlannerId") mealPlannerId: Int): Single<Response<Unit>>

    /**
     * Needs both mealPlannerId and date in the query. date is an unchecked string.
     */
    @POST("Patient/AddAllFood")
    fun addAllFood(@Query("mealPlannerId") mealPlannerId: Int, @Query("date") date: String): Single<Response<Unit>>

    /**
     * The key here is currentMealPlannerId, not the mealPlannerId key used by the neighbouring
     * calls.
     */
    @POST("Patient/SwitchMealPlanner")
    fun switchMealPlanner(@Query("currentMealPlannerId") mealPlannerId: Int): Single<Response<Unit>>

    @GET("Patient/GetAddedFood")
    fun getMealPlannerAddedFood(@Query("mealPlannerId") mealPlannerId: Int, @Query("date") date: String): Single<Response<List<MealPlannerFoodIsAddedEntity>>>

    @GET("Patient/GetMealPlannerById")
    fun getMealPlannerById(@Query("mealPlannerId") mealPlannerId: Int): Single<Response<MealPlannerEntity>>

    @GET("Patient/GetCustomGoalDraft")
    fun getCustomGoalDraft(): Single<Response<CustomGoalDraftModel>>

    /**
     * Posts a CustomGoalEntity, a different type from the CustomGoalDraftModel that
     * getCustomGoalDraft returns.
     */
    @POST("Patient/CreateCustomGoal")
    fun createCustomGoal(@Body customGoalEntity: CustomGoalEntity): Single<Response<Unit>>

    /**
     * Carries the remove_header marker and returns only a status.
     */
    @Headers("remove_header: Authorization")
    @POST("User/ResendEmail")
    fun resendEmail(@Body body: ResendEmailBody): Single<Response<Unit>>

    @GET("Patient/GetOfferToTakeSurvey")
    fun getOfferToTakeSurvey(): Single<Response<OfferToTakeSurveyEntity>>

    @GET("Patient/GetSurveysForClient")
    fun getSurveysForClient(): Single<Response<List<SurveyEntity>>>

    /**
     * questionOrder picks one question of the survey by position. Both values are non-null Ints
     * and always sent.
     */
    @GET("Patient/GetSurveyQuestion")
    fun getSurveyQuestion(@Query("surveyId") surveyId: Int, @Query("questionOrder") questionOrder: Int): Single<Response<SurveyQuestionEntity>>

    @GET("Patient/GetSurveyById")
    fun getSurveyById(@Query("surveyId") surveyId: Int): Single<Response<SurveyQuestionsInfoEntity>>

    @GET("Patient/GetTipOfTheDay")
    fun getTipOfTheDay(): Single<Response<TipOfTheDayEntity>>

    /**
     * The PhaseType enum is sent as text under phaseType on a POST with no body.
     */
    @POST("Patient/RestartPhase")
    fun restartPhase(@Query("phaseType") phaseType: PhaseType): Single<Response<Unit>>

    @POST("Patient/NullifySurveyProgress")
    fun nullifySurveyProgress(@Query("surveyId") surveyId: Int): Single<Response<Unit>>

    @POST("Patient/RetakeSurvey")
    fun retakeSurvey(@Query("surveyId") surveyId: Int): Single<Response<Unit>>

    @POST("Patient/AddOrUpdateQuestionAnswers")
    fun addOrUpdateQuestionAnswers(@Body body: UpdateQuestionAnswersBody): Single<Response<Unit>>

    /**
     * This call and addOrUpdateQuestionAnswers post the same body type to different paths. Nothing
     * here orders one before the other.
     */
    @POST("Patient/SubmitSurvey")
    fun submitSurvey(@Body body: UpdateQuestionAnswersBody): Single<Response<Unit>>

    /**
     * attachmentJson is nullable, and Retrofit skips a null part, so the request may hold only the
     * file part. The response is a bare Int body.
     */
    @Multipart
    @POST("Patient/UploadAttachment")
    fun uploadAttachment(@Part("attachmentJson") type: RequestBody?, @Part file: MultipartBody.Part): Single<Response<Int>>

    /**
     * getDocuments shares this path but sends no id or isGroupEmail, so the two calls differ only
     * in their query.
     */
    @GET("Patient/GetMessengerAttachments")
    fun getMessengerAttachments(@Query("id") id: Int, @Query("isGroupEmail") isGroupEmail: Boolean): Single<Response<List<AttachmentEntity>>>

    @GET("Patient/GetMessengerAttachments")
    fun getDocuments(): Single<Response<List<AttachmentEntity>>>

    @GET("Patient/GetHealthBackgroundAnswers")
    fun getHealthBackgroundAnswers(@Query("language") language: Language): Single<Response<CategoriesEntity>>

    @POST("Patient/UpdateHealthBackgroundAnswers")
    fun updateHealthBackgroundAnswers(@Body body: UpdateAnswersBody): Single<Response<Unit>>

    @POST("Patient/AddOrUpdateFurtherHealthAnswers")
    fun addOrUpdateFurtherHealthAnswers(@Body body: AddOrUpdateFurtherHealthAnswersBody): Single<Response<Unit>>

    @GET("Patient/GetFurtherHealthProcedureItemsForEdit")
    fun getFurtherHealthProcedureItemsForEdit(): Single<Response<List<ProcedureEditEntity>>>

    /**
     * The appointment id is a String, and isGroupClass says which kind of appointment it names.
     */
    @GET("User/GetChatAppointmentMessages")
    fun getChatMessages(
        @Query("appointmentId") id: String,
        @Query("isGroupClass") isGroupClass: Boolean
    ): Single<Response<List<ChatMessageEntity>>>

    @POST("User/SaveChatAppointmentMessage")
    fun sendChatMessage(@Body chatBody: ChatBody): Single<Response<ChatMessageEntity>>

    /**
     * Removing a fluid entry is a GET carrying the id under the key id.
     */
    @GET("Patient/DeleteFluid")
    fun deleteFluidEntry(@Query("id") loggedId: String): Single<Response<Unit>>

    /**
     * Add and update post the same FluidEntity, and both return a FluidEntity in the body.
     */
    @POST("Patient/AddFluid")
    fun addFluid(@Body entity: FluidEntity): Single<Response<FluidEntity>>

    @POST("Patient/UpdateFluid")
    fun editFluid(@Body entity: FluidEntity): Single<Response<FluidEntity>>

    /**
     * Connecting posts a body and returns an entity, while disconnecting below is a bare POST with
     * no body or query.
     */
    @POST("Patient/ConnectMyzoneAccount")
    fun connectMyzoneAccount(@Body body: ConnectMyzoneAccountBody): Single<Response<ConnectMyzoneAccountEntity>>

    @POST("Patient/DisconnectMyzoneAccount")
    fun revokeMyzoneAccount(): Single<Response<Unit>>

    /**
     * The accepted terms version goes as an Int query value on a POST.
     */
    @POST("User/SubmitTermsAndConditions")
    fun submitTermsAndConditions(@Query("termsVersion") version: Int): Single<Response<SubmitTermsResultEntity>>

    /**
     * These three notification triggers are bodiless POSTs returning ResultEntity, whose content
     * is separate from the HTTP status.
     */
    @POST("Patient/SendNotificationAboutAuthorizePayment")
    fun sendNotificationAboutAuthorizePayment(): Single<Response<ResultEntity>>

    @POST("Patient/SendNotificationHowToRestoreRecurringSubscription")
    fun sendNotificationHowToRestoreRecurringSubscription(): Single<Response<ResultEntity>>

    @POST("Patient/SendNotificationHowToRestoreSubscriptionAfterTrialPeriod")
    fun sendNotificationHowToRestoreSubscriptionAfterTrialPeriod(): Single<Response<ResultEntity>>
}
