/*
 * View model definition that creates a new Game2ViewModel on every resolution.
 * ViewModelModuleDefinition binds it as a Factory in the root scope.
 */
package app.di;

import binding.Game2ViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ReaderViewModelFactory extends Lambda implements Function2 {
    public static final ReaderViewModelFactory INSTANCE = new ReaderViewModelFactory();

    public ReaderViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        // The arguments are checked for null and then ignored, because Game2ViewModel has a
        // no-argument constructor.
        Intrinsics.checkNotNullParameter((Scope) $this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        Game2ViewModel game2ViewModel = new Game2ViewModel();
        return game2ViewModel;
    }
}
