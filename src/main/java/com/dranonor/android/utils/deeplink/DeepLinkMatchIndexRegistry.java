/*
 * Builds a DeepLinkDispatch registry at run time by reflection. The no-argument constructor loads
 * each class named in ROUTERS and turns every declared method carrying one of the three route
 * annotations into DeepLinkEntry objects, one per prefix and path. It then encodes that same list
 * as a match-index trie. The list order fixes each entry's index in the trie, so the entries and
 * the index must come from one list.
 */
package com.dranonor.android.utils.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.Root;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.dranonor.android.AppConstants2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's deep link registry: every route the routers declare with @PublicDeepLink,
 * @AnonymousPublicDeepLink or @InternalUrl, in the match index that DeepLinkDispatch reads. The
 * public routes stand under each host of AppConstants2.DEEP_LINKS (http and https), the internal
 * ones under https://app.internal, as the annotations' @DeepLinkSpec prefixes give them.
 */
public final class DeepLinkMatchIndexRegistry extends BaseRegistry {

  /** The classes that declare routes; PrescriptionRouter and the older HealthProfileRouter repeat others' routes, Covid19Router (left out) has no screen. */
  private static final String[] ROUTERS = {
          "com.dranonor.android.module.calendar.CalendarRouter",
          "com.dranonor.android.module.common.RootRouter",
          "com.dranonor.android.module.common.file.FileRouter",
          "com.dranonor.android.module.documents.DocumentRouter",
          "com.dranonor.android.module.feed.FeedRouter",
          "com.dranonor.android.module.ftue.FtueRouter",
          "com.dranonor.android.module.ftue.fragment.signin.oauth.OAuthRouter",
          "com.dranonor.android.module.hra.RiskRouter",
          "com.dranonor.android.module.inbox.InboxRouter",
          "com.dranonor.android.module.loyalty.LoyaltyRouter",
          "com.dranonor.android.module.medical.healthmetrics.HealthMetricsRouter",
          "com.dranonor.android.module.medical.healthrecords.HealthRecordsRouter",
          "com.dranonor.android.module.medical.medicationadherence.MedicationAdherenceRouter",
          "com.dranonor.android.module.medical.profile.healthprofile.HealthProfileRouter",
          "com.dranonor.android.module.medicationrecord.MedicationRecordRouter",
          "com.dranonor.android.module.reminder.ReminderRouter",
          "com.dranonor.android.module.settings.SettingsRouter",
          "com.dranonor.android.module.storelocator.StoreLocatorRouter",
          "com.dranonor.android.module.telviren.TelviRenRouterHelper",
          "com.dranonor.android.module.thirdparty.ThirdPartyRouter",
  };

  /**
   * Route discovery runs during construction, so a router class that cannot be loaded makes
   * construction throw IllegalStateException.
   */
  public DeepLinkMatchIndexRegistry() {
    // Delegating lets one computed list feed both the entry list and the index built from it. A
    // single constructor could not do this, since the call to super must come first.
    this(routes());
  }

  private DeepLinkMatchIndexRegistry(List<DeepLinkEntry> entries) {
    // The trie strings are read back into the byte match index that BaseRegistry matches against;
    // the third argument is always an empty set.
    super(entries, Utils.readMatchIndexFromStrings(matchIndex(entries)), Collections.<String>emptySet());
  }

  /**
   * Gives two prefixes per rule, http before https. With two rules in DEEP_LINKS this returns four
   * prefixes.
   */
  private static List<String> publicPrefixes() {
    List<String> prefixes = new ArrayList<>();
    for (DeepLinkRule rule : AppConstants2.DEEP_LINKS) {
      prefixes.add("http://" + rule.getDomain() + rule.getPrefix());
      prefixes.add("https://" + rule.getDomain() + rule.getPrefix());
    }
    return prefixes;
  }

  private static List<DeepLinkEntry> routes() {
    List<DeepLinkEntry> entries = new ArrayList<>();
    List<String> publicPrefixes = publicPrefixes();
    List<String> internalPrefixes = Collections.singletonList("https://app.internal");
    for (String router : ROUTERS) {
      Class<?> type;
      try {
        type = Class.forName(router);
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("Router missing from the build: " + router, e);
      }
      // getDeclaredMethods covers the class's own methods, private ones included, but not
      // inherited ones. A method with several of the annotations is added once for each annotation
      // it carries.
      for (Method method : type.getDeclaredMethods()) {
        PublicDeepLink publicLink = method.getAnnotation(PublicDeepLink.class);
        AnonymousPublicDeepLink anonymousLink = method.getAnnotation(AnonymousPublicDeepLink.class);
        InternalUrl internalUrl = method.getAnnotation(InternalUrl.class);
        if (publicLink != null) add(entries, publicPrefixes, publicLink.value(), type, method);
        if (anonymousLink != null) add(entries, publicPrefixes, anonymousLink.value(), type, method);
        if (internalUrl != null) add(entries, internalPrefixes, internalUrl.value(), type, method);
      }
    }
    return entries;
  }

  /**
   * Joins prefix and path by plain concatenation with no separator added, so each path must begin
   * the way its prefix needs. The entry count is prefixes times paths: four prefixes and three
   * paths give twelve entries.
   */
  private static void add(List<DeepLinkEntry> entries, List<String> prefixes, String[] paths, Class<?> type, Method method) {
    for (String prefix : prefixes) {
      for (String path : paths) {
        entries.add(new DeepLinkEntry(prefix + path, DeepLinkEntry.Type.METHOD, type, method.getName()));
      }
    }
  }

  private static String[] matchIndex(List<DeepLinkEntry> entries) {
    Root root = new Root();
    // Each leaf of the index holds the position of its entry in the registered list.
    for (int i = 0; i < entries.size(); i++) {
      DeepLinkEntry entry = entries.get(i);
      // The index i, router class name and method name stored in the leaf let a match be resolved
      // back to the entry at that position in the list.
      root.addToTrie(i, DeepLinkUri.parse(entry.getUriTemplate()), entry.getActivityClass().getName(), entry.getMethod());
    }
    // Returns the serialized trie as an array of strings for the constructor to read back.
    return root.getStrings().toArray(new String[0]);
  }
}
