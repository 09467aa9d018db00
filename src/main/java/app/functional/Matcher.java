package app.functional;

import kotlin.reflect.KClassifier;

/**
 * isInstance accepts any Object, so implementations must check the type themselves.
 */
public interface Matcher<T> extends KClassifier {
    @Override
    int hashCode();

    boolean isInstance(Object value);
}
