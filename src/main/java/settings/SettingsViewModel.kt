package settings

import androidx.lifecycle.ViewModel

/** The web page screen's state: the URL it shows, kept while its view is rebuilt. */
class SettingsViewModel : ViewModel() {
    /**
     * Null until a page starts loading; then the page to restore.
     */
    var url: String? = null
}
