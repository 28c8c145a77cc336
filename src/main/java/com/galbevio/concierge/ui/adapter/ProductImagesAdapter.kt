/*
 * Feeds an image slider with product images. Each slide inflates item_product_image, and Glide
 * loads the string at that position into its ImageView. Every slide tap calls onclick with the
 * same argument, whichever slide is tapped. sliderImages must be non-null with non-null entries,
 * because getCount and binding assert both.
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

class ProductImagesAdapter(var sliderImages: List<String?>?, var onclick: (String) -> Unit) : SliderViewAdapter<ProductImagesAdapter.SliderAdapterVH>() {

    /**
     * context is captured in onCreateViewHolder, so binding relies on a holder having been created
     * first.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        context=parent.context
        val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.item_product_image,parent,false)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        Glide.with(context).load(sliderImages?.get(position)!!).into(viewHolder.image)
        viewHolder.itemView.setOnClickListener {
            onclick.invoke("")
        }
    }

    override fun getCount(): Int = sliderImages?.size!!

    class SliderAdapterVH(var itemView: View) : SliderViewAdapter.ViewHolder(itemView) {

        /**
         * The ImageView is looked up once per holder, so later binds reuse it.
         */
        var image: ImageView =itemView.findViewById(R.id.image)
    }

}
