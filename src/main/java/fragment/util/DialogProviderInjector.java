/*
 * Writes the given AppSettingsProvider straight into the LengthDialogFragment's settingsProvider
 * field, replacing whatever value that field held before.
 */
package fragment.util;

import com.dranonor.android.core.utils.dialog.LengthDialogFragment;
import com.dranonor.android.network.providers.AppSettingsProvider;

public final class DialogProviderInjector {
    public static void setProvider(LengthDialogFragment instance, AppSettingsProvider settingsProvider) {
        instance.settingsProvider = settingsProvider;
    }
}
