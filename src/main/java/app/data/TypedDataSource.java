/*
 * Extends DataSource so an implementer also exposes a Settings object.
 */
package app.data;

import settings.Settings;

public interface TypedDataSource extends DataSource {
    Settings getSettings();
}
