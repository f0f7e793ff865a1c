/*
 * Component contract that MainActivityBase casts its generated component to when injecting into a
 * MainActivity.
 */
package com.dranonor.android.module.main;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
