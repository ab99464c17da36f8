/*
 * Declares the backend HTTP endpoints the app calls, as a Retrofit interface: Retrofit builds the
 * implementation and turns each method call into a request. Each method pairs a verb and a
 * relative path under v1/ with arguments that fill path segments, query parameters or a request
 * body written by the registered converter. The return type decides how the caller gets the parsed
 * reply: an RxJava 2 Observable, Single or Completable, or a plain value from a suspend function.
 * An Rx-returning method sends nothing until its result is subscribed, and each subscription sends
 * its own request. Several endpoints are reached through more than one method, which differ only
 * in the arguments sent or in the type the reply is parsed into.
 */
package com.evviren.hola.app.data.network.service

import com.evviren.hola.app.data.network.request.AdWatchFreeCreditRequest
import com.evviren.hola.app.data.network.request.AuthCheckRequest
import com.evviren.hola.app.data.network.request.BackgammonPickRequest
import com.evviren.hola.app.data.network.request.BackgammonPlaceRequest
import com.evviren.hola.app.data.network.request.BackgammonRollRequest
import com.evviren.hola.app.data.network.request.BaseStreamRequestModel
import com.evviren.hola.app.data.network.request.BirthDateRequest
import com.evviren.hola.app.data.network.request.BoxesMoveRequest
import com.evviren.hola.app.data.network.request.BuyReceiptRequest
import com.evviren.hola.app.data.network.request.CallConnectRequest
import com.evviren.hola.app.data.network.request.CallEndRequest
import com.evviren.hola.app.data.network.request.CallEnqueueRequest
import com.evviren.hola.app.data.network.request.CallRequest
import com.evviren.hola.app.data.network.request.CallStartRequest
import com.evviren.hola.app.data.network.request.ContactUsRequest
import com.evviren.hola.app.data.network.request.ConvertGiftRequest
import com.evviren.hola.app.data.network.request.DiamondsMoveRequest
import com.evviren.hola.app.data.network.request.FacebookLoginRequest
import com.evviren.hola.app.data.network.request.GameReportRequest
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.GenderRequest
import com.evviren.hola.app.data.network.request.GiftConvertRequest
import com.evviren.hola.app.data.network.request.GiftRequest
import com.evviren.hola.app.data.network.request.GiftRequestingRequest
import com.evviren.hola.app.data.network.request.GoogleLoginRequest
import com.evviren.hola.app.data.network.request.InstagramAuthRequest
import com.evviren.hola.app.data.network.request.JelliesMoveRequest
import com.evviren.hola.app.data.network.request.LeaveStreamRequestModel
import com.evviren.hola.app.data.network.request.MatchAndPlayQueueUpRequest
import com.evviren.hola.app.data.network.request.MatchPairsMoveRequest
import com.evviren.hola.app.data.network.request.PhotoOrderRequest
import com.evviren.hola.app.data.network.request.PhotoReactionRequest
import com.evviren.hola.app.data.network.request.PhotoRequest
import com.evviren.hola.app.data.network.request.ProfilePhotoRequest
import com.evviren.hola.app.data.network.request.PurchaseBillingRequest
import com.evviren.hola.app.data.network.request.ReadConversationRequest
import com.evviren.hola.app.data.network.request.RegisterPushNotificationTokenRequest
import com.evviren.hola.app.data.network.request.RemixAnswerRequest
import com.evviren.hola.app.data.network.request.RemixBaseRequest
import com.evviren.hola.app.data.network.request.RemixReadyRequest
import com.evviren.hola.app.data.network.request.ReportPhotoRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.request.SendNsfwScreenshotRequest
import com.evviren.hola.app.data.network.request.SendStoryRequest
import com.evviren.hola.app.data.network.request.SendTypingRequest
import com.evviren.hola.app.data.network.request.SetBlurRequest
import com.evviren.hola.app.data.network.request.SetScreenshotStatusRequest
import com.evviren.hola.app.data.network.request.SmsRequest
import com.evviren.hola.app.data.network.request.StartStreamRequestModel
import com.evviren.hola.app.data.network.request.StreamFollowUserRequestModel
import com.evviren.hola.app.data.network.request.StreamMessageReactRequest
import com.evviren.hola.app.data.network.request.StreamRatingRequest
import com.evviren.hola.app.data.network.request.StreamSendMessageRequestModel
import com.evviren.hola.app.data.network.request.TranslateMessageRequest
import com.evviren.hola.app.data.network.request.UpdateUserSettingsRequest
import com.evviren.hola.app.data.network.request.UserCheckRequest
import com.evviren.hola.app.data.network.request.UserInfoRequest
import com.evviren.hola.app.data.network.request.UserNameRequest
import com.evviren.hola.app.data.network.request.UserPresenceRequest
import com.evviren.hola.app.data.network.request.VerificationRequest
import com.evviren.hola.app.data.network.response.AppSettings
import com.evviren.hola.app.data.network.response.AuthCheckResponse
import com.evviren.hola.app.data.network.response.AuthSmsResponse
import com.evviren.hola.app.data.network.response.AvailableGamesResponse
import com.evviren.hola.app.data.network.response.AvailableGiftsResponse
import com.evviren.hola.app.data.network.response.AvatarResponse
import com.evviren.hola.app.data.network.response.BackgammonResponse
import com.evviren.hola.app.data.network.response.BackgammonRollResponse
import com.evviren.hola.app.data.network.response.BanReasonResponse
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.BlockedUsersCount
import com.evviren.hola.app.data.network.response.BlockedUsersResponse
import com.evviren.hola.app.data.network.response.BoostPhotoResponse
import com.evviren.hola.app.data.network.response.BoostStreamResponse
import com.evviren.hola.app.data.network.response.BoxesResponse
import com.evviren.hola.app.data.network.response.BrowseResponse
import com.evviren.hola.app.data.network.response.CallEnqueueResponse
import com.evviren.hola.app.data.network.response.CallHistoryResponse
import com.evviren.hola.app.data.network.response.CallPermissionsResponse
import com.evviren.hola.app.data.network.response.CallResponse
import com.evviren.hola.app.data.network.response.CallsResponse
import com.evviren.hola.app.data.network.response.CameraResolutionConfigResponse
import com.evviren.hola.app.data.network.response.CanBoostProfileResponse
import com.evviren.hola.app.data.network.response.CanMakePrivateCallResponse
import com.evviren.hola.app.data.network.response.ChallengeRankingResponse
import com.evviren.hola.app.data.network.response.ChallengeRankingWithTypeResponse
import com.evviren.hola.app.data.network.response.ChatConversationResponse
import com.evviren.hola.app.data.network.response.ChatReadReceiptResponse
import com.evviren.hola.app.data.network.response.CheckContentManagerResponse
import com.evviren.hola.app.data.network.response.ConversationResponse
import com.evviren.hola.app.data.network.response.ConvertGiftResponse
import com.evviren.hola.app.data.network.response.CreditHistoryResponse
import com.evviren.hola.app.data.network.response.DiamondsResponse
import com.evviren.hola.app.data.network.response.DiamondsSwapResponse
import com.evviren.hola.app.data.network.response.DiscoverResponse
import com.evviren.hola.app.data.network.response.FollowCountResponse
import com.evviren.hola.app.data.network.response.FollowListResponse
import com.evviren.hola.app.data.network.response.GameResponse
import com.evviren.hola.app.data.network.response.GeneralConfigResponse
import com.evviren.hola.app.data.network.response.GetProfileResponse
import com.evviren.hola.app.data.network.response.GetRandomPhotosResponse
import com.evviren.hola.app.data.network.response.GetStoryHistoryPreviewResponse
import com.evviren.hola.app.data.network.response.GetStoryResponse
import com.evviren.hola.app.data.network.response.GetUserStoriesResponse
import com.evviren.hola.app.data.network.response.GiftConvertResponse
import com.evviren.hola.app.data.network.response.GiftCountResponse
import com.evviren.hola.app.data.network.response.GiftInfoResponse
import com.evviren.hola.app.data.network.response.GiftItemsResponse
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.GiftResponse
import com.evviren.hola.app.data.network.response.GiftSettingsResponse
import com.evviren.hola.app.data.network.response.InAppNotificationResponse
import com.evviren.hola.app.data.network.response.InstagramAuthResponse
import com.evviren.hola.app.data.network.response.InstagramPhotosResponse
import com.evviren.hola.app.data.network.response.JelliesResponse
import com.evviren.hola.app.data.network.response.JelliesSwapResponse
import com.evviren.hola.app.data.network.response.LanguagesResponse
import com.evviren.hola.app.data.network.response.ListingCountResponse
import com.evviren.hola.app.data.network.response.LiveStreamStartResponse
import com.evviren.hola.app.data.network.response.LocalLoginResponse
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGamesResponse
import com.evviren.hola.app.data.network.response.MatchAndPlayQueueUpResponse
import com.evviren.hola.app.data.network.response.MatchPairsResponse
import com.evviren.hola.app.data.network.response.NativeAdFrequencyResponse
import com.evviren.hola.app.data.network.response.NativeAdResponse
import com.evviren.hola.app.data.network.response.NearbyPlacesResponse
import com.evviren.hola.app.data.network.response.PhotoReactionResponse
import com.evviren.hola.app.data.network.response.PopoversResponse
import com.evviren.hola.app.data.network.response.PopularUsersResponse
import com.evviren.hola.app.data.network.response.PricesResponse
import com.evviren.hola.app.data.network.response.ProfileDetailsResponse
import com.evviren.hola.app.data.network.response.ProfileMediaPhotoResponse
import com.evviren.hola.app.data.network.response.ProfilePhotoResponse
import com.evviren.hola.app.data.network.response.ProfileViewsResponse
import com.evviren.hola.app.data.network.response.PurchaseSubscriptionResponse
import com.evviren.hola.app.data.network.response.RatingsResponse
import com.evviren.hola.app.data.network.response.ReactionCountResponse
import com.evviren.hola.app.data.network.response.ReactionListResponse
import com.evviren.hola.app.data.network.response.RecentGamesResponse
import com.evviren.hola.app.data.network.response.RejectGiftRequestingResponse
import com.evviren.hola.app.data.network.response.RemixResponse
import com.evviren.hola.app.data.network.response.ReplyTimeResponse
import com.evviren.hola.app.data.network.response.ReportResponse
import com.evviren.hola.app.data.network.response.S3Response
import com.evviren.hola.app.data.network.response.SendMessageResponse
import com.evviren.hola.app.data.network.response.SendStoryResponse
import com.evviren.hola.app.data.network.response.SpeaksResponse
import com.evviren.hola.app.data.network.response.SpotlightResponse
import com.evviren.hola.app.data.network.response.StoreInfoResponse
import com.evviren.hola.app.data.network.response.StoreResponse
import com.evviren.hola.app.data.network.response.StoryViewsResponse
import com.evviren.hola.app.data.network.response.StreamConfigResponse
import com.evviren.hola.app.data.network.response.StreamGiftsResponse
import com.evviren.hola.app.data.network.response.StreamInfoResponse
import com.evviren.hola.app.data.network.response.StreamListResponse
import com.evviren.hola.app.data.network.response.StreamMessagesResponse
import com.evviren.hola.app.data.network.response.StreamMotivatorsResponse
import com.evviren.hola.app.data.network.response.StreamTipMessagesResponse
import com.evviren.hola.app.data.network.response.StreamViewersResponse
import com.evviren.hola.app.data.network.response.TariffResponse
import com.evviren.hola.app.data.network.response.TransactionStatusResponse
import com.evviren.hola.app.data.network.response.TranslateMessageResponse
import com.evviren.hola.app.data.network.response.TranslationResponse
import com.evviren.hola.app.data.network.response.TrendingPhotoResponse
import com.evviren.hola.app.data.network.response.TrendingStoryResponse
import com.evviren.hola.app.data.network.response.TrendingStreamResponse
import com.evviren.hola.app.data.network.response.TrendingUserResponse
import com.evviren.hola.app.data.network.response.UploadPhotoResponse
import com.evviren.hola.app.data.network.response.UserCreditResponse
import com.evviren.hola.app.data.network.response.UserFollowResponse
import com.evviren.hola.app.data.network.response.UserGiftsResponse
import com.evviren.hola.app.data.network.response.UserPhotosCountResponse
import com.evviren.hola.app.data.network.response.UserPhotosResponse
import com.evviren.hola.app.data.network.response.UserResponse
import com.evviren.hola.app.data.network.response.UserSelfCheckResponse
import com.evviren.hola.app.data.network.response.UserSettingsResponse
import com.evviren.hola.app.data.network.response.VerificationResponse
import com.evviren.hola.app.data.network.response.ViewStreamResponse
import com.evviren.hola.app.data.network.response.ViolationResponse
import com.evviren.hola.app.data.network.response.ViolationsCountResponse
import com.evviren.hola.app.data.network.response.ViolationsInfoResponse
import com.evviren.hola.app.data.network.response.ViolationsResponse
import com.evviren.hola.app.mvvm.nativead.NativeAdsRequestModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit needs a base URL that ends in a slash, and it appends each relative path here to that
 * base. With a base path of /api/, authCheck requests /api/v1/auth/check. An RxJava 2 call adapter
 * must be registered, or Retrofit rejects the Observable, Single and Completable return types. The
 * one suspend method relies on Retrofit's own coroutine support.
 */
