/*
 * Provides an ArrayList<ThirdPartyListView>, the type that ApplicationFieldSetters.setClearables
 * takes. It forwards its ten dependencies to AppModule.provideClearables in the same order they
 * arrive and passes the result through dagger.internal.b_2.d. It builds nothing itself and keeps
 * no state, so the list holds only what the module puts in it.
 */
package com.dranonor.android;

import app.network.api.ApiServices;
import app.banner.BannerManager;
import app.banner.ExperienceRepository;
import app.banner.TelviRenBannerController;
import app.cache.ApiCache;
import app.cache.FileCache;
import com.dranonor.android.database.flags.FlagRepository;
import com.dranonor.android.manager.UserPreferenceManager;
import com.dranonor.android.network.providers.UserProfileProvider;
import com.dranonor.android.network.providers.AppSettingsProvider;

import java.util.ArrayList;

public final class DataListFactory implements dagger.internal.c_2 {
  public static ArrayList<ThirdPartyListView> provideDataList(AppModule module, ApiCache apiCache,
      FileCache fileCache, ApiServices apiServices, FlagRepository flagRepository,
      AppSettingsProvider appSettingsProvider, ExperienceRepository appStateStore,
      BannerManager bannerCampaignManager, UserPreferenceManager userProfileManager,
      UserProfileProvider authDataProvider,
      TelviRenBannerController telviRenCampaignController) {
    return dagger.internal.b_2.d(module.provideClearables(apiCache,fileCache,apiServices,
        flagRepository,appSettingsProvider,appStateStore,bannerCampaignManager,
        userProfileManager,authDataProvider,telviRenCampaignController));
  }
}
