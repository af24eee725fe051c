/*
 * Describes the team event attached to a Schedule slot. It links a home and an away SlotTeam, a
 * kind string, a past flag, optional guest and own team ids, and an optional SlotRequest. The
 * class keeps no logic, so any relation between these fields, such as myTeam matching home or
 * away, is left to callers.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class SlotTeamEvent {
   @b_2("pk")
   private long pk;
   @b_2("home")
   private SlotTeam home;
   @b_2("away")
   private SlotTeam away;
   @b_2("kind")
   private String kind;
   /**
    * Primitive boolean, false until set; its accessors are isPast and setPast.
    */
   @b_2("is_past")
   private boolean isPast;
   /**
    * Boxed Long, unlike the primitive pk, so each of these ids may be null.
    */
   @b_2("guest_team")
   private Long guestTeam;
   @b_2("my_team")
   private Long myTeam;
   /**
    * Null when no SlotRequest has been set.
    */
   @b_2("my_request")
   private SlotRequest myRequest;

   public final long getPk() {
      return this.pk;
   }

   public final void setPk(long pk) {
      this.pk = pk;
   }

   public final SlotTeam getHome() {
      return this.home;
   }

   public final void setHome(SlotTeam home) {
      this.home = home;
   }

   public final SlotTeam getAway() {
      return this.away;
   }

   public final void setAway(SlotTeam away) {
      this.away = away;
   }

   public final String getKind() {
      return this.kind;
   }

   public final void setKind(String kind) {
      this.kind = kind;
   }

   public final boolean isPast() {
      return this.isPast;
   }

   public final void setPast(boolean isPast) {
      this.isPast = isPast;
   }

   public final Long getGuestTeam() {
      return this.guestTeam;
   }

   public final void setGuestTeam(Long guestTeam) {
      this.guestTeam = guestTeam;
   }

   public final Long getMyTeam() {
      return this.myTeam;
   }

   public final void setMyTeam(Long myTeam) {
      this.myTeam = myTeam;
   }

   public final SlotRequest getMyRequest() {
      return this.myRequest;
   }

   public final void setMyRequest(SlotRequest myRequest) {
      this.myRequest = myRequest;
   }
}
