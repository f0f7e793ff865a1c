package com.dranonor.android.module.account;

import android.content.SharedPreferences;

import app.banner.ExperienceRepository;
import app.banner.UserProfileManager;

/**
 * Injector for AccountFragment
 */
public final class AccountPresenterInjector {

  /**
   * Injects repository
   *
   * @param target   - target fragment
   * @param provider - repository
   */
  public static void setRepository(AccountFragment target, ExperienceRepository provider) {
    // Writes the repository into the fragment's analyticsTracker field without checks, so a null
    // provider is stored as is.
    target.analyticsTracker = provider;
  }

  /**
   * Injects preferences
   *
   * @param target      - target fragment
   * @param preferences - preferences
   */
  public static void setPreferences(AccountFragment target, SharedPreferences preferences) {
    // Replaces any earlier securedSharedPreferences value; the last call wins.
    target.securedSharedPreferences = preferences;
  }

  /**
   * Injects user profile manager
   *
   * @param target   - target fragment
   * @param provider - user profile manager
   */
  public static void setDataSource(AccountFragment target, UserProfileManager provider) {
    // The user profile manager is stored in navigationHelper.
    target.navigationHelper = provider;
  }
}
