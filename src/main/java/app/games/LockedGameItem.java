/*
 * Immutable list entry for a game that unlocks at a given level, holding that level, a drawable
 * resource id and an id, compared by value on all three fields.
 */
package app.games;

import items.ListItem;

public final class LockedGameItem implements ListItem {
    public final int fromWhatLevelAvailable;
    public final int gameImageResource;
    public final int id;

    public LockedGameItem(int fromWhatLevelAvailable, int gameImageResource, int id) {
        this.fromWhatLevelAvailable = fromWhatLevelAvailable;
        this.gameImageResource = gameImageResource;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LockedGameItem)) {
            return false;
        } else {
            LockedGameItem item = (LockedGameItem)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (fromWhatLevelAvailable != item.fromWhatLevelAvailable) {
                return false;
            } else if (gameImageResource != item.gameImageResource) {
                return false;
            } else {
                return this.id == item.id;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in order; e.g. level 5, image 2 and id 3 give
        // (5*31+2)*31+3 = 4870.
        return (fromWhatLevelAvailable * 31 + gameImageResource) * 31 + id;
    }

    @Override
    public String toString() {
        return "LockedGameItem(fromWhatLevelAvailable=" + fromWhatLevelAvailable + ", gameImageResource=" + gameImageResource + ", id=" + id + ')';
    }
}
