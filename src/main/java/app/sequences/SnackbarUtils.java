package app.sequences;

import android.content.ComponentCallbacks;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.base.ViewBindingFragment;
import app.prefs.BooleanPreference;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

/**
 * The app's small helpers: a fragment's binding, snackbars, Koin lookups and preference properties.
 */
public class SnackbarUtils {

    /** Runs block on the fragment's current view binding. */
    public static <B extends ViewBinding> void withBinding(ViewBindingFragment<B> fragment, Function1<? super B, Unit> block) {
        // getBinding is null outside the view's lifetime, so block then receives null.
        block.invoke(fragment.getBinding());
    }

    /** Shows text in a snackbar on view; defaults & 2 set (duration left out) means LENGTH_LONG. */
    public static void showSnackbar(View view, String text, int duration, int defaults) {
        // Defaults 2 with duration 0 shows LENGTH_LONG; defaults 0 uses duration as given.
        Snackbar.make(view, text, (defaults & 2) != 0 ? Snackbar.LENGTH_LONG : duration).show();
    }

    public static Koin getKoin(ComponentCallbacks component) {
        // Both forward to Koin's ComponentCallbacks extensions and need Koin started first.
        return ComponentCallbackExtKt.getKoin(component);
    }

    public static Scope defaultScope(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getDefaultScope(component);
    }

    /** A Boolean kept under key in the preferences of the PreferencesProvider that owns it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ReadWriteProperty<Object, Boolean> booleanPreference(Object thisRef, boolean defaultValue, String key) {
        // thisRef isn't passed on; the raw cast leaves the value type unchecked.
        return (ReadWriteProperty) new BooleanPreference(defaultValue, key);
    }
}
