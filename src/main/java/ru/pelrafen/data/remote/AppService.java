/*
 * Declares the app's backend HTTP API as a Retrofit interface: authentication, profiles, reference
 * lists, playgrounds and matches, notifications, friends, teams and their events, ads, coaches,
 * bookings and tournaments. Retrofit builds the implementation at runtime. Each method resolves
 * its relative path against the base URL the Retrofit instance was built with, and wraps the
 * parsed response in `d_2<T>`. Nullable boxed `@Query` arguments are dropped from the URL when
 * null, so callers send only the filters they set, as `getAllPlaygrounds` does with its many
 * optional filters. Primitive query arguments are always sent.
 */
package ru.pelrafen.data.remote;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import J4.d_2;

import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

import ru.pelrafen.data.model.remote.bookings.BookingResponse;
import ru.pelrafen.data.model.remote.bookings.CoachInviteRequest;
import ru.pelrafen.data.model.remote.bookings.CoachResponse;
import ru.pelrafen.data.model.remote.bookings.OrganizerItem;
import ru.pelrafen.data.model.remote.bookings.RentalRequest;
import ru.pelrafen.data.model.remote.bookings.TournamentResponse;
import ru.pelrafen.data.model.remote.request.AddReviewRequest;
import ru.pelrafen.data.model.remote.request.CreatePlaygroundRequest;
import ru.pelrafen.data.model.remote.request.CreateUpdateProfileRequest;
import ru.pelrafen.data.model.remote.request.FirebaseLoginRequest;
import ru.pelrafen.data.model.remote.request.InviteFriendsToGameRequest;
import ru.pelrafen.data.model.remote.request.PasswordLoginRequest;
import ru.pelrafen.data.model.remote.request.RegisterOnGameRequest;
import ru.pelrafen.data.model.remote.request.SendPushTokenRequest;
import ru.pelrafen.data.model.remote.request.UpdateProfileRequest;
import ru.pelrafen.data.model.remote.resposne.CoverageResponse;
import ru.pelrafen.data.model.remote.resposne.FirebaseLoginResponse;
import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.data.model.remote.resposne.NotificationsListResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.model.remote.resposne.ReviewListResponse;
import ru.pelrafen.data.model.remote.resposne.SearchFriendResponse;
import ru.pelrafen.data.model.remote.resposne.SlotTeamEvent;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.model.remote.teams.AdListResponse;
import ru.pelrafen.data.model.remote.teams.AdResponse;
import ru.pelrafen.data.model.remote.teams.TeamAcceptRequest;
import ru.pelrafen.data.model.remote.teams.TeamCaptainRequest;
import ru.pelrafen.data.model.remote.teams.TeamEventAnswerRequest;
import ru.pelrafen.data.model.remote.teams.TeamEventInviteRequest;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.data.model.remote.teams.TeamEventScoreRequest;
import ru.pelrafen.data.model.remote.teams.TeamEventWriteRequest;
import ru.pelrafen.data.model.remote.teams.TeamInviteRequest;
import ru.pelrafen.data.model.remote.teams.TeamInviteResult;
import ru.pelrafen.data.model.remote.teams.TeamJoinRequest;
import ru.pelrafen.data.model.remote.teams.TeamListResponse;
import ru.pelrafen.data.model.remote.teams.TeamNumberRequest;
import ru.pelrafen.data.model.remote.teams.TeamPromoRequest;
import ru.pelrafen.data.model.remote.teams.TeamRequestListResponse;
import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.data.model.remote.teams.TeamWriteRequest;
import ru.pelrafen.data.model.remote.teams.TelegramLinkResponse;

@SuppressWarnings("unused")
public interface AppService {

    /**
     * Exchanges the Firebase credentials in the request for a backend session; the result has the
     * same type as the password login and registration responses, so callers can handle all three
     * the same way.
     */
    @POST("firebase/login/")
    d_2<FirebaseLoginResponse> firebaseLogin(@Body FirebaseLoginRequest request);

    /**
     * Registration and login share the request body type and return the same
     * `FirebaseLoginResponse` type; only the path tells the server which action to take.
     */
    @POST("account/register/")
    d_2<FirebaseLoginResponse> accountRegister(@Body PasswordLoginRequest request);

    @POST("account/login/")
    d_2<FirebaseLoginResponse> accountLogin(@Body PasswordLoginRequest request);

    /**
     * Takes no id, so the server decides whose profile to return; `getProfileById` fetches another
     * user's profile.
     */
    @GET("profile/")
    d_2<ProfileResponse> getProfile();

