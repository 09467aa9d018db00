package app.di;

import functions.Function2;
import gamble.validatecode.OffersRepository;
import parameter.ParametersHolder;
import registration.RegistrationViewModel;
import runtime.Intrinsics;
import scope.Scope;
import util.collection.KotlinLambda;
import util.collection.Reflection;

/**
 * Builds a RegistrationViewModel around an OffersRepository from the calling scope. The repository
 * binding is a factory, so each view model receives its own repository.
 */
public final class SearchViewModelFactory extends KotlinLambda implements Function2 {
    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    public SearchViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope $this$viewModel2 = (Scope) $this$viewModel;
        Intrinsics.checkNotNullParameter($this$viewModel2, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        Object resolve = $this$viewModel2.get(Reflection.getOrCreateKotlinClass(OffersRepository.class), null, null);
        RegistrationViewModel registrationViewModel = new RegistrationViewModel((OffersRepository) resolve);
        return registrationViewModel;
    }
}
