package ru.pelrafen.data.model.remote.teams;

/**
 * Body of AppService.passTeamCaptain; no screen sends one yet.
 */
public final class TeamCaptainRequest {
}
