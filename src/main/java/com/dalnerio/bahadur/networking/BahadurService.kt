/*
 * Declares the Retrofit endpoints the app calls: login and multi-factor checks, project and
 * inspection sync, findings and their media attachments, email reports, trends, contractors,
 * profile and security-question settings. Retrofit builds the implementation from the annotations.
 * Each method fills its URL from its @Path and @Query arguments, serialises any @Body through the
 * configured converter, and returns a Deferred that callers await from a coroutine. Every result
 * is wrapped in Response, so an HTTP error status arrives as a value to check with isSuccessful
 * rather than as an exception. Paths have no leading slash, so they resolve beneath the base URL's
 * path.
 */
package com.dalnerio.bahadur.networking

import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.modules.authentication.forgetpassword.model.ForgotPasswordRequest
import com.dalnerio.bahadur.modules.authentication.forgetpassword.model.ForgotPasswordResponse
import com.dalnerio.bahadur.modules.authentication.login.model.AzureRequest
import com.dalnerio.bahadur.modules.authentication.login.model.GoogleSiginRequest
import com.dalnerio.bahadur.modules.authentication.login.model.LoginRequest
import com.dalnerio.bahadur.modules.authentication.login.model.LogoutRequest
import com.dalnerio.bahadur.modules.authentication.login.model.RefreshTokenRequest
import com.dalnerio.bahadur.modules.authentication.login.model.RefreshTokenResponse
import com.dalnerio.bahadur.modules.authentication.login.model.ServerLoginResponse
import com.dalnerio.bahadur.modules.authentication.login.model.ServerLogoutResponse
import com.dalnerio.bahadur.modules.authentication.mfa.model.MultiFactorRequestVia
import com.dalnerio.bahadur.modules.authentication.mfa.model.MultiFactorViaResponse
import com.dalnerio.bahadur.modules.authentication.mfa.model.VerifyOTPRequest
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.model.ServerResponseConfiguration
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.model.ServerUnresolvedFindingCountResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.model.AddContractorRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.model.ServerAllContractorsResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.addcontractor.model.ServerProjectResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchedServerInspectionsResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspectionsResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.model.CreateInspectionResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.model.InspectionRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.model.ServerProjectByIdResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.model.ServerViewReportResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.ServerAttachmentResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.model.ServerFindingResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesbaseactivity.imagepreview.model.ServerAttachmentUrlResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.SentEmailAlertRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.SentEmailInspectionReportRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.ServerEmailConfigurationResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model.ServerAllFindingResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model.ServerUnresolvedFindingFiltersResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.unresolvedfindings.model.UnresolvedFindingRequest
import com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.model.ChangePasswordRequest
import com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.model.LoginAsClientRequest
import com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.model.ServerClientResponse
import com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.model.ServerProfilePicResponse
import com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.model.UpdateProfileRequest
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SecurityQuestionResponse
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.SetUserSecurityQuestionRequest
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.model.UserSecurityQuestionsResponse
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.ServerTrendsResponse
import com.dalnerio.bahadur.pushnotification.model.DeviceRegistrationRequest
import com.dalnerio.bahadur.pushnotification.model.DeviceRegistrationResponse
import com.dalnerio.bahadur.sync.model.FetchProjectsRequest
import com.dalnerio.bahadur.sync.model.FetchedServerProjectsResponse
import com.dalnerio.bahadur.sync.model.ServerCommonResponse
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

//API Requests end points
interface BahadurService {
    /**
     * Retrofit has no built-in support for a Deferred return type, so every method here works only
     * when a coroutine call adapter is registered on the Retrofit builder.
     */
    @GET("inspect/configure/negative-findings")
    fun fetchFindingsConfiguration(): Deferred<Response<ServerResponseConfiguration>>

    @GET("inspection/m/common/data")
    fun commonAPIAsync(): Deferred<Response<ServerCommonResponse>>

