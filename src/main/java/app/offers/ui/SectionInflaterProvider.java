/*
 * Singleton that returns a LayoutInflater for a parent ViewGroup's context. OfferAdapterDelegates
 * gives it to the section delegate, as InflaterProvider is given to the offer delegate.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class SectionInflaterProvider extends Lambda implements Function1 {
    public static final SectionInflaterProvider INSTANCE = new SectionInflaterProvider();

    public SectionInflaterProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ViewGroup parent = (ViewGroup) obj;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Using the parent's context styles the inflated section row with that context's theme.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }
}
