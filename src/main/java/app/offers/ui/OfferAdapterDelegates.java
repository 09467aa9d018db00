package app.offers.ui;

import java.util.List;

import adapters.AdapterDelegate;

import delegates.BindingAdapterDelegate;

import functions.Function3;

import internal.Intrinsics;

import items.ListItem;

import util.collection.KotlinLambda;

/**
 * Delegate for category section rows: OfferSectionViewBinder inflates, CategoryItemFilter matches
 * CategoryItem, and OfferSectionDelegate binds.
 */
public final class OfferAdapterDelegates {
    public static final AdapterDelegate<List<ListItem>> sectionDelegate;

    static {
        OfferSectionViewBinder viewBinder = OfferSectionViewBinder.INSTANCE;
        OfferSectionDelegate binder = OfferSectionDelegate.INSTANCE;
        // Matches rows that hold a category item
        final class CategoryItemFilter extends KotlinLambda implements Function3 {
            @Override
            public Object invoke(Object item, Object items, Object index) {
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
        // Arguments go in the order view binder, filter, binder, inflater provider; each slot
        // expects a lambda of a different arity.
        sectionDelegate = new BindingAdapterDelegate<>(viewBinder, filter, binder, inflaterProvider);
    }
}
