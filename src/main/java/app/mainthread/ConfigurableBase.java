package app.mainthread;

import app.eventloop.ObservableBase;
import app.eventloop.SessionListener;

import util.collection.Coroutine;

public abstract class ConfigurableBase extends ObservableBase implements SessionListener {

    /**
     * The context argument is not kept; both constructors run ObservableBase's no-argument
     * constructor.
     */
    public ConfigurableBase(Coroutine context) {
    }

    public ConfigurableBase() {
        super();
    }
}
