package app.network;

import android.content.SharedPreferences;

import app.banner.ExperienceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import http.CertificatePinner;
import http.HttpClient;

public final class PreferencesRetrofitBuilderFactory implements Factory {
  /**
   * Dagger provider. The argument order must match the module's configureBuilder, and the result
   * passes through Preconditions.d before it is returned.
   */
  public static HttpClient.Builder provide(NetworkModule module, HttpClient.Builder builder, ExperienceRepository experienceRepository, SharedPreferences MM3rdxParty, CertificatePinner okHttpClient) {
    return Preconditions.d(module.configureBuilder(builder, experienceRepository, MM3rdxParty, okHttpClient));
  }
}
