package app.di;

import api.RemoteApi;
import functions.Function2;
import modules.KoinModule;
import network.Platform;
import network.ServiceFactory;
import network.ServiceInvocationHandler;
import parameter.ParametersHolder;
import runtime.Intrinsics;
import scope.Scope;
import util.collection.KotlinLambda;
import util.collection.Reflection;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;

/**
 * Factory binding for RemoteApi. Every resolution builds a new dynamic proxy, and all of these
 * proxies share the singleton ServiceFactory.
 */
public final class ApiProxyFactory extends KotlinLambda implements Function2 {
    public static final ApiProxyFactory INSTANCE = new ApiProxyFactory();

    public ApiProxyFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope $this$factory2 = (Scope) $this$factory;
        Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        Object resolve = $this$factory2.get(Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, null);
        ServiceFactory serviceFactory = (ServiceFactory) resolve;
        KoinModule koinModule = ClientModules.clientModule;
        // Fails immediately if the resolved ServiceFactory is null, before any reflection work
        // starts.
        Objects.requireNonNull(serviceFactory);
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
        // With eager validation on, every proxied method is parsed now. A bad declaration then
        // fails at resolution time instead of on its first call.
        if (serviceFactory.validateEagerly) {
            Platform platform = Platform.PLATFORM;
            Class declaredMethods = RemoteApi.class;
            for (Method method : (Method[]) declaredMethods.getDeclaredMethods()) {
                // Default methods (when the platform has Java 8 types) and static methods have
                // their own bodies and are never routed through the proxy, so they are not loaded.
                if (!(platform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    serviceFactory.loadServiceMethod(method);
                }
            }
        }
        // The proxy is defined in RemoteApi's own class loader. Every interface call on it is
        // dispatched to ServiceInvocationHandler.
        Object newProxyInstance = Proxy.newProxyInstance(RemoteApi.class.getClassLoader(), new Class[]{RemoteApi.class}, new ServiceInvocationHandler(serviceFactory, RemoteApi.class));
        Intrinsics.checkNotNullExpressionValue(newProxyInstance, "provideRemoteApi");
        return (RemoteApi) newProxyInstance;
    }
}
