/*
 * Resolves RemoteApi from the scope and wraps it in a new OffersRepository on each call. RemoteApi
 * is also a Factory binding, so every repository holds a fresh proxy, while all proxies share the
 * singleton Retrofit.
 */
package app.di;

import api.RemoteApi;
import kotlin.jvm.functions.Function2;
import gamble.validatecode.OffersRepository;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RemoteRepositoryFactory extends Lambda implements Function2 {
    public static final RemoteRepositoryFactory INSTANCE = new RemoteRepositoryFactory();

    public RemoteRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // This lookup runs ApiProxyFactory. It throws IllegalArgumentException when RemoteApi is
        // not an interface, or when it or any of its super-interfaces declares type parameters.
        Object api = scope.get(Reflection.getOrCreateKotlinClass(RemoteApi.class), null, null);
        return new OffersRepository((RemoteApi) api);
    }
}
