/*
 * Groups a list of available date strings, a current date string and a list of Schedule slots, all
 * tagged with b_2 keys.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

public final class SignupData {
   /**
    * All three fields start null with no default list, so callers must check before iterating.
    */
   @b_2("available_dates")
   private List<String> availableDates;
   @b_2("current_date")
   private String currentDate;
   @b_2("schedule")
   private List<Schedule> schedule;

   public final List<String> getAvailableDates() {
      return this.availableDates;
   }

   public final void setAvailableDates(List<String> availableDates) {
      this.availableDates = availableDates;
   }

   public final String getCurrentDate() {
      return this.currentDate;
   }

   public final void setCurrentDate(String currentDate) {
      this.currentDate = currentDate;
   }

   public final List<Schedule> getSchedule() {
      return this.schedule;
   }

   public final void setSchedule(List<Schedule> schedule) {
      this.schedule = schedule;
   }
}
