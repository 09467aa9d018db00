package app.di;

import dsl.ModuleFunctions;
import modules.KoinModule;

public final class ClientModules {
    /**
     * Built once, when this class is first loaded, from the registrations in
     * ClientModuleDefinition.
     */
    public static final KoinModule clientModule = ModuleFunctions.module(false, ClientModuleDefinition.INSTANCE, 1);
}
