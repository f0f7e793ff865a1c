/*
 * Wires Hilt dependency injection into an MVP presenter activity. A context-available listener
 * registered in the constructor triggers a one-time injection through the activity component,
 * which is created lazily under double-checked locking on a private lock. In onCreate, if the
 * application is itself a component manager, the saved-state holder used for view-model creation
 * receives default creation extras when it is invalid; onDestroy clears that holder. The default
 * view-model factory is wrapped by Hilt's activity factory so view models can receive injected
 * dependencies.
 */
package com.dranonor.android.module.main;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.mvp.Presenter;
import app.mvp.PresenterActivity;

public abstract class MainActivityBase<V, P extends Presenter<V>> extends PresenterActivity<V, P>
    implements GeneratedComponentManager<Object> {
  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first null check in getComponentManager sees a fully built instance
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Makes inject run its body at most once even if the context-available callback fires again.
   */
  private boolean injected = false;

  private SavedStateHandleHolder componentHolder;

  MainActivityBase() {
    registerContextListener();
  }

  private void registerContextListener() {

    // Injection waits for the context to become available, which happens during creation before
    // onCreate runs, so injected fields are ready in onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {

        inject();
      }
    });
  }

  private void initViewModelComponent() {

    // When the application is not a component manager, componentHolder stays null, and onDestroy
    // then skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {

      componentHolder = getComponentManager().getSavedStateHandleHolder();
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads that both
    // saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this to supply a different manager; it is called at most once, from
   * getComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivityInjector) generatedComponent())
          .injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelComponent();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Null when initViewModelComponent did not set the holder up, so the check avoids a
    // NullPointerException.
    if (componentHolder != null) {
      componentHolder.clear();
    }
  }
}
