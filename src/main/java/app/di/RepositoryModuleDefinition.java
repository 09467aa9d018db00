package app.di;

import app.sdk.callbacks.BeanDefinition;
import app.sdk.callbacks.Kind;
import collections.EmptyList;
import config.ActionHandler;
import config.ConfigurationReader;
import config.ConfigurationWriter;
import core.Unit;
import dsl.KeyFunctions;
import functions.Function1;
import functions.Function2;
import gamble.validatecode.OffersRepository;
import instance.FactoryInstanceFactory;
import modules.KoinModule;
import qualifier.Qualifier;
import registry.Qualifiers;
import runtime.Intrinsics;
import util.collection.KotlinLambda;
import util.collection.Reflection;

/**
 * Module body that binds OffersRepository, ConfigurationReader, ConfigurationWriter and
 * ActionHandler. Each is a factory under the default qualifier with no secondary types, so each
 * lookup returns a new instance of exactly that type.
 */
public final class RepositoryModuleDefinition extends KotlinLambda implements Function1 {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Intrinsics.checkNotNullParameter((KoinModule) $this$module, "$this$module");
        ActionHandlerFactory actionHandlerFactory = ActionHandlerFactory.INSTANCE;
        ConfigurationReaderFactory configurationReaderFactory = ConfigurationReaderFactory.INSTANCE;
        ConfigurationWriterFactory configurationWriterFactory = ConfigurationWriterFactory.INSTANCE;
        RemoteRepositoryFactory remoteRepositoryFactory = RemoteRepositoryFactory.INSTANCE;
        Function2 definition = remoteRepositoryFactory;
        Qualifiers qualifiers = Qualifiers.INSTANCE;
        Qualifier defaultQualifier = Qualifiers.DEFAULT;
        // One Factory kind is shared by all four registrations below, so changing it here changes
        // every one of them.
        Kind kind = Kind.Factory;
        // The index key is built from the definition's own primary type and qualifier. If the key
        // and the definition are changed separately, lookups stop finding the binding.
        BeanDefinition beanDefinition = new BeanDefinition(defaultQualifier, Reflection.getOrCreateKotlinClass(OffersRepository.class), null, definition, kind, EmptyList.INSTANCE);
        ((KoinModule) $this$module).saveMapping(KeyFunctions.indexKey(beanDefinition.primaryType, null, defaultQualifier), new FactoryInstanceFactory(beanDefinition), false);
        Function2 definition2 = configurationReaderFactory;
        Qualifier defaultQualifier2 = Qualifiers.DEFAULT;
        // Each of the four registrations has a different primary type, so none of them shares a
        // key with another.
        BeanDefinition beanDefinition2 = new BeanDefinition(defaultQualifier2, Reflection.getOrCreateKotlinClass(ConfigurationReader.class), null, definition2, kind, EmptyList.INSTANCE);
        ((KoinModule) $this$module).saveMapping(KeyFunctions.indexKey(beanDefinition2.primaryType, null, defaultQualifier2), new FactoryInstanceFactory(beanDefinition2), false);
        Function2 definition3 = configurationWriterFactory;
        Qualifier defaultQualifier3 = Qualifiers.DEFAULT;
        BeanDefinition beanDefinition3 = new BeanDefinition(defaultQualifier3, Reflection.getOrCreateKotlinClass(ConfigurationWriter.class), null, definition3, kind, EmptyList.INSTANCE);
        ((KoinModule) $this$module).saveMapping(KeyFunctions.indexKey(beanDefinition3.primaryType, null, defaultQualifier3), new FactoryInstanceFactory(beanDefinition3), false);
        Function2 definition4 = actionHandlerFactory;
        Qualifier defaultQualifier4 = Qualifiers.DEFAULT;
        BeanDefinition beanDefinition4 = new BeanDefinition(defaultQualifier4, Reflection.getOrCreateKotlinClass(ActionHandler.class), null, definition4, kind, EmptyList.INSTANCE);
        ((KoinModule) $this$module).saveMapping(KeyFunctions.indexKey(beanDefinition4.primaryType, null, defaultQualifier4), new FactoryInstanceFactory(beanDefinition4), false);
        // The module body produces no value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
