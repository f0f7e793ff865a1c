/*
 * Static Dagger provider that returns module.configureBuilder, applied to the builder, experience
 * repository, shared preferences and certificate pinner. The pinner arrives in a parameter named
 * okHttpClient and is passed to configureBuilder as its last argument.
 */
package app.network;

import android.content.SharedPreferences;

import app.banner.ExperienceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public final class PreferencesRetrofitBuilderFactory implements Factory {
  public static OkHttpClient.Builder provide(NetworkModule module, OkHttpClient.Builder builder, ExperienceRepository experienceRepository, SharedPreferences MM3rdxParty, CertificatePinner okHttpClient) {
    return Preconditions.d(module.configureBuilder(builder, experienceRepository, MM3rdxParty, okHttpClient));
  }
}
