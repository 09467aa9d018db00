/*
 * View model definition that returns a new GameViewModel on each resolution.
 * ViewModelModuleDefinition registers it as a Factory in the root scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import game3.slots.GameViewModel;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class EventViewModelFactory extends Lambda implements Function2 {
    public static final EventViewModelFactory INSTANCE = new EventViewModelFactory();

    public EventViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        // The scope and parameters are null-checked but unused, because GameViewModel has a
        // no-argument constructor.
        Intrinsics.checkNotNullParameter((Scope) $this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        GameViewModel gameViewModel = new GameViewModel();
        return gameViewModel;
    }
}
