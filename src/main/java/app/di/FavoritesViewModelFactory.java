package app.di;

import favorites.FavoritesViewModel;
import functions.Function2;
import parameter.ParametersHolder;
import runtime.Intrinsics;
import scope.Scope;
import util.collection.KotlinLambda;

/**
 * View model binding that creates a new FavoritesViewModel on every resolution. It has no
 * dependencies, so both arguments are only null-checked.
 */
public final class FavoritesViewModelFactory extends KotlinLambda implements Function2 {
    public static final FavoritesViewModelFactory INSTANCE = new FavoritesViewModelFactory();

    public FavoritesViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Intrinsics.checkNotNullParameter((Scope) $this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        FavoritesViewModel favoritesViewModel = new FavoritesViewModel();
        return favoritesViewModel;
    }
}
