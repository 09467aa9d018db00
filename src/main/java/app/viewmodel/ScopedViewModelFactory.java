/*
 * ViewModelProvider.Factory that asks a Koin scope for the class, qualifier and parameters held in
 * its ViewModelParameter, and uses the class the provider requests only for a null check. Unlike
 * the saved-state factory, it passes the parameters on unchanged, with no handle added.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.androidx.viewmodel.ViewModelParameter;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

public final class ScopedViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final Scope scope;
    public final ViewModelParameter parameters;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) this.scope.get(this.parameters.getClazz(),
                this.parameters.getQualifier(),
                this.parameters.getParameters());

    }

    public ScopedViewModelFactory(Scope scope, ViewModelParameter parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");

        this.scope = scope;
        this.parameters = parameters;
    }

}
