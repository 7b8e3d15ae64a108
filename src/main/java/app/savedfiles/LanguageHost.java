package app.savedfiles;

import app.items.LanguageItem;

/**
 * Receives the language row the user picked in LanguageAdapter.
 */
public interface LanguageHost {
    void selectedLanguage(LanguageItem item, int position);
}
