package app.di;

import binding.Game2ViewModel;
import functions.Function2;
import parameter.ParametersHolder;
import runtime.Intrinsics;
import scope.Scope;
import util.collection.KotlinLambda;

/**
 * View model binding that creates a new Game2ViewModel on every resolution. It has no
 * dependencies, so both arguments are only null-checked.
 */
public final class ReaderViewModelFactory extends KotlinLambda implements Function2 {
    public static final ReaderViewModelFactory INSTANCE = new ReaderViewModelFactory();

    public ReaderViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Intrinsics.checkNotNullParameter((Scope) $this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        Game2ViewModel game2ViewModel = new Game2ViewModel();
        return game2ViewModel;
    }
}
