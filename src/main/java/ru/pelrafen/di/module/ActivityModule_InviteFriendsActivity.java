/*
 * Empty abstract class whose private constructor blocks instantiation and subclassing.
 */
package ru.pelrafen.di.module;

public abstract class ActivityModule_InviteFriendsActivity {
  private ActivityModule_InviteFriendsActivity() {}
}
