/*
 * Interface for any object that exposes its Source through getSource.
 */
package app.data;

import sources.Source;

public interface DataSource {
    Source getSource();
}
