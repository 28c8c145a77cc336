/*
 * Feeds advert images into an image slider. Each page loads its advert's image with Glide. On tap,
 * category and product adverts go to the onclick callback, and external adverts open their link
 * through ViewUtils. The context is captured in onCreateViewHolder, so binding depends on a holder
 * having been created first.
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

class BannerAdapter(
    var sliderImages: List<HomeResponse.Data.AdvertsGroup.Advert?>?,
    var onclick: (String, HomeResponse.Data.AdvertsGroup.Advert?) -> Unit
) :
    SliderViewAdapter<BannerAdapter.SliderAdapterVH>() {
    var isImageFitToScreen: Boolean = false
    /**
     * Set only in onCreateViewHolder; reading it before any holder exists throws.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        context = parent.context
        val inflate: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return SliderAdapterVH(inflate)
    }


    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        // A null list yields a null advert here, which leaves the tap listener doing nothing.
        val advert = sliderImages?.get(position)
        Glide.with(context)
            .load(advert?.image)
            .into(viewHolder.image)

        // Route the click by the advert's target type
        viewHolder.itemView.setOnClickListener {
            // Any other target string, or a null target, makes the tap do nothing.
            when (advert?.target) {
                "category" -> onclick("category", advert)
                "product" -> onclick("product", advert)
                "external" -> {
                    ViewUtils.openWebPage(sliderImages?.get(position)?.link.toString(), context)
                }
            }
        }

    }


    override fun getCount(): Int {
        // Unlike binding, this demands a non-null list; the !! throws otherwise.
        return sliderImages!!.size
    }

    class SliderAdapterVH(var itemView: View) :
        SliderViewAdapter.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.image)

    }
}
