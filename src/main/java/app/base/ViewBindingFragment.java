package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

/**
 * A fragment whose view is a view binding: inflate builds it in onCreateView, and it is held until
 * onDestroyView.
 */
public abstract class ViewBindingFragment<B extends ViewBinding> extends Fragment {
    private final Function3<LayoutInflater, ViewGroup, Boolean, B> inflate;
    private B binding;

    /**
     * inflate is usually a generated binding's three-argument inflate method, taking inflater,
     * parent and attachToParent.
     */
    public ViewBindingFragment(Function3<LayoutInflater, ViewGroup, Boolean, B> inflate) {
        this.inflate = inflate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent must stay false, since the fragment adds the returned root to container
        // itself; attaching here would give the view two parents.
        binding = inflate.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped after super.onDestroyView, so a fragment on the back stack no longer holds its
        // old view tree.
        binding = null;
    }

    /** The binding of the current view; null outside onCreateView..onDestroyView. */
    public final B getBinding() {
        return binding;
    }
}
