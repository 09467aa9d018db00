/*
 * Koin factory definition that returns a new ConfigurationReader on every lookup. It takes nothing
 * from the scope, so both arguments are only null-checked.
 */
package app.di;

import config.ConfigurationReader;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationReaderFactory extends Lambda implements Function2 {
    public static final ConfigurationReaderFactory INSTANCE = new ConfigurationReaderFactory();

    public ConfigurationReaderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Intrinsics.checkNotNullParameter((Scope) $this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        // Each resolution gets its own instance, so separate callers never share
        // ConfigurationReader state through this binding.
        ConfigurationReader configurationReader = new ConfigurationReader();
        return configurationReader;
    }
}
