/*
 * Creates a RegistrationViewModel with an OffersRepository looked up in the current scope. Because
 * that repository is bound as a Factory, each view model gets a separate repository and RemoteApi
 * proxy, all sharing one Retrofit.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import gamble.validatecode.OffersRepository;
import org.koin.core.parameter.ParametersHolder;
import registration.RegistrationViewModel;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchViewModelFactory extends Lambda implements Function2 {
    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    public SearchViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope scope = (Scope) $this$viewModel;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        // This resolution chains through RemoteRepositoryFactory and ApiProxyFactory. A missing
        // repositoryModule or clientModule, or a generic RemoteApi declaration, makes it throw
        // here.
        Object repository = scope.get(Reflection.getOrCreateKotlinClass(OffersRepository.class), null, null);
        RegistrationViewModel registrationViewModel = new RegistrationViewModel((OffersRepository) repository);
        return registrationViewModel;
    }
}
