/*
 * Resolves GuestViewModel for the guest fragment through resolveViewModel, using the fragment as
 * the ViewModelStoreOwner, and runs once inside the fragment's lazy viewModel field.
 */
package spiral.bit.dev.gamble.ui.feature.games.guest.view;

import androidx.lifecycle.ViewModelStoreOwner;

import app.koin.ViewModelResolverKt;

import app.ui.guest.GuestViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelResolver(ViewModelStoreOwner owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Passes only the owner and the GuestViewModel class; the two null arguments leave the
        // qualifier and parameters unset.
        return ViewModelResolverKt.resolveViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(GuestViewModel.class), null);
    }
}
