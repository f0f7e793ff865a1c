/*
 * Builds the app's Dagger component around an ApplicationContextModule that wraps this
 * application, then injects the application's fields from it at the start of onCreate. Hilt's
 * ApplicationComponentManager calls the supplier when the component is first requested and keeps
 * the result. As a result, generatedComponent returns one shared component for the life of the
 * application.
 */
package com.dranonor.android;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseInjectingApplication extends StartupApplication implements GeneratedComponentManager<Object> {

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder().contextModule(new ApplicationContextModule(BaseInjectingApplication.this)).build();
    }
  });

  private boolean injectionDone = false;

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ApplicationComponentManager getComponentManager() {
    return this.componentManager;
  }

  protected void injectIfNecessary() {
    // The flag is set before injection runs, so a repeated or re-entrant call does nothing. If
    // injection throws, it is not retried.
    if (!this.injectionDone) {
      this.injectionDone = true;
      // The component must implement ApplicationInjector, and this object must be a
      // DranonorApplication at runtime; otherwise a ClassCastException ends onCreate.
      ApplicationInjector applicationInjector = (ApplicationInjector) this.generatedComponent();
      ((ApplicationInjector) applicationInjector).injectApplication(UnsafeCasts.<DranonorApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection has to come before super.onCreate so that StartupApplication's startup already
    // sees the injected fields.
    this.injectIfNecessary();
    super.onCreate();
  }
}
