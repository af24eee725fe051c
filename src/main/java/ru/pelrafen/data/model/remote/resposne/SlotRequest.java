/*
 * Carries a request's pk, team name and team id, referenced from SlotTeamEvent.getMyRequest.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class SlotRequest {
   /**
    * Both ids are primitive long, so an unset value reads 0 rather than null.
    */
   @b_2("pk")
   private long pk;
   @b_2("team_name")
   private String teamName;
   @b_2("team")
   private long team;

   public final long getPk() {
      return this.pk;
   }

   public final void setPk(long pk) {
      this.pk = pk;
   }

   public final String getTeamName() {
      return this.teamName;
   }

   public final void setTeamName(String teamName) {
      this.teamName = teamName;
   }

   public final long getTeam() {
      return this.team;
   }

   public final void setTeam(long team) {
      this.team = team;
   }
}
