package app.language;

/**
 * Supplies the string that LanguageManager.getLanguage returns on each call.
 */
public interface LanguageProvider {
    String currentLanguage();
}
