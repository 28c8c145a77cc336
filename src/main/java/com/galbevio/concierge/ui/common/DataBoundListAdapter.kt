/*
 * Lets list screens bind rows through data binding: subclasses create and fill a binding per item,
 * while the base class wraps each binding in a holder and diffs submitted lists off the main
 * thread using the given item callback.
 */
package com.galbevio.concierge.ui.common

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class DataBoundListAdapter<T, V: ViewDataBinding>(
        diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder<out V>>(
        AsyncDifferConfig.Builder<T>(diffCallback).build()) {


    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): DataBoundViewHolder<V> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<out V>, position: Int) {
        // Passes both the bound position and the holder's adapter position, which can differ while
        // list updates are still pending.
        bind(holder.binding, getItem(position),position,holder.adapterPosition)
        // Applies the new values at once so the row shows them before it is measured.
        holder.binding.executePendingBindings()
    }

     protected abstract  fun bind(binding: V, item: T,position: Int,adapterPosition: Int)

     protected abstract fun createBinding(parent: ViewGroup): V

     override fun getItemViewType(position: Int): Int {
        return position
    }

}
