/*
 * Creates the ItemGameBinding for a new plain game row from the inflater and parent container
 * handed in by the delegate; the inflater comes from GameParentInflater.
 */
package app.games;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameBinding;

import kotlin.jvm.internal.Lambda;

public final class GameInflater extends Lambda implements Function2 {
    public static final GameInflater INSTANCE = new GameInflater();

    @Override
    public Object invoke(Object first, Object second) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup container = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false because the adapter adds the row to the parent itself; the parent
        // only supplies layout params.
        View view = inflater.inflate(R.layout.item_game, container, false);
        ItemGameBinding binding = ItemGameBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    public GameInflater() {
        super(2);
    }
}
