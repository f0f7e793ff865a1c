/*
 * setBffExperienceManager stores an experience repository, unchecked, in a
 * RequestTransferController's bffExperienceManager field.
 */
package com.dranonor.android.module.medicationrecord.transfer;

import app.banner.ExperienceRepository;

public final class RequestTransferControllerMembersInjector {
  public static void setBffExperienceManager(RequestTransferController instance,
      ExperienceRepository bffExperienceManager) {
    instance.bffExperienceManager = bffExperienceManager;
  }
}
