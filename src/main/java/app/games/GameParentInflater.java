/*
 * Returns a LayoutInflater built from the parent view group's context, so inflated rows pick up
 * that context's theme; GameInflater receives it. One stateless instance is shared by every
 * delegate that GameDelegates.create builds.
 */
package app.games;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class GameParentInflater extends Lambda implements Function1 {
    public static final GameParentInflater INSTANCE = new GameParentInflater();

    @Override
    public Object invoke(Object group) {
        ViewGroup parent = (ViewGroup) group;
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }

    public GameParentInflater() {
        super(1);
    }
}