    /**
     * The projectId argument is placed into the path, so 42 requests inspection/m/projects/42.
     */
    @GET("inspection/m/projects/{projectId}")
    fun fetchProjectById(@Path("projectId") projectId: Int): Deferred<Response<ServerProjectByIdResponse>>

    /**
     * This fetch uses POST, so the filter in FetchProjectsRequest travels as a serialised body
     * rather than as query parameters.
     */
    @POST("inspection/m/projects")
    fun fetchProjectsAsync(@Body fetchProjects: FetchProjectsRequest): Deferred<Response<FetchedServerProjectsResponse>>

    @GET("projects/{projectId}/email/data")
    fun fetchEmailConfiguration(@Path("projectId") projectId: Int, @QueryMap emailRequest: Map<String, @JvmSuppressWildcards Any>): Deferred<Response<ServerEmailConfigurationResponse>>

    /**
     * The two email sends both use PUT on the inspection and share the email-configuration
     * response type. They differ only in path and request body.
     */
    @PUT("inspections/{inspectionId}/report/email")
    fun sendInspectionReportEmail(@Path("inspectionId") inspectionId: Int, @Body sendInspectionReportEmail: SentEmailInspectionReportRequest): Deferred<Response<ServerEmailConfigurationResponse>>

    @PUT("inspections/{inspectionId}/findings/email")
    fun sendFindingReportEmail(@Path("inspectionId") inspectionId: Int, @Body sendReportEmail: SentEmailAlertRequest): Deferred<Response<ServerEmailConfigurationResponse>>

    @GET("inspections/{inspectionId}/report/pdf")
    fun fetchViewReport(@Path("inspectionId") inspectionId: Int): Deferred<Response<ServerViewReportResponse>>

    /**
     * GET and DELETE address a single finding by the id in its path. Add and update both send the
     * whole InspectionFinding body to the same collection path and are told apart only by POST
     * versus PUT.
     */
    @GET("inspection/findings/{findingId}")
    fun fetchFindingById(@Path("findingId") findingId: Int): Deferred<Response<ServerFindingResponse>>

    @POST("inspection/findings")
    fun addFindingAPI(@Body finding: InspectionFinding): Deferred<Response<ServerFindingResponse>>

    @PUT("inspection/findings")
    fun updateFindingAPI(@Body finding: InspectionFinding): Deferred<Response<ServerFindingResponse>>

    /**
     * The parameter named finding is the finding's numeric id, which is placed into {findingId}.
     */
    @DELETE("inspection/findings/{findingId}")
    fun deleteFinding(@Path("findingId") finding: Int): Deferred<Response<ServerFindingResponse>>

    @POST("inspection/findings/{inspectionFindingId}/attachments/upload")
    @Multipart
    fun synchronizeMediaAttachmentAPI(@Path("inspectionFindingId") inspectionFindingId: Int, @Query("type") type: String, @Part file: MultipartBody.Part): Deferred<Response<ServerAttachmentResponse>>

    @GET("client/clients")
    fun fetchClientsAsync(): Deferred<Response<ServerClientResponse>>

    /**
     * This is the list of available questions. The user's own chosen questions live at
     * user/security/questions, which is read with GET and written with POST on the same path.
     */
    @GET("security/questions")
    fun fetchSecurityQuestions(): Deferred<Response<SecurityQuestionResponse>>

    @POST("user/security/questions")
    fun updateUserSecuirtyQuestion(@Body userSecurityQuestion: SetUserSecurityQuestionRequest): Deferred<Response<ServerLoginResponse>>

    @GET("user/security/questions")
    fun fetchUserSecurityQuestions(): Deferred<Response<UserSecurityQuestionsResponse>>

    /**
     * No finding id is given in the path here. When fileId is null, Retrofit leaves that parameter
     * out of the query string, so only ?type=... is sent.
     */
    @POST("inspection/findings/attachments/uploads")
    @Multipart
    fun uploadAttachmentAPI(
        @Query("type") type: String,
        @Query("fileId") fileId: Int?,
        @Part file: MultipartBody.Part
    ): Deferred<Response<ServerAttachmentResponse>>

