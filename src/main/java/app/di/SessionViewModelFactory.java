/*
 * Creates an EnterCodeViewModel from an OffersRepository resolved in the calling scope. The
 * repository binding is a Factory, so every new view model comes with its own repository and
 * RemoteApi proxy on the shared Retrofit.
 */
package app.di;

import lorviZo.EnterCodeViewModel;
import kotlin.jvm.functions.Function2;
import gamble.validatecode.OffersRepository;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionViewModelFactory extends Lambda implements Function2 {
    public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();

    public SessionViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope scope = (Scope) $this$viewModel;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        // This lookup fails unless both repositoryModule and clientModule are loaded, because the
        // repository needs RemoteApi, and RemoteApi needs Retrofit.
        Object repository = scope.get(Reflection.getOrCreateKotlinClass(OffersRepository.class), null, null);
        EnterCodeViewModel enterCodeViewModel = new EnterCodeViewModel((OffersRepository) repository);
        return enterCodeViewModel;
    }
}
