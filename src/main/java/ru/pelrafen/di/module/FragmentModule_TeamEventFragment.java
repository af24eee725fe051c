/*
 * Empty abstract class whose private constructor blocks instantiation and subclassing.
 */
package ru.pelrafen.di.module;

public abstract class FragmentModule_TeamEventFragment {
  private FragmentModule_TeamEventFragment() {}
}
