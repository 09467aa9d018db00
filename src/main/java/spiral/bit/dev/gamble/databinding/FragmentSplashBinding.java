/*
 * Binds the fragment_splash layout, exposing its root and the progress text view for callers to
 * update. bind still requires the loading label, logo image and progress bar to be present, in
 * that order before the progress text, and throws naming the first absent one. inflate produces a
 * detached tree and passes it straight to bind.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView splashProgressTextView;

    /**
     * Receives all four children bind found, but the public surface keeps only the root and
     * splashProgressTextView.
     */
    public FragmentSplashBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView loadingLabel,
            @NonNull ImageView logoImageView,
            @NonNull ProgressBar splashProgressBar,
            @NonNull TextView splashProgressTextView
    ) {
        this.rootView = rootView;
        this.splashProgressTextView = splashProgressTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the caller is responsible for adding getRoot() to
        // its container.
        return bind(inflater.inflate(R.layout.fragment_splash, null, false));
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // First of four checks; a missing loading label stops bind before the logo, bar or
            // progress text are looked up.
            id = R.id.loadingLabel;
            TextView loadingLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (loadingLabel == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.splashProgressBar;
            // The cast requires a ProgressBar under this id; another view type fails with
            // ClassCastException instead of reaching the missing-id error.
            ProgressBar splashProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (splashProgressBar == null) {
                break missingId;
            }

            id = R.id.splashProgressTextView;
            TextView splashProgressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (splashProgressTextView == null) {
                break missingId;
            }

            // Only reached when all four lookups succeed; the root must be a ConstraintLayout for
            // this cast to work.
            return new FragmentSplashBinding((ConstraintLayout) rootView, loadingLabel, logoImageView, splashProgressBar, splashProgressTextView);
        }
        // id still names the lookup that broke out, so the message reports that child's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
