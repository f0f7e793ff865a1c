package com.dranonor.android.module.common.file;

import com.dranonor.android.network.providers.FileProvider;

public final class FileViewerPresenterInjector {

  /**
   * Injects provider
   *
   * @param injectable   - target
   * @param fileProvider - provider
   */
  public static void setFileProvider(FileViewerPresenterImpl injectable, FileProvider fileProvider) {
    // Stores the file provider in the presenter's provider field, unchecked.
    injectable.provider = fileProvider;
  }
}
