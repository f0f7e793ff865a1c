/*
 * Builds a new PersonInCareMismatchController from the given Context on every call, keeping no
 * cached instance.
 */
package com.dranonor.android.module.thirdparty;

import android.content.Context;

public final class PersonInCareMismatchControllerFactory implements dagger.internal.c_2 {
  public static PersonInCareMismatchController createPersonInCareMismatchController(
      Context context) {
    return new PersonInCareMismatchController(context);
  }
}
