package app.language;

/**
 * Supplies the current language on each call (LanguageManager uses OneSignal's LanguageProvider).
 */
public interface LanguageProvider {
    String currentLanguage();
}
