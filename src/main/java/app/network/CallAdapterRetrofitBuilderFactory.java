/*
 * Static Dagger provider: it passes the incoming OkHttp builder and token authenticator to the
 * module's addAuthenticator, then returns that result through Preconditions.d.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.network.api.TokenAuthenticator;

import okhttp3.OkHttpClient;

public final class CallAdapterRetrofitBuilderFactory implements Factory {
  public static OkHttpClient.Builder provide(NetworkModule module, OkHttpClient.Builder builder, TokenAuthenticator tokenAuthenticator) {
    return Preconditions.d(module.addAuthenticator(builder, tokenAuthenticator));
  }
}
