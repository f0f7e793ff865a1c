/*
 * Holds fixed app configuration as static fields set once when the class loads: backend
 * environments, deep-link and app-link rules, loyalty pass ids, supported languages, OAuth scopes
 * and certificate pins. API_ENVIRONMENT reads the system property when the class initializes, so
 * setting the property after that has no effect. When the override is set, the override
 * environment keeps the production environment's name and only the URLs change. No method here
 * reads or changes these values.
 */
package com.dranonor.android;

import com.dranonor.android.utils.deeplink.DeepLinkRule;

public final class AppConstants2 {
  /**
   * API_ENVIRONMENT reuses this instance's getName() as its own second argument and puts the
   * override URL in the first and third slots. So the middle argument here is the name, and the
   * other two are the URLs it replaces.
   */
  public static final ApiEnvironment PRODUCTION_ENVIRONMENT = new ApiEnvironment(
          "https://bffservice-ca-prd-mk.svc.example", "ca-ca-prd-mk", "https://identityservice-ca-prd-mk.svc.example");

  /**
   * The environment the app talks to: production, unless the system property "dranonor.api.url"
   * gives another base URL (such as the local backend stand-in), which then serves the identity
   * routes too.
   */
  public static final ApiEnvironment API_ENVIRONMENT = System.getProperty("dranonor.api.url") == null
          ? PRODUCTION_ENVIRONMENT
          : new ApiEnvironment(System.getProperty("dranonor.api.url"), PRODUCTION_ENVIRONMENT.getName(),
                  System.getProperty("dranonor.api.url"));

  /**
   * Both rules use the same path and differ only in host.
   */
  public static final DeepLinkRule[] DEEP_LINKS = {
          new DeepLinkRule("www.healthapp.example", "/internal"),
          new DeepLinkRule("app.partner.example", "/internal")
  };

  /**
   * Both prefixes end in the same path segment and differ only in host.
   */
  public static final String[] APP_LINK_PREFIXES = {
          "https://links.partner.example/prd",
          "https://links-partner.primary.example/prd"
  };

  /**
   * The trailing comma adds no element, so this array has exactly one id.
   */
  public static final String[] LOYALTY_PASS_IDS = {
          "pass.app.letsbewell.loyalty",
  };

  /**
   * English is the only entry; the trailing comma adds no second element.
   */
  public static final String[] SUPPORTED_LANGUAGES = {
          "en",
  };

  /**
   * No scope is listed twice. The final trailing comma adds no empty entry, so the array ends at
   * offline_access.
   */
  public static final String[] OAUTH_SCOPES = {
          "appapi",
          "dss.documents.full_access",
          "com.inboxmessage.read",
          "com.inboxmessage.delete",
          "com.inboxmessage.update",
          "com.topicgroups.read",
          "com.topicgroups.upsert",
          "ids",
          "ids.users.self.update_password",
          "ids.users.self.update_email",
          "ids.users.self.enable_mfa",
          "ids.users.self.send_mfa_code",
          "ids.users.self.mfa_code_validator",
          "ids.users.self.signout_all",
          "lms",
          "lms.third-parties.read",
          "lms.third-parties.search",
          "lms.third-party-links.full_access",
          "lms.consents.read",
          "ls",
          "ls.loyalty-profiles.read",
          "ls.loyalty-profiles.update",
          "ls.loyalty-profiles.read.transaction_history",
          "ls.loyalty-profiles.read.read_programs",
          "ps.profile.read",
          "ps.profile.update",
          "ps.profile.create",
          "ps.profile.delete",
          "role",
          "user_uid",
          "user_id",
          "is_admin",
          "has_accepted_policy",
          "openid",
          "email",
          "profile",
          "remember_me",
          "trusted_device",
          "hts.users.write",
          "ids.firebase.token.create",
          "scs",
          "scs.survey.start",
          "hra",
          "hra.dial.read",
          "hra.user.delete",
          "health",
          "health.fhir.read",
          "health.fhir.create",
          "health.fhir.delete",
          "health.fhir.search",
          "health.fhir.update",
          "rs.reminder.read",
          "rs.reminder.search",
          "rs.reminder.create",
          "rs.reminder.update",
          "rs.reminder.delete",
          "rs.occurrence.read",
          "rs.occurrence.search",
          "health.autocomplete.read",
          "health.healthdocument.read",
          "offline_access",
  };

  /**
   * Holds the same array object as OAUTH_SCOPES, not a copy, so any change to an element through
   * either name shows through the other.
   */
  public static final String[] MFA_AUTHORIZATION_SCOPES = OAUTH_SCOPES;

  /**
   * A single shared zero-length array, so callers can reuse it instead of allocating a new empty
   * one.
   */
  public static final Placeholder[] EMPTY_ARRAY = new Placeholder[0];
  /**
   * The one entry is a wildcard host pattern, a colon, and then two sha256 pins separated by a
   * comma, all in one string.
   */
  public static final String[] CERTIFICATE_PINS = new String[]{
          "*.svc.example:sha256/kjjZganrsocNURKETr6uYDutbnT8yaN6grkUzHkQ0sE=,sha256/rxkby8st0uOr8CbDb3uZtA16eaUUk6/ImCtIcoc6SO4="
  };
}
