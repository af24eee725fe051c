/*
 * Holds a user's nickname, age, avatar and full name, the same four fields as Team.PlayerData
 * without a game level.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class UserResponse {
   @b_2("nickname")
   private String nickname;
   /**
    * Boxed Integer, so age may be null and must be checked before unboxing.
    */
   @b_2("age")
   private Integer age;
   @b_2("avatar")
   private String avatar;
   @b_2("full_name")
   private String fullName;

   public final String getNickname() {
      return this.nickname;
   }

   public final void setNickname(String nickname) {
      this.nickname = nickname;
   }

   public final Integer getAge() {
      return this.age;
   }

   public final void setAge(Integer age) {
      this.age = age;
   }

   public final String getAvatar() {
      return this.avatar;
   }

   public final void setAvatar(String avatar) {
      this.avatar = avatar;
   }

   public final String getFullName() {
      return this.fullName;
   }

   public final void setFullName(String fullName) {
      this.fullName = fullName;
   }
}