interface ApiService {

    /**
     * The converter serializes the request object as the POST body. For an Observable return, the
     * Rx adapter emits the parsed reply once and completes, or it signals an error for a non-2xx
     * status, a network failure or an unparsable body.
     */
    @POST("v1/auth/check")
    fun authCheck(@Body authCheckRequest: AuthCheckRequest): Observable<AuthCheckResponse>

    /**
     * userSms and sms send the same SmsRequest type, to the user path and the auth path. Both
     * parse the reply into AuthSmsResponse, so the caller chooses the route only by choosing the
     * method.
     */
    @POST("v1/user/sms")
    fun userSms(@Body smsRequest: SmsRequest): Observable<AuthSmsResponse>

    @POST("v1/auth/sms")
    fun sms(@Body smsRequest: SmsRequest): Observable<AuthSmsResponse>

    /**
     * facebookLogin and googleLogin post different request types but parse into the same
     * LocalLoginResponse, so code that handles the login result can treat both alike.
     */
    @POST("v1/auth/facebookLogin")
    fun facebookLogin(@Body facebookLoginRequest: FacebookLoginRequest): Observable<LocalLoginResponse>

    @POST("v1/auth/googleLogin")
    fun googleLogin(@Body googleLoginRequest: GoogleLoginRequest): Observable<LocalLoginResponse>

    /**
     * verifyUser and verify follow the same split as userSms and sms: one VerificationRequest type
     * goes to either the user path or the auth path, and both give a VerificationResponse.
     */
    @POST("v1/user/verify")
    fun verifyUser(@Body verificationRequest: VerificationRequest): Observable<VerificationResponse>

    @POST("v1/auth/verify")
    fun verify(@Body verificationRequest: VerificationRequest): Observable<VerificationResponse>

