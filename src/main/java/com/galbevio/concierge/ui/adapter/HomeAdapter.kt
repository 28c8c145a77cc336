/*
 * Feeds a RecyclerView home screen in which banner-group rows and category rows alternate, with
 * the leftover rows of the longer list placed at the end. getItemViewType asks alternateMerge for
 * each row's type, and onCreateViewHolder inflates the matching holder. Each holder's bind then
 * turns the adapter position into an index in its own list through itemIndex. Banner rows get a
 * slider of adverts and category rows get a two-column product grid. Taps on an advert, a product,
 * or a category's title or show-more link all reach the single onclick callback, tagged "advert",
 * "home_product" or "category", while rows with nothing to show are shrunk to zero size by
 * hideView.
 */
package com.galbevio.concierge.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderView
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.HomeResponse

class HomeAdapter(
    var context: Context,
    var list: HomeResponse.Data?,
    var onclick: (String, String, Any) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var emptyBanners = false
    var emptyProducts = false

    companion object {
        const val VIEW_TYPE_BANNER = 0
        const val VIEW_TYPE_PRODUCT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder

        when (viewType) {

            VIEW_TYPE_PRODUCT -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_category, parent, false)
                holder = HomeProductsViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_home_banner, parent, false)
                holder = BannersViewHolder(view)
            }
        }

        return holder
    }

    /**
     * list and both of its lists must be non-null before the RecyclerView asks for a count, since
     * the !! assertions throw otherwise; 3 banner groups and 1 category give 4 rows.
     */
    override fun getItemCount(): Int =
        (list?.categories?.size!! + list?.advertsGroups?.size!!)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            VIEW_TYPE_PRODUCT -> {
                (holder as HomeProductsViewHolder).bind(position)
            }
            else -> {
                (holder as BannersViewHolder).bind(position)
            }
        }


    }

    override fun getItemViewType(position: Int): Int {
        // alternateMerge puts a key at every position below getItemCount, so the lookup finds a
        // type for any position the RecyclerView asks about.
        return viewTypeAt(position)!!
    }


    private inner class BannersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var homeBanner: SliderView = itemView.findViewById(R.id.bannerSlider)

        fun bind(position: Int) {
            val pos = itemIndex(position)
            if (pos < list?.advertsGroups!!.size) {
                val advertsGroup: HomeResponse.Data.AdvertsGroup? =
                    list?.advertsGroups?.get(pos)
                initBannersRV(homeBanner, advertsGroup)
            } else {
                hideView(this.itemView)
            }

        }

    }


    fun initBannersRV(homeBanner: SliderView, advertsGroup: HomeResponse.Data.AdvertsGroup?) {
        // Every bind installs a new BannerAdapter on the slider; a tapped advert is reported with
        // its type and link, and the !! asserts that both the item and its link are present.
        homeBanner.setSliderAdapter(BannerAdapter(advertsGroup?.adverts) { type, item ->
            onclick("advert", type, item!!.link!!)
        })

        homeBanner.setIndicatorAnimation(
            IndicatorAnimations.WORM
        ) // set indicator animation
    }


    private fun viewTypeAt(position: Int): Int? {
        val advertsSize = list?.advertsGroups?.size!!
        val categoriesSize = list?.categories?.size!!
        // The position-to-type map is rebuilt on each call, so it follows the current sizes of
        // both lists.
        return alternateMerge(advertsSize, categoriesSize)[position]
    }

    /**
     * The row's index among the banner groups or among the categories, as alternateMerge lays
     * them out: the first rows alternate, the rest belong to the longer list.
     */
    private fun itemIndex(position: Int): Int {
        val pairs = minOf(list?.advertsGroups!!.size, list?.categories!!.size)
        // With 3 banner groups and 1 category, pairs is 1: positions 0 and 1 both map to index 0,
        // while positions 2 and 3, both banners, map to 1 and 2.
        return if (position < 2 * pairs) position / 2 else position - pairs
    }

    /** Maps each adapter position to a view type, alternating banners and categories
     *  and appending whatever is left of the longer one. */
    private fun alternateMerge(advertsSize: Int, categoriesSize: Int): HashMap<Int, Int> {
        // The map holds exactly advertsSize + categoriesSize keys, numbered from 0 without gaps.
        val result = HashMap<Int, Int>()

        var i = 0
        var j = 0
        var k = 0

        // Example: 2 banner groups and 3 categories fill keys 0 to 4 with banner, product, banner,
        // product, product.
        while (i < advertsSize && j < categoriesSize) {
            result.put(k,VIEW_TYPE_BANNER)
            k++;i++
            result.put(k,VIEW_TYPE_PRODUCT)
            k++;j++
        }
        while (i < advertsSize){
            result.put(k,VIEW_TYPE_BANNER)
            k++;i++
        }
        while (j < categoriesSize){
            result.put(k,VIEW_TYPE_PRODUCT)
            k++;j++
        }

        return result
    }


    inner class HomeProductsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var categoryName: TextView = itemView.findViewById(R.id.categoryName_TV)
        var showMore: TextView = itemView.findViewById(R.id.showMore_TV)
        var productRecyclerView: RecyclerView = itemView.findViewById(R.id.products_RV)

        fun bind(position: Int) {
            val pos = itemIndex(position)
            if (pos < list?.categories!!.size) {
                val category: HomeResponse.Data.Category? =
                    list?.categories?.get(pos)
                categoryName.text = category?.title
                // A category with no products is collapsed.
                if (category?.products.isNullOrEmpty()) {
                    hideView(this.itemView)
                } else {
                    // Recycled holders can arrive collapsed by an earlier bind, so a row with
                    // products is explicitly restored before its grid is filled.
                    showView(this.itemView)
                    initProductsRV(productRecyclerView, category)
                }
                // Both the title and the show-more link open the same category page.
                categoryName.setOnClickListener {
                    toCategoryPage(category)
                }
                showMore.setOnClickListener {
                    toCategoryPage(category)
                }
            } else {
                hideView(this.itemView)
            }
        }


    }

    fun hideView(itemView: View) {
        val params = itemView.layoutParams
        itemView.isVisible = false
        // Zeroing the layout params, not just hiding the view, keeps the row from leaving an empty
        // gap in the list.
        params.height = 0
        params.width = 0
        itemView.layoutParams = params
    }

    /**
     * Undoes hideView for a holder bound again, with the sizes the item layouts declare.
     */
    fun showView(itemView: View) {
        val params = itemView.layoutParams
        itemView.isVisible = true
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        itemView.layoutParams = params
    }

    fun toCategoryPage(category: HomeResponse.Data.Category?) {
        if (category != null) {
            // A category without an id sends no event.
            category.id?.let { onclick("category", "", it) }
        }
    }

    fun initProductsRV(
        productRecyclerView: RecyclerView,
        category: HomeResponse.Data.Category?
    ) {
        // A new two-column grid and adapter are created on each bind, and the category's products
        // are handed over through submitList; a tapped product is reported by its id, which !!
        // asserts is present.
        productRecyclerView.layoutManager = GridLayoutManager(context, 2)
        val adapter = HomeProductsAdapter { type, item ->
            onclick("home_product", "", item.id!!)
        }
        productRecyclerView.adapter = adapter
        adapter.submitList(category?.products)
    }


}
