package app.di;

import app.ui.player.PlayerViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * View model binding that creates a new PlayerViewModel on every resolution. It has no
 * dependencies, so both arguments are only null-checked.
 */
public final class FavoritesViewModelFactory extends Lambda implements Function2 {
    public static final FavoritesViewModelFactory INSTANCE = new FavoritesViewModelFactory();

    public FavoritesViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Intrinsics.checkNotNullParameter((Scope) $this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        PlayerViewModel playerViewModel = new PlayerViewModel();
        return playerViewModel;
    }
}
