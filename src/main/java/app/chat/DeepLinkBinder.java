/*
 * Hands a chat activity its deep link manager by assigning the given instance straight to the
 * activity's field.
 */
package app.chat;

import com.dranonor.android.utils.deeplink.DranonorPublicDeepLinkManager;

public final class DeepLinkBinder {
    public static void bindDeepLinkManager(ChatActivity chatActivity, DranonorPublicDeepLinkManager dranonorPublicDeepLinkManager) {
        chatActivity.deepLinkManager = dranonorPublicDeepLinkManager;
    }
}
