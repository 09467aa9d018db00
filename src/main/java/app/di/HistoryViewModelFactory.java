package app.di;

import app.ui.guest.GuestViewModel;
import functions.Function2;
import parameter.ParametersHolder;
import runtime.Intrinsics;
import scope.Scope;
import util.collection.KotlinLambda;

/**
 * View model binding that creates a new GuestViewModel on every resolution. It has no
 * dependencies, so both arguments are only null-checked.
 */
public final class HistoryViewModelFactory extends KotlinLambda implements Function2 {
    public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

    public HistoryViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Intrinsics.checkNotNullParameter((Scope) $this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        GuestViewModel guestViewModel = new GuestViewModel();
        return guestViewModel;
    }
}