    /**
     * The response is typed as `Object`, so callers get no structured result and should reload the
     * profile if they need its new state.
     */
    @POST("profile/create/")
    d_2<Object> createProfile(@Body CreateUpdateProfileRequest request);

    @PATCH("profile/update/")
    d_2<Object> updateProfile(@Body UpdateProfileRequest request);

    @PUT("profile/avatar/")
    @Multipart
    d_2<Object> updateProfileAvatar(@Part MultipartBody.Part part);

    //Reference Resource
    //Sport types
    @GET("sport_type/all/")
    d_2<List<SportTypeResponse>> getAllSportTypes();

    //Game levels
    @GET("game_level/all/")
    d_2<List<SportTypeResponse>> getAllGameLevels();

    //Game positions
    @GET("field_position/all/")
    d_2<List<SportTypeResponse>> getAllGamePositions();

    //Coverage types
    @GET("playground/coverage/all/")
    d_2<List<CoverageResponse>> getAllCoverage();

    //Playgrounds
    @GET("playground/all/")
    d_2<List<PlaygroundItemResponse>> getAllPlaygrounds(@Query("northwest") String northwest,
                                                                   @Query("southeast") String southeast,
                                                                   @Query("search") String search,
                                                                   @Query("sport_types") String sportTypes,
                                                                   @Query("openning_times") String timeType,
                                                                   @Query("illumination") Boolean illumination,
                                                                   @Query("has_net") Boolean net,
                                                                   @Query("has_goal") Boolean goal,
                                                                   @Query("has_marking") Boolean marking,
                                                                   @Query("has_dressing_room") Boolean room,
                                                                   @Query("has_shower") Boolean shower,
                                                                   @Query("is_indoor") Boolean indoor,
                                                                   @Query("city") String cityId,
                                                                   @Query("coverage_type") Integer coverage,
                                                                   @Query("my_games") Boolean myGames,
                                                                   @Query("archive") Boolean archive,
                                                                   @Query("near") String latLng,
                                                                   @Query("favorites_first") Integer favorites,
                                                                   @Query("team") Long team,
                                                                   @Query("free") Integer free,
                                                                   @Query("price_from") Integer priceFrom,
                                                                   @Query("price_to") Integer priceTo);

    @GET("playground/{id}/")
    d_2<PlaygroundDetailsResponse> getPlaygroundDetails(@Path("id") Integer id);

    /**
     * Paging is optional: a null `perPage` or `page` leaves out `per_page` or `p`, and the
     * server's defaults apply.
     */
    @GET("playground/reviews/{id}/")
    d_2<ReviewListResponse> getPlaygroundReviews(@Path("id") int id,
                                                            @Query("per_page") Integer perPage,
                                                            @Query("p") Integer page);

    //Create playground
    @POST("playground/create/")
    d_2<PlaygroundItemResponse> createPlayground(@Body CreatePlaygroundRequest request);

    /**
     * Each part in the list becomes its own multipart section, in list order; `id` picks the
     * playground created by `createPlayground`.
     */
    @PUT("playground/picture/create/{id}/")
    @Multipart
    d_2<Object> uploadPlaygroundImages(@Part List<MultipartBody.Part> parts, @Path("id") Integer id);

    //Join playground
    @GET("playground/signup/{id}/")
    d_2<PlaygroundRegisterDataResponse> getPlaygroundRegisterData(@Path("id") int id,
                                                                             @Query("sport_type") Long sport,
                                                                             @Query("date") String date);


    /**
     * Registration answers with the full playground details, so the caller can refresh its view
     * from this response without a second request.
     */
    @POST("playground/signup/register/{id}/")
    d_2<PlaygroundDetailsResponse> registerOnAGame(@Path("id") int id, @Body RegisterOnGameRequest request);

    /**
     * Finishing, marking unvisited and marking visited are all POSTs on a match id, and each
     * returns the updated match.
     */
    @POST("playground/match/finish/{id}/")
    d_2<MyGamesResponse> finishGame(@Path("id") Long id);

    @POST("playground/match/unvisited/{id}/")
    d_2<MyGamesResponse> cancelVisitGame(@Path("id") Long id);

    /**
     * The coordinates go as query values rather than a body; a null latitude or longitude is left
     * out of the URL.
     */
    @POST("playground/match/visited/{id}/")
    d_2<MyGamesResponse> visitGame(@Path("id") Long id,
                                              @Query("latitude") Double latitude,
                                              @Query("longitude") Double longitude);

