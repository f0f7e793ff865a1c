/*
 * Static Dagger provider that returns the module's certificate pinner through Preconditions.d.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class OkHttpClientFactory implements Factory {
  public static CertificatePinner provide(NetworkModule module) {
    return Preconditions.d(module.provideCertificatePinner());
  }
}
