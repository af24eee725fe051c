/*
 * Holds a team's Telegram link state: three flags, which all start false, plus a title and an
 * invite link, both of which start null. The class is a plain Serializable record with getter and
 * setter pairs, and no flag is derived from another.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

import java.io.Serializable;

public final class TeamTelegram implements Serializable {
    @b_2("enabled")
    private boolean enabled;
    @b_2("linked")
    private boolean linked;
    @b_2("me_linked")
    private boolean meLinked;
    @b_2("title")
    private String title;
    /**
     * No format check is made, so callers must handle null and any string value.
     */
    @b_2("invite_link")
    private String inviteLink;

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final String getInviteLink() {
        return this.inviteLink;
    }

    public final boolean getLinked() {
        return this.linked;
    }

    public final boolean getMeLinked() {
        return this.meLinked;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setInviteLink(String inviteLink) {
        this.inviteLink = inviteLink;
    }

    public final void setLinked(boolean linked) {
        this.linked = linked;
    }

    public final void setMeLinked(boolean meLinked) {
        this.meLinked = meLinked;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
