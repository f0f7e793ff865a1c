/*
 * Static helpers that put an LMSProvider, a DateOfBirthValidator and a UserProfileProvider into
 * fields of a DOBPresenterImpl. Each helper only assigns a field, so the helpers can run in any
 * order.
 */
package com.dranonor.android.module.thirdparty;

import com.dranonor.android.network.providers.UserProfileProvider;
import com.dranonor.android.network.providers.LMSProvider;

import validation.DateOfBirthValidator;

public final class DOBPresenterInjector {
  public static void injectLmsProvider(DOBPresenterImpl instance, LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  /**
   * The validator goes into the presenter's profileProvider field, so that field's declared type
   * must accept a DateOfBirthValidator.
   */
  public static void injectDateValidator(
      DOBPresenterImpl instance, DateOfBirthValidator dateValidator) {
    instance.profileProvider = dateValidator;
  }

  public static void injectCareRecipientProvider(
      DOBPresenterImpl instance, UserProfileProvider accountProvider) {
    // Stores the UserProfileProvider in userProfileProvider.
    instance.userProfileProvider = accountProvider;
  }
}