    @GET("v1/upload")
    fun getS3Token(): Observable<S3Response>

    /**
     * POST to v1/photos, the same path that getAvatarList reads with GET. Only the verb and the
     * body tell the two apart.
     */
    @POST("v1/photos")
    fun uploadPhoto(@Body photoRequest: PhotoRequest): Observable<UploadPhotoResponse>

    /**
     * The Int page is sent as decimal text, so page 2 becomes v1/spotlight?page=2. The interface
     * does no range check, so zero or a negative number is sent unchanged.
     */
    @GET("v1/spotlight")
    fun getSpotlight(@Query("page") page: Int): Observable<SpotlightResponse>

    /**
     * The list itself is the whole body and is not wrapped in an object. An empty list is still
     * sent as an empty collection, not left out. getUserSpokenLanguages reads the same path with
     * GET.
     */
    @POST("v1/user/self/speak")
    fun updateSpokenLanguages(@Body speak: List<String>): Observable<BaseResponse>

    @POST("v1/user/birthdate")
    fun postBirthDate(@Body birthDateRequest: BirthDateRequest): Observable<BaseResponse>

    /**
     * updateUserGender, updateUserName and updateUserInfo all PATCH v1/user/self with different
     * body types. What the server changes depends only on what each body type serializes, and all
     * three parse the reply as UserResponse.
     */
    @PATCH("v1/user/self")
    fun updateUserGender(@Body genderRequest: GenderRequest): Observable<UserResponse>

    @PATCH("v1/user/self")
    fun updateUserName(@Body userNameRequest: UserNameRequest): Observable<UserResponse>

    @PATCH("v1/user/self")
    fun updateUserInfo(@Body userInfoRequest: UserInfoRequest): Observable<UserResponse>

    @GET("v1/languages")
    fun getSpokenLanguages(): Observable<LanguagesResponse>

    @GET("v1/user/self/speak")
    fun getUserSpokenLanguages(): Observable<SpeaksResponse>

    /**
     * Retrofit leaves a null query value out of the URL. So getBackgammonGame("a", null) requests
     * v1/backgammon?gameMode=a, and the withId parameter is absent rather than empty.
     */
    @GET("v1/backgammon")
    fun getBackgammonGame(
        @Query("gameMode") gameMode: String,
        @Query("withId") withId: String?
    ): Observable<BackgammonResponse>

    /**
     * The roll reply is parsed as BackgammonResponse, the same type getBackgammonGame returns.
     * pick, place and move parse into BackgammonRollResponse instead.
     */
    @POST("v1/backgammon/roll")
    fun rollBackgammon(@Body backgammonRollRequest: BackgammonRollRequest): Observable<BackgammonResponse>

    @POST("v1/backgammon/pick")
    fun pickBackgammon(@Body backgammonPickRequest: BackgammonPickRequest): Observable<BackgammonRollResponse>

    @POST("v1/backgammon/place")
    fun placeBackgammon(@Body backgammonPlaceRequest: BackgammonPlaceRequest): Observable<BackgammonRollResponse>

    @POST("v1/backgammon/move")
    fun moveBackgammon(@Body backgammonMoveRequest: JelliesMoveRequest): Observable<BackgammonRollResponse>


    /**
     * Query parameters are added in declaration order, so a call gives
     * v1/browse?gender=..&limit=..&onlyPopular=..&onlyVip=..&page=.. with each Int written as
     * decimal. None of the five is nullable, so all five are always sent.
     */
    @GET("v1/browse")
    fun getBrowse(
        @Query("gender") gender: String,
        @Query("limit") limit: Int,
        @Query("onlyPopular") onlyPopular: Int,
        @Query("onlyVip") onlyVip: Int,
        @Query("page") page: Int
    ): Observable<BrowseResponse>

    /**
     * A Single emits exactly one parsed BaseResponse or one error. Here AppSettings, a
     * response-package type, is sent as the request body.
     */
    @POST("v1/user/appSettings")
    fun updateAppSettings(@Body appSettings: AppSettings): Single<BaseResponse>

    @GET("v1/price")
    fun getPrices(): Observable<PricesResponse>

    /**
     * getGifts(withId) and getAvailableGifts call the same v1/gift/items path and parse the same
     * type; one returns an Observable and the other a Single. getGiftItems calls the path with no
     * query and parses into GiftItemsResponse. A null withId gives the same URL as getGiftItems.
     */
    @GET("v1/gift/items")
    fun getGifts(@Query("withId") withId: String?): Observable<AvailableGiftsResponse>

    @GET("v1/photos")
    fun getAvatarList(@Query("limit") limit: Int): Observable<AvatarResponse>

    /**
     * Both values are required and are sent exactly as given. The date string is not formatted or
     * checked here, so the caller must supply whatever text the server expects.
     */
    @GET("v1/games/recent")
    fun getRecentGames(
        @Query("filter") filter: String,
        @Query("date") date: String
    ): Observable<RecentGamesResponse>

    @POST("v1/game/request")
    fun requestGame(@Body gameRequest: GameRequest): Observable<GameResponse>

    @POST("v1/gift/request")
    fun requestingGift(@Body giftRequestingRequest: GiftRequestingRequest): Observable<GiftRequestResponse>

    /**
     * This overload and the next one both call v1/games. Because a null gameMode is dropped,
     * getAvailableGames("u", null) builds the same URL as getAvailableGames("u"), which is
     * v1/games?withId=u.
     */
    @GET("v1/games")
    fun getAvailableGames(
        @Query("withId") withId: String,
        @Query("gameMode") gameMode: String?
    ): Single<AvailableGamesResponse>

    @GET("v1/games")
    fun getAvailableGames(@Query("withId") withId: String): Single<AvailableGamesResponse>

    /**
     * getProfilePhoto and setProfilePhoto share v1/photos/profile; the verb chooses read or write.
     * Both parse into ProfilePhotoResponse, so the write returns the updated photo in the same
     * shape.
     */
    @GET("v1/photos/profile")
    fun getProfilePhoto(): Observable<ProfilePhotoResponse>

    @POST("v1/photos/profile")
    fun setProfilePhoto(@Body profilePhotoRequest: ProfilePhotoRequest): Observable<ProfilePhotoResponse>

    /**
     * gameMode can be left out by passing null, but withId is non-null and is always sent. The
     * parameter order here is the reverse of getBoxesGame, so positional calls must follow this
     * signature.
     */
    @GET("v1/remix")
    fun getRemixGame(
        @Query("gameMode") gameMode: String?,
        @Query("withId") withId: String
    ): Single<RemixResponse>

    /**
     * Kotlin chooses between the two getMatchPairsGame overloads by argument count. Two arguments
     * fill query parameters on v1/matchPairs, and one argument fills the {id} segment.
     */
    @GET("v1/matchPairs")
    fun getMatchPairsGame(
        @Query("withId") withId: String?,
        @Query("gameMode") gameMode: String?
    ): Observable<MatchPairsResponse>

    /**
     * Retrofit does not accept a null path value. If id is null, the call fails with an error
     * before any request is sent, although the parameter type allows null.
     */
    @GET("v1/matchPairs/{id}")
    fun getMatchPairsGame(@Path("id") id: String?): Observable<MatchPairsResponse>

    @POST("v1/matchPairs/move")
    fun sendMove(@Body matchPairsMoveRequest: MatchPairsMoveRequest?): Observable<MatchPairsResponse>

    @POST("v1/ping")
    fun ping(): Single<BaseResponse>

    /**
     * The trailing comma after the last parameter is ordinary Kotlin syntax and adds nothing to
     * the request. page and limit go into the URL in that order.
     */
    @GET("v1/callPermission")
    fun getCallPermissions(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): Single<CallPermissionsResponse>

