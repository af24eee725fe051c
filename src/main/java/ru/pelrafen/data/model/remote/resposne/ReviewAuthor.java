/*
 * Holds the nullable age, avatar and full name of a review's author, read through getters only; an
 * unset age is null, not 0.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

/**
 * The author shown beside a review.
 */
public final class ReviewAuthor {
    @b_2("age")
    private Integer age;
    @b_2("avatar")
    private String avatar;
    @b_2("full_name")
    private String fullName;

    public final Integer getAge() {
        return this.age;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getFullName() {
        return this.fullName;
    }
}
