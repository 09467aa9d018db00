/*
 * Builds the two adapter delegates for the offers list. Each delegate pairs four parts: a
 * view-binding factory, a filter that decides which rows it handles, a setup block run for each
 * holder, and an inflater provider. sectionDelegate is built once in the static initializer and
 * shared. offerDelegate builds a new delegate around the given click callback on each call.
 */
package app.offers.ui;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import items.ListItem;

import kotlin.jvm.internal.Lambda;

public final class OfferAdapterDelegates {
    public static final AdapterDelegate<List<ListItem>> sectionDelegate;

    static {
        OfferSectionViewBinder viewBinder = OfferSectionViewBinder.INSTANCE;
        OfferSectionDelegate binder = OfferSectionDelegate.INSTANCE;
        // Matches rows that hold a category item
        final class CategoryItemFilter extends Lambda implements Function3 {
            @Override
            public Object invoke(Object item, Object items, Object index) {
                // The list and position play no part in the match; only the item's type counts, so
                // every CategoryItem row goes to the section delegate.
                List list = (List) items;
                ((Number) index).intValue();
                Intrinsics.checkNotNullParameter(list, "$noName_1");
                return item instanceof CategoryItem;
            }

            public CategoryItemFilter() {
                super(3);
            }
        }
        CategoryItemFilter filter = new CategoryItemFilter();
        SectionInflaterProvider inflaterProvider = SectionInflaterProvider.INSTANCE;
        // Argument order matters: binding factory, filter, setup block, then inflater provider.
        // Because it is built at class load, every adapter that uses sectionDelegate shares this
        // one instance.
        sectionDelegate = new DslViewBindingListAdapterDelegate<>(viewBinder, filter, binder, inflaterProvider);
    }

    /**
     * Delegate for offer rows: OfferViewBinder inflates, OfferItemFilter matches OfferItemUI, and
     * OfferAdapterDelegate wires the clicks, which go to onOfferClicked with the row's item.
     */
    public static AdapterDelegate<List<ListItem>> offerDelegate(Function1<? super OfferItemUI, Unit> onOfferClicked) {
        return new DslViewBindingListAdapterDelegate<>(OfferViewBinder.INSTANCE, new OfferItemFilter(),
                new OfferAdapterDelegate(onOfferClicked), InflaterProvider.INSTANCE);
    }
}
