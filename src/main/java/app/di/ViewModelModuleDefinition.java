package app.di;

import app.offers.OffersViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import app.slot.game1.SlotGameViewModel;
import app.ui.guest.GuestViewModel;
import binding.Game2ViewModel;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import org.koin.core.definition.BeanDefinitionKt;
import lorviZo.EnterCodeViewModel;
import app.ui.player.PlayerViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import game3.slots.GameViewModel;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import registration.RegistrationViewModel;
import org.koin.core.registry.ScopeRegistry;
import kotlin.jvm.internal.Intrinsics;
import settings.SettingsViewModel;
import splash.SplashViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Registers ten view models. Each one is a factory under the default qualifier with no secondary
 * types, so every lookup creates a new instance and can be found only by its exact class.
 */
public final class ViewModelModuleDefinition extends Lambda implements Function1 {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Intrinsics.checkNotNullParameter((Module) $this$module, "$this$module");
        RepositoryViewModelFactory repositoryViewModelFactory = RepositoryViewModelFactory.INSTANCE;
        Function2 definition = repositoryViewModelFactory;
        ScopeRegistry.Companion qualifiers = ScopeRegistry.Companion;
        Qualifier defaultQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // One Factory kind is shared by all ten registrations below, so changing it here changes
        // every view model binding.
        Kind kind = Kind.Factory;
        SessionViewModelFactory sessionViewModelFactory = SessionViewModelFactory.INSTANCE;
        SearchViewModelFactory searchViewModelFactory = SearchViewModelFactory.INSTANCE;
        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        ProfileViewModelFactory profileViewModelFactory = ProfileViewModelFactory.INSTANCE;
        HistoryViewModelFactory historyViewModelFactory = HistoryViewModelFactory.INSTANCE;
        FavoritesViewModelFactory favoritesViewModelFactory = FavoritesViewModelFactory.INSTANCE;
        NotesViewModelFactory notesViewModelFactory = NotesViewModelFactory.INSTANCE;
        ReaderViewModelFactory readerViewModelFactory = ReaderViewModelFactory.INSTANCE;
        EventViewModelFactory eventViewModelFactory = EventViewModelFactory.INSTANCE;
        // The splash, enter-code, registration and offers view models resolve OffersRepository
        // when they are built. Resolving them fails unless the repository module is loaded into
        // the same container.
        BeanDefinition beanDefinition = new BeanDefinition(defaultQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, definition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), null, defaultQualifier), new FactoryInstanceFactory(beanDefinition), false);
        Function2 definition2 = sessionViewModelFactory;
        Qualifier defaultQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition2 = new BeanDefinition(defaultQualifier2, Reflection.getOrCreateKotlinClass(EnterCodeViewModel.class), null, definition2, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), null, defaultQualifier2), new FactoryInstanceFactory(beanDefinition2), false);
        Function2 definition3 = searchViewModelFactory;
        Qualifier defaultQualifier3 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition3 = new BeanDefinition(defaultQualifier3, Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), null, definition3, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), null, defaultQualifier3), new FactoryInstanceFactory(beanDefinition3), false);
        Function2 definition4 = settingsViewModelFactory;
        Qualifier defaultQualifier4 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition4 = new BeanDefinition(defaultQualifier4, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, definition4, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition4.getPrimaryType(), null, defaultQualifier4), new FactoryInstanceFactory(beanDefinition4), false);
        Function2 definition5 = profileViewModelFactory;
        Qualifier defaultQualifier5 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition5 = new BeanDefinition(defaultQualifier5, Reflection.getOrCreateKotlinClass(OffersViewModel.class), null, definition5, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition5.getPrimaryType(), null, defaultQualifier5), new FactoryInstanceFactory(beanDefinition5), false);
        Function2 definition6 = historyViewModelFactory;
        Qualifier defaultQualifier6 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition6 = new BeanDefinition(defaultQualifier6, Reflection.getOrCreateKotlinClass(GuestViewModel.class), null, definition6, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition6.getPrimaryType(), null, defaultQualifier6), new FactoryInstanceFactory(beanDefinition6), false);
        Function2 definition7 = favoritesViewModelFactory;
        Qualifier defaultQualifier7 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition7 = new BeanDefinition(defaultQualifier7, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, definition7, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition7.getPrimaryType(), null, defaultQualifier7), new FactoryInstanceFactory(beanDefinition7), false);
        Function2 definition8 = notesViewModelFactory;
        Qualifier defaultQualifier8 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition8 = new BeanDefinition(defaultQualifier8, Reflection.getOrCreateKotlinClass(SlotGameViewModel.class), null, definition8, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition8.getPrimaryType(), null, defaultQualifier8), new FactoryInstanceFactory(beanDefinition8), false);
        Function2 definition9 = readerViewModelFactory;
        Qualifier defaultQualifier9 = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition beanDefinition9 = new BeanDefinition(defaultQualifier9, Reflection.getOrCreateKotlinClass(Game2ViewModel.class), null, definition9, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition9.getPrimaryType(), null, defaultQualifier9), new FactoryInstanceFactory(beanDefinition9), false);
        Function2 definition10 = eventViewModelFactory;
        Qualifier defaultQualifier10 = ScopeRegistry.Companion.getRootScopeQualifier();
        // Every registration uses a distinct view model class, so no two keys in this module
        // collide.
        BeanDefinition beanDefinition10 = new BeanDefinition(defaultQualifier10, Reflection.getOrCreateKotlinClass(GameViewModel.class), null, definition10, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(beanDefinition10.getPrimaryType(), null, defaultQualifier10), new FactoryInstanceFactory(beanDefinition10), false);
        // The module body produces no value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
