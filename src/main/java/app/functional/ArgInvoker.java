package app.functional;

/**
 * Callable with any number of untyped arguments; getName() gives its name.
 */
public interface ArgInvoker<R> {
    R call(Object... args);

    String getName();
}