    /**
     * This is the only match action that uses DELETE, and it returns an untyped body.
     */
    @DELETE("playground/match/remove/{id}/")
    d_2<Object> deleteGameEntry(@Path("id") Long id);

    /**
     * The map is sent as the JSON body by the configured converter, so its keys must match the
     * field names the server expects.
     */
    @POST("playground/match/team/{id}/")
    d_2<MyGamesResponse> switchGameTeam(@Path("id") Long id, @Body Map<String, Integer> data);


    /**
     * Returns a bare list, unlike the reviews endpoint, which returns a wrapper with paging.
     */
    @GET("playground/favorites/")
    d_2<List<PlaygroundItemResponse>> getFavorites();

    @POST("playground/favorites/add/{id}/")
    d_2<Object> addToFavorite(@Path("id") int id);

    /**
     * Adding and removing a favourite use POST and DELETE on mirrored paths with the same
     * playground id.
     */
    @DELETE("playground/favorites/remove/{id}/")
    d_2<Object> deleteFavorite(@Path("id") int id);

    /**
     * Adding and updating a review send the same request type; POST creates a review and PATCH
     * changes one, both keyed by the playground id.
     */
    @POST("playground/reviews/add/{id}/")
    d_2<Object> addReview(@Path("id") Integer id, @Body AddReviewRequest request);

    @PATCH("playground/reviews/update/{id}/")
    d_2<Object> updateReview(@Path("id") Integer id, @Body AddReviewRequest review);

    /**
     * Active and archived matches come from separate endpoints with the same element type, so one
     * list UI can show either.
     */
    @GET("playground/match/")
    d_2<List<MyGamesResponse>> getMyGames();

    @GET("playground/match/archived/")
    d_2<List<MyGamesResponse>> getArchiveGames();

    @GET("playground/match/{id}/")
    d_2<MyGamesResponse> getMyGameDetails(@Path("id") Long id);

    /**
     * Friend ids go in the body, while the path id picks the playground.
     */
    @POST("playground/invite/{id}/")
    d_2<Object> inviteFriendsToGame(@Path("id") Integer id, @Body InviteFriendsToGameRequest request);


    //Notifications
    @GET("playground/notifications/")
    d_2<NotificationsListResponse> getNotifications(@Query("seen") Integer seen);

    /**
     * The caller builds the map's keys and values; nothing here checks them, and the string map
     * becomes the request body.
     */
    @POST("playground/notifications/dismiss/")
    d_2<Object> dismissNotice(@Body Map<String, String> idList);

    /**
     * Declining a match invite uses DELETE, while accepting it at the next endpoint uses POST;
     * both use the same id.
     */
    @DELETE("playground/invite/decline/{id}/")
    d_2<Object> declineMatchInvite(@Path("id") Long id);

    @POST("playground/invite/accept/{id}/")
    d_2<Object> applyMatchInvite(@Path("id") Long id);


    //Friends
    @GET("friends/")
    d_2<List<FriendResponse>> getMyFriends();

    /**
     * Accept, decline, cancel and send all POST to a path keyed by the other user's id and take no
     * body.
     */
    @POST("friends/accept/{id}/")
    d_2<Object> applyFriendRequest(@Path("id") Long id);

    @POST("friends/decline/{id}/")
    d_2<Object> declineFriendRequest(@Path("id") Long id);

    @POST("friends/cancel/{id}/")
    d_2<Object> cancelFriendRequest(@Path("id") Long id);

    @POST("friends/request/{id}/")
    d_2<Object> sendFriendRequest(@Path("id") Long id);

    /**
     * Removing a friend uses DELETE rather than the POST pattern of the request actions above.
     */
    @DELETE("friends/delete/{id}/")
    d_2<Object> deleteFriend(@Path("id") Long id);

    /**
     * Both filters are optional; with null `search` and `status`, the request asks the server for
     * its default list.
     */
    @GET("friends/all/")
    d_2<SearchFriendResponse> getFriendsToAdd(@Query("search") String search, @Query("status") String status);

    /**
     * Latitude and longitude are primitives and are always sent, so a missing location cannot be
     * expressed here; `base` is dropped when null.
     */
    @GET("friends/nearby/")
    d_2<SearchFriendResponse> getNearbyPlayers(@Query("latitude") double lat,
                                                          @Query("longitude") double lon,
                                                          @Query("base") Integer difference);

    /**
     * Uses the same `profile/` prefix and response type as `getProfile`, with the user id
     * appended.
     */
    @GET("profile/{id}/")
    d_2<ProfileResponse> getProfileById(@Path("id") Long id);

