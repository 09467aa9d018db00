package app.di;

import api.RemoteApi;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import retrofit2.Retrofit;

/**
 * Registers Retrofit as a singleton and RemoteApi as a factory whose proxies all go through
 * that single Retrofit.
 */
public final class ClientModuleDefinition extends Lambda implements Function1 {
    public static final ClientModuleDefinition INSTANCE = new ClientModuleDefinition();

    public ClientModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Intrinsics.checkNotNullParameter((Module) $this$module, "$this$module");
        Function2 retrofitDefinition = RetrofitFactory.INSTANCE;
        Qualifier retrofitScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // As a Singleton, the Retrofit is created on first lookup and then reused by every
        // later lookup.
        Kind kind = Kind.Singleton;
        BeanDefinition retrofitBean = new BeanDefinition(retrofitScopeQualifier, Reflection.getOrCreateKotlinClass(Retrofit.class), null, retrofitDefinition, kind, EmptyList.INSTANCE);
        // The same instance factory is both saved under its key and, when required, queued for
        // creation at start, so both paths yield one instance.
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(retrofitBean);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(retrofitBean.getPrimaryType(), null, retrofitScopeQualifier), singleInstanceFactory, false);
        // Queued only when the module is flagged for creation at start. Otherwise the
        // Retrofit is built lazily on first lookup.
        if (((Module) $this$module).getCreatedAtStart()) {
            ((Module) $this$module).getEagerInstances().add(singleInstanceFactory);
        }
        Function2 apiDefinition = ApiProxyFactory.INSTANCE;
        Qualifier apiScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind, so each lookup creates a new proxy. Eager validation, if enabled,
        // therefore runs again on every resolution.
        BeanDefinition apiBean = new BeanDefinition(apiScopeQualifier, Reflection.getOrCreateKotlinClass(RemoteApi.class), null, apiDefinition, Kind.Factory, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(apiBean.getPrimaryType(), null, apiScopeQualifier), new FactoryInstanceFactory(apiBean), false);
        return Unit.INSTANCE;
    }
}