    /**
     * The id fills a single path segment and is URL-encoded. An id that contains a slash becomes
     * %2F, so it cannot split the path into extra segments.
     */
    @POST("v1/callPermission/{callPermissionId}/accept")
    fun acceptCallPermission(
        @Path("callPermissionId") callPermissionId: String,
    ): Single<BaseResponse>

    /**
     * Mirrors acceptCallPermission: the same id goes into the same position, and only the last
     * path segment differs.
     */
    @POST("v1/callPermission/{callPermissionId}/reject")
    fun rejectCallPermission(
        @Path("callPermissionId") callPermissionId: String,
    ): Single<BaseResponse>

    /**
     * withId is non-null here, so this method never hits Retrofit's null-path rejection.
     */
    @GET("v1/call/{withId}/canMakePrivateCall")
    fun canMakePrivateCall(
        @Path("withId") withId: String,
    ): Single<CanMakePrivateCallResponse>

    /**
     * All three values are required. The sortType string is passed through unchanged, and any
     * allowed values are set by the server.
     */
    @GET("v1/profileViews")
    fun getProfileViews(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
        @Query("sortType") sortType: String,
    ): Single<ProfileViewsResponse>

    /**
     * This call is made from client side to logout user
     */
    @POST("v1/user/self/logout")
    fun logout(): Single<BaseResponse>

    /**
     * A POST with no parameters, so the body is empty. The request carries nothing about which
     * terms are accepted.
     */
    @POST("v1/user/terms")
    fun acceptTerms(): Single<BaseResponse>


    /**
     * The stream id goes into the path, and paging goes into the query. For example,
     * getViewers("s1", 1, 20) requests v1/stream/s1/viewer?page=1&limit=20.
     */
    @GET("v1/stream/{id}/viewer")
    fun getViewers(
            @Path("id") id: String,
            @Query("page") page: Int,
            @Query("limit") limit: Int,
    ): Observable<StreamViewersResponse>

    /**
     * sendStreamMessage and getStreamMessages share v1/stream/message. POST sends a message in the
     * body, and GET pages through messages by query.
     */
    @POST("v1/stream/message")
    fun sendStreamMessage(@Body request: StreamSendMessageRequestModel): Observable<BaseResponse>

    /**
     * A reaction goes to its own path, and all the details travel in the request body.
     */
    @POST("v1/stream/react")
    fun reactStreamMessage(@Body request: StreamMessageReactRequest): Observable<BaseResponse>

    /**
     * Unlike getViewers, the stream id here is a query parameter, not a path segment. The URL
     * order is limit, page, streamId, following the parameter order.
     */
    @GET("v1/stream/message")
    fun getStreamMessages(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("streamId") streamId: String
    ): Observable<StreamMessagesResponse>

    /**
     * This overload sends an empty body. The next overload adds a request model, and because that
     * model is nullable, passing null there makes Retrofit refuse the call rather than fall back
     * to this one.
     */
    @POST("v1/follow/{withId}")
    fun followUser(@Path("withId") withId: String): Single<BaseResponse>

    @POST("v1/follow/{withId}")
    fun followUser(@Path("withId") withId: String, @Body request: StreamFollowUserRequestModel?): Single<BaseResponse>

    // Instagram IntegrationProfile
    @GET("v1/user/{id}/instagram/photos")
    fun getInstagramPhotos(@Path("id") userId: String): Observable<InstagramPhotosResponse>

    /**
     * Posts the code to v1/instagram/auth. deleteInstagramAccount later removes the link with
     * DELETE on v1/instagram.
     */
    @POST("v1/instagram/auth")
    fun sendInstagramCode(@Body instagramAuthRequest: InstagramAuthRequest): Observable<InstagramAuthResponse>

    /**
     * The follower and following endpoints come in pairs: a count endpoint with no parameters and
     * a paged list endpoint taking page and limit. Counts parse into FollowCountResponse and lists
     * into FollowListResponse.
     */
    @GET("v1/follow/follower/count")
    fun getFollowerCount(): Observable<FollowCountResponse>

    @GET("v1/follow/follower")
    fun getFollowers(@Query("page") page: Int,@Query("limit") limit: Int): Observable<FollowListResponse>

    @GET("v1/follow/following/count")
    fun getFollowingCount() : Observable<FollowCountResponse>

    @GET("v1/follow/following")
    fun getFollowings(@Query("page") page: Int,@Query("limit") limit: Int): Observable<FollowListResponse>

    /**
     * Settings are read from v1/user/settings but written by updateUserSettings to
     * v1/user/settings/call, so a write reaches only the part under that sub-path.
     */
    @GET("v1/user/settings")
    fun getUserSettings(): Single<UserSettingsResponse>

    /**
     * getGeneralConfig sends a version query, and getNativeAdFrequency calls the same path with
     * none. The two parse the same endpoint into different response types, so each caller sees
     * only the fields its own type declares.
     */
    @GET("v1/generalConfig")
    fun getGeneralConfig(@Query("version") version : String): Single<GeneralConfigResponse>

    @GET("v1/generalConfig/preLogin")
    fun getPreLogin(): Single<GeneralConfigResponse>

    @POST("v1/user/settings/call")
    fun updateUserSettings(@Body updateUserSettingsRequest: UpdateUserSettingsRequest): Single<BaseResponse>

    /**
     * Starting a stream takes its own request model and returns LiveStreamStartResponse. End,
     * boost, view, pause and resume reuse BaseStreamRequestModel, and leave has its own model.
     */
    @POST("v1/stream/start")
    fun startStream(@Body request: StartStreamRequestModel): Observable<LiveStreamStartResponse>

    @POST("v1/stream/end")
    fun endStream(@Body request: BaseStreamRequestModel): Observable<BaseResponse>

    @POST("v1/stream/leave")
    fun leaveStream(@Body request: LeaveStreamRequestModel): Observable<BaseResponse>

    @POST("v1/stream/boost")
    fun boostStream(@Body request: BaseStreamRequestModel): Observable<BoostStreamResponse>

    @GET("v1/Users/popular")
    fun getPopularUsers(): Observable<PopularUsersResponse>

    /**
     * The two getConversationList overloads hit the same path. This one sends only limit and date,
     * and the next adds three preference filters, with the Int preferences written as decimal
     * text.
     */
    @GET("v1/chat/conversations")
    fun getConversationList(@Query("limit") limit: Int,
                            @Query("date") date: String): Observable<ConversationResponse>

    @GET("v1/chat/conversations")
    fun getConversationList(@Query("limit") limit: Int,
                            @Query("date") date: String,
                            @Query("genderPreference") genderPreference:String,
                            @Query("locationPreference") locationPreference: Int,
                            @Query("followPreference") followPreference: Int): Observable<ConversationResponse>

    /**
     * The search path takes the same limit and date as getConversationList plus a name query.
     * Retrofit URL-encodes the name, so spaces and other reserved characters are escaped.
     */
    @GET("v1/chat/conversations/search")
    fun getConversationListWithName(@Query("limit") limit: Int,
                            @Query("date") date: String, @Query("name") name: String): Observable<ConversationResponse>

    /**
     * Boxes, jellies and diamonds follow one pattern. A query method with nullable gameMode and
     * withId fetches or opens a game, a path method loads a game by id, and a POST sends a move.
     * Null query values are dropped, and a null path id or null body fails the call.
     */
    @GET("v1/boxes")
    fun getBoxesGame(
        @Query("gameMode") gameMode: String?,
        @Query("withId") withId: String?
    ): Observable<BoxesResponse>

