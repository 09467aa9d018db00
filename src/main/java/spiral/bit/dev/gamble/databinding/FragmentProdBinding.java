/*
 * Wraps an inflated fragment_prod layout so callers reach its root ConstraintLayout and its
 * WebView through final fields instead of repeated lookups. inflate builds a detached tree and
 * passes it to bind, which finds the WebView by id and either returns a binding or throws naming
 * the missing id.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentProdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView prodWebView;

    public FragmentProdBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull WebView prodWebView
    ) {
        this.rootView = rootView;
        this.prodWebView = prodWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProdBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent with attach false leaves the tree detached, so the caller must add
        // getRoot() to a container itself.
        return bind(inflater.inflate(R.layout.fragment_prod, null, false));
    }

    @NonNull
    public static FragmentProdBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so after a break it still names the child that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.prodWebView;
            WebView prodWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (prodWebView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type fails
            // here with ClassCastException, not with the missing-id error.
            return new FragmentProdBinding((ConstraintLayout) rootView, prodWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
