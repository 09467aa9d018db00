/*
 * Resolves a Koin view model of class clazz for a ViewModelStoreOwner, and picks the Koin scope by
 * the owner's kind. An owner that is also ComponentCallbacks uses the scope from
 * SnackbarUtils.defaultScope. Any other owner uses the root scope of the global Koin application,
 * which must already be started. Both branches pass ScopeExtKt.getViewModel a factory that wraps
 * the owner's ViewModelStore in a ViewModelOwner, together with the caller's qualifier, clazz and
 * parameters.
 */
package app.koin;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.reflect.KClass;
import app.sequences.SnackbarUtils;

import org.koin.core.KoinApplication;

import org.koin.core.context.GlobalContext;

import org.koin.androidx.viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.scope.ScopeExtKt;

public final class ViewModelResolverKt {
    public static final <T extends ViewModel> T resolveViewModel(ViewModelStoreOwner owner,
                                                                 Qualifier qualifier,
                                                                 KClass<T> clazz,
                                                                 Function0<? extends ParametersHolder> parameters) {
        ViewModel viewModel;
        // A null owner throws here, before any scope is looked up.
        Intrinsics.checkNotNullParameter(owner, "<this>");
        if (owner instanceof ComponentCallbacks) {
            // The factory only captures owner, so the ViewModelStore is read when the factory is
            // invoked, not when it is built.
            final class ComponentHolderFactory extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    ViewModelStoreOwner storeOwner = owner;
                    Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
                    ViewModelStore store = storeOwner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
                    return new ViewModelOwner(store, null);
                }

                public ComponentHolderFactory() {
                    super(0);
                }
            }
            viewModel = ScopeExtKt.getViewModel(SnackbarUtils.defaultScope((ComponentCallbacks) owner), qualifier, null,
                    new ComponentHolderFactory(),
                    clazz,
                    parameters);
        } else {
            // This returns null when Koin has not been started, and the else branch turns that
            // case into an IllegalStateException.
            KoinApplication koinApplication = GlobalContext.INSTANCE.getKoinApplicationOrNull();
            if (koinApplication != null) {
                // Builds the same ViewModelOwner from the owner's store as the component branch
                // does; only the scope passed with it differs.
                final class GlobalHolderFactory extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ViewModelStoreOwner storeOwner = owner;
                        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
                        ViewModelStore store = storeOwner.getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
                        return new ViewModelOwner(store, null);
                    }

                    public GlobalHolderFactory() {
                        super(0);
                    }
                }
                GlobalHolderFactory holderFactory = new GlobalHolderFactory();
                viewModel = ScopeExtKt.getViewModel(koinApplication.getKoin().getScopeRegistry().getRootScope(), qualifier, null,
                        holderFactory,
                        clazz,
                        parameters);
            } else {
                throw new IllegalStateException("KoinApplication has not been started");
            }
        }
        // The cast to T is not checked at runtime because of erasure, so the correct type rests on
        // Koin's lookup by clazz.
        return (T) viewModel;
    }

}
