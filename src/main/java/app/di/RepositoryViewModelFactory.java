/*
 * Builds a SplashViewModel around an OffersRepository taken from the calling scope. The repository
 * is a Factory binding, so this view model gets its own repository, which in turn holds its own
 * RemoteApi proxy.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import gamble.validatecode.OffersRepository;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import splash.SplashViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryViewModelFactory extends Lambda implements Function2 {
    public static final RepositoryViewModelFactory INSTANCE = new RepositoryViewModelFactory();

    public RepositoryViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        Scope scope = (Scope) $this$viewModel;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        // Building the repository first resolves RemoteApi. This call can therefore fail when
        // repositoryModule is not loaded, or pass on ApiProxyFactory's interface validation error.
        Object repository = scope.get(Reflection.getOrCreateKotlinClass(OffersRepository.class), null, null);
        SplashViewModel splashViewModel = new SplashViewModel((OffersRepository) repository);
        return splashViewModel;
    }
}
