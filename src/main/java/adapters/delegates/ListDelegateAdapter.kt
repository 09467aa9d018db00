package adapters.delegates

import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

abstract class ListDelegateAdapter<I : T, T, VH : RecyclerView.ViewHolder> :
    AdapterDelegate<List<T>>() {

    override fun onBindViewHolder(
        items: List<T>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Items must be a List of T with position in range, or this throws.
        // Erased cast, checked only later; valid only for positions where isForViewType returned
        // true.
        val item = items[position] as I
        onBindViewHolder(item, holder as VH, payloads)
    }

    override fun isForViewType(items: List<T>, position: Int): Boolean {
        val item = items[position]
        return isForViewType(item, items, position)
    }

    // Item-level checks and binding supplied by the concrete delegate
    protected abstract fun isForViewType(item: T, items: List<T>, position: Int): Boolean

    protected abstract fun onBindViewHolder(item: I, holder: VH, payloads: MutableList<Any>)

}
