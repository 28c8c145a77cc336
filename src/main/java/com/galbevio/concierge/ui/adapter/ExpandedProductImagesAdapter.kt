/*
 * Feeds a list of image URLs to an auto image slider, with one item_expanded_product_images page
 * per slide. Each URL is loaded into its page's ImageView with Glide, and the page count equals
 * the list size.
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

class ExpandedProductImagesAdapter(
    var sliderImages: List<String?>
) :
    SliderViewAdapter<ExpandedProductImagesAdapter.SliderAdapterVH>() {
    /**
     * Captured from the parent in onCreateViewHolder and read in onBindViewHolder. A view holder
     * must be created before any bind runs, or this lateinit field is still unset.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        context = parent.context
        return SliderAdapterVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_expanded_product_images, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        sliderImages[position].let { Glide.with(context).load(it).into(viewHolder.image) }
    }

    override fun getCount(): Int {
        return sliderImages.size
    }

    class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        var itemView = itemView
        var image: ImageView = itemView.findViewById(R.id.image)

    }
}
