package app.di;

import api.RemoteApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

/**
 * Factory binding for RemoteApi. Every resolution builds a new dynamic proxy, and all of these
 * proxies share the singleton Retrofit.
 */
public final class ApiProxyFactory extends Lambda implements Function2 {
    public static final ApiProxyFactory INSTANCE = new ApiProxyFactory();

    public ApiProxyFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        Object resolve = scope.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null);
        Retrofit retrofit = (Retrofit) resolve;
        // Fails immediately if the resolved Retrofit is null, before any reflection work
        // starts.
        Objects.requireNonNull(retrofit);
        // The service type and all of its super-interfaces must be plain, non-generic interfaces.
        if (!RemoteApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Breadth-first walk over RemoteApi and every interface it inherits. An interface reached
        // by two paths is simply checked twice.
        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
        pending.add(RemoteApi.class);
        while (!pending.isEmpty()) {
            Class<?> candidate = pending.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                // The error names the offending type. If that type is inherited, the error also
                // names RemoteApi, so the root of the declaration can be found.
                if (candidate != RemoteApi.class) {
                    message.append(" which is an interface of ");
                    message.append(RemoteApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(pending, candidate.getInterfaces());
        }
        // Retrofit.create checks the interface again.
        // With eager validation on, every proxied method is parsed now. A bad declaration then
        // fails at resolution time instead of on its first call.
        // The proxy is defined in RemoteApi's own class loader. Every interface call on it is
        // dispatched to Retrofit's invocation handler.
        Object api = retrofit.create(RemoteApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "provideRemoteApi");
        return api;
    }
}
