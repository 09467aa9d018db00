package app.mainthread;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ConfigurableBase extends MainCoroutineDispatcher implements Delay {

    /**
     * The marker argument is not kept; both constructors run MainCoroutineDispatcher's no-argument
     * constructor.
     */
    public ConfigurableBase(DefaultConstructorMarker marker) {
    }

    public ConfigurableBase() {
        super();
    }
}
