/*
 * Holds three lists of strings, tagged "sport_type", "field_position" and "game_level", one per
 * field.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

public final class SportError {
   /**
    * Each list may be null, and the class adds no default or check.
    */
   @b_2("sport_type")
   private List<String> sportType;
   @b_2("field_position")
   private List<String> fieldPosition;
   @b_2("game_level")
   private List<String> gameLevel;

   public final List<String> getSportType() {
      return this.sportType;
   }

   public final void setSportType(List<String> sportType) {
      this.sportType = sportType;
   }

   public final List<String> getFieldPosition() {
      return this.fieldPosition;
   }

   public final void setFieldPosition(List<String> fieldPosition) {
      this.fieldPosition = fieldPosition;
   }

   public final List<String> getGameLevel() {
      return this.gameLevel;
   }

   public final void setGameLevel(List<String> gameLevel) {
      this.gameLevel = gameLevel;
   }
}
