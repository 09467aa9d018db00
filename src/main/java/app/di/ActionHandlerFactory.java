/*
 * Koin factory definition that builds a new ActionHandler every time the container resolves that
 * type. RepositoryModuleDefinition binds it in the root scope.
 */
package app.di;

import config.ActionHandler;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ActionHandlerFactory extends Lambda implements Function2 {
    public static final ActionHandlerFactory INSTANCE = new ActionHandlerFactory();

    public ActionHandlerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        // Both arguments are null-checked but never read, because ActionHandler takes no
        // constructor arguments.
        Intrinsics.checkNotNullParameter((Scope) $this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        ActionHandler actionHandler = new ActionHandler();
        return actionHandler;
    }
}
