package app.di;

import converter.JsonConverterFactory;
import functions.Function2;
import http.HttpClient;
import http.HttpUrl;
import json.JsonMapper;
import modules.KoinModule;
import network.BuiltInConverters;
import network.CallAdapter;
import network.CompletableFutureCallAdapterFactory;
import network.ExecutorCallAdapterFactory;
import network.OptionalConverterFactory;
import network.Platform;
import network.ServiceFactory;
import parameter.ParametersHolder;
import runtime.Intrinsics;
import scope.Scope;
import util.collection.KotlinLambda;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Singleton binding for ServiceFactory. Base URL, JSON conversion, HTTP client and call adapters
 * are assembled once and then shared by every RemoteApi proxy.
 */
public final class RetrofitFactory extends KotlinLambda implements Function2 {
    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope $this$single2 = (Scope) $this$single;
        Intrinsics.checkNotNullParameter($this$single2, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        KoinModule koinModule = ClientModules.clientModule;
        Platform platform = Platform.PLATFORM;
        ArrayList adapterFactories = new ArrayList();
        ArrayList converterFactories = new ArrayList();
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.parse(null, "https://backend.example");
        HttpUrl baseUrl = builder.build();
        List<String> pathSegments = baseUrl.pathSegments;
        // The last path segment is empty only when the URL ends in '/'. For example, path "/"
        // gives segments [""]. Without the slash, relative endpoint paths would not resolve under
        // the base, so construction fails instead.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        JsonMapper mapper = new JsonMapper();
        // JSON conversion is the only user converter. It sits after the built-ins and before the
        // optional converter.
        converterFactories.add(new JsonConverterFactory(mapper));
        HttpClient callFactory = new HttpClient();
        Executor executor = platform.defaultCallbackExecutor();
        // This copies the user adapter list, which is empty here. The platform defaults are then
        // appended after it, so user factories come first.
        List callbackAdapterFactories = new ArrayList(adapterFactories);
        ExecutorCallAdapterFactory executorCallAdapterFactory = new ExecutorCallAdapterFactory(executor);
        // When Java 8 types are available, CompletableFuture support is placed ahead of the
        // executor-backed adapter.
        callbackAdapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorCallAdapterFactory})
                : Collections.singletonList(executorCallAdapterFactory));
        // The capacity is exact: 1 built-in, plus the user converters, plus 1 more when Java 8
        // types exist. Here that is 1 + 1 + 1 = 3.
        List converterFactories2 = new ArrayList(converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0));
        // Built-in converters go first, so they are consulted before JSON.
        converterFactories2.add(new BuiltInConverters());
        converterFactories2.addAll(converterFactories);
        converterFactories2.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        // The lists are wrapped as unmodifiable, so callers cannot change the shared singleton's
        // converters or adapters.
        return new ServiceFactory(callFactory, baseUrl, Collections.unmodifiableList(converterFactories2), Collections.unmodifiableList(callbackAdapterFactories), executor, false);
    }
}
