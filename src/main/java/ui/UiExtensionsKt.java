package ui;

import androidx.viewbinding.ViewBinding;

import app.base.ViewBindingFragment;
import app.prefs.PreferencesProvider;
import app.prefs.StringPreference;
import app.sequences.SnackbarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiExtensionsKt {

    /** A String kept under key in the preferences of provider, defaultValue while absent. */
    public static StringPreference preference(PreferencesProvider provider, String defaultValue, String key) {
        return new StringPreference(defaultValue, key);
    }

    /** Runs block on the binding of fragment, the owner of the view it was created for. */
    public static <B extends ViewBinding> void launchOnLifecycle(ViewBindingFragment<B> fragment, Function1<? super B, Unit> block) {
        SnackbarUtils.withBinding(fragment, block);
    }
}
