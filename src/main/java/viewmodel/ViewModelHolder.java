/*
 * Holds the owner whose store keeps view models, taken from the first constructor argument.
 */
package viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ViewModelHolder {
    public final ViewModelStoreOwner storeOwner;
    public final SavedStateRegistryOwner savedStateOwner;

    public ViewModelHolder(ViewModelStoreOwner storeOwner, SavedStateRegistryOwner savedStateOwner, int defaultsMask) {
        this.storeOwner = storeOwner;
        // the saved-state owner is always left unset
        this.savedStateOwner = null;
    }
}
