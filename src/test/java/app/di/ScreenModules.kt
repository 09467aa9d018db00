package app.di

import config.ActionHandler
import config.ConfigurationReader
import gamble.validatecode.OffersRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import registration.RegistrationViewModel
import settings.SettingsViewModel
import splash.SplashViewModel

/**
 * What the splash, registration and web page screens resolve, bound through the app's factories as
 * RepositoryModuleDefinition and ViewModelModuleDefinition (issue 10) bind them.
 */
fun screenModule() = module {
    factory { RemoteRepositoryFactory.INSTANCE.invoke(this, it) as OffersRepository }
    factory { ConfigurationReaderFactory.INSTANCE.invoke(this, it) as ConfigurationReader }
    factory { ActionHandlerFactory.INSTANCE.invoke(this, it) as ActionHandler }
    viewModel { RepositoryViewModelFactory.INSTANCE.invoke(this, it) as SplashViewModel }
    viewModel { SearchViewModelFactory.INSTANCE.invoke(this, it) as RegistrationViewModel }
    viewModel { SettingsViewModelFactory.INSTANCE.invoke(this, it) as SettingsViewModel }
}
