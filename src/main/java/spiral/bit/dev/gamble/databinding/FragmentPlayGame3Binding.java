/*
 * Binds the third slot-game screen. It mirrors FragmentPlayGame1Binding and
 * FragmentPlayGame2Binding view for view, and only the layout resource it inflates differs. bind
 * walks the sixteen required children in a fixed order and either builds the binding or throws on
 * the first one not found; inflate just creates the tree for it.
 */
package spiral.bit.dev.gamble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pinup.maquinas.caca.niqueis.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import spiral.bit.dev.gamble.ui.shared.games.SlotView;

public final class FragmentPlayGame3Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Refers to the same object as rootView; both are assigned from the constructor's root
     * argument.
     */
    public final ConstraintLayout rootLayout;
    public final TextView balanceTextView;
    public final Button betButton;
    public final ImageView closeIconImageView;
    public final ImageView minusIconImageView;
    public final ImageView plusIconImageView;
    public final Button registerButton;
    public final ImageView spinIconImageView;
    public final TextView winTextView;

    /**
     * Argument order must match the call in bind. Same-typed parameters, such as the three reels
     * and three containers, would accept a swap without a compile error.
     */
    public FragmentPlayGame3Binding(ConstraintLayout rootView, TextView balanceTextView, Button betButton, ImageView closeIconImageView, LinearLayout leftContainerLinearLayout, ImageView logoIconImageView, ImageView minusIconImageView, ImageView plusIconImageView, Button registerButton, LinearLayout rightContainerLinearLayout, SlotView slotOne, SlotView slotThree, SlotView slotTwo, LinearLayout slotsLinearLayout, ImageView spinIconImageView, TextView winTextView) {
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.balanceTextView = balanceTextView;
        this.betButton = betButton;
        this.closeIconImageView = closeIconImageView;
        this.minusIconImageView = minusIconImageView;
        this.plusIconImageView = plusIconImageView;
        this.registerButton = registerButton;
        this.spinIconImageView = spinIconImageView;
        this.winTextView = winTextView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPlayGame3Binding inflate(LayoutInflater inflater) {
        // The new tree has no parent, so the caller attaches or returns getRoot().
        return bind(inflater.inflate(R.layout.fragment_play_game3,null, false));
    }

    /**
     * id is overwritten before every lookup, so when a null result breaks out it identifies
     * precisely the first missing child.
     */
    public static FragmentPlayGame3Binding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.balanceTextView;
            TextView balanceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (balanceTextView == null) {
                break missingId;
            }

            id = R.id.betButton;
            Button betButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (betButton == null) {
                break missingId;
            }

            id = R.id.closeIconImageView;
            ImageView closeIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIconImageView == null) {
                break missingId;
            }

            // Required by bind, so the layout must keep a LinearLayout with this id even though
            // the binding exposes no field for it.
            id = R.id.leftContainerLinearLayout;
            LinearLayout leftContainerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftContainerLinearLayout == null) {
                break missingId;
            }

            id = R.id.logoIconImageView;
            ImageView logoIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoIconImageView == null) {
                break missingId;
            }

            id = R.id.minusIconImageView;
            ImageView minusIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (minusIconImageView == null) {
                break missingId;
            }

            id = R.id.plusIconImageView;
            ImageView plusIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (plusIconImageView == null) {
                break missingId;
            }

            id = R.id.registerButton;
            Button registerButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.rightContainerLinearLayout;
            LinearLayout rightContainerLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightContainerLinearLayout == null) {
                break missingId;
            }

            // Lookup order for the reels is one, three, two, the same order the constructor
            // declares them. Changing one without the other silently misassigns reels.
            id = R.id.slot_one;
            SlotView slotOne = (SlotView) ViewBindings.findChildViewById(rootView, id);
            if (slotOne == null) {
                break missingId;
            }

            id = R.id.slot_three;
            SlotView slotThree = (SlotView) ViewBindings.findChildViewById(rootView, id);
            if (slotThree == null) {
                break missingId;
            }

            id = R.id.slot_two;
            SlotView slotTwo = (SlotView) ViewBindings.findChildViewById(rootView, id);
            if (slotTwo == null) {
                break missingId;
            }

            id = R.id.slotsLinearLayout;
            LinearLayout slotsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (slotsLinearLayout == null) {
                break missingId;
            }

            id = R.id.spinIconImageView;
            ImageView spinIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (spinIconImageView == null) {
                break missingId;
            }

            id = R.id.winTextView;
            TextView winTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (winTextView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // instead of the missing-view error.
            return new FragmentPlayGame3Binding((ConstraintLayout) rootView, balanceTextView, betButton,
                    closeIconImageView, leftContainerLinearLayout, logoIconImageView,
                    minusIconImageView, plusIconImageView, registerButton,
                    rightContainerLinearLayout, slotOne, slotThree, slotTwo, slotsLinearLayout,
                    spinIconImageView, winTextView);
        }
        // Example: if minusIconImageView is absent, the first five lookups pass and the sixth
        // breaks with id = R.id.minusIconImageView. The thrown message then ends in
        // "id/minusIconImageView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
