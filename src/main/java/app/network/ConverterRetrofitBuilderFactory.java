/*
 * Static Dagger provider: it passes the OkHttp builder and user profile manager to the module's
 * addAuthInterceptor, then returns the result through Preconditions.d.
 */
package app.network;

import app.banner.UserProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ConverterRetrofitBuilderFactory implements Factory {
  public static OkHttpClient.Builder provide(NetworkModule module, OkHttpClient.Builder builder, UserProfileManager userProfileManager) {
    return Preconditions.d(module.addAuthInterceptor(builder, userProfileManager));
  }
}