    // DELETE with a request body
    @HTTP(hasBody = true, method = "DELETE", path = "account/")
    d_2<Object> deleteAccount(@Body Map<String, String> feedback);

    /**
     * Registers this device's push token on the server.
     */
    @POST("devices/")
    d_2<Object> sendPushToken(@Body SendPushTokenRequest request);

    /**
     * Sends no body, so the server builds the Telegram link for the signed-in account; the team
     * variant below takes a team id.
     */
    @POST("account/telegram/")
    d_2<TelegramLinkResponse> createAccountTelegramLink();

    @GET("teams/")
    d_2<TeamListResponse> getTeams(@QueryMap Map<String, String> query);

    @POST("teams/")
    d_2<TeamResponse> createTeam(@Body TeamWriteRequest request);

    @GET("teams/{id}/")
    d_2<TeamResponse> getTeam(@Path("id") long id);

    /**
     * PATCH reuses the create request type, so any fields left null depend on how the converter
     * serializes nulls.
     */
    @PATCH("teams/{id}/")
    d_2<TeamResponse> updateTeam(@Path("id") long id, @Body TeamWriteRequest request);

    @DELETE("teams/{id}/")
    d_2<Object> deleteTeam(@Path("id") long id);

    @POST("teams/{id}/join/")
    d_2<TeamResponse> joinTeam(@Path("id") long id, @Body TeamJoinRequest request);

    @POST("teams/{id}/invite/")
    d_2<TeamInviteResult> inviteToTeam(@Path("id") long id, @Body TeamInviteRequest request);

    /**
     * `perPage` is a primitive `int`, so a page size is always sent.
     */
    @GET("teams/requests/")
    d_2<TeamRequestListResponse> getTeamRequests(@Query("per_page") int perPage);

    @POST("teams/requests/{id}/accept/")
    d_2<TeamResponse> acceptTeamRequest(@Path("id") long id, @Body TeamAcceptRequest request);

    @POST("teams/requests/{id}/decline/")
    d_2<Object> declineTeamRequest(@Path("id") long id);

    /**
     * The `{id}` and `{user}` placeholders are filled from the two long arguments, which gives a
     * path such as `teams/5/members/12/`.
     */
    @DELETE("teams/{id}/members/{user}/")
    d_2<TeamResponse> removeTeamMember(@Path("id") long id, @Path("user") long user);

    @POST("teams/{id}/captain/")
    d_2<TeamResponse> passTeamCaptain(@Path("id") long id, @Body TeamCaptainRequest request);

    /**
     * A null `archive` leaves out the parameter, so whether past events come back then is up to
     * the server.
     */
    @GET("teams/{id}/events/")
    d_2<List<TeamEventResponse>> getTeamEvents(@Path("id") long id, @Query("archive") Integer archive);

    @POST("teams/{id}/events/")
    d_2<TeamEventResponse> createTeamEvent(@Path("id") long id, @Body TeamEventWriteRequest request);

    @GET("teams/events/{id}/")
    d_2<TeamEventResponse> getTeamEvent(@Path("id") long id);

    @PATCH("teams/events/{id}/")
    d_2<TeamEventResponse> updateTeamEvent(@Path("id") long id, @Body TeamEventWriteRequest request);

    /**
     * `following` is an optional query flag sent alongside the event id; it is left out when null.
     */
    @DELETE("teams/events/{id}/")
    d_2<Object> deleteTeamEvent(@Path("id") long id, @Query("following") Integer following);

    @POST("teams/events/{id}/answer/")
    d_2<TeamEventResponse> answerTeamEvent(@Path("id") long id, @Body TeamEventAnswerRequest request);

    /**
     * Unlike the profile avatar, which uses PUT, the team logo goes up as a multipart POST and
     * returns the updated team.
     */
    @POST("teams/{id}/logo/")
    @Multipart
    d_2<TeamResponse> uploadTeamLogo(@Path("id") long id, @Part MultipartBody.Part logo);

    /**
     * The body is a free-form map of objects, so the caller must match field names and value types
     * to what the server expects.
     */
    @POST("teams/{id}/places/")
    d_2<Object> keepTeamPlace(@Path("id") long id, @Body Map<String, Object> body);

    /**
     * Uses the same request type as `inviteTeamToEvent` but a different path, and returns a single
     * slot instead of the whole event.
     */
    @POST("teams/events/{id}/guest/")
    d_2<SlotTeamEvent> askToPlay(@Path("id") long id, @Body TeamEventInviteRequest request);

