package spiral.bit.dev.gamble.ui.feature.offers.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import spiral.bit.dev.gamble.databinding.FragmentOffersBinding;

/**
 * Builds the offers screen binding with the usual (inflater, parent, attachToParent) arguments.
 */
public final class Inflater extends FunctionReferenceImpl implements Function3 {
    public static final Inflater INSTANCE = new Inflater();

    @Override
    public Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        View layoutView = inflater.inflate(R.layout.fragment_offers, parent, false);
        if (attachToParent) {
            parent.addView(layoutView);
        }

        return FragmentOffersBinding.bind(layoutView);
    }

    public Inflater() {
        super(3, FragmentOffersBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lspiral/bit/dev/gamble/databinding/FragmentOffersBinding;", 0);
    }
}
