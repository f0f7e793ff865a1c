/*
 * Each of the twelve setters takes the target application and one dependency and assigns it to the
 * matching field. There is no null check, so a null argument is stored as is, and calling a setter
 * again replaces the earlier value. Because the fields are written from this separate class, they
 * must stay non-final and at least package-visible for this code to compile. The setters keep no
 * state of their own and may run in any order. Nothing here checks that every setter was called.
 */
package com.dranonor.android;

import android.content.SharedPreferences;

import com.dranonor.android.network.providers.LMSProvider;
import com.squareup.moshi.Moshi;
import app.analytics.AnalyticsManager;
import app.banner.ExperienceRepository;
import app.banner.ReminderSyncManager;
import app.banner.UserProfileManager;
import app.util2.RxBus;
import app.cache.ApiCache;
import app.cache.FileCache;

import java.util.ArrayList;

/**
 * Static setters that write injected dependencies straight into the fields of a
 * DranonorApplication instance.
 */
public final class ApplicationFieldSetters {
  public static void setApiCache(DranonorApplication instance, ApiCache apiCache) {
    instance.apiCache = apiCache;
  }

  public static void setSettingsStore(DranonorApplication instance, ExperienceRepository settingsStore) {
    instance.settingsStore = settingsStore;
  }

  public static void setDranonorTracker(DranonorApplication instance, AnalyticsManager dranonorTracker) {
    instance.dranonorTracker = dranonorTracker;
  }

  /**
   * Stores the list reference itself, not a copy; later changes to that list show through
   * instance.clearables.
   */
  public static void setClearables(DranonorApplication instance, ArrayList<ThirdPartyListView> clearables) {
    instance.clearables = clearables;
  }

  public static void setApiCacheStore(DranonorApplication instance, FileCache apiCacheStore) {
    instance.apiCacheStore = apiCacheStore;
  }

  public static void setMoshi(DranonorApplication instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void setLmsProvider(DranonorApplication instance, LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  public static void setAppStateStore(DranonorApplication instance, ReminderSyncManager appStateStore) {
    instance.appStateStore = appStateStore;
  }

  public static void setRxBus(DranonorApplication instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  /**
   * Pairs with setSharedPreferences below. Both take a SharedPreferences, so passing the secured
   * instance to the wrong setter still compiles; only the method name tells the two targets apart.
   */
  public static void setSecuredSharedPreferences(DranonorApplication instance,
      SharedPreferences securedSharedPreferences) {
    instance.securedSharedPreferences = securedSharedPreferences;
  }

  public static void setSharedPreferences(DranonorApplication instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void setConfigStore(DranonorApplication instance, UserProfileManager configStore) {
    instance.configStore = configStore;
  }
}