    @GET("v1/boxes/{id}")
    fun getBoxesGame(@Path("id") id: String?): Observable<BoxesResponse>

    @POST("v1/boxes/move")
    fun sendBoxesMove(@Body boxesMoveRequest: BoxesMoveRequest?): Observable<BoxesResponse>

    @GET("v1/jellies")
    fun getJelliesGame(
        @Query("gameMode") gameMode: String?,
        @Query("withId") withId: String?
    ): Observable<JelliesResponse>

    @GET("v1/jellies/{id}")
    fun getJelliesGame(@Path("id") id: String?): Observable<JelliesResponse>

    /**
     * The jellies move returns JelliesSwapResponse, not the full JelliesResponse, unlike the boxes
     * move.
     */
    @POST("v1/jellies/swap")
    fun swapRequest(@Body jelliesMoveRequest: JelliesMoveRequest?): Observable<JelliesSwapResponse>

    @GET("v1/diamonds")
    fun getDiamondsGame(
        @Query("gameMode") gameMode: String?,
        @Query("withId") withId: String?
    ): Observable<DiamondsResponse>

    @GET("v1/diamonds/{id}")
    fun getDiamondsGame(@Path("id") id: String?): Observable<DiamondsResponse>

    /**
     * Like the jellies swap, the diamonds move returns a separate swap type rather than the full
     * DiamondsResponse.
     */
    @POST("v1/diamonds/swap")
    fun swapRequestForDiamonds(@Body diamondsMoveRequest: DiamondsMoveRequest?): Observable<DiamondsSwapResponse>

    /**
     * getConversation sends withId and date, and getConversationReadReceipt calls the same path
     * with withId only. The replies are parsed into different types, so each reads different
     * fields of the same endpoint.
     */
    @GET("v1/chat/conversation")
    fun getConversation(@Query("withId") conversationUserId: String,
                        @Query("date") date: String): Single<ChatConversationResponse>

    @GET("v1/chat/conversation")
    fun getConversationReadReceipt(@Query("withId") conversationUserId: String): Single<ChatReadReceiptResponse>

    /**
     * A Completable ignores the response body. It completes on a 2xx status and errors otherwise,
     * so nothing the server returns for a read mark reaches the caller.
     */
    @POST("v1/chat/read")
    fun readConversation(@Body readConversationRequest: ReadConversationRequest): Completable

    /**
     * The typing signal is also a Completable, so callers learn only whether the request
     * succeeded.
     */
    @POST("v1/chat/typing")
    fun sendTyping(@Body sendTypingRequest: SendTypingRequest): Completable

    /**
     * No body is sent, and the stream id in the path is the only input. postStreamInfo posts to
     * the rate sub-path with a StreamRatingRequest body.
     */
    @POST("v1/stream/{id}/report")
    fun postStreamReport(@Path("id") id: String): Observable<BaseResponse>

    @POST("v1/stream/{id}/rate")
    fun postStreamInfo(
        @Path("id") id: String,
        @Body request: StreamRatingRequest
    ): Observable<BaseResponse>

    @POST("v1/contactUs")
    fun contactUs(@Body request: ContactUsRequest):  Observable<BaseResponse>


    @GET("v1/story/history")
    fun getStoriesByDate(@Query("date") date: String): Observable<GetUserStoriesResponse>

    /**
     * A POST with only a path id sends an empty body. getStoryViews reads the same path with GET,
     * using a date query to page through viewers.
     */
    @POST("v1/story/{id}/view")
    fun sendStoryView(
            @Path("id") storyId: String,
    ): Observable<BaseResponse>


    @GET("v1/story/{id}/view")
    fun getStoryViews(@Path("id") storyId: String,
                      @Query("date") date: String): Observable<StoryViewsResponse>


    /**
     * getStoryViewsCount and getStoryCount both parse into ListingCountResponse. One counts views
     * of a single story by path id, and the other counts the caller's story history.
     */
    @GET("v1/story/{id}/view/count")
    fun getStoryViewsCount(@Path("id") storyId: String): Observable<ListingCountResponse>

    @GET("v1/story/history/count")
    fun getStoryCount(): Observable<ListingCountResponse>

    @GET("v1/story/{id}")
    fun getStoryById(
            @Path("id") storyId: String,
    ): Observable<GetStoryResponse>


    @GET("v1/story/history/preview")
    fun getStoryHistoryPreview(@Query("date") date: String): Observable<GetStoryHistoryPreviewResponse>

    /**
     * A trailing comma before the closing parenthesis is valid Kotlin. The only input is the user
     * id in the path.
     */
    @GET("v1/users/{id}/story")
    fun getStoriesByUserId(@Path("id") userId: String,
                    ) : Observable<GetUserStoriesResponse>

    /**
     * Posts a story. highlightStory and boostStory parse into the same SendStoryResponse, so
     * callers can handle a new, highlighted or boosted story the same way.
     */
    @POST("v1/story/post")
    fun postStory(@Body sendStoryRequest: SendStoryRequest): Observable<SendStoryResponse>

    @POST("v1/story/{id}/report")
    fun reportStory(@Path("id") storyId: String): Observable<BaseResponse>


    /**
     * A DELETE with only the story id in the path. Retrofit sends no body for DELETE when none is
     * declared.
     */
    @DELETE("v1/story/{id}")
    fun deleteStory(@Path("id") storyId: String): Observable<BaseResponse>

    @GET("v1/story/{id}/highlight")
    fun highlightStory(@Path("id") storyId: String): Observable<SendStoryResponse>

    @POST("v1/story/{id}/boost")
    fun boostStory(@Path("id") storyId: String): Observable<SendStoryResponse>

    /**
     * A null lastStoryDate is dropped from the URL. getMoreStories(null, 0) therefore requests
     * v1/discover?page=0, and later pages can pass the date as well. getDiscover calls the same
     * path with an arbitrary query map.
     */
    @GET("v1/discover")
    fun getMoreStories(@Query("lastStoryDate") lastStoryDate: String?, @Query("page") page: Int): Observable<DiscoverResponse>

    @GET("v1/user/credits")
    fun getUserCredits(): Observable<UserCreditResponse>

    @GET("v1/generalConfig")
    fun getNativeAdFrequency(): Observable<NativeAdFrequencyResponse>

    /**
     * Reads a sub-path of generalConfig and returns a Single, unlike the Observable config readers
     * around it.
     */
    @GET("v1/generalConfig/camera")
    fun getVideoCallCameraResolutionConfig(): Single<CameraResolutionConfigResponse>

    /**
     * Even though the method is named get, this is a POST, because the ad request model travels in
     * the body.
     */
    @POST("v1/nativeAds/get")
    fun getNativeAd(@Body request: NativeAdsRequestModel): Observable<NativeAdResponse>

    /**
     * This overload of getGifts takes a stream id, page and limit, so Kotlin tells it apart from
     * getGifts(withId) by its parameter list. getGifts("s1", 1, 20) requests
     * v1/stream/s1/gift?page=1&limit=20.
     */
    @GET("v1/stream/{id}/gift")
    fun getGifts(@Path("id") id: String,
                @Query("page") page: Int,
                 @Query("limit") limit: Int,
                ): Observable<StreamGiftsResponse>

    @GET("v1/stream/{id}/motivator")
    fun getMotivators(@Path("id") id: String,
                      @Query("page") page: Int,
                      @Query("limit") limit: Int,
    ): Observable<StreamMotivatorsResponse>

    @GET("v1/stream/list")
    fun getStreamList(): Observable<StreamListResponse>

    @GET("v1/stream/{id}/info")
    fun getStreamInfo(@Path("id") id: String): Observable<StreamInfoResponse>


