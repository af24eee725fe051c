/*
 * Holds one ad of the team board plus three static tables keyed by ad kind code. CAPTAIN_KINDS and
 * PLAYER_KINDS map each code to a display title, and HINTS maps the same codes to input hints. The
 * tables are filled once in the static block and handed out through Companion. Being
 * LinkedHashMaps, they keep insertion order, so a chooser built from them lists kinds in the order
 * they were put.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An ad on the team board. Captains post the CAPTAIN_KINDS for their team, players the
 * PLAYER_KINDS; mine and myReply are the caller's own ad and own reply, replies are shown to the
 * author only.
 */
public final class AdResponse {
    public static final Companion Companion = new Companion();
    /**
     * Companion returns this live map, so a caller's put or remove changes the table for every
     * later reader.
     */
    private static final LinkedHashMap<String, String> CAPTAIN_KINDS = new LinkedHashMap<>();
    private static final LinkedHashMap<String, String> PLAYER_KINDS = new LinkedHashMap<>();
    /**
     * HINTS covers all three codes of the two kind tables; a code outside them gets null from get.
     */
    private static final Map<String, String> HINTS = new LinkedHashMap<>();

    static {
        CAPTAIN_KINDS.put("need_players", "Команда ищет игроков");
        CAPTAIN_KINDS.put("need_opponent", "Команда ищет соперника");
        PLAYER_KINDS.put("need_team", "Игрок ищет команду");
        HINTS.put("need_players", "Кого ищете: позиция, уровень, когда играете");
        HINTS.put("need_opponent", "Когда и где хотите сыграть");
        HINTS.put("need_team", "Расскажите о себе: позиция, уровень, район");
    }

    /**
     * A primitive long, so an unset value reads as 0.
     */
    @b_2("pk")
    private long pk;
    /**
     * kind is a raw code; kindTitle is returned as received and is never looked up in the tables
     * here.
     */
    @b_2("kind")
    private String kind;
    @b_2("kind_title")
    private String kindTitle;
    @b_2("text")
    private String text;
    @b_2("city")
    private String city;
    @b_2("sport_type_title")
    private String sportTypeTitle;
    @b_2("created")
    private String created;
    @b_2("author")
    private AdPerson author;
    @b_2("team")
    private AdTeam team;
    /**
     * mine and myReply are primitives, so a missing flag reads as false.
     */
    @b_2("mine")
    private boolean mine;
    @b_2("my_reply")
    private boolean myReply;
    /**
     * repliesCount is held apart from replies, and nothing here keeps the two in step.
     */
    @b_2("replies_count")
    private Integer repliesCount;
    @b_2("replies")
    private List<AdPerson> replies;

    public final long getPk() {
        return this.pk;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getKindTitle() {
        return this.kindTitle;
    }

    public final String getText() {
        return this.text;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getSportTypeTitle() {
        return this.sportTypeTitle;
    }

    public final String getCreated() {
        return this.created;
    }

    public final AdPerson getAuthor() {
        return this.author;
    }

    public final AdTeam getTeam() {
        return this.team;
    }

    public final boolean getMine() {
        return this.mine;
    }

    public final boolean getMyReply() {
        return this.myReply;
    }

    public final Integer getRepliesCount() {
        return this.repliesCount;
    }

    public final List<AdPerson> getReplies() {
        return this.replies;
    }

    public static final class Companion {
        public final LinkedHashMap<String, String> getCAPTAIN_KINDS() {
            return CAPTAIN_KINDS;
        }

        public final LinkedHashMap<String, String> getPLAYER_KINDS() {
            return PLAYER_KINDS;
        }

        public final Map<String, String> getHINTS() {
            return HINTS;
        }
    }
}
