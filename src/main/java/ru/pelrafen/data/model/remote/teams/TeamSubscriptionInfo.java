/*
 * Holds a team's subscription state as a mutable, Serializable record. Several fields start with
 * non-zero defaults: freeTeam true, canPlan true, maxMembers 25 and trialDays 14. A new instance
 * therefore describes a free team until its setters run. The getters and setters read and write
 * the fields directly, with no cross-checks between them.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.io.Serializable;

public final class TeamSubscriptionInfo implements Serializable {
    @b_2("active")
    private boolean active;
    /**
     * until is kept as a raw string and is never parsed here. daysLeft is stored on its own and is
     * not computed from until.
     */
    @b_2("until")
    private String until;
    @b_2("free_team")
    private boolean freeTeam = true;
    /**
     * TeamResponse.isFull ignores this limit and reads the nullable TeamResponse.maxMembers
     * instead.
     */
    @b_2("max_members")
    private int maxMembers = 25;
    @b_2("can_plan")
    private boolean canPlan = true;
    @b_2("trial_available")
    private boolean trialAvailable;
    @b_2("trial_days")
    private int trialDays = 14;
    /**
     * Nullable, unlike trialDays, so a missing value stays distinct from 0.
     */
    @b_2("days_left")
    private Integer daysLeft;
    @b_2("notice")
    private String notice;

    public final boolean getActive() {
        return this.active;
    }

    public final boolean getCanPlan() {
        return this.canPlan;
    }

    public final Integer getDaysLeft() {
        return this.daysLeft;
    }

    public final boolean getFreeTeam() {
        return this.freeTeam;
    }

    public final int getMaxMembers() {
        return this.maxMembers;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final boolean getTrialAvailable() {
        return this.trialAvailable;
    }

    public final int getTrialDays() {
        return this.trialDays;
    }

    public final String getUntil() {
        return this.until;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setCanPlan(boolean canPlan) {
        this.canPlan = canPlan;
    }

    public final void setDaysLeft(Integer daysLeft) {
        this.daysLeft = daysLeft;
    }

    public final void setFreeTeam(boolean freeTeam) {
        this.freeTeam = freeTeam;
    }

    public final void setMaxMembers(int maxMembers) {
        this.maxMembers = maxMembers;
    }

    public final void setNotice(String notice) {
        this.notice = notice;
    }

    public final void setTrialAvailable(boolean trialAvailable) {
        this.trialAvailable = trialAvailable;
    }

    public final void setTrialDays(int trialDays) {
        this.trialDays = trialDays;
    }

    public final void setUntil(String until) {
        this.until = until;
    }
}
