/*
 * Describes a team as a mutable, Serializable record: identity, sport, location, category codes,
 * roster lists, and nested statistics, Telegram and subscription objects. Three static maps hold
 * fixed choices for gender, age and level, reachable both directly and through Companion getters.
 * Most fields are nullable and have no initializer. shirt starts at 1 and playersCount at 0 until
 * their setters run. isCaptain, isMember and isFull derive answers from myRole, playersCount and
 * maxMembers, so they change as soon as those setters are called.
 */
package ru.pelrafen.data.model.remote.teams;

import c5.g;

import d5.y_2;

import g4.b_2;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamResponse implements Serializable {
    /**
     * Built by passing null to the constructor that takes a DefaultConstructorMarker, which only
     * delegates to the private no-argument constructor.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Plain strings with no link to any field here, because the kind fields in MyRequest and
     * TeamRequestResponse accept any value.
     */
    public static final String KIND_GUEST = "guest";
    public static final String KIND_INVITE = "invite";
    public static final String KIND_JOIN = "join";
    /**
     * isCaptain and isMember compare myRole against the same literals these constants hold, not
     * against the constants themselves.
     */
    public static final String ROLE_CAPTAIN = "captain";
    public static final String ROLE_MEMBER = "member";
    /**
     * Each map is filled by y_2.f0 from three g values, and each g value pairs an English code
     * with a Cyrillic label. The field type LinkedHashMap keeps the order in which the pairs are
     * given. The maps are static, final references but remain mutable, so a change made anywhere
     * is seen through every getter.
     */
    public static final LinkedHashMap<String, String> GENDERS = y_2.f0(new g("male", "Мужская"), new g("female", "Женская"), new g("mixed", "Смешанная"));
    public static final LinkedHashMap<String, String> AGES = y_2.f0(new g("teen", "Подростковая"), new g("middle", "Средняя"), new g("veteran", "Ветераны"));
    public static final LinkedHashMap<String, String> LEVELS = y_2.f0(new g("beginner", "Начальный"), new g("middle", "Средний"), new g("high", "Высокий"));
    @b_2("pk")
    private long pk;
    @b_2("name")
    private String name;
    @b_2("sport_type")
    private java.lang.Long sportType;
    @b_2("sport_type_title")
    private String sportTypeTitle;
    @b_2("city")
    private String city;
    @b_2("gender")
    private String gender;
    @b_2("age_category")
    private String ageCategory;
    @b_2("level")
    private String level;
    @b_2("captain")
    private java.lang.Long captain;
    @b_2("captain_name")
    private String captainName;
    @b_2("members")
    private List<TeamPlayer> members;
    @b_2("invited")
    private List<TeamPlayer> invited;
    @b_2("district")
    private String district;
    @b_2("logo")
    private String logo;
    /**
     * Nullable, unlike the int maxMembers in TeamSubscriptionInfo, and isFull reads only this
     * field, never the subscription's limit.
     */
    @b_2("max_members")
    private Integer maxMembers;
    /**
     * Independent of members.size(), because nothing here ties the count to the list contents.
     */
    @b_2("players_count")
    private int playersCount;
    @b_2("average_age")
    private Integer averageAge;
    /**
     * A new instance reports shirt 1 until setShirt replaces it. TeamWriteRequest sends shirt as a
     * nullable Integer instead.
     */
    @b_2("shirt")
    private int shirt = 1;
    @b_2("statistics")
    private TeamStatistics statistics;
    @b_2("telegram")
    private TeamTelegram telegram;
    @b_2("subscription")
    private TeamSubscriptionInfo subscription;
    /**
     * Drives isCaptain and isMember. Null or any other string makes both return false.
     */
    @b_2("my_role")
    private String myRole;
    @b_2("my_request")
    private MyRequest myRequest;

    public final String getAgeCategory() {
        return this.ageCategory;
    }

    public final Integer getAverageAge() {
        return this.averageAge;
    }

    public final Long getCaptain() {
        return this.captain;
    }

    public final String getCaptainName() {
        return this.captainName;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getGender() {
        return this.gender;
    }

    public final List<TeamPlayer> getInvited() {
        return this.invited;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final Integer getMaxMembers() {
        return this.maxMembers;
    }

    public final List<TeamPlayer> getMembers() {
        return this.members;
    }

    public final MyRequest getMyRequest() {
        return this.myRequest;
    }

    public final String getMyRole() {
        return this.myRole;
    }

    public final String getName() {
        return this.name;
    }

    public final long getPk() {
        return this.pk;
    }

    public final int getPlayersCount() {
        return this.playersCount;
    }

    public final int getShirt() {
        return this.shirt;
    }

    public final Long getSportType() {
        return this.sportType;
    }

    public final String getSportTypeTitle() {
        return this.sportTypeTitle;
    }

    public final TeamStatistics getStatistics() {
        return this.statistics;
    }

    public final TeamSubscriptionInfo getSubscription() {
        return this.subscription;
    }

    public final TeamTelegram getTelegram() {
        return this.telegram;
    }

    /**
     * Objects.equals keeps a null myRole from throwing, so null yields false.
     */
    public final boolean isCaptain() {
        return java.util.Objects.equals(this.myRole, "captain");
    }

    /**
     * maxMembers is copied to a local so that the null check and the unboxing read the same value.
     */
    public final boolean isFull() {
        Integer maxMembers = this.maxMembers;
        // A null limit means the team is never full. Example: playersCount 25 with maxMembers 25
        // gives true, and playersCount 24 gives false. The test uses >=, so a count above the
        // limit also counts as full.
        return maxMembers != null && this.playersCount >= maxMembers.intValue();
    }

    public final boolean isMember() {
        return java.util.Objects.equals(this.myRole, "member");
    }

    public final void setAgeCategory(String ageCategory) {
        this.ageCategory = ageCategory;
    }

    public final void setAverageAge(Integer averageAge) {
        this.averageAge = averageAge;
    }

    public final void setCaptain(Long captain) {
        this.captain = captain;
    }

    public final void setCaptainName(String captainName) {
        this.captainName = captainName;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setInvited(List<TeamPlayer> invited) {
        this.invited = invited;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final void setLogo(String logo) {
        this.logo = logo;
    }

    public final void setMaxMembers(Integer maxMembers) {
        this.maxMembers = maxMembers;
    }

    public final void setMembers(List<TeamPlayer> members) {
        this.members = members;
    }

    public final void setMyRequest(MyRequest myRequest) {
        this.myRequest = myRequest;
    }

    public final void setMyRole(String myRole) {
        this.myRole = myRole;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPk(long pk) {
        this.pk = pk;
    }

    public final void setPlayersCount(int playersCount) {
        this.playersCount = playersCount;
    }

    public final void setShirt(int shirt) {
        this.shirt = shirt;
    }

    public final void setSportType(Long sportType) {
        this.sportType = sportType;
    }

    public final void setSportTypeTitle(String sportTypeTitle) {
        this.sportTypeTitle = sportTypeTitle;
    }

    public final void setStatistics(TeamStatistics teamStatistics) {
        this.statistics = teamStatistics;
    }

    public final void setSubscription(TeamSubscriptionInfo teamSubscriptionInfo) {
        this.subscription = teamSubscriptionInfo;
    }

    public final void setTelegram(TeamTelegram teamTelegram) {
        this.telegram = teamTelegram;
    }

    /**
     * Exposes the three static maps through getters that return the same shared instances, not
     * copies.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final LinkedHashMap<String, String> getAGES() {
            return TeamResponse.AGES;
        }

        public final LinkedHashMap<String, String> getGENDERS() {
            return TeamResponse.GENDERS;
        }

        public final LinkedHashMap<String, String> getLEVELS() {
            return TeamResponse.LEVELS;
        }
    }

    /**
     * The caller's own pending request for this team, kept as a pk and a free-form kind string. A
     * null myRequest is how the outer object shows that there is no such request.
     */
    public static final class MyRequest implements Serializable {
        @b_2("pk")
        private long pk;
        @b_2("kind")
        private String kind;

        public final String getKind() {
            return this.kind;
        }

        public final long getPk() {
            return this.pk;
        }

        public final void setKind(String kind) {
            this.kind = kind;
        }

        public final void setPk(long pk) {
            this.pk = pk;
        }
    }
}
