package config

/**
 * Registered with Koin beside ConfigurationReader; the splash screen writes the configuration
 * itself (SplashObserver), so the writer has no members.
 */
class ConfigurationWriter
