package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import functions.Function0;

import params.ParametersDefinition;

import qualifier.Qualifier;

import reflect.KClass;

import runtime.Intrinsics;

import scope.Scope;

/**
 * Resolves view models from a Scope using the class, qualifier and parameters held in parameters.
 */
public final class ScopedViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final Scope scope;
    public final ParametersDefinition parameters;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is only null-checked. parameters.clazz decides what is built, so the two must
        // agree, or the unchecked cast fails where the caller uses the result.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) this.scope.get((KClass) this.parameters.clazz,
                (Qualifier) this.parameters.qualifier,
                (Function0) this.parameters.parameters);

    }

    /**
     * Only scope is null-checked here.
     */
    public ScopedViewModelFactory(Scope scope, ParametersDefinition parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.scope = scope;
        this.parameters = parameters;
    }

}
