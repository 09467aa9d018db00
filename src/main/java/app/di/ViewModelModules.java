package app.di;

import dsl.ModuleFunctions;
import modules.KoinModule;

public final class ViewModelModules {
    /**
     * Built once, when this class is first loaded, from the registrations in
     * ViewModelModuleDefinition.
     */
    public static final KoinModule viewModelModule = ModuleFunctions.module(false, ViewModelModuleDefinition.INSTANCE, 1);
}
