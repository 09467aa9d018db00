/*
 * Wraps the code-entry screen layout and exposes its views as final fields, so callers need no
 * findViewById calls. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up nine required children in a fixed order. It then either returns a populated binding or
 * throws on the first child that is absent.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fanhl.magictextview.MagicTextView;
import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentEnterCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView changeNumberTextView;
    public final EditText enterCodeEditText;
    public final Button getAccessButton;
    public final ProgressBar loadingProgressBar;
    public final ImageView logoImageView;
    public final Button recallTextView;
    public final MagicTextView subtitleLabelTextView;
    public final TextView titleLabelTextView;

    /**
     * Expects non-null views, as bind supplies them. It stores references only, so the fields
     * point into the same tree that getRoot returns.
     */
    public FragmentEnterCodeBinding(ConstraintLayout rootView, TextView changeNumberTextView, EditText enterCodeEditText, Button getAccessButton, ProgressBar loadingProgressBar, ImageView logoImageView, Button recallTextView, View registrationLabelView, MagicTextView subtitleLabelTextView, TextView titleLabelTextView) {
        this.rootView = rootView;
        this.changeNumberTextView = changeNumberTextView;
        this.enterCodeEditText = enterCodeEditText;
        this.getAccessButton = getAccessButton;
        this.loadingProgressBar = loadingProgressBar;
        this.logoImageView = logoImageView;
        this.recallTextView = recallTextView;
        this.subtitleLabelTextView = subtitleLabelTextView;
        this.titleLabelTextView = titleLabelTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentEnterCodeBinding inflate(LayoutInflater inflater) {
        // Without a parent the tree is detached. The caller, typically a fragment's onCreateView,
        // must return or attach getRoot() for it to be shown.
        return bind(inflater.inflate(R.layout.fragment_enter_code,null, false));
    }

    /**
     * Before each lookup, id is reassigned to the view's resource id. When a lookup returns null
     * and control breaks out, id still holds the first view that was missing.
     */
    public static FragmentEnterCodeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.changeNumberTextView;
            // The cast assumes this id names a TextView. A different widget under the same id
            // raises ClassCastException rather than the missing-view error.
            TextView changeNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changeNumberTextView == null) {
                break missingId;
            }

            id = R.id.enterCodeEditText;
            EditText enterCodeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (enterCodeEditText == null) {
                break missingId;
            }

            id = R.id.getAccessButton;
            Button getAccessButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (getAccessButton == null) {
                break missingId;
            }

            id = R.id.loadingProgressBar;
            ProgressBar loadingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressBar == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            id = R.id.recallTextView;
            Button recallTextView = (Button) ViewBindings.findChildViewById(rootView, id);
            if (recallTextView == null) {
                break missingId;
            }

            id = R.id.registrationLabelView;
            // No cast is applied here, so any widget type satisfies this lookup, but the view must
            // still exist.
            View registrationLabelView = ViewBindings.findChildViewById(rootView, id);
            if (registrationLabelView == null) {
                break missingId;
            }

            id = R.id.subtitleLabelTextView;
            // The layout must declare a MagicTextView, or a subclass of it, under this id for the
            // cast to succeed.
            MagicTextView subtitleLabelTextView = (MagicTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleLabelTextView == null) {
                break missingId;
            }

            id = R.id.titleLabelTextView;
            TextView titleLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabelTextView == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so changing the layout's root element
            // type breaks binding at run time.
            return new FragmentEnterCodeBinding((ConstraintLayout) rootView, changeNumberTextView,
                    enterCodeEditText, getAccessButton, loadingProgressBar, logoImageView,
                    recallTextView, registrationLabelView, subtitleLabelTextView, titleLabelTextView);
        }
        // Example: if the layout lacks getAccessButton, the first two lookups succeed and the
        // third breaks with id = R.id.getAccessButton. getResourceName gives a
        // "package:id/getAccessButton" string, which becomes the suffix of the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
