/*
 * Feeds an image slider from a nullable list of slider entries, loading each entry's image with
 * Glide and opening its link when tapped. The context captured while creating views is reused
 * while binding, so onCreateViewHolder must run before any bind. getCount requires sliderImages to
 * be non-null.
 */
package com.galbevio.concierge.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.HomeResponse
import com.galbevio.concierge.ui.utils.ViewUtils

class SliderAdapter(
    var sliderImages: List<HomeResponse.Data.Slider>?,
) : SliderViewAdapter<SliderAdapter.SliderAdapterVH>() {
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // Captured on each view creation; onBindViewHolder loads images and opens links with it.
        this.context = parent.context
        val inflate: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_slider, parent, false)
        return SliderAdapterVH(inflate)
    }
    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        Glide.with(context).load(sliderImages?.get(position)?.image).into(viewHolder.image)
        viewHolder.itemView.setOnClickListener {
            // The entry is read again at tap time through the captured position, and a null link
            // throws here.
            ViewUtils.openWebPage(sliderImages?.get(position)?.link!!, context)
        }
    }
    override fun getCount(): Int {
        return sliderImages!!.size
    }
    class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        var itemView: View
        var image: ImageView
        init {
            // Looks up the image view once per holder, so binding does not search the layout
            // again.
            image = itemView.findViewById(R.id.image)
            this.itemView = itemView
        }
    }
}
