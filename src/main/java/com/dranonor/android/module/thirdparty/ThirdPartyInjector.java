package com.dranonor.android.module.thirdparty;

import app.banner.ExperienceRepository;

import com.squareup.moshi.Moshi;

/**
 * Static helpers that set the tracker and Moshi fields of a ThirdPartyFragment, each by a direct
 * assignment.
 */
public final class ThirdPartyInjector {
  public static void injectTracker(ThirdPartyFragment instance, ExperienceRepository tracker) {
    instance.tracker = tracker;
  }

  public static void injectMoshiAdapter(ThirdPartyFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
