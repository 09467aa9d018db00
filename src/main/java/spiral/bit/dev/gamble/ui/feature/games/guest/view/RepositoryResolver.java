/*
 * Gets the ConfigurationReader from Koin for the guest fragment, run once by the fragment's lazy
 * configurationReader field.
 */
package spiral.bit.dev.gamble.ui.feature.games.guest.view;

import android.content.ComponentCallbacks;

import app.sequences.SnackbarUtils;

import config.ConfigurationReader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class RepositoryResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    /**
     * The qualifier and parameters are accepted but not kept; only callbacks is stored.
     */
    public RepositoryResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Asks Koin for ConfigurationReader with no qualifier and no parameters, so it gets
        // whatever default definition is registered.
        return SnackbarUtils.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(ConfigurationReader.class), null, null);
    }
}
