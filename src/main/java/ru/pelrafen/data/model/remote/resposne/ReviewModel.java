/*
 * Holds one review as three nullable fields, a Float rating, a ReviewAuthor and the review text,
 * each tagged with a b_2 key string and read or replaced only through its getter and setter.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class ReviewModel {
   /**
    * The rating is a boxed Float, so getRating can return null and callers that unbox it must
    * check first.
    */
   @b_2("rating")
   private Float rating;
   @b_2("author")
   private ReviewAuthor author;

   public final Float getRating() {
      return this.rating;
   }

   public final void setRating(Float rating) {
      this.rating = rating;
   }

   @b_2("review")
   private String review;

   public final ReviewAuthor getAuthor() {
      return this.author;
   }

   public final void setAuthor(ReviewAuthor author) {
      this.author = author;
   }

   public final String getReview() {
      return this.review;
   }

   public final void setReview(String review) {
      this.review = review;
   }
}
