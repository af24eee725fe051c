package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

/**
 * One photo of a playground, as its URL.
 */
public final class PlaygroundPicture {
    @b_2("id")
    private Integer id;
    @b_2("picture_url")
    private String pictureUrl;

    public final Integer getId() {
        return this.id;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }
}
