/*
 * Holds one side of a SlotTeamEvent: its pk, name and a nullable Integer going count.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class SlotTeam {
   /**
    * Primitive long, so an unset pk reads 0.
    */
   @b_2("pk")
   private long pk;
   @b_2("name")
   private String name;
   @b_2("going")
   private Integer going;

   public final long getPk() {
      return this.pk;
   }

   public final void setPk(long pk) {
      this.pk = pk;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final Integer getGoing() {
      return this.going;
   }

   public final void setGoing(Integer going) {
      this.going = going;
   }
}
