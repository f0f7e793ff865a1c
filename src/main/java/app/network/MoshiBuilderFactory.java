package app.network;

import com.squareup.moshi.o_2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiBuilderFactory implements Factory {
  /**
   * Dagger provider for the module's o_2.a_2, passed through Preconditions.d.
   */
  public static o_2.a_2 provide(NetworkModule module) {
    return Preconditions.d(module.provideMoshiBuilder());
  }
}
