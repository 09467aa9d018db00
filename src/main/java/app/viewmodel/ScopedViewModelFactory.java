package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.ViewModelParameter;

import org.koin.core.qualifier.Qualifier;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

/**
 * Resolves view models from a Scope using the class, qualifier and parameters held in parameters.
 */
public final class ScopedViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final Scope scope;
    public final ViewModelParameter parameters;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is only null-checked. parameters.clazz decides what is built, so the two must
        // agree, or the unchecked cast fails where the caller uses the result.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) this.scope.get((KClass) this.parameters.getClazz(),
                (Qualifier) this.parameters.getQualifier(),
                (Function0) this.parameters.getParameters());

    }

    /**
     * Only scope is null-checked here.
     */
    public ScopedViewModelFactory(Scope scope, ViewModelParameter parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.scope = scope;
        this.parameters = parameters;
    }

}