    /**
     * Recognition and accountability attachments follow one pattern: POST creates and PUT updates.
     * Each call sends a NoteAttachment body under the inspection id and decodes a
     * ServerAttachmentResponse.
     */
    @POST("inspection/{inspectionId}/findings/attachments/recognition")
    fun addRecognitionAPI(@Path("inspectionId") inspectionId: Int, @Body recognition: NoteAttachment): Deferred<Response<ServerAttachmentResponse>>

    @PUT("inspection/{inspectionId}/findings/attachments/recognition")
    fun updateRecognitionAPI(@Path("inspectionId") inspectionId: Int, @Body recognition: NoteAttachment): Deferred<Response<ServerAttachmentResponse>>

    @POST("inspection/{inspectionId}/findings/attachments/accountability")
    fun addAccountabilityAPI(@Path("inspectionId") inspectionId: Int, @Body recognition: NoteAttachment): Deferred<Response<ServerAttachmentResponse>>

    @PUT("inspection/{inspectionId}/findings/attachments/accountability")
    fun updateAccountabilityAPI(@Path("inspectionId") inspectionId: Int, @Body recognition: NoteAttachment): Deferred<Response<ServerAttachmentResponse>>

    @DELETE("inspection/{inspectionId}/findings/attachments/{findingAttachmentId}")
    fun deleteAttachment(@Path("inspectionId") inspectionId: Int, @Path("findingAttachmentId") findingAttachmentId: Int): Deferred<Response<ServerAttachmentResponse>>

    /**
     * This uses the same two-id path as deleteAttachment, with /urls appended, and reads it with
     * GET.
     */
    @GET("inspection/{inspectionId}/findings/attachments/{findingAttachmentId}/urls")
    fun fetchAttachmentURLAsync(@Path("inspectionId") inspectionId: Int, @Path("findingAttachmentId") findingAttachmentId: Int): Deferred<Response<ServerAttachmentUrlResponse>>

    /**
     * Graph filters go into the query string as one parameter per map entry, each with an Int
     * value.
     */
    @GET("inspect/dashboard/m/graphs")
    fun fetchTrendsGraphAsync(@QueryMap graphRequest: Map<String, Int>): Deferred<Response<ServerTrendsResponse>>

    //inspections
    @POST("inspection/m/")
    fun getInspectionAsync(@Body inspection: Inspection): Deferred<Response<ServerInspectionsResponse>>

    /**
     * These four inspection fetches send the same FetchInspectionsRequest body and differ only by
     * endpoint, so any change to that request type reaches all of them.
     */
    @POST("inspection/m/fetch/")
    fun fetchInspectionsAsync(@Body fetchInspections: FetchInspectionsRequest): Deferred<Response<FetchedServerInspectionsResponse>>

    /**
     * Creation posts to inspection itself, without the m/ segment that the other inspection calls
     * use.
     */
    @POST("inspection")
    fun createInspectionAsync(@Body inspectionRequest: InspectionRequest): Deferred<Response<CreateInspectionResponse>>

    @POST("inspection/m/sync")
    fun fetchInspectionsBetweenDatesAsync(@Body fetchInspections: FetchInspectionsRequest): Deferred<Response<FetchedServerInspectionsResponse>>

    @POST("inspection/m/assigned/fetch/")
    fun fetchAssignedInspectionsAsync(@Body fetchInspections: FetchInspectionsRequest): Deferred<Response<FetchedServerInspectionsResponse>>

    @POST("inspection/m/fetch/bytype")
    fun fetchInspectionsByTypeAsync(@Body fetchInspections: FetchInspectionsRequest): Deferred<Response<FetchedServerInspectionsResponse>>

    //login
    @POST("auth/logout")
    fun logoutAPI(@Body logoutRequest: LogoutRequest): Deferred<Response<ServerLogoutResponse>>

