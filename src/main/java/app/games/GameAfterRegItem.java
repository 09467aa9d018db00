/*
 * Immutable list entry for a game that becomes available after registration, holding display text,
 * a drawable resource id and an id, with value equality over all three fields.
 */
package app.games;

import items.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class GameAfterRegItem implements ListItem {
    public final String availableAfterRegText;
    public final int gameImageResource;
    public final int id;

    public GameAfterRegItem(String availableAfterRegText, int gameImageResource, int id) {
        // A null text throws NullPointerException here, so hashCode can call
        // availableAfterRegText.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(availableAfterRegText, "availableAfterRegText");
        this.availableAfterRegText = availableAfterRegText;
        this.gameImageResource = gameImageResource;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GameAfterRegItem)) {
            return false;
        } else {
            GameAfterRegItem item = (GameAfterRegItem)other;
            if (!Intrinsics.areEqual(availableAfterRegText, item.availableAfterRegText)) {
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
        // Combines the fields with multiplier 31 in declaration order; e.g. text hash 1, image 2
        // and id 3 give (1*31+2)*31+3 = 1026. Int overflow wraps, which does not harm hashing.
        return (availableAfterRegText.hashCode() * 31 + gameImageResource) * 31 + id;
    }

    @Override
    public String toString() {
        return "GameAfterRegItem(availableAfterRegText=" + availableAfterRegText + ", gameImageResource=" + gameImageResource + ", id=" + id + ')';
    }
}
