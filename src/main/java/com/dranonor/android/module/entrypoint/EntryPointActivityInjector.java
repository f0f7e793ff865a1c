/*
 * Wires three collaborators into an EntryPointActivity: an experience repository, a public deep
 * link manager and a LaunchRouter. Each static setter assigns exactly one field and reads nothing,
 * so the calls can come in any order.
 */
package com.dranonor.android.module.entrypoint;

import app.banner.ExperienceRepository;

import com.dranonor.android.module.common.LaunchRouter;
import com.dranonor.android.utils.deeplink.DranonorPublicDeepLinkManager;

public final class EntryPointActivityInjector {

    public static void injectBffExperienceManager(EntryPointActivity instance,
                                                  ExperienceRepository bffExperienceManager) {
        instance.bffExperienceManager = bffExperienceManager;
    }

    public static void injectDeepLinkManager(EntryPointActivity instance,
                                             DranonorPublicDeepLinkManager dranonorPublicDeepLinkManager) {
        instance.dranonorPublicDeepLinkManager = dranonorPublicDeepLinkManager;
    }

    /**
     * Despite the method name, only the rootRouterAppLauncher field is set here.
     */
    public static void injectCommonDependencies(EntryPointActivity instance,
                                                LaunchRouter rootRouterAppLauncher) {
        instance.rootRouterAppLauncher = rootRouterAppLauncher;
    }


}