    @GET("teams/ads/")
    d_2<AdListResponse> getAds(@QueryMap Map<String, String> query);

    @GET("teams/ads/{id}/")
    d_2<AdResponse> getAd(@Path("id") long id);

    /**
     * Ads are created from a raw field map rather than a typed request, unlike teams and events.
     */
    @POST("teams/ads/")
    d_2<AdResponse> createAd(@Body Map<String, Object> fields);

    /**
     * Closing an ad is a DELETE on the ad id.
     */
    @DELETE("teams/ads/{id}/")
    d_2<Object> closeAd(@Path("id") long id);

    @POST("teams/ads/{id}/reply/")
    d_2<Object> replyAd(@Path("id") long id, @Body Map<String, String> fields);

    @POST("teams/{id}/telegram/")
    d_2<TelegramLinkResponse> createTeamTelegramLink(@Path("id") long id);

    @DELETE("teams/{id}/telegram/")
    d_2<TeamResponse> unlinkTeamTelegram(@Path("id") long id);

    @POST("teams/{id}/number/")
    d_2<TeamResponse> setTeamNumber(@Path("id") long id, @Body TeamNumberRequest request);

    /**
     * Inviting a coach to an event returns a booking, which ties this call to the bookings
     * endpoints below.
     */
    @POST("teams/events/{id}/coach/")
    d_2<BookingResponse> inviteCoach(@Path("id") long id, @Body CoachInviteRequest request);

    /**
     * A null `event` leaves out the parameter and lists coaches without event context.
     */
    @GET("coaches/")
    d_2<List<CoachResponse>> getCoaches(@Query("event") Long event);

    @GET("coaches/{id}/")
    d_2<CoachResponse> getCoach(@Path("id") long id, @Query("event") Long event);

    /**
     * Promo activation and trial start both return the updated team, so the caller can read the
     * new subscription state from the response.
     */
    @POST("teams/{id}/subscription/promo/")
    d_2<TeamResponse> applyTeamPromo(@Path("id") long id, @Body TeamPromoRequest request);

    @POST("teams/{id}/subscription/trial/")
    d_2<TeamResponse> startTeamTrial(@Path("id") long id);

    /**
     * Player search returns the same response type as friend search.
     */
    @GET("teams/players/")
    d_2<SearchFriendResponse> searchPlayers(@QueryMap Map<String, String> query);

    @POST("teams/events/{id}/invite/")
    d_2<TeamEventResponse> inviteTeamToEvent(@Path("id") long id, @Body TeamEventInviteRequest request);

    @POST("teams/events/{id}/score/")
    d_2<TeamEventResponse> setTeamEventScore(@Path("id") long id, @Body TeamEventScoreRequest request);

    /**
     * Cost and paid status are sent as untyped maps, while the score uses a dedicated request
     * type.
     */
    @POST("teams/events/{id}/cost/")
    d_2<TeamEventResponse> setEventCost(@Path("id") long id, @Body Map<String, Object> request);

    @POST("teams/events/{id}/paid/")
    d_2<TeamEventResponse> setEventPaid(@Path("id") long id, @Body Map<String, Object> request);

    /**
     * Creating a rental, uploading a receipt, cancelling and applying to a tournament all return a
     * `BookingResponse`.
     */
    @POST("bookings/rental/")
    d_2<BookingResponse> createRental(@Body RentalRequest request);

    @GET("bookings/")
    d_2<List<BookingResponse>> getBookings();

    /**
     * The receipt is a single unnamed multipart part, as with the avatar and logo uploads.
     */
    @POST("bookings/{id}/receipt/")
    @Multipart
    d_2<BookingResponse> uploadBookingReceipt(@Path("id") long id, @Part MultipartBody.Part receipt);

    @POST("bookings/{id}/cancel/")
    d_2<BookingResponse> cancelBooking(@Path("id") long id);

    /**
     * Takes the same null-free filter map as the teams and ads queries, but returns a bare list.
     */
    @GET("tournaments/")
    d_2<List<TournamentResponse>> getTournaments(@QueryMap Map<String, String> query);

    @GET("tournaments/organizers/")
    d_2<List<OrganizerItem>> getTournamentOrganizers();

    @GET("tournaments/{id}/")
    d_2<TournamentResponse> getTournament(@Path("id") long id);

    /**
     * Sends no body; a tournament application returns a `BookingResponse`, the same type returned
     * by rentals.
     */
    @POST("tournaments/{id}/apply/")
    d_2<BookingResponse> applyToTournament(@Path("id") long id);
}
