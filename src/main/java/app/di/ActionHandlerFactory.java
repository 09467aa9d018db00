package app.di;

import config.ActionHandler;
import functions.Function2;
import parameter.ParametersHolder;
import runtime.Intrinsics;
import scope.Scope;
import util.collection.KotlinLambda;

/**
 * Factory binding that returns a new ActionHandler on every resolution. It has no dependencies, so
 * both arguments are only null-checked.
 */
public final class ActionHandlerFactory extends KotlinLambda implements Function2 {
    public static final ActionHandlerFactory INSTANCE = new ActionHandlerFactory();

    public ActionHandlerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Intrinsics.checkNotNullParameter((Scope) $this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        ActionHandler actionHandler = new ActionHandler();
        return actionHandler;
    }
}
