package com.dranonor.android.utils.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class DeepLinkMatchIndexRegistry extends BaseRegistry {

  public DeepLinkMatchIndexRegistry() {
    super(Utils.readMatchIndexFromStrings(new String[]{getMatchIndexString()}), new String[0]);
  }

  // Serialized match index for this registry; it holds no entries.
  private static String getMatchIndexString() {
    StringBuilder builder = new StringBuilder();
    return builder.toString();
  }

}