    @GET("v1/stream/config")
    fun getStreamConfig(): Observable<StreamConfigResponse>

    /**
     * A null date is omitted, so the first call can pass null and later calls pass a date. limit
     * is always sent.
     */
    @GET("v1/gifts")
    fun getUserGift(
        @Query("date") date: String?,
        @Query("limit") limit: Int
    ): Observable<UserGiftsResponse>

    /**
     * viewStream, pauseStream and resumeStream share one body type. Only viewStream parses a
     * richer reply, ViewStreamResponse; the other two return BaseResponse.
     */
    @POST("v1/stream/view")
    fun viewStream(@Body request: BaseStreamRequestModel): Observable<ViewStreamResponse>

    @POST("v1/stream/pause")
    fun pauseStream(@Body request: BaseStreamRequestModel): Observable<BaseResponse>

    @POST("v1/stream/resume")
    fun resumeStream(@Body request: BaseStreamRequestModel): Observable<BaseResponse>

    @GET("v1/gift/items")
    fun getGiftItems(): Observable<GiftItemsResponse>

    @GET("v1/gifts/{id}/info")
    fun getGiftInfo(@Path("id") id: String): Observable<GiftInfoResponse>

    /**
     * Sends a gift described entirely by the body. Related reads use two path prefixes:
     * v1/gift/... for items, settings, send, request and convert, and v1/gifts/... for a user's
     * received gifts, count, info and delete.
     */
    @POST("v1/gift/send")
    fun sendGift(@Body giftRequest: GiftRequest): Observable<GiftResponse>


    @GET("v1/gift/settings")
    fun getGiftSettings(): Observable<GiftSettingsResponse>

    /**
     * The id in the path identifies the gift request made through requestingGift. This rejects
     * that request, and the reply is parsed into its own type.
     */
    @POST("v1/gift/request/{id}/reject")
    fun rejectRequestingGift(@Path("id") id: String): Observable<RejectGiftRequestingResponse>

    @GET("v1/gifts/count")
    fun getGiftCount(): Observable<GiftCountResponse>

    @DELETE("v1/gifts/{id}")
    fun deleteGift(@Path("id") id: String): Observable<BaseResponse>

    /**
     * The two convertGift overloads post to the same path. Kotlin picks one by the body's static
     * type, and that choice also sets which response type the reply is parsed into.
     */
    @POST("v1/gift/convert")
    fun convertGift(@Body convertGiftRequest: ConvertGiftRequest): Observable<ConvertGiftResponse>

    @POST("v1/gift/convert")
    fun convertGift(@Body giftConvertRequest: GiftConvertRequest): Observable<GiftConvertResponse>

    /**
     * The call-history overloads mirror getConversationList: limit and date alone, the same plus
     * three preference filters, or limit and date with a name search on v1/call/searchHistory.
     */
    @GET("v1/call/history")
    fun getCallHistory(@Query("limit") limit: Int,
                       @Query("date") date: String): Observable<CallHistoryResponse>

    @GET("v1/call/history")
    fun getCallHistory(@Query("limit") limit: Int,
                       @Query("date") date: String,
                       @Query("genderPreference") genderPreference:String,
                       @Query("locationPreference") locationPreference: Int,
                       @Query("followPreference") followPreference: Int): Observable<CallHistoryResponse>

    @GET("v1/call/searchHistory")
    fun getCallHistoryWithName(@Query("limit") limit: Int,
                            @Query("date") date: String, @Query("name") name: String): Observable<CallHistoryResponse>

    /**
     * withId fills a path segment and type goes in the query. A null type is dropped, while a null
     * withId makes Retrofit refuse the call. Only the status and BaseResponse come back.
     */
    @GET("v1/chat/{withId}/canSendMessage")
    fun checkSubscription(@Path("withId") withId : String?, @Query("type") type: String?): Observable<BaseResponse>


    /**
     * getUserFollow and getUserFollowInfo call the same endpoint. The Single form is for Rx
     * callers, and the suspend form returns the parsed body directly.
     */
    @GET("v1/follow/following/{withId}")
    fun getUserFollow(@Path("withId") withId: String?) : Single<UserFollowResponse>

    /**
     * A suspend function: it must be called from a coroutine. It returns the body on a 2xx status
     * and throws on an error status or a network failure, rather than delivering an error signal.
     */
    @GET("v1/follow/following/{withId}")
    suspend fun getUserFollowInfo(@Path("withId") withId: String?) : UserFollowResponse

