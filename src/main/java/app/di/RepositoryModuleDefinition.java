/*
 * Fills a Koin module with four Factory bindings in the root scope: OffersRepository,
 * ConfigurationReader, ConfigurationWriter and ActionHandler. For each one, a BeanDefinition pairs
 * the class with its creation function. It is then wrapped in a FactoryInstanceFactory and saved
 * under an index key made from the class, no qualifier and the root scope qualifier. Only
 * OffersRepository has a dependency, RemoteApi, which comes from the client module.
 */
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
        Function2 repositoryDefinition = remoteRepositoryFactory;
        Qualifier repositoryScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // One Kind.Factory value is shared by all four definitions, so any lookup of these types
        // builds a new instance. Changing this value changes all four bindings.
        Kind kind = Kind.Factory;
        // The secondary-type list is empty and only the primary type is mapped, so each bean is
        // found by its exact class and not by a supertype or interface.
        BeanDefinition repositoryBean = new BeanDefinition(repositoryScopeQualifier, Reflection.getOrCreateKotlinClass(OffersRepository.class), null, repositoryDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(repositoryBean.getPrimaryType(), null, repositoryScopeQualifier), new FactoryInstanceFactory(repositoryBean), false);
        // The order of registration does not matter. Dependencies such as RemoteApi are resolved
        // when an instance is requested, not while this module is being filled.
        Function2 readerDefinition = configurationReaderFactory;
        Qualifier readerScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // saveMapping gets false for override. A second mapping of the same class with no
        // qualifier in this module would raise Koin's override error instead of replacing the
        // first.
        BeanDefinition readerBean = new BeanDefinition(readerScopeQualifier, Reflection.getOrCreateKotlinClass(ConfigurationReader.class), null, readerDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(readerBean.getPrimaryType(), null, readerScopeQualifier), new FactoryInstanceFactory(readerBean), false);
        Function2 writerDefinition = configurationWriterFactory;
        Qualifier writerScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition writerBean = new BeanDefinition(writerScopeQualifier, Reflection.getOrCreateKotlinClass(ConfigurationWriter.class), null, writerDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(writerBean.getPrimaryType(), null, writerScopeQualifier), new FactoryInstanceFactory(writerBean), false);
        Function2 actionHandlerDefinition = actionHandlerFactory;
        Qualifier actionHandlerScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition actionHandlerBean = new BeanDefinition(actionHandlerScopeQualifier, Reflection.getOrCreateKotlinClass(ActionHandler.class), null, actionHandlerDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(actionHandlerBean.getPrimaryType(), null, actionHandlerScopeQualifier), new FactoryInstanceFactory(actionHandlerBean), false);
        // Returns Unit because the module builder calls this function only for its effect on the
        // module.
        return Unit.INSTANCE;
    }
}
