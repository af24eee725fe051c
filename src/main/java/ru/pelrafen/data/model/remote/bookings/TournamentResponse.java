/*
 * Holds one tournament as mutable fields tagged with b_2 keys, with nested Game and Place types
 * for its match list and its placings. It embeds a full BookingResponse in myBooking, so a booking
 * travels inside the same object and is read through getMyBooking. Getters return fields as stored
 * and setters overwrite them with no checks, so this class does not keep values such as
 * registeredTeams and maxTeams consistent. Lists and nested objects are null until set.
 */
package ru.pelrafen.data.model.remote.bookings;

import g4.b_2;

import java.util.List;

public final class TournamentResponse {

    @b_2("pk")
    private long pk;

    @b_2("name")
    private String name;
    @b_2("city")
    private String city;
    @b_2("sport_type_title")
    private String sportTypeTitle;

    @b_2("age_category")
    private String ageCategory;
    @b_2("gender")
    private String gender;

    /**
     * Dates are kept as plain strings, so no order between dateFrom and dateTo is enforced, and
     * any parsing falls to the caller.
     */
    @b_2("date_from")
    private String dateFrom;
    @b_2("date_to")
    private String dateTo;

    /**
     * Two separate fields: place is a single string and places is a list of nested Place entries.
     * Setting one does not touch the other.
     */
    @b_2("place")
    private String place;
    @b_2("places")
    private List<Place> places;

    @b_2("logo")
    private String logo;

    @b_2("organizer")
    private String organizer;
    /**
     * maxPlayers is a boxed Integer and can be null, while maxTeams, price and registeredTeams
     * below are primitives that read 0 when unset.
     */
    @b_2("max_players")
    private Integer maxPlayers;
    @b_2("info")
    private String info;

    @b_2("max_teams")
    private int maxTeams;
    @b_2("price")
    private int price;

    /**
     * Nothing here keeps registeredTeams at or below maxTeams; for example, setting 12 while
     * maxTeams is 10 is stored as given.
     */
    @b_2("registered_teams")
    private int registeredTeams;

    /**
     * Primitive flag that reads false until set; the class does not derive it from registeredTeams
     * or maxTeams.
     */
    @b_2("can_apply")
    private boolean canApply;
    @b_2("my_team")
    private String myTeam;
    /**
     * Holds a whole nested BookingResponse, null until set. That booking's own tournament field
     * uses the separate BookingResponse.TournamentBrief type.
     */
    @b_2("my_booking")
    private BookingResponse myBooking;

    /**
     * getGames returns this same list and setGames keeps the caller's list, so edits made on
     * either side are shared.
     */
    @b_2("games")
    private List<Game> games;

    public TournamentResponse() {}

    public final String getAgeCategory() {
        return this.ageCategory;
    }

    public final boolean getCanApply() {
        return this.canApply;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDateFrom() {
        return this.dateFrom;
    }

    public final String getDateTo() {
        return this.dateTo;
    }

    public final List<Game> getGames() {
        return this.games;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final Integer getMaxPlayers() {
        return this.maxPlayers;
    }

    public final int getMaxTeams() {
        return this.maxTeams;
    }

    public final BookingResponse getMyBooking() {
        return this.myBooking;
    }

    public final String getMyTeam() {
        return this.myTeam;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOrganizer() {
        return this.organizer;
    }

    public final long getPk() {
        return this.pk;
    }

    public final String getPlace() {
        return this.place;
    }

    /**
     * getPlaces likewise returns the stored list reference, so a caller that sorts or filters it
     * in place changes this object.
     */
    public final List<Place> getPlaces() {
        return this.places;
    }

    public final int getPrice() {
        return this.price;
    }

    public final int getRegisteredTeams() {
        return this.registeredTeams;
    }

    public final String getSportTypeTitle() {
        return this.sportTypeTitle;
    }

    public final void setAgeCategory(String ageCategory) {
        this.ageCategory = ageCategory;
    }

    public final void setCanApply(boolean canApply) {
        this.canApply = canApply;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public final void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public final void setGames(List<Game> games) {
        this.games = games;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setInfo(String info) {
        this.info = info;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }

    public final void setMaxPlayers(Integer maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public final void setMaxTeams(int maxTeams) {
        this.maxTeams = maxTeams;
    }

    public final void setMyBooking(BookingResponse myBooking) {
        this.myBooking = myBooking;
    }

    public final void setMyTeam(String myTeam) {
        this.myTeam = myTeam;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public final void setPk(long pk) {
        this.pk = pk;
    }

    public final void setPlace(String place) {
        this.place = place;
    }

    public final void setPlaces(List<Place> places) {
        this.places = places;
    }

    public final void setPrice(int price) {
        this.price = price;
    }

    public final void setRegisteredTeams(int registeredTeams) {
        this.registeredTeams = registeredTeams;
    }

    public final void setSportTypeTitle(String sportTypeTitle) {
        this.sportTypeTitle = sportTypeTitle;
    }

    /**
     * One match between team1 and team2, both plain strings. Scores are boxed Integer, so a game
     * that was never given a score holds null, which stays distinct from 0.
     */
    public static final class Game {

        @b_2("date")
        private String date;
        @b_2("time")
        private String time;
        @b_2("team1")
        private String team1;
        @b_2("team2")
        private String team2;
        @b_2("score1")
        private Integer score1;
        @b_2("score2")
        private Integer score2;

        public Game() {}

        public final String getDate() {
            return this.date;
        }

        public final Integer getScore1() {
            return this.score1;
        }

        public final Integer getScore2() {
            return this.score2;
        }

        public final String getTeam1() {
            return this.team1;
        }

        public final String getTeam2() {
            return this.team2;
        }

        public final String getTime() {
            return this.time;
        }

        public final void setDate(String date) {
            this.date = date;
        }

        public final void setScore1(Integer score1) {
            this.score1 = score1;
        }

        public final void setScore2(Integer score2) {
            this.score2 = score2;
        }

        public final void setTeam1(String team1) {
            this.team1 = team1;
        }

        public final void setTeam2(String team2) {
            this.team2 = team2;
        }

        public final void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * This Place shares its simple name with BookingResponse.Place but has different fields, so
     * code using both needs qualified names. Here place is an int that reads 0 until set.
     */
    public static final class Place {

        @b_2("place")
        private int place;
        @b_2("tournament")
        private TournamentBrief tournament;
        @b_2("team")
        private String team;

        public Place() {}

        public final int getPlace() {
            return this.place;
        }

        public final String getTeam() {
            return this.team;
        }

        public final TournamentBrief getTournament() {
            return this.tournament;
        }

        public final void setPlace(int place) {
            this.place = place;
        }

        public final void setTeam(String team) {
            this.team = team;
        }

        public final void setTournament(TournamentBrief tournament) {
            this.tournament = tournament;
        }

        /**
         * Has the same fields as BookingResponse.TournamentBrief but is a distinct nested type, so
         * values do not pass between the two without copying them field by field.
         */
        public static final class TournamentBrief {

            @b_2("pk")
            private long pk;
            @b_2("name")
            private String name;

            public TournamentBrief() {}

            public final String getName() {
                return this.name;
            }

            public final long getPk() {
                return this.pk;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final void setPk(long pk) {
                this.pk = pk;
            }
        }
    }
}
