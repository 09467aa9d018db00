/*
 * Supplies reel items that show symbol images chosen by position modulo the symbol count. Each
 * adapter holds its own shuffled copy of the list, and binding stores the shown resource id on the
 * view so the symbol can be read back.
 */
package app.slots;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pinup.maquinas.caca.niqueis.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.ItemSlotBinding;

public final class SlotAdapter extends RecyclerView.Adapter<SlotAdapter.SlotViewHolder> {
    public final List<Integer> symbols;

    // Effectively endless reel; positions wrap around the symbol list.
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public SlotAdapter(List<Integer> symbols) {
        // Copying makes the caller's list free to change later, and shuffling the copy gives each
        // reel its own order.
        this.symbols = new ArrayList<>(symbols);
        Collections.shuffle(this.symbols);
    }

    @Override
    public void onBindViewHolder(SlotViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holderSlots");

        // Wraps the position onto the list: with 5 symbols, position 12 shows index 2. An empty
        // list makes the modulo throw ArithmeticException.
        int id = symbols.get(position % symbols.size());
        ImageView imageView = holder.binding.slotImageView;
        imageView.setImageResource(id);
        // The tag carries the drawable id, so the view reports which symbol it shows.
        imageView.setTag(id);
    }

    @Override
    public SlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching, as RecyclerView adds the view itself, then binds the
        // generated binding to it.
        ItemSlotBinding binding = ItemSlotBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slot, parent, false));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SlotViewHolder(binding);
    }

    public static final class SlotViewHolder extends RecyclerView.ViewHolder {
        public final ItemSlotBinding binding;

        public SlotViewHolder(ItemSlotBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

    }
}
