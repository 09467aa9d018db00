package app.di;

import api.RemoteApi;
import kotlin.jvm.functions.Function2;
import gamble.validatecode.OffersRepository;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory binding for OffersRepository. Every resolution builds a new repository around the
 * RemoteApi resolved from the calling scope.
 */
public final class RemoteRepositoryFactory extends Lambda implements Function2 {
    public static final RemoteRepositoryFactory INSTANCE = new RemoteRepositoryFactory();

    public RemoteRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope $this$factory2 = (Scope) $this$factory;
        ParametersHolder it2 = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
        Intrinsics.checkNotNullParameter(it2, "it");
        // No qualifier and no parameters are passed, so this always asks for the default RemoteApi
        // binding. Resolution fails when nothing is bound for that type.
        Object resolve = $this$factory2.get(Reflection.getOrCreateKotlinClass(RemoteApi.class), null, null);
        return new OffersRepository((RemoteApi) resolve);
    }
}
