/*
 * Supplies a LayoutInflater taken from the parent view group's context, so rows inflate with that
 * context's theme and resources; GameAfterRegInflater then uses it. The instance is stateless and
 * shared.
 */
package app.games;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class GameAfterRegParentInflater extends Lambda implements Function1 {
    public static final GameAfterRegParentInflater INSTANCE = new GameAfterRegParentInflater();

    @Override
    public Object invoke(Object group) {
        ViewGroup parent = (ViewGroup) group;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }

    public GameAfterRegParentInflater() {
        super(1);
    }
}
