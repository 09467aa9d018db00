/*
 * ViewModel factory that resolves instances from a Koin scope and feeds the SavedStateHandle into
 * the injected parameters. The constructor requires a registry owner and hands it, with the
 * initial state, to AbstractSavedStateViewModelFactory, which calls create with a key, a class and
 * a handle. create gives Koin a lazy parameter supplier; when invoked, the supplier builds the
 * configured parameters and puts the handle at index 0.
 */
package app.viewmodel;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;

import org.koin.androidx.viewmodel.ViewModelParameter;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Lambda;

public final class SavedStateScopedFactory<T extends ViewModel> extends AbstractSavedStateViewModelFactory {

    public final Scope scope;

    public final ViewModelParameter parameters;


    @Override
    public <T extends ViewModel> T create(String key,
                                          Class<T> modelClass,
                                          SavedStateHandle handle) {

        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(handle, "handle");

        // Supplies the parameters with the saved state handle put first
        final class HandleParameters extends Lambda implements Function0 {
            HandleParameters() {
                super(0);
            }

            @Override
            public Object invoke() {
                return createParameters(SavedStateScopedFactory.this.parameters.getParameters(), handle);
            }
        }

        // The instance type comes from parameters.getClazz(), not from modelClass, which is only
        // null-checked; the result is cast to T without a check.
        return (T) this.scope.get(this.parameters.getClazz(), this.parameters.getQualifier(), new HandleParameters());
    }

    private static final ParametersHolder createParameters(
                                                        Function0 definition,
                                                        SavedStateHandle handle) {

        // A missing definition and a null result both fall back to an empty holder, so the handle
        // is always added.
        ParametersHolder holder = definition == null ? null : (ParametersHolder)definition.invoke();
        if (holder == null) {
            holder = new ParametersHolder();
        }

        SavedStateHandle value = handle;
        Intrinsics.checkNotNullParameter(value, "value");
        // Index 0 shifts the caller's values right: parameters [a, b] become [handle, a, b].
        holder.getValues().add(0,value);
        return holder;
    }

    public SavedStateScopedFactory(Scope scope, ViewModelParameter parameters) {
        // Java requires super first, so the owner check runs inside the argument list. Arguments
        // are evaluated left to right, so a missing owner throws before the initial state is read.
        super(requireOwner(scope, parameters), parameters.getInitialState());

        this.scope = scope;
        this.parameters = parameters;
    }

    /**
     * Checks scope before the owner, so a null scope fails with its own message; throws
     * IllegalStateException when no registry owner is set.
     */
    private static SavedStateRegistryOwner requireOwner(Scope scope, ViewModelParameter parameters) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        SavedStateRegistryOwner owner = parameters.getRegistryOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner");
        } else {
            return owner;
        }
    }
}
