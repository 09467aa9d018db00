package app.di;

import lorviZo.EnterCodeViewModel;
import functions.Function2;
import gamble.validatecode.OffersRepository;
import parameter.ParametersHolder;
import runtime.Intrinsics;
import scope.Scope;
import util.collection.KotlinLambda;
import util.collection.Reflection;

/**
 * Builds an EnterCodeViewModel around an OffersRepository from the calling scope. The repository
 * binding is a factory, so each view model receives its own repository.
 */
public final class SessionViewModelFactory extends KotlinLambda implements Function2 {
    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    public SessionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope $this$viewModel2 = (Scope) $this$viewModel;
        Intrinsics.checkNotNullParameter($this$viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        Object resolve = $this$viewModel2.get(Reflection.getOrCreateKotlinClass(OffersRepository.class), null, null);
        EnterCodeViewModel enterCodeViewModel = new EnterCodeViewModel((OffersRepository) resolve);
        return enterCodeViewModel;
    }
}
