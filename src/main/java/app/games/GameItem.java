/*
 * Immutable list entry for an unlocked game: a drawable resource id plus an id, compared by value
 * on both fields.
 */
package app.games;

import items.ListItem;

public final class GameItem implements ListItem {
    public final int gameImageResource;
    public final int id;

    public GameItem(int gameImageResource, int id) {
        this.gameImageResource = gameImageResource;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GameItem)) {
            return false;
        } else {
            GameItem item = (GameItem)other;
            if (gameImageResource != item.gameImageResource) {
                return false;
            } else {
                return this.id == item.id;
            }
        }
    }

    @Override
    public int hashCode() {
        // E.g. image 2 and id 3 give 2*31+3 = 65; equal items always hash alike because both
        // methods use the same two fields.
        return gameImageResource * 31 + id;
    }

    @Override
    public String toString() {
        return "GameItem(gameImageResource=" + gameImageResource + ", id=" + id + ')';
    }
}
