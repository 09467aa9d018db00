/*
 * Exposes the Koin module filled by ViewModelModuleDefinition, with eager creation turned off.
 */
package app.di;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class ViewModelModules {
    public static final Module viewModelModule = ModuleKt.module(false, ViewModelModuleDefinition.INSTANCE);
}
