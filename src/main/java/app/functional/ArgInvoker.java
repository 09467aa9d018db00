package app.functional;

/**
 * Callable with any number of untyped arguments; label() gives it a name.
 */
public interface ArgInvoker<R> {
    R invoke(Object... args);

    String label();
}
