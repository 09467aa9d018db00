/*
 * Koin factory definition that returns a new ConfigurationWriter on every lookup. It needs no
 * dependencies, so both arguments are only null-checked.
 */
package app.di;

import config.ConfigurationWriter;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationWriterFactory extends Lambda implements Function2 {
    public static final ConfigurationWriterFactory INSTANCE = new ConfigurationWriterFactory();

    public ConfigurationWriterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Intrinsics.checkNotNullParameter((Scope) $this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        // Each call builds its own instance, so two callers that resolve ConfigurationWriter
        // separately never get the same object.
        ConfigurationWriter configurationWriter = new ConfigurationWriter();
        return configurationWriter;
    }
}
