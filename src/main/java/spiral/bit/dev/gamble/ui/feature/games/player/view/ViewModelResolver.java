/*
 * Fetches PlayerViewModel for the player fragment with a plain Koin get on the fragment's
 * ComponentCallbacks, run once inside the fragment's lazy viewModel field.
 */
package spiral.bit.dev.gamble.ui.feature.games.player.view;

import android.content.ComponentCallbacks;

import app.sequences.SnackbarUtils;

import app.ui.player.PlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    /**
     * Only callbacks is stored; the qualifier and parameters are not kept.
     */
    public ViewModelResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Unlike the guest resolver, this asks Koin directly for the PlayerViewModel class and
        // does not go through resolveViewModel or a ViewModelStoreOwner.
        return SnackbarUtils.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, null);
    }
}
