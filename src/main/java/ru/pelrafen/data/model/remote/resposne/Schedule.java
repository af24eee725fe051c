/*
 * Describes one time slot inside SignupData's schedule list. It carries a time string, a signed-up
 * count, whether the user is registered, a Team with white and black sides, and a SlotTeamEvent.
 * It also has a local selection flag. It keeps no logic beyond getters and setters, so every value
 * is exactly what was last set.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class Schedule {
   @b_2("time")
   private String time;
   /**
    * Boxed Integer, so the count may be null rather than zero.
    */
   @b_2("signed_up")
   private Integer signedUp;
   /**
    * Primitive boolean, so it reads false until set.
    */
   @b_2("user_registered")
   private boolean userRegistered;
   /**
    * Unlike its neighbours this flag has no b_2 tag; it changes only through setSelected.
    */
   private boolean isSelected;
   @b_2("teams")
   private Team teams;
   @b_2("team_event")
   private SlotTeamEvent teamEvent;

   public final String getTime() {
      return this.time;
   }

   public final void setTime(String time) {
      this.time = time;
   }

   public final Integer getSignedUp() {
      return this.signedUp;
   }

   public final void setSignedUp(Integer signedUp) {
      this.signedUp = signedUp;
   }

   public final boolean getUserRegistered() {
      return this.userRegistered;
   }

   public final void setUserRegistered(boolean userRegistered) {
      this.userRegistered = userRegistered;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
   }

   public final Team getTeams() {
      return this.teams;
   }

   public final void setTeams(Team teams) {
      this.teams = teams;
   }

   public final SlotTeamEvent getTeamEvent() {
      return this.teamEvent;
   }

   public final void setTeamEvent(SlotTeamEvent teamEvent) {
      this.teamEvent = teamEvent;
   }
}
