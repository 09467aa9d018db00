/*
 * Lists offer sections for the stored phone number in a two-column grid and turns taps into
 * navigation to the web page screen. onViewCreated first wires the views, then subscribes to the
 * view model's items, section indices and state, and finally starts the load. Items feed a
 * delegation adapter with a section delegate and an offer delegate, and section indices feed a
 * span lookup. A Selected or ButtonClicked state opens the configuration's support URL. The job's
 * completion hides the progress bar. The view model, the configuration reader and the preferences
 * are all created lazily.
 */
package spiral.bit.dev.gamble.ui.feature.offers.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ViewBindingFragment;
import app.offers.OffersViewModel;
import app.offers.ui.OfferAdapterDelegates;
import app.offers.ui.OfferItemUI;
import app.prefs.PositionSpanSizeLookup;
import app.prefs.PreferencesProvider;
import app.prefs.StringPreference;
import app.sequences.SnackbarUtils;
import app.ui.guest.ClickListener;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.pinup.maquinas.caca.niqueis.R;

import config.ConfigurationReader;

import items.ListItem;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import spiral.bit.dev.gamble.data.models.configuration.Configuration;
import spiral.bit.dev.gamble.databinding.FragmentOffersBinding;
import spiral.bit.dev.gamble.ui.feature.registration.view.RegistrationFragment;

/**
 * Offers for an authorized user: section titles across the row and offer cards two to a row, a
 * section's odd last card across the row. A tap on an offer or on the support button opens the
 * configuration's support page in the web page screen.
 */
public final class OffersFragment extends ViewBindingFragment<FragmentOffersBinding> implements PreferencesProvider {
    /** Columns of the grid; the view model's section indices span all of them. */
    public static final int SPAN_COUNT = 2;

