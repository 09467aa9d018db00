package app.di;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton binding for Retrofit. Base URL, JSON conversion, HTTP client and call adapters
 * are assembled once and then shared by every RemoteApi proxy.
 */
public final class RetrofitFactory extends Lambda implements Function2 {
    /** The system property that sets the backend's base URL. */
    public static final String BASE_URL_PROPERTY = "backend.url";

    public static final RetrofitFactory INSTANCE = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) it, "it");
        ArrayList adapterFactories = new ArrayList();
        ArrayList converterFactories = new ArrayList();
        // The system property backend.url points the app at another server, such as the stand-in
        // in stubs/.
        HttpUrl baseUrl = HttpUrl.get(System.getProperty(BASE_URL_PROPERTY, "https://backend.example"));
        List<String> pathSegments = baseUrl.pathSegments();
        // The last path segment is empty only when the URL ends in '/'. For example, path "/"
        // gives segments [""]. Without the slash, relative endpoint paths would not resolve under
        // the base, so construction fails instead.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson mapper = new Gson();
        // JSON conversion is the only user converter. It sits after the built-ins and before the
        // optional converter.
        converterFactories.add(GsonConverterFactory.create(mapper));
        OkHttpClient callFactory = new OkHttpClient();
        // This copies the user adapter list, which is empty here. The platform defaults are then
        // appended after it, so user factories come first.
        List callbackAdapterFactories = new ArrayList(adapterFactories);
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(callFactory);
        for (Object factory : converterFactories) {
            builder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callbackAdapterFactories) {
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        // The lists are wrapped as unmodifiable, so callers cannot change the shared singleton's
        // converters or adapters.
        return builder.build();
    }
}
