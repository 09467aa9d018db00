/*
 * Creates the view binding for a new registration-gated game row from the inflater and parent
 * container that the delegate hands in; GameAfterRegParentInflater supplies the inflater.
 */
package app.games;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameAfterRegBinding;

import kotlin.jvm.internal.Lambda;

public final class GameAfterRegInflater extends Lambda implements Function2 {
    public static final GameAfterRegInflater INSTANCE = new GameAfterRegInflater();

    @Override
    public Object invoke(Object first, Object second) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup container = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false because the adapter attaches the row to the parent itself; passing
        // the parent still lets the layout's root params resolve against it.
        View view = inflater.inflate(R.layout.item_game_after_reg, container, false);

        ItemGameAfterRegBinding binding = ItemGameAfterRegBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    public GameAfterRegInflater() {
        super(2);
    }
}
