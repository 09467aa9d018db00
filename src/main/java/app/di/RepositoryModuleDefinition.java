package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.EmptyList;
import config.ActionHandler;
import config.ConfigurationReader;
import config.ConfigurationWriter;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinitionKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import gamble.validatecode.OffersRepository;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Module body that binds OffersRepository, ConfigurationReader, ConfigurationWriter and
 * ActionHandler. Each is a factory under the default qualifier with no secondary types, so each
 * lookup returns a new instance of exactly that type.
 */
public final class RepositoryModuleDefinition extends Lambda implements Function1 {
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Intrinsics.checkNotNullParameter((Module) $this$module, "$this$module");
        ActionHandlerFactory actionHandlerFactory = ActionHandlerFactory.INSTANCE;
        ConfigurationReaderFactory configurationReaderFactory = ConfigurationReaderFactory.INSTANCE;
        ConfigurationWriterFactory configurationWriterFactory = ConfigurationWriterFactory.INSTANCE;
        RemoteRepositoryFactory remoteRepositoryFactory = RemoteRepositoryFactory.INSTANCE;
        Function2 definition = remoteRepositoryFactory;
        ScopeRegistry.Companion qualifiers = ScopeRegistry.Companion;
        Qualifier defaultQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // One Factory kind is shared by all four registrations below, so changing it here changes
        // every one of them.
        Kind kind = Kind.Factory;
        // The index key is built from the definition's own primary type and qualifier. If the key
        // and the definition are changed separately, lookups stop finding the binding.
        BeanDefinition beanDefinition = new BeanDefinition(defaultQualifier, Reflection.getOrCreateKotlinClass(OffersRepository.class), null, definition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, defaultQualifier), new FactoryInstanceFactory(beanDefinition), false);
        Function2 definition2 = configurationReaderFactory;
        Qualifier defaultQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        // Each of the four registrations has a different primary type, so none of them shares a
        // key with another.
        BeanDefinition beanDefinition2 = new BeanDefinition(defaultQualifier2, Reflection.getOrCreateKotlinClass(ConfigurationReader.class), null, definition2, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, defaultQualifier2), new FactoryInstanceFactory(beanDefinition2), false);
        Function2 definition3 = configurationWriterFactory;
        Qualifier defaultQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition3 = new BeanDefinition(defaultQualifier3, Reflection.getOrCreateKotlinClass(ConfigurationWriter.class), null, definition3, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), null, defaultQualifier3), new FactoryInstanceFactory(beanDefinition3), false);
        Function2 definition4 = actionHandlerFactory;
        Qualifier defaultQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition4 = new BeanDefinition(defaultQualifier4, Reflection.getOrCreateKotlinClass(ActionHandler.class), null, definition4, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition4.getPrimaryType(), null, defaultQualifier4), new FactoryInstanceFactory(beanDefinition4), false);
        // The module body produces no value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
