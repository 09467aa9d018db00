package app.di;

import dsl.ModuleFunctions;
import modules.KoinModule;

public final class RepositoryModules {
    /**
     * Built once, when this class is first loaded, from the registrations in
     * RepositoryModuleDefinition.
     */
    public static final KoinModule repositoryModule = ModuleFunctions.module(false, RepositoryModuleDefinition.INSTANCE, 1);
}
