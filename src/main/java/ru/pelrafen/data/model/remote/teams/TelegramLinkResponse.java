/*
 * Holds the bot name, command text and URL returned for linking to Telegram, as three nullable
 * strings. The class is a plain record with getters and setters, and the values are stored exactly
 * as given.
 */
package ru.pelrafen.data.model.remote.teams;

import g4.b_2;

public final class TelegramLinkResponse {
    @b_2("bot")
    private String bot;
    @b_2("command")
    private String command;
    @b_2("url")
    private String url;

    public final String getBot() {
        return this.bot;
    }

    public final String getCommand() {
        return this.command;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBot(String bot) {
        this.bot = bot;
    }

    public final void setCommand(String command) {
        this.command = command;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
