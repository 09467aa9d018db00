package app.di;

import api.RemoteApi;
import app.sdk.callbacks.BeanDefinition;
import app.sdk.callbacks.Kind;
import collections.EmptyList;
import core.Unit;
import dsl.KeyFunctions;
import functions.Function1;
import functions.Function2;
import instance.FactoryInstanceFactory;
import instance.SingleInstanceFactory;
import modules.KoinModule;
import network.ServiceFactory;
import qualifier.Qualifier;
import registry.Qualifiers;
import runtime.Intrinsics;
import util.collection.KotlinLambda;
import util.collection.Reflection;

/**
 * Registers ServiceFactory as a singleton and RemoteApi as a factory whose proxies all go through
 * that single ServiceFactory.
 */
public final class ClientModuleDefinition extends KotlinLambda implements Function1 {
    public static final ClientModuleDefinition INSTANCE = new ClientModuleDefinition();

    public ClientModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Intrinsics.checkNotNullParameter((KoinModule) $this$module, "$this$module");
        RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
        RetrofitFactory retrofitFactory2 = retrofitFactory;
        Qualifiers qualifiers = Qualifiers.INSTANCE;
        Qualifier defaultQualifier = Qualifiers.DEFAULT;
        // As a Singleton, the ServiceFactory is created on first lookup and then reused by every
        // later lookup.
        Kind kind = Kind.Singleton;
        BeanDefinition beanDefinition = new BeanDefinition(defaultQualifier, Reflection.getOrCreateKotlinClass(ServiceFactory.class), null, retrofitFactory2, kind, EmptyList.INSTANCE);
        // The same instance factory is both saved under its key and, when required, queued for
        // creation at start, so both paths yield one instance.
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(beanDefinition);
        ((KoinModule) $this$module).saveMapping(KeyFunctions.indexKey(beanDefinition.primaryType, null, defaultQualifier), singleInstanceFactory, false);
        // Queued only when the module is flagged for creation at start. Otherwise the
        // ServiceFactory is built lazily on first lookup.
        if (((KoinModule) $this$module).createdAtStart) {
            ((KoinModule) $this$module).prepareForCreationAtStart.add(singleInstanceFactory);
        }
        Function2 definition = ApiProxyFactory.INSTANCE;
        Qualifier defaultQualifier2 = Qualifiers.DEFAULT;
        // Factory kind, so each lookup creates a new proxy. Eager validation, if enabled,
        // therefore runs again on every resolution.
        BeanDefinition beanDefinition2 = new BeanDefinition(defaultQualifier2, Reflection.getOrCreateKotlinClass(RemoteApi.class), null, definition, Kind.Factory, EmptyList.INSTANCE);
        ((KoinModule) $this$module).saveMapping(KeyFunctions.indexKey(beanDefinition2.primaryType, null, defaultQualifier2), new FactoryInstanceFactory(beanDefinition2), false);
        return Unit.INSTANCE;
    }
}
