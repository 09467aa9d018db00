/*
 * Creates the ItemGameLockedBinding for a new locked game row from the inflater and parent
 * container the delegate supplies; LockedGameParentInflater provides the inflater.
 */
package app.games;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pinup.maquinas.caca.niqueis.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemGameLockedBinding;

import kotlin.jvm.internal.Lambda;

public final class LockedGameInflater extends Lambda implements Function2 {
    public static final LockedGameInflater INSTANCE = new LockedGameInflater();

    @Override
    public Object invoke(Object first, Object second) {
        LayoutInflater inflater = (LayoutInflater) first;
        ViewGroup container = (ViewGroup) second;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // attachToRoot is false since the adapter attaches the row itself; passing the parent
        // still lets the layout's root params resolve against it.
        View view = inflater.inflate(R.layout.item_game_locked, container, false);
        ItemGameLockedBinding binding = ItemGameLockedBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    public LockedGameInflater() {
        super(2);
    }
}
