/*
 * Wraps a list of FriendResponse results and a nullable Boolean flag tagged "my_base", with plain
 * getters and setters.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.ArrayList;
import java.util.List;

public final class SearchFriendResponse {
   /**
    * Starts as an empty ArrayList, so getResults is non-null unless setResults is later given
    * null.
    */
   @b_2("results")
   private List<FriendResponse> results = new ArrayList<>();
   @b_2("my_base")
   private Boolean myBase;

   public final List<FriendResponse> getResults() {
      return this.results;
   }

   public final void setResults(List<FriendResponse> results) {
      this.results = results;
   }

   public final Boolean getMyBase() {
      return this.myBase;
   }

   public final void setMyBase(Boolean myBase) {
      this.myBase = myBase;
   }
}
