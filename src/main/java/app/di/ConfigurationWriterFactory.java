package app.di;

import config.ConfigurationWriter;
import functions.Function2;
import parameter.ParametersHolder;
import runtime.Intrinsics;
import scope.Scope;
import util.collection.KotlinLambda;

/**
 * Factory binding that returns a new ConfigurationWriter on every resolution. The scope and the
 * parameters are only null-checked, never read.
 */
public final class ConfigurationWriterFactory extends KotlinLambda implements Function2 {
    public static final ConfigurationWriterFactory INSTANCE = new ConfigurationWriterFactory();

    public ConfigurationWriterFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Intrinsics.checkNotNullParameter((Scope) $this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        ConfigurationWriter configurationWriter = new ConfigurationWriter();
        return configurationWriter;
    }
}
