/*
 * Describes one sport type with an icon number, a title, an id and a list of FieldPosition
 * entries. It also keeps two untagged local flags for selection and foreign status. Objects are
 * built either with an id and a title or with no arguments, which passes nulls to the same
 * constructor.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

public final class SportTypeResponse {
   @b_2("icon")
   private Integer icon;
   @b_2("title")
   private String title;
   /**
    * No b_2 tag; changed only through setSelected.
    */
   private boolean isSelected;
   @b_2("id")
   private Long id;
   /**
    * Declared transient, so Java serialization skips it and it has no b_2 tag.
    */
   private transient boolean isForeign;
   @b_2("field_postitions")
   private List<FieldPosition> fieldPositions;

   public final Integer getIcon() {
      return this.icon;
   }

   public final void setIcon(Integer icon) {
      this.icon = icon;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final boolean isSelected() {
      return this.isSelected;
   }

   public final void setSelected(boolean isSelected) {
      this.isSelected = isSelected;
   }

   public final Long getId() {
      return this.id;
   }

   public final void setId(Long id) {
      this.id = id;
   }

   public final boolean isForeign() {
      return this.isForeign;
   }

   public final void setForeign(boolean isForeign) {
      this.isForeign = isForeign;
   }

   public final List<FieldPosition> getFieldPositions() {
      return this.fieldPositions;
   }

   public final void setFieldPositions(List<FieldPosition> fieldPositions) {
      this.fieldPositions = fieldPositions;
   }

   /**
    * Sets only id and title; icon and fieldPositions stay null and both flags stay false.
    */
   public SportTypeResponse(Long id, String title) {
      this.id = id;
      this.title = title;
   }

   /**
    * Delegates with two nulls, so every reference field starts null.
    */
   public SportTypeResponse() {
      this((Long)null, (String)null);
   }
}
