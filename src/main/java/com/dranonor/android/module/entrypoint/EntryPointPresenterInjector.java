/*
 * Wires six collaborators into an EntryPointPresenterImpl: an experience repository, an
 * ExperienceProvider, a public deep link manager, a UserProfileProvider, a CommunicationProvider
 * and SharedPreferences. Each static method writes exactly one field by direct assignment, so the
 * methods share no state and may be called in any order. A field read before its setter runs still
 * holds its earlier value.
 */
package com.dranonor.android.module.entrypoint;

import android.content.SharedPreferences;

import app.banner.ExperienceRepository;

import com.dranonor.android.network.providers.UserProfileProvider;
import com.dranonor.android.network.providers.CommunicationProvider;
import com.dranonor.android.network.providers.ExperienceProvider;
import com.dranonor.android.utils.deeplink.DranonorPublicDeepLinkManager;

public final class EntryPointPresenterInjector {

    public static void injectBffExperienceManager(EntryPointPresenterImpl instance,
                                                  ExperienceRepository bffExperienceManager) {
        instance.bffExperienceManager = bffExperienceManager;
    }

    /**
     * Despite the method name, the argument is an ExperienceProvider, and it is stored in
     * bffProvider.
     */
    public static void injectSessionManager(EntryPointPresenterImpl instance,
                                            ExperienceProvider bffProvider) {
        instance.bffProvider = bffProvider;
    }

    public static void injectDeepLinkManager(EntryPointPresenterImpl instance,
                                             DranonorPublicDeepLinkManager dranonorPublicDeepLinkManager) {
        instance.dranonorPublicDeepLinkManager = dranonorPublicDeepLinkManager;
    }

    /**
     * Despite its name, this stores an UserProfileProvider in the userProfileProvider field.
     */
    public static void injectSettingsHelper(EntryPointPresenterImpl instance,
                                            UserProfileProvider settingsHelper) {
        instance.userProfileProvider = settingsHelper;
    }

    /**
     * Assigns the CommunicationProvider reference itself, so the presenter uses the same object
     * the caller passes in.
     */
    public static void injectCommunicationProvider(EntryPointPresenterImpl instance,
                                                   CommunicationProvider communicationProvider) {
        instance.communicationProvider = communicationProvider;
    }

    /**
     * Stores the caller's SharedPreferences reference, not a copy, so the presenter and the caller
     * work on one preferences object.
     */
    public static void injectSharedPreferences(EntryPointPresenterImpl instance,
                                               SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
