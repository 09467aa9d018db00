/*
 * Wraps an inflated fragment_registration layout and exposes its phone entry, country picker,
 * registration button, privacy and guest texts and title labels as final fields. inflate creates a
 * detached tree and hands it to bind. bind checks eleven child ids in a fixed order and stops at
 * the first absent one, turning its id into a readable resource name for the exception. On success
 * the constructor receives every looked-up view, but only some of them end up in public fields.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fanhl.magictextview.MagicTextView;
import com.hbb20.CountryCodePicker;
import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentRegistrationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView clickablePrivacyPolicyTextView;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final CountryCodePicker phoneNumberCountryCodePicker;

    @NonNull
    public final EditText phoneNumberEditText;

    @NonNull
    public final TextView playAsGuestTextView;

    @NonNull
    public final TextView privacyPolicyTextView;

    @NonNull
    public final AppCompatButton registrationButton;

    @NonNull
    public final MagicTextView subtitleLabelTextView;

    @NonNull
    public final MagicTextView titleTextView;

    /**
     * Takes every view bind looked up, in bind's lookup order, so adding a view to the layout
     * means adding a parameter here and an argument in bind.
     */
    public FragmentRegistrationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView clickablePrivacyPolicyTextView,
            @NonNull ImageView logoImageView,
            @NonNull ConstraintLayout phoneLayout,
            @NonNull CountryCodePicker phoneNumberCountryCodePicker,
            @NonNull EditText phoneNumberEditText,
            @NonNull TextView playAsGuestTextView,
            @NonNull TextView privacyPolicyTextView,
            @NonNull AppCompatButton registrationButton,
            @NonNull View registrationLabelView,
            @NonNull MagicTextView subtitleLabelTextView,
            @NonNull MagicTextView titleTextView
    ) {
        this.rootView = rootView;
        this.clickablePrivacyPolicyTextView = clickablePrivacyPolicyTextView;
        this.logoImageView = logoImageView;
        this.phoneNumberCountryCodePicker = phoneNumberCountryCodePicker;
        this.phoneNumberEditText = phoneNumberEditText;
        this.playAsGuestTextView = playAsGuestTextView;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.registrationButton = registrationButton;
        this.subtitleLabelTextView = subtitleLabelTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and parent-dependent
        // layout params are not applied until the caller adds getRoot() to a container.
        return bind(inflater.inflate(R.layout.fragment_registration, null, false));
    }

    @NonNull
    public static FragmentRegistrationBinding bind(@NonNull View rootView) {
        // id is written before each lookup and read after the labeled block, so it always holds
        // the id of the lookup that broke out.
        int id;
        // Each failed lookup breaks out of this block instead of returning, which sends every
        // failure to the same error path below it.
        missingId:
        {
            // Lookups run in this order and stop at the first missing child: if both logoImageView
            // and titleTextView are absent, the exception names logoImageView, because it is
            // checked second and titleTextView last.
            id = R.id.clickablePrivacyPolicyTextView;
            TextView clickablePrivacyPolicyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clickablePrivacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.logoImageView;
            ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoImageView == null) {
                break missingId;
            }

            // phoneLayout must exist for bind to succeed even though the binding keeps no field
            // for it.
            id = R.id.phoneLayout;
            ConstraintLayout phoneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.phoneNumberCountryCodePicker;
            CountryCodePicker phoneNumberCountryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberCountryCodePicker == null) {
                break missingId;
            }

            id = R.id.phoneNumberEditText;
            EditText phoneNumberEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberEditText == null) {
                break missingId;
            }

            // The resource id here is play_as_guest_text_view while the field is
            // playAsGuestTextView, so renaming the id in the layout has to follow this spelling.
            id = R.id.play_as_guest_text_view;
            TextView playAsGuestTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playAsGuestTextView == null) {
                break missingId;
            }

            id = R.id.privacyPolicyTextView;
            TextView privacyPolicyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTextView == null) {
                break missingId;
            }

            id = R.id.registrationButton;
            AppCompatButton registrationButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (registrationButton == null) {
                break missingId;
            }

            id = R.id.registrationLabelView;
            // No cast is applied, so any view type under this id satisfies the check; only its
            // presence is required.
            View registrationLabelView = ViewBindings.findChildViewById(rootView, id);
            if (registrationLabelView == null) {
                break missingId;
            }

            id = R.id.subtitleLabelTextView;
            // The cast needs a MagicTextView in the layout; a plain TextView under this id would
            // fail with ClassCastException, not with the missing-id error.
            MagicTextView subtitleLabelTextView = (MagicTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleLabelTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            MagicTextView titleTextView = (MagicTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view; the root is cast to
            // ConstraintLayout here, which fails if the layout's root has another type.
            return new FragmentRegistrationBinding((ConstraintLayout) rootView, clickablePrivacyPolicyTextView, logoImageView, phoneLayout, phoneNumberCountryCodePicker, phoneNumberEditText, playAsGuestTextView, privacyPolicyTextView, registrationButton, registrationLabelView, subtitleLabelTextView, titleTextView);
        }
        // getResourceName gives the full package:type/entry name for the id, so the message shows
        // which layout child is missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
