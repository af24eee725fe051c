/*
 * Holds one team event as received from the server: its kind, date and time, the teams involved,
 * scores, attendance counts, payment figures, series data, players, payers, venue, and the current
 * user's permissions and answers. Every field is tagged with its key string through b_2, and each
 * field has a plain getter and setter that only reads or assigns it, with no checks. The only
 * derived values are isMatch and isTournament, which test the kind string. Nested classes carry
 * the smaller objects the event refers to. All of them are Serializable, so a whole event, nested
 * parts included, can be passed as one serialized object.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TeamEventResponse
        implements Serializable {

    /**
     * Event id as a primitive long, so it reads as 0 rather than null when never set.
     */
    @b_2("pk")
    private long pk;

    @b_2("title")
    private String title;

    /**
     * Free-form kind string; isMatch and isTournament compare it against "match" and "tournament",
     * and any other value, or null, makes both false.
     */
    @b_2("kind")
    private String kind;

    /**
     * Date and time are kept as the raw strings given and are never parsed here.
     */
    @b_2("date")
    private String date;

    @b_2("time")
    private String time;

    @b_2("team")
    private TeamBrief team;

    @b_2("opponent")
    private TeamBrief opponent;

    /**
     * The team, opponent and invitedTeam slots share the TeamBrief shape and any of them may be
     * null.
     */
    @b_2("invited_team")
    private TeamBrief invitedTeam;

    /**
     * canAnswer and canEdit are primitives that default to false, so a missing flag denies the
     * action.
     */
    @b_2("can_answer")
    private boolean canAnswer;

    @b_2("can_edit")
    private boolean canEdit;

    @b_2("coach_request")
    private CoachRequestBrief coachRequest;

    /**
     * Scores are boxed Integers, so null is how "no score yet" differs from a score of 0; unboxing
     * a null one into an int throws NullPointerException.
     */
    @b_2("home_score")
    private Integer homeScore;

    @b_2("away_score")
    private Integer awayScore;

    @b_2("coach")
    private CoachBrief coach;

    /**
     * goingCount is a primitive int defaulting to 0, while the home and away splits below are
     * nullable Integers, so the split can be absent while the total is present.
     */
    @b_2("going_count")
    private int goingCount;

    @b_2("going_home")
    private Integer goingHome;

    @b_2("going_away")
    private Integer goingAway;

    @b_2("is_past")
    private boolean isPast;

    /**
     * cost and share are nullable Integers; nothing here ties share to cost or to the number of
     * payers.
     */
    @b_2("cost")
    private Integer cost;

    @b_2("share")
    private Integer share;

    /**
     * seriesLeft is a plain count defaulting to 0; seriesSkipped lists the weeks left out, each
     * with its own date and reason.
     */
    @b_2("series_left")
    private int seriesLeft;

    @b_2("series_skipped")
    private List<SkippedWeek> seriesSkipped;

    @b_2("players")
    private List<TeamPlayer> players;

    @b_2("payers")
    private List<Payer> payers;

    /**
     * myAnswer and myPaid are boxed Booleans with three states: null (not answered or unknown),
     * true and false.
     */
    @b_2("my_answer")
    private Boolean myAnswer;

    @b_2("my_paid")
    private Boolean myPaid;

    @b_2("playground")
    private Place playground;

    public final Integer getAwayScore() {
        return awayScore;
    }

    public final boolean getCanAnswer() {
        return canAnswer;
    }

    public final boolean getCanEdit() {
        return canEdit;
    }

    public final CoachBrief getCoach() {
        return coach;
    }

    public final CoachRequestBrief getCoachRequest() {
        return coachRequest;
    }

    public final Integer getCost() {
        return cost;
    }

    public final String getDate() {
        return date;
    }

    public final Integer getGoingAway() {
        return goingAway;
    }

    public final int getGoingCount() {
        return goingCount;
    }

    public final Integer getGoingHome() {
        return goingHome;
    }

    public final Integer getHomeScore() {
        return homeScore;
    }

    public final TeamBrief getInvitedTeam() {
        return invitedTeam;
    }

    public final String getKind() {
        return kind;
    }

    public final Boolean getMyAnswer() {
        return myAnswer;
    }

    public final Boolean getMyPaid() {
        return myPaid;
    }

    public final TeamBrief getOpponent() {
        return opponent;
    }

    public final List<Payer> getPayers() {
        return payers;
    }

    public final long getPk() {
        return pk;
    }

    public final List<TeamPlayer> getPlayers() {
        return players;
    }

    public final Place getPlayground() {
        return playground;
    }

    public final int getSeriesLeft() {
        return seriesLeft;
    }

    public final List<SkippedWeek> getSeriesSkipped() {
        return seriesSkipped;
    }

    public final Integer getShare() {
        return share;
    }

    public final TeamBrief getTeam() {
        return team;
    }

    public final String getTime() {
        return time;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Intrinsics.areEqual is null-safe, so a null kind returns false here instead of throwing.
     */
    public final boolean isMatch() {
        return Intrinsics.areEqual(kind, "match");
    }

    /**
     * The getter is named isPast and the setter setPast, but both use the single isPast field.
     */
    public final boolean isPast() {
        return isPast;
    }

    /**
     * Same null-safe comparison as isMatch; kind cannot equal both strings, so at most one of the
     * two checks is true.
     */
    public final boolean isTournament() {
        return Intrinsics.areEqual(kind, "tournament");
    }

    public final void setAwayScore(Integer awayScore) {
        this.awayScore = awayScore;
    }

    public final void setCanAnswer(boolean canAnswer) {
        this.canAnswer = canAnswer;
    }

    public final void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public final void setCoach(CoachBrief coach) {
        this.coach = coach;
    }

    public final void setCoachRequest(CoachRequestBrief coachRequest) {
        this.coachRequest = coachRequest;
    }

    public final void setCost(Integer cost) {
        this.cost = cost;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setGoingAway(Integer goingAway) {
        this.goingAway = goingAway;
    }

    public final void setGoingCount(int goingCount) {
        this.goingCount = goingCount;
    }

    public final void setGoingHome(Integer goingHome) {
        this.goingHome = goingHome;
    }

    public final void setHomeScore(Integer homeScore) {
        this.homeScore = homeScore;
    }

    public final void setInvitedTeam(TeamBrief invitedTeam) {
        this.invitedTeam = invitedTeam;
    }

    public final void setKind(String kind) {
        this.kind = kind;
    }

    public final void setMyAnswer(Boolean myAnswer) {
        this.myAnswer = myAnswer;
    }

    public final void setMyPaid(Boolean myPaid) {
        this.myPaid = myPaid;
    }

    public final void setOpponent(TeamBrief opponent) {
        this.opponent = opponent;
    }

    /**
     * The setter drops the "is" prefix, so setPast(true) is what sets the flag that isPast()
     * reads.
     */
    public final void setPast(boolean isPast) {
        this.isPast = isPast;
    }

    public final void setPayers(List<Payer> payers) {
        this.payers = payers;
    }

    public final void setPk(long pk) {
        this.pk = pk;
    }

    public final void setPlayers(List<TeamPlayer> players) {
        this.players = players;
    }

    public final void setPlayground(Place playground) {
        this.playground = playground;
    }

    public final void setSeriesLeft(int seriesLeft) {
        this.seriesLeft = seriesLeft;
    }

    public final void setSeriesSkipped(List<SkippedWeek> seriesSkipped) {
        this.seriesSkipped = seriesSkipped;
    }

    public final void setShare(Integer share) {
        this.share = share;
    }

    public final void setTeam(TeamBrief team) {
        this.team = team;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Minimal coach reference: id and display name only.
     */
    public static final class CoachBrief
            implements Serializable {

        @b_2("pk")
        private long pk;

        @b_2("name")
        private String name;

        public final String getName() {
            return name;
        }

        public final long getPk() {
            return pk;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setPk(long pk) {
            this.pk = pk;
        }
    }

    /**
     * Unlike CoachBrief, the coach here is a plain String, paired with a status title string;
     * there is no id to look the coach up by.
     */
    public static final class CoachRequestBrief
            implements Serializable {

        @b_2("coach")
        private String coach;

        @b_2("status_title")
        private String statusTitle;

        public final String getCoach() {
            return coach;
        }

        public final String getStatusTitle() {
            return statusTitle;
        }

        public final void setCoach(String coach) {
            this.coach = coach;
        }

        public final void setStatusTitle(String statusTitle) {
            this.statusTitle = statusTitle;
        }
    }

    /**
     * One person's payment line for the event: user id, name, and whether they paid and are going.
     */
    public static final class Payer
            implements Serializable {

        @b_2("user")
        private long user;

        @b_2("name")
        private String name;

        @b_2("paid")
        private boolean paid;

        /**
         * The initializer makes going true when a Payer is built through its constructor, while
         * paid starts false; this differs from the other booleans here, which all default to
         * false.
         */
        @b_2("going")
        private boolean going = true;

        public final boolean getGoing() {
            return going;
        }

        public final String getName() {
            return name;
        }

        public final boolean getPaid() {
            return paid;
        }

        public final long getUser() {
            return user;
        }

        public final void setGoing(boolean going) {
            this.going = going;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setPaid(boolean paid) {
            this.paid = paid;
        }

        public final void setUser(long user) {
            this.user = user;
        }
    }

    /**
     * Venue reference; note pk is an int here, while the other ids in this class are long.
     */
    public static final class Place
            implements Serializable {

        @b_2("title")
        private String title;

        @b_2("pk")
        private int pk;

        @b_2("city")
        private String city;

        @b_2("address")
        private String address;

        public final String getAddress() {
            return address;
        }

        public final String getCity() {
            return city;
        }

        public final int getPk() {
            return pk;
        }

        public final String getTitle() {
            return title;
        }

        public final void setAddress(String address) {
            this.address = address;
        }

        public final void setCity(String city) {
            this.city = city;
        }

        public final void setPk(int pk) {
            this.pk = pk;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One skipped week of a series, kept as raw date and reason strings.
     */
    public static final class SkippedWeek
            implements Serializable {

        @b_2("date")
        private String date;

        @b_2("reason")
        private String reason;

        public final String getDate() {
            return date;
        }

        public final String getReason() {
            return reason;
        }

        public final void setDate(String date) {
            this.date = date;
        }

        public final void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Compact team reference used for the home team, the opponent and the invited team.
     */
    public static final class TeamBrief
            implements Serializable {

        @b_2("pk")
        private long pk;

        @b_2("name")
        private String name;

        @b_2("logo")
        private String logo;

        /**
         * shirt starts at 1, not 0, when a TeamBrief is built through its constructor.
         */
        @b_2("shirt")
        private int shirt = 1;

        public final String getLogo() {
            return logo;
        }

        public final String getName() {
            return name;
        }

        public final long getPk() {
            return pk;
        }

        public final int getShirt() {
            return shirt;
        }

        public final void setLogo(String logo) {
            this.logo = logo;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setPk(long pk) {
            this.pk = pk;
        }

        public final void setShirt(int shirt) {
            this.shirt = shirt;
        }
    }
}
