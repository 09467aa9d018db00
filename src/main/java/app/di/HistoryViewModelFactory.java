/*
 * View model definition that builds a new GuestViewModel on each resolution.
 * ViewModelModuleDefinition binds it as a Factory in the root scope.
 */
package app.di;

import app.ui.guest.GuestViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class HistoryViewModelFactory extends Lambda implements Function2 {
    public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

    public HistoryViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        // Neither argument is read, because GuestViewModel takes no constructor arguments. A null
        // still fails here before any view model is built.
        Intrinsics.checkNotNullParameter((Scope) $this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        GuestViewModel guestViewModel = new GuestViewModel();
        return guestViewModel;
    }
}
