/*
 * Binds the main activity layout. inflate builds the view tree and passes it to bind, which checks
 * that the fragment container child exists before wrapping the root ConstraintLayout that getRoot
 * returns.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ActivityMainBinding(ConstraintLayout rootView, FragmentContainerView mainFragmentContainerView, ConstraintLayout rootLayout) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place getRoot() into the
        // window itself.
        return bind(inflater.inflate(R.layout.activity_main,null, false));
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return. id then still
        // names the missing view for the error path below.
        missingId: {
            id = R.id.mainFragmentContainerView;
            FragmentContainerView mainFragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (mainFragmentContainerView == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with ClassCastException, not the
            // missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            return new ActivityMainBinding((ConstraintLayout) rootView, mainFragmentContainerView,
                    rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
