/*
 * Its @DeepLinkModule annotation makes DeepLinkDispatch generate this module's link registry.
 */
package com.dranonor.android.utils.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

@DeepLinkModule
class DeepLinkRegistryModule
