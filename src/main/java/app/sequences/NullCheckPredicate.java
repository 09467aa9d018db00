package app.sequences;

import functions.Function1;

import util.collection.KotlinLambda;

/**
 * Returns true for null. Used with sendWhen false in FilteringSequence, it keeps non-null
 * elements.
 */
public final class NullCheckPredicate extends KotlinLambda implements Function1 {
    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate();

    @Override
    public Object invoke(Object it) {
        return it == null;
    }

    public NullCheckPredicate() {
        super(1);
    }
}
