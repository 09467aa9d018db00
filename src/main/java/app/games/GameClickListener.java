/*
 * One click listener class serves several screens and switches on the type field set by the
 * constructor. Types 0 to 2 come from adapter delegates: a click passes the holder's current item
 * to the stored callback. Any other type, which the two-argument constructor sets to 3, reads
 * whether the registration fragment's phone picker holds a valid full number and posts a
 * RegistrationEvent with that flag to the view model's events.
 */
package app.games;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import events.RegistrationEvent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.FragmentRegistrationBinding;
import spiral.bit.dev.gamble.ui.feature.registration.view.RegistrationFragment;

import registration.RegistrationViewModel;

public final class GameClickListener implements android.view.View.OnClickListener {


    /**
     * Types vary by branch. For 0 to 2, first is a Function1 and second is an
     * AdapterDelegateViewBindingViewHolder. Otherwise, first is a RegistrationFragment and second is a
     * FragmentRegistrationBinding.
     */
    public final Object first;
    public final Object second;

    public final int type;

    @Override
    public final void onClick(final View it) {


        switch (type) {
            case 0:
                Function1 listener = (Function1)this.first;
                AdapterDelegateViewBindingViewHolder adapterScope = (AdapterDelegateViewBindingViewHolder)this.second;
                // The item is read at click time, not at construction, so a recycled holder
                // reports the item it is bound to now.
                Intrinsics.checkNotNullParameter(listener, "$onGameClicked");
                Intrinsics.checkNotNullParameter(adapterScope, "$this_adapterDelegateViewBinding");
                listener.invoke(adapterScope.getItem());
                break;
            case 1:
                listener = (Function1)this.first;
                adapterScope = (AdapterDelegateViewBindingViewHolder)this.second;
                Intrinsics.checkNotNullParameter(listener, "$onOfferClicked");
                Intrinsics.checkNotNullParameter(adapterScope, "$this_adapterDelegateViewBinding");
                listener.invoke(adapterScope.getItem());
                break;
            case 2:
                listener = (Function1)this.first;
                adapterScope = (AdapterDelegateViewBindingViewHolder)this.second;
                Intrinsics.checkNotNullParameter(listener, "$onOfferClicked");
                Intrinsics.checkNotNullParameter(adapterScope, "$this_adapterDelegateViewBinding");
                listener.invoke(adapterScope.getItem());
                break;
            // Reached for type 3; first and second must then be the fragment and its binding, or
            // the casts throw ClassCastException.
            default:
                RegistrationFragment fragment = (RegistrationFragment) this.first;
                FragmentRegistrationBinding binding = (FragmentRegistrationBinding) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_binding");
                RegistrationViewModel registrationViewModel = fragment.getRegistrationViewModel();
                boolean isValidNumber = binding.phoneNumberCountryCodePicker.isValidFullNumber();
                // Only the validity flag varies; the second argument is false on every click.
                registrationViewModel.events.postValue(new RegistrationEvent(isValidNumber, false));
                break;
        }


    }

    /**
     * The type value is stored unchecked, and it alone selects the onClick branch.
     */
    public GameClickListener(Function1 onClick, AdapterDelegateViewBindingViewHolder holder, int type) {
            super();

        this.type  = type;
        first = onClick;
        second = holder;
    }

    /**
     * Fixes type at 3 so that clicks take the registration branch.
     */
    public GameClickListener(RegistrationFragment fragment, FragmentRegistrationBinding binding) {
        super();

        this.type  = 3;
        first = fragment;
        second = binding;
    }
}
