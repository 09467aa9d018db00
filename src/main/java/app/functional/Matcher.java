package app.functional;

/**
 * The test accepts any Object, so implementations must check the type themselves.
 */
public interface Matcher<T> extends Classifier {
    @Override
    int hashCode();

    boolean test(Object obj);
}
