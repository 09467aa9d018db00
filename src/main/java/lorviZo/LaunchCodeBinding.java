package lorviZo;

import core.Unit;
import extensions.CoroutineBuilders;
import extensions.LifecycleScopes;
import functions.Function1;
import jvm.Intrinsics;
import util.collection.KotlinLambda;

import spiral.bit.dev.gamble.databinding.FragmentEnterCodeBinding;
import spiral.bit.dev.gamble.ui.feature.enterCode.EnterCodeFragment;

/**
 * Starts the recall countdown in the fragment's lifecycleScope, so it is cancelled along with the
 * fragment's lifecycle.
 */
public final class LaunchCodeBinding extends KotlinLambda implements Function1 {
    public final EnterCodeFragment fragment;

    public LaunchCodeBinding(EnterCodeFragment enterCodeFragment) {
        super(1);
        this.fragment = enterCodeFragment;
    }

    @Override
    public Object invoke(Object obj) {
        FragmentEnterCodeBinding binding = (FragmentEnterCodeBinding) obj;
        Intrinsics.checkNotNullParameter(binding, "$this$binding");
        // The null, 0 and mask 3 leave the coroutine context and start mode at their defaults.
        CoroutineBuilders.launch(LifecycleScopes.lifecycleScope(this.fragment), null, 0, new CountDownRecallCoroutine(binding, this.fragment, null), 3, null);
        return Unit.INSTANCE;
    }
}
