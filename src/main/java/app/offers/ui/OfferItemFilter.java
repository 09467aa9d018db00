/*
 * Type check that lets the offer delegate claim a list row only when the row's item is an
 * OfferItemUI.
 */
package app.offers.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class OfferItemFilter extends Lambda implements Function3 {
    public OfferItemFilter() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object items, Object index) {
        // The list and position are read, but only the list is checked, for null; the match
        // depends on the item alone.
        List list = (List) items;
        ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return item instanceof OfferItemUI;
    }
}
