/*
 * Builds a deep link delegate that resolves links against exactly one match index registry.
 */
package com.dranonor.android.module.entrypoint;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import com.dranonor.android.utils.deeplink.DeepLinkMatchIndexRegistry;

import java.util.Arrays;

/**
 * Deep link delegate backed by a single registry.
 */
public final class EntryPointDeepLinkDelegate extends BaseDeepLinkDelegate {
    public EntryPointDeepLinkDelegate(DeepLinkMatchIndexRegistry registry) {
        // Arrays.asList wraps the registry in a fixed-size, one-element list, which is the form
        // the base constructor takes.
        super(Arrays.asList(registry));
    }
}
