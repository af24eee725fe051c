/*
 * Models the two sides of a slot as White and Black, each with a count and a list of Player
 * entries. Each Player wraps one PlayerData holding age, full name, avatar, nickname and a
 * GameLevel with an id and a title. The nested classes only hold values. Walking from a Schedule
 * to a level therefore means Team, then White or Black, then players, then Player, then
 * PlayerData, then GameLevel, with a null check at each step because every reference may be null.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

import java.util.List;

public final class Team {
   /**
    * Either side can be null independently of the other.
    */
   @b_2("white")
   private White white;
   @b_2("black")
   private Black black;

   public final White getWhite() {
      return this.white;
   }

   public final void setWhite(White white) {
      this.white = white;
   }

   public final Black getBlack() {
      return this.black;
   }

   public final void setBlack(Black black) {
      this.black = black;
   }

   /**
    * Same four personal fields as UserResponse plus a nested game level.
    */
   public static final class PlayerData {
      @b_2("age")
      private Integer age;
      @b_2("full_name")
      private String fullName;
      @b_2("avatar")
      private String avatar;
      @b_2("nickname")
      private String nickname;
      @b_2("game_level")
      private PlayerData.GameLevel gameLevel;

      public final Integer getAge() {
         return this.age;
      }

      public final void setAge(Integer age) {
         this.age = age;
      }

      public final String getFullName() {
         return this.fullName;
      }

      public final void setFullName(String fullName) {
         this.fullName = fullName;
      }

      public final String getAvatar() {
         return this.avatar;
      }

      public final void setAvatar(String avatar) {
         this.avatar = avatar;
      }

      public final String getNickname() {
         return this.nickname;
      }

      public final void setNickname(String nickname) {
         this.nickname = nickname;
      }

      public final PlayerData.GameLevel getGameLevel() {
         return this.gameLevel;
      }

      public final void setGameLevel(PlayerData.GameLevel gameLevel) {
         this.gameLevel = gameLevel;
      }

      /**
       * The id is a boxed Integer, so it may be null alongside the title.
       */
      public static final class GameLevel {
         @b_2("id")
         private Integer id;
         @b_2("title")
         private String title;

         public final Integer getId() {
            return this.id;
         }

         public final void setId(Integer id) {
            this.id = id;
         }

         public final String getTitle() {
            return this.title;
         }

         public final void setTitle(String title) {
            this.title = title;
         }
      }
   }

   /**
    * Adds one level of wrapping around PlayerData and nothing else.
    */
   public static final class Player {
      @b_2("player_data")
      private Team.PlayerData playerData;

      public final Team.PlayerData getPlayerData() {
         return this.playerData;
      }

      public final void setPlayerData(Team.PlayerData playerData) {
         this.playerData = playerData;
      }
   }

   /**
    * Same shape as White. The count is stored separately and never computed from players, so it
    * can differ from players.size().
    */
   public static final class Black {
      @b_2("count")
      private Integer count;
      @b_2("players")
      private List<Team.Player> players;

      public final Integer getCount() {
         return this.count;
      }

      public final void setCount(Integer count) {
         this.count = count;
      }

      public final List<Team.Player> getPlayers() {
         return this.players;
      }

      public final void setPlayers(List<Team.Player> players) {
         this.players = players;
      }
   }

   /**
    * Mirror of Black, with a boxed count that may be null and a players list that may be null.
    */
   public static final class White {
      @b_2("count")
      private Integer count;
      @b_2("players")
      private List<Team.Player> players;

      public final Integer getCount() {
         return this.count;
      }

      public final void setCount(Integer count) {
         this.count = count;
      }

      public final List<Team.Player> getPlayers() {
         return this.players;
      }

      public final void setPlayers(List<Team.Player> players) {
         this.players = players;
      }
   }
}