    /**
     * Code verification decodes into ServerLoginResponse, the same type returned by
     * loginWithEmail.
     */
    @POST("auth/verify")
    fun verifyOTP(@Body otpRequest: VerifyOTPRequest): Deferred<Response<ServerLoginResponse>>

    /**
     * The MultiFactorRequestVia body goes to auth/otp and the reply is decoded as
     * MultiFactorViaResponse.
     */
    @POST("auth/otp")
    fun sendMultifactorVia(@Body mfaRequest: MultiFactorRequestVia): Deferred<Response<MultiFactorViaResponse>>

    @POST("register/devices")
    fun deviceRegistrationAPI(@Body deviceRequest: DeviceRegistrationRequest): Deferred<Response<DeviceRegistrationResponse>>

    /**
     * Email login decodes into ServerLoginResponse. verifyOTP, changePassword, updateProfile,
     * updateUserSecuirtyQuestion, loginAs and both SSO calls use that type too, so changing the
     * model affects all of them.
     */
    @POST("auth/login")
    fun loginWithEmail(@Body loginRequestObject: LoginRequest): Deferred<Response<ServerLoginResponse>>

    @POST("auth/forgot")
    fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Deferred<Response<ForgotPasswordResponse>>

    @POST("auth/change/password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Deferred<Response<ServerLoginResponse>>

    //Inspection
    @POST("inspection/m/unresolved/findings")
    fun fetchUnresolveFindings(@Body unResolvedFindings: UnresolvedFindingRequest): Deferred<Response<ServerAllFindingResponse>>

    /**
     * The filter and count endpoints both read by client id with GET. The findings list itself is
     * posted with a request body instead.
     */
    @GET("inspection/m/clients/{clientId}/unresolved/findings/filter")
    fun fetchUnresolveFindingsFilters(@Path("clientId") clientId: Int): Deferred<Response<ServerUnresolvedFindingFiltersResponse>>

    @GET("inspection/m/clients/{clientId}/unresolved/findings/count")
    fun fetchUnresolvedFindingCount(@Path("clientId") clientId: Int): Deferred<Response<ServerUnresolvedFindingCountResponse>>

    /**
     * Adding a contractor returns ServerProjectResponse rather than a contractor-specific type.
     */
    @POST("projects/contractor")
    fun addContractor(@Body contractor: AddContractorRequest): Deferred<Response<ServerProjectResponse>>

    /**
     * This reuses FetchProjectsRequest, the same body that fetchProjectsAsync sends, as its
     * filter.
     */
    @POST("inspection/m/contractors")
    fun fetchContractors(@Body fetchContractors: FetchProjectsRequest): Deferred<Response<ServerAllContractorsResponse>>

    @PUT("profile")
    fun updateProfile(@Body requestObject: UpdateProfileRequest): Deferred<Response<ServerLoginResponse>>

    /**
     * The single unnamed part must already carry its form-data name and headers, as the attachment
     * uploads do.
     */
    @POST("profile/image")
    @Multipart
    fun uploadProfilePic(@Part file: MultipartBody.Part): Deferred<Response<ServerProfilePicResponse>>

    //Login as Api
    @POST("auth/login/as")
    fun loginAs(@Body loginAsClientRequest: LoginAsClientRequest): Deferred<Response<ServerLoginResponse>>

    //google Sign In
    @POST("auth/googlesso")
    fun doGoogleSSO(@Body googleLoginRequest: GoogleSiginRequest): Deferred<Response<ServerLoginResponse>>

    //Azure Sign In
    @POST("auth/azuresso")
    fun doAzureSSO(@Body azureRequest: AzureRequest): Deferred<Response<ServerLoginResponse>>

    /**
     * The RefreshTokenRequest body is exchanged for a RefreshTokenResponse at auth/token/refresh.
     */
    @POST("auth/token/refresh")
    fun refreshToken(@Body request: RefreshTokenRequest): Deferred<Response<RefreshTokenResponse>>
}
