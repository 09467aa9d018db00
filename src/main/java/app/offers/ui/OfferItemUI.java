/*
 * List row model that wraps one Offer. Equality and hash code both come from the offer, so two
 * wrappers around equal offers count as the same item.
 */
package app.offers.ui;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import spiral.bit.dev.gamble.data.models.offers.Offer;

public final class OfferItemUI implements ListItem {
    public final Offer offer;

    public OfferItemUI(Offer offer) {
        this.offer = offer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferItemUI)) {
            return false;
        }
        OfferItemUI that = (OfferItemUI) other;

        // areEqual is null-safe and otherwise uses Offer.equals.
        if (!Intrinsics.areEqual(this.offer, that.offer)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, since both depend only on offer.
        return this.offer.hashCode();
    }

    @Override
    public String toString() {
        return "OfferItemUI(offer=" + this.offer + ')';
    }
}
