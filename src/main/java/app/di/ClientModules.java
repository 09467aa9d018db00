/*
 * Exposes the Koin module filled by ClientModuleDefinition. Eager creation is off, so Retrofit is
 * built on its first lookup.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ClientModules {
    public static final Module clientModule = ModuleKt.module(false, ClientModuleDefinition.INSTANCE);
}
