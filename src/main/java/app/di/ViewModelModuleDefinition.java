/*
 * Fills a Koin module with ten view model bindings, all Kind.Factory in the root scope and each
 * keyed by its view model class. Four of them (SplashViewModel, EnterCodeViewModel,
 * RegistrationViewModel, OffersViewModel) resolve an OffersRepository when created, so they work
 * only when repositoryModule and clientModule are loaded too. The other six take no dependencies.
 * Every binding uses the same steps: build a BeanDefinition from the class and its creation
 * function, wrap it in a FactoryInstanceFactory, and save it under the index key.
 */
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

public final class ViewModelModuleDefinition extends Lambda implements Function1 {
    public static final ViewModelModuleDefinition INSTANCE = new ViewModelModuleDefinition();

    public ViewModelModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object $this$module) {
        Intrinsics.checkNotNullParameter((Module) $this$module, "$this$module");
        // The factory singletons are fetched up front and bound below. The order of the
        // saveMapping calls does not affect lookups, because every key names a different class.
        RepositoryViewModelFactory repositoryViewModelFactory = RepositoryViewModelFactory.INSTANCE;
        Function2 splashDefinition = repositoryViewModelFactory;
        Qualifier splashScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // This single Kind.Factory value is reused by all ten definitions, so each lookup creates
        // a new view model. Editing it changes every binding here at once.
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
        // Secondary types are empty and only the primary type gets a mapping, so SplashViewModel
        // is found only by its exact class.
        BeanDefinition splashBean = new BeanDefinition(splashScopeQualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, splashDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(splashBean.getPrimaryType(), null, splashScopeQualifier), new FactoryInstanceFactory(splashBean), false);
        // Variables are named after the bound class, not the factory. SessionViewModelFactory is
        // what builds EnterCodeViewModel, which also resolves OffersRepository when created.
        Function2 enterCodeDefinition = sessionViewModelFactory;
        Qualifier enterCodeScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition enterCodeBean = new BeanDefinition(enterCodeScopeQualifier, Reflection.getOrCreateKotlinClass(EnterCodeViewModel.class), null, enterCodeDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(enterCodeBean.getPrimaryType(), null, enterCodeScopeQualifier), new FactoryInstanceFactory(enterCodeBean), false);
        // SearchViewModelFactory builds RegistrationViewModel, the third binding whose creation
        // pulls in OffersRepository and, through it, a new RemoteApi proxy.
        Function2 registrationDefinition = searchViewModelFactory;
        Qualifier registrationScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition registrationBean = new BeanDefinition(registrationScopeQualifier, Reflection.getOrCreateKotlinClass(RegistrationViewModel.class), null, registrationDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(registrationBean.getPrimaryType(), null, registrationScopeQualifier), new FactoryInstanceFactory(registrationBean), false);
        // SettingsViewModelFactory reads nothing from the scope, so this binding resolves even
        // when this module is loaded alone.
        Function2 settingsDefinition = settingsViewModelFactory;
        Qualifier settingsScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition settingsBean = new BeanDefinition(settingsScopeQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(settingsBean.getPrimaryType(), null, settingsScopeQualifier), new FactoryInstanceFactory(settingsBean), false);
        // ProfileViewModelFactory builds OffersViewModel, the fourth repository-backed binding.
        // Its lookup reaches RemoteRepositoryFactory and ApiProxyFactory, so their errors surface
        // here.
        Function2 offersDefinition = profileViewModelFactory;
        Qualifier offersScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition offersBean = new BeanDefinition(offersScopeQualifier, Reflection.getOrCreateKotlinClass(OffersViewModel.class), null, offersDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(offersBean.getPrimaryType(), null, offersScopeQualifier), new FactoryInstanceFactory(offersBean), false);
        // HistoryViewModelFactory builds GuestViewModel, which has no dependencies.
        Function2 guestDefinition = historyViewModelFactory;
        Qualifier guestScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition guestBean = new BeanDefinition(guestScopeQualifier, Reflection.getOrCreateKotlinClass(GuestViewModel.class), null, guestDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(guestBean.getPrimaryType(), null, guestScopeQualifier), new FactoryInstanceFactory(guestBean), false);
        // FavoritesViewModelFactory builds PlayerViewModel, also without dependencies.
        Function2 playerDefinition = favoritesViewModelFactory;
        Qualifier playerScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition playerBean = new BeanDefinition(playerScopeQualifier, Reflection.getOrCreateKotlinClass(PlayerViewModel.class), null, playerDefinition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(playerBean.getPrimaryType(), null, playerScopeQualifier), new FactoryInstanceFactory(playerBean), false);
        // NotesViewModelFactory builds SlotGameViewModel. Each game view model is keyed by its own
        // class, so with override set to false these mappings cannot clash.
        Function2 game1Definition = notesViewModelFactory;
        Qualifier game1ScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition game1Bean = new BeanDefinition(game1ScopeQualifier, Reflection.getOrCreateKotlinClass(SlotGameViewModel.class), null, game1Definition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(game1Bean.getPrimaryType(), null, game1ScopeQualifier), new FactoryInstanceFactory(game1Bean), false);
        // ReaderViewModelFactory supplies Game2ViewModel. Registering another Game2ViewModel
        // binding in this module with no qualifier would trip the override check.
        Function2 game2Definition = readerViewModelFactory;
        Qualifier game2ScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition game2Bean = new BeanDefinition(game2ScopeQualifier, Reflection.getOrCreateKotlinClass(Game2ViewModel.class), null, game2Definition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(game2Bean.getPrimaryType(), null, game2ScopeQualifier), new FactoryInstanceFactory(game2Bean), false);
        // EventViewModelFactory supplies GameViewModel, the last of the six bindings that need
        // nothing from the scope.
        Function2 game3Definition = eventViewModelFactory;
        Qualifier game3ScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition game3Bean = new BeanDefinition(game3ScopeQualifier, Reflection.getOrCreateKotlinClass(GameViewModel.class), null, game3Definition, kind, EmptyList.INSTANCE);
        ((Module) $this$module).saveMapping(BeanDefinitionKt.indexKey(game3Bean.getPrimaryType(), null, game3ScopeQualifier), new FactoryInstanceFactory(game3Bean), false);
        // Returns Unit because the module builder uses this function only for its effect on the
        // module.
        return Unit.INSTANCE;
    }
}
