/*
 * Holds a player's profile with nested Sport, SportType, GameLevel, TeamOfPlayer and Stats
 * records, all read through getters. Most fields are boxed and stay null when unset.
 * lookingForTeam, TeamOfPlayer.captain and the Stats fields are primitives, so an unset value
 * reads as false or 0 instead. Sport alone carries client state: its selected flag, plus a setter
 * for its id.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

/**
 * A player's profile as the backend returns it, the caller's own or another's; for another player
 * friendRequestStatus holds a FriendStatus text.
 */
public final class ProfileResponse {
    /**
     * A boxed Long, so compare ids with equals or by value; == compares references.
     */
    @b_2("id")
    private Long id;
    @b_2("phone")
    private String phone;
    @b_2("first_name")
    private String firstName;
    @b_2("last_name")
    private String lastName;
    @b_2("nickname")
    private String nickname;
    @b_2("avatar")
    private String avatar;
    /**
     * Kept as the received text; no date parsing happens here.
     */
    @b_2("date_of_birth")
    private String dateOfBirth;
    @b_2("about")
    private String about;
    @b_2("instagram")
    private String instagram;
    @b_2("telegram")
    private String telegram;
    @b_2("whatsapp")
    private String whatsapp;
    @b_2("vkontakte")
    private String vkontakte;
    @b_2("city")
    private String city;
    @b_2("gender")
    private String gender;
    @b_2("hand")
    private String hand;
    /**
     * height and weight are nullable, so an unset value is null rather than 0.
     */
    @b_2("height")
    private Integer height;
    @b_2("weight")
    private Integer weight;
    @b_2("experience")
    private String experience;
    /**
     * Primitive, so a missing value reads as false and cannot be told apart from an explicit
     * false.
     */
    @b_2("looking_for_team")
    private boolean lookingForTeam;
    @b_2("stars")
    private Integer stars;
    @b_2("no_shows")
    private Integer noShows;
    /**
     * Stored as a raw String; nothing here checks it against the FriendStatus values, so unknown
     * text passes through as is.
     */
    @b_2("friend_request_status")
    private String friendRequestStatus;
    /**
     * getSport returns this stored list, so setSelected on its elements changes this profile in
     * place.
     */
    @b_2("sport")
    private List<Sport> sport;
    @b_2("teams")
    private List<TeamOfPlayer> teams;
    @b_2("stats")
    private Stats stats;

    public final Long getId() {
        return this.id;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getAbout() {
        return this.about;
    }

    public final String getInstagram() {
        return this.instagram;
    }

    public final String getTelegram() {
        return this.telegram;
    }

    public final String getWhatsapp() {
        return this.whatsapp;
    }

    public final String getVkontakte() {
        return this.vkontakte;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getHand() {
        return this.hand;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final Integer getWeight() {
        return this.weight;
    }

    public final String getExperience() {
        return this.experience;
    }

    public final boolean getLookingForTeam() {
        return this.lookingForTeam;
    }

    public final Integer getStars() {
        return this.stars;
    }

    public final Integer getNoShows() {
        return this.noShows;
    }

    public final String getFriendRequestStatus() {
        return this.friendRequestStatus;
    }

    public final List<Sport> getSport() {
        return this.sport;
    }

    public final List<TeamOfPlayer> getTeams() {
        return this.teams;
    }

    public final Stats getStats() {
        return this.stats;
    }

    /**
     * One sport of the profile; selected marks the sport the profile screen shows.
     */
    public static final class Sport {
        @b_2("id")
        private Long id;
        @b_2("sport_type")
        private SportType sportType;
        @b_2("game_level")
        private GameLevel gameLevel;
        @b_2("field_position")
        private FieldPosition fieldPosition;
        @b_2("games_count")
        private Integer gamesCount;

        public final Long getId() {
            return this.id;
        }

        /**
         * The only setter of a received value in the profile; the other nested records are
         * read-only.
         */
        public final void setId(Long id) {
            this.id = id;
        }

        public final SportType getSportType() {
            return this.sportType;
        }

        public final GameLevel getGameLevel() {
            return this.gameLevel;
        }

        public final FieldPosition getFieldPosition() {
            return this.fieldPosition;
        }

        public final Integer getGamesCount() {
            return this.gamesCount;
        }

        /**
         * A primitive that stays false until setSelected is called.
         */
        private boolean selected;

        public final boolean isSelected() {
            return this.selected;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Same id-and-title shape as GameLevel but a separate type, so the two cannot be passed for
     * one another.
     */
    public static final class SportType {
        @b_2("id")
        private Long id;
        @b_2("title")
        private String title;

        public final Long getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    public static final class GameLevel {
        @b_2("id")
        private Long id;
        @b_2("title")
        private String title;

        public final Long getId() {
            return this.id;
        }

        public final String getTitle() {
            return this.title;
        }
    }

    public static final class TeamOfPlayer {
        @b_2("pk")
        private Long pk;
        @b_2("name")
        private String name;
        @b_2("sport_type_title")
        private String sportTypeTitle;
        /**
         * position is plain text here, unlike Sport's fieldPosition, which is a FieldPosition
         * object.
         */
        @b_2("position")
        private String position;
        /**
         * Primitive, so a missing value reads as not captain.
         */
        @b_2("is_captain")
        private boolean captain;

        public final Long getPk() {
            return this.pk;
        }

        public final String getName() {
            return this.name;
        }

        public final String getSportTypeTitle() {
            return this.sportTypeTitle;
        }

        public final String getPosition() {
            return this.position;
        }

        public final boolean isCaptain() {
            return this.captain;
        }
    }

    /**
     * All fields are primitives: a missing count reads as 0 and a missing average as 0.0,
     * indistinguishable from real zeros.
     */
    public static final class Stats {
        @b_2("trainings")
        private int trainings;
        @b_2("games")
        private int games;
        /**
         * The averages come as doubles and are returned unrounded; rounding for display is up to
         * the caller.
         */
        @b_2("goals_avg")
        private double goalsAvg;
        @b_2("assists_avg")
        private double assistsAvg;
        @b_2("conceded_avg")
        private double concededAvg;
        @b_2("penalties")
        private int penalties;

        public final int getTrainings() {
            return this.trainings;
        }

        public final int getGames() {
            return this.games;
        }

        public final double getGoalsAvg() {
            return this.goalsAvg;
        }

        public final double getAssistsAvg() {
            return this.assistsAvg;
        }

        public final double getConcededAvg() {
            return this.concededAvg;
        }

        public final int getPenalties() {
            return this.penalties;
        }
    }
}
