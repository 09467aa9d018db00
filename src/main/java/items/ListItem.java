package items;

/**
 * A row of a delegation adapter's list: games, offers and offer sections.
 */
public interface ListItem {
}
