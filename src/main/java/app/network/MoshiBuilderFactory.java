package app.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiBuilderFactory implements Factory {
  /**
   * Dagger provider for the module's Moshi.a_2, passed through Preconditions.d.
   */
  public static Moshi.a_2 provide(NetworkModule module) {
    return Preconditions.d(module.provideMoshiBuilder());
  }
}