    /**
     * The user id is in the path, and page and limit are in the query. getUserPhotosCount returns
     * the total for the same user.
     */
    @GET("v1/users/{id}/photos")
    fun getUserPhotos(
        @Path("id") id: String?, @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<UserPhotosResponse>

    @GET("v1/users/{id}/photos/count")
    fun getUserPhotosCount(
        @Path("id") id: String?
    ): Observable<UserPhotosCountResponse>

    @GET("v1/gift/items")
    fun getAvailableGifts(@Query("withId") withId: String?): Single<AvailableGiftsResponse>

    @DELETE("v1/photos/{photoId}")
    fun deletePhoto(@Path("photoId") photoId: String?): Observable<BaseResponse>

    /**
     * The photo id fills the path and the reaction details go in the body. The reply is the
     * reaction-specific PhotoReactionResponse, not BaseResponse.
     */
    @POST("v1/photos/{id}/react")
    fun sendPhotoReaction(
        @Path("id") photoId: String?,
        @Body photoReactionRequest: PhotoReactionRequest
    ): Observable<PhotoReactionResponse>

    /**
     * The new order is carried entirely by the body. The interface does not check that it names
     * every photo or avoids duplicates.
     */
    @POST("v1/photos/order")
    fun updatePhotoOrder(@Body photoOrderRequest: PhotoOrderRequest): Observable<BaseResponse>

    @GET("v1/matchAndPlay/games")
    fun getMatchAndPlayAvailableGames(): Observable<MatchAndPlayAvailableGamesResponse>

    /**
     * A null body is refused by Retrofit, so callers must supply a request. The reply's type is
     * the queue-up response, and leaveMatchAndPlayQueue takes a queue id in its path.
     */
    @POST("v1/matchAndPlay/queue/up")
    fun getInMatchAndPlayQueue(@Body matchAndPlayQueueUpRequest: MatchAndPlayQueueUpRequest?): Observable<MatchAndPlayQueueUpResponse>

    @POST("v1/matchAndPlay/queue/{id}/leave")
    fun leaveMatchAndPlayQueue(@Path("id") queueId: String): Observable<BaseResponse>

    @GET("v1/matchAndPlay/photos")
    fun getRandomPhotos(): Observable<GetRandomPhotosResponse>

    @DELETE("v1/call/{callId}")
    fun deleteCall(@Path("callId") callId: String): Observable<BaseResponse>

    /**
     * A null status is omitted, so the call lists calls without filtering on status. limit and
     * page are always sent.
     */
    @GET("v1/call")
    fun getCalls(@Query("limit") limit: Int, @Query("page") page: Int, @Query("status") status : String?): Observable<CallsResponse>

    @POST("v1/photos/{photoId}/boost")
    fun boostPhoto(@Path("photoId") photoId: String) : Observable<BoostPhotoResponse>

    @GET("v1/spotlight/canBoostProfile")
    fun canBoostProfile() : Observable<CanBoostProfileResponse>

    /**
     * The trending endpoints use a start offset instead of a page number. getTrendingUsers(20, 40)
     * requests v1/trending/users?limit=20&start=40.
     */
    @GET("v1/trending/users")
    fun getTrendingUsers(@Query("limit") limit: Int, @Query("start") start: Int) : Observable<TrendingUserResponse>

    @GET("v1/trending/stories")
    fun getTrendingStories(@Query("limit") limit: Int, @Query("start") start: Int) : Observable<TrendingStoryResponse>

    @GET("v1/trending/photos")
    fun getTrendingPhotos(@Query("limit") limit: Int, @Query("start") start: Int) : Observable<TrendingPhotoResponse>

    @GET("v1/trending/streams")
    fun getTrendingStreams(@Query("limit") limit: Int, @Query("start") start: Int) : Observable<TrendingStreamResponse>

    /**
     * POST to v1/spotlight, the path that getSpotlight pages through with GET. It sends an empty
     * body.
     */
    @POST("v1/spotlight")
    fun postSpotlight() : Single<BaseResponse>

    /**
     * The Boolean is written as the text true or false, for example
     * v1/story/canShareStory?isBoosted=true.
     */
    @GET("v1/story/canShareStory")
    fun canShareStory(@Query("isBoosted") isBoosted: Boolean): Observable<BaseResponse>

    @POST("v1/chat/buyReadReceipt")
    fun buyReadReceipt(@Body request: BuyReceiptRequest): Observable<BaseResponse>

    @POST("v1/chat/blur")
    fun setBlur(@Body setBlurRequest: SetBlurRequest): Observable<BaseResponse>

    /**
     * sendMessage and sendStoryMessage post the same request type to the same path. Only the reply
     * parsing differs: the full SendMessageResponse here, and BaseResponse for the story variant.
     */
    @POST("v1/chat/message")
    fun sendMessage(@Body sendMessageRequest: SendMessageRequest): Observable<SendMessageResponse>

    @POST("v1/chat/translate")
    fun translateMessage(@Body translateMessageRequest: TranslateMessageRequest): Observable<TranslateMessageResponse>

    @POST("v1/chat/message")
    fun sendStoryMessage(@Body sendMessageRequest: SendMessageRequest): Observable<BaseResponse>

    /**
     * Call setup and teardown go through these POST endpoints. Enqueue and dequeue, end, connect,
     * decline and busy return Singles. accept returns an Observable that carries a CallResponse.
     */
    @POST("v1/call/enqueue")
    fun callEnqueue(@Body callEnqueueRequest: CallEnqueueRequest): Single<CallEnqueueResponse>

    @POST("v1/call/dequeue")
    fun callDequeue(): Single<BaseResponse>

    @POST("v1/call/end")
    fun callEnd(@Body callEndRequest: CallEndRequest): Single<BaseResponse>

    @POST("v1/call/connect")
    fun callConnect(@Body callConnectRequest: CallConnectRequest): Single<BaseResponse>

    @POST("v1/call/accept")
    fun callAccept(@Body callRequest: CallRequest) : Observable<CallResponse>

    @POST("v1/call/decline")
    fun callDecline(@Body callRequest: CallRequest) : Single<BaseResponse>

    /**
     * Float coordinates are written with their shortest decimal text, so 41.5f is sent as
     * latitude=41.5. No rounding or range check happens here.
     */
    @GET("v1/story/getPlaces")
    fun getNearbyPlaces(@Query("latitude") latitude: Float, @Query("longitude") longitude: Float): Single<NearbyPlacesResponse>

    @POST("v1/call/busy")
    fun callBusy(@Body callRequest: CallRequest): Single<BaseResponse>

    /**
     * Both path values are URL-encoded into separate segments, so callRequest("abc", "xyz", body)
     * posts to v1/call/abc/xyz. A null in either one makes Retrofit refuse the call.
     */
    @POST("v1/call/{withId}/{type}")
    fun callRequest(@Path("withId") withId: String?, @Path("type") type: String?, @Body callStartRequest: CallStartRequest): Observable<CallResponse>

    @GET("v1/contentManager/check")
    fun checkContentManager() : Single<CheckContentManagerResponse>

    @GET("v1/user/ban/reason")
    fun getBanReason(): Observable<BanReasonResponse>

    /**
     * Photo and message reports go to two paths under v1/users/report, and each carries its own
     * request type as the body.
     */
    @POST("v1/users/report/photo")
    fun sendReportPhotoUrl(@Body reportPhotoRequest: ReportPhotoRequest): Observable<BaseResponse>

    @POST("v1/users/report/message")
    fun sendReportReason(@Body reportReasonRequest: ReportReasonRequest): Observable<BaseResponse>

    /**
     * Two screenshot endpoints: one sends an NSFW screenshot report, and the other records upload
     * status, each with its own body type.
     */
    @POST("v1/screenshot/nsfw")
    fun sendNsfwScreenshot(@Body sendNsfwScreenshotRequest: SendNsfwScreenshotRequest): Observable<BaseResponse>

    @POST("v1/screenshot/uploaded")
    fun setScreenshotStatus(@Body setScreenshotStatusRequest: SetScreenshotStatusRequest): Observable<BaseResponse>

    /**
     * The Kotlin default fills limit when it is omitted, and Retrofit receives the value.
     * getInAppNotifications("d") requests v1/notification?from=d&limit=20.
     */
    @GET("v1/notification")
    fun getInAppNotifications(@Query("from") date: String, @Query("limit") limit: Int = 20): Observable<InAppNotificationResponse>

    /***
     * Get list of violations.
     */
    @GET("v1/violation")
    fun getViolations(@Query("from") from: Int, @Query("limit") limit: Int = 20): Observable<ViolationsResponse>

    /**
     * Returns a Single, unlike the Observable getViolations list. getViolation below reads the
     * separate profilePhoto sub-path.
     */
    @GET("v1/violation/info")
    fun getViolationsInfo(): Single<ViolationsInfoResponse>

    /***
     * Remove a violation with its id.
     */
    @POST("v1/violation/{violationId}")
    fun removeViolation(@Path("violationId") violationId: String?): Single<BaseResponse>

    /***
     * Get count of violations
     */
    @GET("v1/violation/count")
    fun getViolationsCount(): Single<ViolationsCountResponse>

    @GET("v1/violation/profilePhoto")
    fun getViolation(): Observable<ViolationResponse>

    @GET("v1/contactUs/replyTime")
    fun getReplyTime(): Observable<ReplyTimeResponse>

    /**
     * Removal is a DELETE with the user id as a query, not a path segment. Because a null withId
     * is dropped, a null call sends DELETE v1/ban with no withId.
     */
    @DELETE("v1/ban")
    fun deleteBlockedUser(
        @Query("withId") withId: String?
    ): Observable<BaseResponse>

    @GET("v1/user/settings/translation")
    fun getTranslationList(): Observable<TranslationResponse>

    /**
     * The map is the whole PUT body, serialized by the converter, and the reply comes back in the
     * same TranslationResponse type that getTranslationList reads. An empty map is still sent.
     */
    @PUT("v1/user/settings/translation")
    fun updateTranslationList(@Body preferenceMap: Map<String, String>): Single<TranslationResponse>

    /**
     * limit defaults to 20 through Kotlin, so getBlockedUsers(0) requests v1/ban?page=0&limit=20.
     * getBlockedUsersCount returns the total separately.
     */
    @GET("v1/ban")
    fun getBlockedUsers(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20
    ): Observable<BlockedUsersResponse>

    @GET("v1/ban/count")
    fun getBlockedUsersCount(): Single<BlockedUsersCount>

    @GET("v1/tariff")
    fun getTariff(): Observable<TariffResponse>

    /**
     * This call is made from client side for check user status
     * @param [UserCheckRequest]
     *
     */
    @POST("v1/user/self/check")
    fun userSelfCheck(
        @Body userCheckRequest: UserCheckRequest,
    ): Single<UserSelfCheckResponse>

    /**
     * This call is made from client side for presence user status
     * @param [UserPresenceRequest]
     *
     */
    @POST("v1/user/self/presence")
    fun userSelfPresence(
        @Body userPresenceRequest: UserPresenceRequest,
    ): Single<BaseResponse>

    /**
     * Reports a photo by path id with no body. A null photoId makes Retrofit fail the call.
     */
    @POST("v1/photos/{id}/report")
    fun reportPhoto(@Path("id") photoId: String?): Single<BaseResponse>

    /**
     * This call is made from client side to delete the user's account
     */
    @DELETE("v1/user/self")
    fun deleteAccount(): Observable<BaseResponse>

    /**
     * Each map entry becomes one query parameter, in the HashMap's iteration order. Retrofit
     * rejects a null key or value in the map, and an empty map requests v1/discover with no query.
     */
    @GET("v1/discover")
    fun getDiscover(@QueryMap dateMap: HashMap<String, String>): Observable<DiscoverResponse>

    @POST("v1/device/push-notification")
    fun registerDeviceToken(@Body registerPushNotificationRequest: RegisterPushNotificationTokenRequest): Single<BaseResponse>

    /**
     * Both values fill path segments in order, so getRatings("u", "g") requests v1/ratings/u/g.
     */
    @GET("v1/ratings/{withId}/{gameType}")
    fun getRatings(@Path("withId") withId: String, @Path("gameType") gameType: String):
            Observable<RatingsResponse>

    @GET("v1/challenge")
    fun getChallengeList(): Observable<ChallengeRankingResponse>

    @GET("v1/challenge/{gameType}")
    fun getChallengeListWithType(@Path("gameType") gameType: String): Observable<ChallengeRankingWithTypeResponse>

    @GET("v1/store/list")
    fun getStoreInfo(): Observable<StoreResponse>

    @GET("v1/store/info")
    fun getStoreCreditInfo(): Single<StoreInfoResponse>

    /**
     * The purchase details go in the body. The Single emits the parsed subscription reply once, or
     * an error.
     */
    @POST("v1/store/purchase")
    fun purchaseInAppBilling(@Body purchaseBillingRequest: PurchaseBillingRequest): Single<PurchaseSubscriptionResponse>

    /**
     * The two freeCredits methods post to the same path. This one sends an empty body and returns
     * a Single. getFreeCreditsAfterWatch sends an ad-watch body and returns an Observable.
     */
    @POST("v1/store/freeCredits")
    fun getFreeCredits(): Single<BaseResponse>

    @POST("v1/store/freeCredits")
    fun getFreeCreditsAfterWatch(@Body requestModel: AdWatchFreeCreditRequest): Observable<BaseResponse>

    @GET("v1/popovers")
    fun getPopovers(): Single<PopoversResponse>

    /**
     * The list is read from v1/popovers, but a single popover is deleted at the singular
     * v1/popover/{popoverId} path.
     */
    @DELETE("v1/popover/{popoverId}")
    fun deletePopover(@Path("popoverId")popoverId: String?): Observable<BaseResponse>

    @GET("v1/photos/{id}/reactions/count")
    fun getReactionCounts(@Path("id")photoId: String?) : Observable<ReactionCountResponse>

    /**
     * type defaults to null and is then omitted. getReactionList("p", 20, 1) requests
     * v1/photos/p/reactions?limit=20&page=1, and a non-null type adds a type filter.
     */
    @GET("v1/photos/{id}/reactions")
    fun getReactionList(
        @Path("id") photoId: String?,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("type") type: String? = null
    ): Observable<ReactionListResponse>

    /**
     * redacted is an Int sent as decimal text alongside the user id path segment. The reply is a
     * Single carrying GetProfileResponse.
     */
    @GET("v1/users/{id}/profile")
    fun getUserProfile(@Path("id") userId: String?, @Query("redacted") redacted: Int): Single<GetProfileResponse>

    @GET("v1/users/{id}/profile/media")
    fun getProfileMedia(@Path("id") id: String?) : Observable<ProfileMediaPhotoResponse>

    @GET("v1/users/{id}/profile/detail")
    fun getProfileDetail(@Path("id") withId: String?) : Observable<ProfileDetailsResponse>

    @POST("v1/preMatches/{id}/decline")
    fun callPreMatchDecline(@Path("id") preMatchId: String?) : Single<BaseResponse>

    @POST("v1/call/approveHarasser")
    fun callApproveHarasser(@Body callRequest: CallRequest) : Single<BaseResponse>

    /**
     * Only this report method sends a reason body. The one below posts to reportWithoutBan with no
     * body, and both parse into ReportResponse.
     */
    @POST("v1/users/{withId}/report")
    fun reportUser(@Path("withId") withId: String?, @Body reason: ReportRequest): Observable<ReportResponse>


    @POST("v1/users/{withId}/reportWithoutBan")
    fun reportUserWithoutBan(@Path("withId") withId: String?): Observable<ReportResponse>

    @POST("v1/users/{withId}/unmatch")
    fun unmatchUser(@Path("withId") withId: String?): Observable<BaseResponse>

    @POST("v1/users/{withId}/view")
    fun viewProfile(@Path("withId") withId: String?) : Single<BaseResponse>

    @POST("v1/profileViews/{id}/reveal")
    fun revealProfileView(@Path("id") id: String?) : Single<BaseResponse>

    /**
     * The remix round uses three POST bodies: a ready signal, an answer, and a forced end through
     * remixForceEnd. Each returns a Single of BaseResponse.
     */
    @POST("v1/remix/ready")
    fun remixReady(@Body remixReadyRequest : RemixReadyRequest) : Single<BaseResponse>

    @POST("v1/remix/answer")
    fun remixAnswer(@Body remixAnswerRequest : RemixAnswerRequest) : Single<BaseResponse>

    @DELETE("v1/instagram")
    fun deleteInstagramAccount(): Single<BaseResponse>

    @GET("v1/stream/tips")
    fun getStreamTipMessages() : Observable<StreamTipMessagesResponse>

    /**
     * Paging is by limit and a date string, like conversation and call history, but this method
     * returns a Single.
     */
    @GET("v1/credit/history")
    fun getCreditHistory(@Query("limit") limit: Int, @Query("date") date: String): Single<CreditHistoryResponse>

    @POST("v1/remix/forceEnd")
    fun remixForceEnd(@Body request: RemixBaseRequest): Single<BaseResponse>

    @GET("v1/transaction/status")
    fun getTransactionStatus(): Single<TransactionStatusResponse>

    /**
     * A live game request is approved or rejected by posting to its id path with no body. A null
     * id makes Retrofit refuse the call.
     */
    @POST("v1/liveGameRequests/{id}/approve")
    fun approveLiveGameRequest(@Path("id") gameId: String?): Observable<BaseResponse>

    @POST("v1/liveGameRequests/{id}/reject")
    fun rejectLiveGameRequest(@Path("id") gameId: String?): Observable<BaseResponse>

    /**
     * forceEndGame and hideGame post with only the game id in the path. sendGameReport adds a
     * GameReportRequest body to the same id pattern.
     */
    @POST("v1/games/{gameId}/forceEnd")
    fun forceEndGame(@Path("gameId") id: String?): Observable<BaseResponse>

    @POST("v1/games/{gameId}/hide")
    fun hideGame(@Path("gameId") id: String?): Observable<BaseResponse>

    @POST("v1/games/{gameId}/report")
    fun sendGameReport(@Path("gameId") gameId: String?, @Body gameReportRequest: GameReportRequest): Observable<BaseResponse>

}
