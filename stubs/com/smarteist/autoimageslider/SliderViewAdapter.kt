// Stand-in for the auto image slider library (com.smarteist.autoimageslider): makes the slides a SliderView shows.
package com.smarteist.autoimageslider

import android.view.View
import android.view.ViewGroup

abstract class SliderViewAdapter<VH : SliderViewAdapter.ViewHolder> {

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    abstract fun onBindViewHolder(viewHolder: VH, position: Int)

    abstract fun getCount(): Int

    internal fun createSlide(parent: ViewGroup, position: Int): View {
        val holder = onCreateViewHolder(parent)
        onBindViewHolder(holder, position)
        return holder.slideView
    }

    abstract class ViewHolder(itemView: View) {
        internal val slideView: View = itemView
    }
}