    /** The preference-backed properties: [0] is the user's full phone number. */
    public static final KProperty[] properties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(OffersFragment.class, "fullPhoneNumber", "getFullPhoneNumber()Ljava/lang/String;", 0))
    };

    /**
     * Resolved through Koin on first getValue and scoped to this fragment's ViewModelStore, so it
     * outlives each rebuilt view.
     */
    public final Lazy viewModel = ViewModelStoreOwnerExtKt.viewModel(this, null,
            Reflection.getOrCreateKotlinClass(OffersViewModel.class), LazyThreadSafetyMode.SYNCHRONIZED, null);
    /**
     * The Koin lookup runs once, on the first getConfiguration call, under a lock.
     */
    public final Lazy configurationReader = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigurationReaderResolver());
    /**
     * Deferred because requireContext throws until the fragment is attached, so the first use must
     * come after attachment.
     */
    public final Lazy preferences = LazyKt.lazy(new PreferencesSupplier());
    /**
     * Falls back to the empty string when no number is stored; the key is the one
     * RegistrationFragment writes for a valid number.
     */
    public final StringPreference fullPhoneNumberPreference = new StringPreference("", RegistrationFragment.FULL_PHONE_NUMBER_KEY);

    /**
     * One adapter lives as long as the fragment; BindViewsAction attaches it to each new
     * RecyclerView, so its items carry over.
     */
    public final ListDelegationAdapter<List<ListItem>> offerAdapter = new ListDelegationAdapter<>(
            OfferAdapterDelegates.sectionDelegate,
            OfferAdapterDelegates.offerDelegate(new OfferClickHandler())
    );

    public OffersFragment() {
        // The view is inflated without attaching it to the parent, whatever attachToParent says;
        // bind then looks up the layout's views.
        super((inflater, parent, attachToParent) ->
                FragmentOffersBinding.bind(inflater.inflate(R.layout.fragment_offers, parent, false)));
    }

    public final OffersViewModel getViewModel() {
        // The cast is needed because the Lazy field is raw.
        return (OffersViewModel) viewModel.getValue();
    }

    public final String getFullPhoneNumber() {
        // Reads through the delegate, passing properties[0] as the property it serves.
        return (String) fullPhoneNumberPreference.getValue(this, properties[0]);
    }

    public final Configuration getConfiguration() {
        // Calls read on every use; nothing here caches the result.
        return ((ConfigurationReader) configurationReader.getValue()).read(getPreferences());
    }

    @Override
    public SharedPreferences getPreferences() {
        // This is the same app_prefs_key file that the registration and splash screens open.
        return (SharedPreferences) preferences.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the observers, because SectionIndicesObserver casts the layout manager
        // that this sets.
        SnackbarUtils.withBinding(this, new BindViewsAction());
        OffersViewModel offersViewModel = getViewModel();
        // Observers are bound to the view's lifecycle, so they detach in onDestroyView and a
        // rebuilt view does not gather duplicates.
        offersViewModel.getOfferItems().observe(getViewLifecycleOwner(), new OfferItemsObserver());
        offersViewModel.getSectionIndices().observe(getViewLifecycleOwner(), new SectionIndicesObserver());
        offersViewModel.getState().observe(getViewLifecycleOwner(), new StateObserver());
        // invokeOnCompletion fires on success, failure and cancellation alike, so the bar hides
        // whatever the outcome.
        offersViewModel.loadOfferSections(getFullPhoneNumber()).invokeOnCompletion(new LoadedHandler());
    }

    /** Labels the support button and sets up the two-column grid. */
    private final class BindViewsAction extends Lambda implements Function1 {
        BindViewsAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            FragmentOffersBinding binding = (FragmentOffersBinding) obj;
            binding.supportButton.setText(getConfiguration().getLocale().getSupportCaption());
            binding.supportButton.setOnClickListener(new ClickListener(OffersFragment.this));
            // Each row holds SPAN_COUNT columns; an item takes one span unless the lookup widens
            // it.
            binding.offersRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
            binding.offersRecyclerView.setAdapter(offerAdapter);
            return Unit.INSTANCE;
        }
    }

    /** A tapped offer row selects its offer. */
    private final class OfferClickHandler extends Lambda implements Function1 {
        OfferClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object item) {
            // Posts a Selected state carrying the tapped row's offer; StateObserver turns it into
            // navigation. The cast expects the offer delegate to pass an OfferItemUI.
            getViewModel().get_state().offer(new OffersViewModel.ViewState.Selected(((OfferItemUI) item).offer));
            return Unit.INSTANCE;
        }
    }

    private final class OfferItemsObserver implements Observer<List<ListItem>> {
        @Override
        public void onChanged(List<ListItem> items) {
            // The list is replaced wholesale, and notifyDataSetChanged redraws every row because
            // no diffing is done.
            offerAdapter.setItems(items);
            offerAdapter.notifyDataSetChanged();
        }
    }

    /** Section titles and each section's odd last offer take the whole row. */
    private final class SectionIndicesObserver implements Observer<List<Integer>> {
        @Override
        public void onChanged(List<Integer> indices) {
            // The cast relies on BindViewsAction having set a GridLayoutManager.
            GridLayoutManager layoutManager = (GridLayoutManager) getBinding().offersRecyclerView.getLayoutManager();
            // Each update builds a new lookup, replacing the one made from the previous indices.
            layoutManager.setSpanSizeLookup(new PositionSpanSizeLookup(indices, SPAN_COUNT));
        }
    }

    /**
     * An offer and the support button lead to the same page: Offer carries no link, and the
     * configuration names one page for this screen, its support URL.
     */
    private final class StateObserver implements Observer<OffersViewModel.ViewState> {
        @Override
        public void onChanged(OffersViewModel.ViewState state) {
            // All other states leave the screen as it is.
            if (state instanceof OffersViewModel.ViewState.Selected || state instanceof OffersViewModel.ViewState.ButtonClicked) {
                Bundle arguments = new Bundle();
                arguments.putString("url", getConfiguration().getSupportUrl());
                // ProdFragment reads the "url" key from these arguments.
                NavHostFragment.findNavController(OffersFragment.this).navigate(R.id.toProdFragment, arguments);
            }
        }
    }

    /** Hides the progress bar once the load has ended, with offers or without. */
    private final class LoadedHandler extends Lambda implements Function1 {
        LoadedHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object cause) {
            // The load can finish after the view is gone, and then getBinding is null.
            FragmentOffersBinding binding = getBinding();
            if (binding != null) {
                binding.progressBar.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
        }
    }

    private final class ConfigurationReaderResolver extends Lambda implements Function0 {
        ConfigurationReaderResolver() {
            super(0);
        }

        @Override
        public Object invoke() {
            return SnackbarUtils.getKoin(OffersFragment.this).get(Reflection.getOrCreateKotlinClass(ConfigurationReader.class), null, null);
        }
    }

    private final class PreferencesSupplier extends Lambda implements Function0 {
        PreferencesSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            // MODE_PRIVATE keeps the file to this app.
            return requireContext().getSharedPreferences(getString(R.string.app_prefs_key), Context.MODE_PRIVATE);
        }
    }
}
