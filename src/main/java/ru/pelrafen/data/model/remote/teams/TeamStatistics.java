/*
 * Holds a team's results as mutable, Serializable data: integer win, draw, loss and goal totals
 * plus lists of trophies and recent matches. The nested LastMatch and Trophy classes are plain
 * records read only through their getters and setters. No totals are derived here.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.io.Serializable;
import java.util.List;

public final class TeamStatistics implements Serializable {
    /**
     * The counters start at 0 and are stored as given, with no check that they are non-negative or
     * that they agree with lastMatches.
     */
    @b_2("wins")
    private int wins;
    @b_2("draws")
    private int draws;
    @b_2("losses")
    private int losses;
    @b_2("goals_for")
    private int goalsFor;
    @b_2("goals_against")
    private int goalsAgainst;
    /**
     * Both lists have no initializer and stay null until set, so callers must handle null as well
     * as an empty list.
     */
    @b_2("trophies")
    private List<Trophy> trophies;
    @b_2("last_matches")
    private List<LastMatch> lastMatches;

    public final int getDraws() {
        return this.draws;
    }

    public final int getGoalsAgainst() {
        return this.goalsAgainst;
    }

    public final int getGoalsFor() {
        return this.goalsFor;
    }

    public final List<LastMatch> getLastMatches() {
        return this.lastMatches;
    }

    public final int getLosses() {
        return this.losses;
    }

    public final List<Trophy> getTrophies() {
        return this.trophies;
    }

    public final int getWins() {
        return this.wins;
    }

    public final void setDraws(int draws) {
        this.draws = draws;
    }

    public final void setGoalsAgainst(int goalsAgainst) {
        this.goalsAgainst = goalsAgainst;
    }

    public final void setGoalsFor(int goalsFor) {
        this.goalsFor = goalsFor;
    }

    public final void setLastMatches(List<LastMatch> lastMatches) {
        this.lastMatches = lastMatches;
    }

    public final void setLosses(int losses) {
        this.losses = losses;
    }

    public final void setTrophies(List<Trophy> trophies) {
        this.trophies = trophies;
    }

    public final void setWins(int wins) {
        this.wins = wins;
    }

    /**
     * opponent, score and result are kept as raw strings. The score is never parsed, so wins,
     * draws and losses are not recomputed from these entries.
     */
    public static final class LastMatch implements Serializable {
        @b_2("opponent")
        private String opponent;
        @b_2("score")
        private String score;
        @b_2("result")
        private String result;

        public final String getOpponent() {
            return this.opponent;
        }

        public final String getResult() {
            return this.result;
        }

        public final String getScore() {
            return this.score;
        }

        public final void setOpponent(String opponent) {
            this.opponent = opponent;
        }

        public final void setResult(String result) {
            this.result = result;
        }

        public final void setScore(String score) {
            this.score = score;
        }
    }

    /**
     * place is an int that starts at 0 until setPlace is called, so a 0 may mean either no value
     * set or a real value sent as 0.
     */
    public static final class Trophy implements Serializable {
        @b_2("tournament")
        private String tournament;
        @b_2("place")
        private int place;

        public final int getPlace() {
            return this.place;
        }

        public final String getTournament() {
            return this.tournament;
        }

        public final void setPlace(int place) {
            this.place = place;
        }

        public final void setTournament(String tournament) {
            this.tournament = tournament;
        }
    }
}
