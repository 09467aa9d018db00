/*
 * Turns the parent view group into a LayoutInflater from its context, so locked rows inflate with
 * the parent's theme and resources; LockedGameInflater consumes the result. The single instance
 * holds no state and is shared.
 */
package app.games;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class LockedGameParentInflater extends Lambda implements Function1 {
    public static final LockedGameParentInflater INSTANCE = new LockedGameParentInflater();

    @Override
    public Object invoke(Object group) {
        ViewGroup parent = (ViewGroup) group;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }

    public LockedGameParentInflater() {
        super(1);
    }
}
