package app.koin;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.functional.Matcher;
import app.sequences.SnackbarUtils;

import application.ApplicationInstance;

import context.GlobalContextHolder;

import viewmodel.ViewModelHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import parameters.ParameterHolder;

import qualifier.ScopeQualifier;

import resolution.ViewModelResolution;

public final class ViewModelResolverKt {
    /**
     * Resolves a ViewModel for owner. Owners that are also ComponentCallbacks use their own
     * default scope. Other owners use the global application's root scope.
     */
    public static final <T extends ViewModel> T resolveViewModel(ViewModelStoreOwner owner,
                                                                 ScopeQualifier qualifier,
                                                                 Matcher<T> matcher,
                                                                 Function0<? extends ParameterHolder> parameters) {
        ViewModel viewModel;
        Intrinsics.checkNotNullParameter(owner, "<this>");
        if (owner instanceof ComponentCallbacks) {
            // The store is read only when this factory is invoked, not when it is created.
            final class ComponentHolderFactory extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    ViewModelStoreOwner storeOwner = owner;
                    Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
                    ViewModelStore store = storeOwner.getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
                    return new ViewModelHolder(store, null, 2);
                }

                public ComponentHolderFactory() {
                    super(0);
                }
            }
            viewModel = ViewModelResolution.resolve(SnackbarUtils.defaultScope((ComponentCallbacks) owner), null, null,
                    new ComponentHolderFactory(),
                    matcher,
                    null);
        } else {
            ApplicationInstance koinApplication = GlobalContextHolder.application;
            if (koinApplication != null) {
                // Same store lookup as the component branch; only the scope passed to resolve
                // differs.
                final class GlobalHolderFactory extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        ViewModelStoreOwner storeOwner = owner;
                        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
                        ViewModelStore store = storeOwner.getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
                        return new ViewModelHolder(store, null, 2);
                    }

                    public GlobalHolderFactory() {
                        super(0);
                    }
                }
                GlobalHolderFactory holderFactory = new GlobalHolderFactory();
                viewModel = ViewModelResolution.resolve(koinApplication.koin.rootScope, null, null,
                        holderFactory,
                        matcher,
                        null);
            } else {
                // Owners that are not ComponentCallbacks need the global application to be started
                // first, so this fails at once rather than resolving.
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
        }
        // An unchecked cast to an erased T: a type mismatch shows up where the caller uses the
        // result, not here.
        return (T) viewModel;
    }

}
