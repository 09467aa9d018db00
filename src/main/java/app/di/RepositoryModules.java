/*
 * Exposes the Koin module filled by RepositoryModuleDefinition, with eager creation turned off.
 */
package app.di;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;

public final class RepositoryModules {
    public static final Module repositoryModule = ModuleKt.module(false, RepositoryModuleDefinition.INSTANCE);
}
