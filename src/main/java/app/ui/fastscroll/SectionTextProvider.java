/*
 * Maps an item position to its section title text.
 */
package app.ui.fastscroll;

public interface SectionTextProvider {
    String getSectionTitle(int pos);
}
