/*
 * Singleton binding factory for section rows. The DSL adapter delegate calls it with an inflater
 * and the parent container whenever it needs a new section row view and its
 * ItemOfferSectionBinding.
 */
package app.offers.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import spiral.bit.dev.gamble.databinding.ItemOfferSectionBinding;

public final class OfferSectionViewBinder extends Lambda implements Function2 {
    public static final OfferSectionViewBinder INSTANCE = new OfferSectionViewBinder();

    public OfferSectionViewBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object inflaterObj, Object containerObj) {
        LayoutInflater inflater = (LayoutInflater) inflaterObj;
        ViewGroup container = (ViewGroup) containerObj;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false: the container only supplies layout params, and the list adds the
        // view itself. Attaching it here would make the list fail when it adds the view.
        ItemOfferSectionBinding binding = ItemOfferSectionBinding.bind(inflater.inflate(R.layout.item_offer_section, container, false));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }
}
