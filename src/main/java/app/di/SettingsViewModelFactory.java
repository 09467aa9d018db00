/*
 * View model definition that builds a new SettingsViewModel on each resolution.
 * ViewModelModuleDefinition registers it as a Factory in the root scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import settings.SettingsViewModel;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
    public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

    public SettingsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$viewModel, Object it) {
        // Both arguments are only null-checked. SettingsViewModel takes nothing from the scope, so
        // no other binding has to be loaded.
        Intrinsics.checkNotNullParameter((Scope) $this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        SettingsViewModel settingsViewModel = new SettingsViewModel();
        return settingsViewModel;
    }
}
