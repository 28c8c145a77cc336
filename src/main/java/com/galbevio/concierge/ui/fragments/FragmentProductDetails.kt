/*
 * Shows the details screen for one product. It loads the product by the id in the fragment
 * arguments. When the view model's product-details live data yields a response, it fills the image
 * slider, price, stock notice, option pickers, related products, tags and description. Picked
 * options gather in variationsList, at most one per option group. At add-to-cart they are matched
 * against the product's variations to choose between sending the plain product id or a "var-"
 * prefixed variation id, with the amount taken from the plus/minus counter, which stock limits.
 * Tapping a header image opens a full-screen slider over the page.
 */
package com.galbevio.concierge.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.smarteist.autoimageslider.IndicatorAnimations
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.OptionValue
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.api.models.ProductDetailsResponse
import com.galbevio.concierge.databinding.FragmentProductDetailsBinding
import com.galbevio.concierge.ui.adapter.ExpandedProductImagesAdapter
import com.galbevio.concierge.ui.adapter.ProductImagesAdapter
import com.galbevio.concierge.ui.adapter.SimilarProductsAdapter
import com.galbevio.concierge.ui.adapter.TagsAdapter
import com.galbevio.concierge.ui.adapter.VariationsAdapter
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.BindingAdapter
import com.galbevio.concierge.ui.utils.ViewUtils

class FragmentProductDetails : BaseFragment<FragmentProductDetailsBinding>() {
    /**
     * Option values picked in the options list, at most one per parentId. It is reset to empty on
     * every non-null response and read by the add-to-cart click.
     */
    var variationsList = ArrayList<OptionValue>()
    override fun layout() = R.layout.fragment_product_details

    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleNormal(getString(R.string.details), false)
        binding.mainViewModel = mainViewModel
        // Details are fetched only when the bundle holds arguments. The id also arrives this way
        // when a related product reopens this same screen.
        if (!arguments!!.isEmpty) {
            getProductDetails(FragmentProductDetailsArgs.fromBundle(arguments!!).productId)
        }
    }

    private fun getProductDetails(productId: Int) {
        // Clearing the live data first means the observer added after loading does not receive the
        // previous product's response, since onChanged skips null.
        mainViewModel.productDetailsMutableLiveData.value = null
        mainViewModel.getProductDetails(productId) { isLoaded: Boolean, message: String? ->
            mainViewModel.productDetailsLoadingState.loadedState()
            // A reply that comes after the user left touches no view.
            if (view == null) return@getProductDetails
            // Observation starts only after a successful load and is tied to the view lifecycle.
            if (isLoaded) {
                mainViewModel.productDetailsMutableLiveData.observe(viewLifecycleOwner,
                    object : Observer<ProductDetailsResponse?> {
                        override fun onChanged(productDetails: ProductDetailsResponse?) {
                            if (productDetails != null) {
                                variationsList = ArrayList()
                                val product: Product? = productDetails.data?.product
                                // The main image is appended after the gallery images, so it shows
                                // last. Two gallery images give a three-slide slider with the main
                                // image third.
                                val images: ArrayList<String?> =
                                    ArrayList(product?.images!!.map { it?.image })
                                images.add(productDetails.data?.product?.image)
                                initProductImages(images)

                                val quantity: Int = productDetails.data?.product?.qty!!
                                // A stock of 0 disables the button as sold out, and 1 or 2 shows
                                // the low-stock notice. At 3 or more, neither of these steps runs.
                                if (quantity < 3) {
                                    if (quantity == 0) {
                                        disableAddToCart()
                                    } else {
                                        binding.lessThanThreeTV.visibility = View.VISIBLE
                                    }
                                }
                                binding.product = product
                                // The price goes through ViewUtils.removingAfterDecimal before
                                // being formatted into the currency string.
                                binding.originalPriceTV.text = context?.resources?.getString(
                                    R.string.kuwait_currency_with_value,
                                    ViewUtils.removingAfterDecimal(product?.price)
                                )
                                initProductsOptionsRV(product?.productsOptions)
                                initSimilarProducts(productDetails.data?.relatedProducts)
                                initCartLL(product?.qty)
                                initTagsRecycler(productDetails.data?.product?.tags)
                                binding.descriptionTV.text =
                                    BindingAdapter.htmlDescription(product?.description)
                                binding.addToFavoritesIV.setOnClickListener {
                                    ViewUtils.toast(context, R.string.added_to_favorites)
                                    mainViewModel.saveFavorite(productDetails.data?.product!!)
                                }
                                // The plain product id is sent when the product has no options or
                                // nothing was picked. Otherwise the picks must equal one
                                // variation's option values exactly, and that variation's id is
                                // sent with the "var-" prefix; variation 12 becomes "var-12".
                                binding.addToCartBTN.setOnClickListener {
                                    if (product?.productsOptions.isNullOrEmpty()) {
                                        addToCart(product?.id.toString(), "product")
                                    } else if (variationsList.isEmpty()) {
                                        addToCart(product?.id.toString(), "product")
                                    } else {
                                        val variation: Product.VariationsValue? =
                                            doesProductContainsSelectedVariations(
                                                variationsList,
                                                product?.variations
                                            )
                                        if (variation != null) {
                                            addToCart("var-" + variation.id, "variation")
                                        } else {
                                            ViewUtils.toast(
                                                requireContext(),
                                                R.string.no_such_variations
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    })
            } else {
                if (isAdded) ViewUtils.toast(
                    requireActivity(),
                    R.string.check_connection_try_again
                )
            }
        }
    }

    /**
     * Returns the first variation whose optionValueIds match the selected ids, checked by
     * containment in both directions, so order is ignored and repeated ids are not counted. Picks
     * {5, 9} match a variation {9, 5} but not {5} or {5, 9, 11}. Returns null when the list is
     * null or nothing matches.
     */
    fun doesProductContainsSelectedVariations(
        variationsList: ArrayList<OptionValue>,
        variationsValues: List<Product.VariationsValue?>?
    ): Product.VariationsValue? {
        val selectedIds: List<Int?> = variationsList.map { it.optionValueId }
        if (variationsValues != null) {
            for (variationsValue: Product.VariationsValue? in variationsValues) {
                val variationIds = variationsValue?.variations?.map { it?.optionValueId }
                if (selectedIds.containsAll(variationIds!!) && variationIds.containsAll(selectedIds)) return variationsValue
            }
        }
        return null
    }

    /**
     * The counter starts from the current text of productAmountTV. The plus button raises it up to
     * productQuantity, and the minus button lowers it down to 1. qty is a local captured by both
     * listeners and re-read from the text after each change. With stock 2 and text 1, one plus
     * gives 2 and a second plus shows the not-available toast.
     */
    fun initCartLL(productQuantity: Int?) {
        var qty = binding.productAmountTV.text.toString().toInt()
        binding.plusIV.setOnClickListener {
            if (qty < productQuantity!!) {
                binding.productAmountTV.text = (qty + 1).toString()
                qty = binding.productAmountTV.text.toString().toInt()
            } else {
                ViewUtils.toast(requireContext(), R.string.not_available_qty)
            }
        }
        binding.minusIV.setOnClickListener {
            // Stopping at 1 means these buttons never bring the amount sent by addToCart below
            // one.
            if (qty != 1) {
                binding.productAmountTV.text = (qty - 1).toString()
                qty = binding.productAmountTV.text.toString().toInt()
            }
        }
    }

    fun initProductsOptionsRV(productsOptions: List<Product.ProductsOption>?) {
        // A new pick replaces any earlier pick with the same parentId, so choosing L after M in
        // one group keeps only L.
        val adapter = VariationsAdapter(mainViewModel) { selectedOption: OptionValue ->
            // Only one selected value per option group
            variationsList.removeAll { it.parentId == selectedOption.parentId }
            if (!variationsList.contains(selectedOption)) variationsList.add(
                selectedOption
            )
        }
        binding.productOptionsRv.adapter = adapter
        adapter.submitList(productsOptions)
    }

    fun initSimilarProducts(relatedProducts: List<Product>?) {
        // Tapping a related product navigates to a new instance of this same destination with that
        // product's id.
        val adapter = SimilarProductsAdapter(mainViewModel) { product: Product ->
            findNavController().navigate(
                FragmentProductDetailsDirections
                    .actionFragmentProductDetailsToFragmentProductDetails(product.id!!)
            )
        }
        binding.similarProductsRV.adapter = adapter
        adapter.submitList(relatedProducts)
    }

    fun initTagsRecycler(tags: List<Product.Tags?>?) {
        val adapter = TagsAdapter()
        binding.tageRV.adapter = adapter
        adapter.submitList(tags)
    }

    /**
     * Sends the id, the type and the amount text from productAmountTV. On success it rebinds the
     * view model and resets the toolbar. On failure the message "unknown" gives the generic
     * connection toast, and any other message is shown as it is.
     */
    fun addToCart(productId: String, productType: String) {
        mainViewModel.addOrUpdate(productId, binding.productAmountTV.text.toString(), productType)
        { isLoaded, message ->
            mainViewModel.addToCartLoadingState.loadedState()
            if (isLoaded) {
                // The toast needs an activity, so it is shown only while the fragment is attached.
                if (isAdded) ViewUtils.toast(requireActivity(), R.string.added_to_cart)
                binding.mainViewModel = mainViewModel
                mainViewModel.toolbarData.handleNormal(getString(R.string.details), false)
            } else {
                if (message == "unknown") {
                    if (isAdded) ViewUtils.toast(
                        requireActivity(),
                        R.string.check_connection_try_again
                    )
                } else {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Leaves the button visible but disabled, dimmed to half alpha and labelled sold out.
     */
    fun disableAddToCart() {
        binding.addToCartBTN.isEnabled = false
        binding.addToCartBTN.isClickable = false
        binding.addToCartBTN.alpha = 0.5f
        binding.addToCartBTN.text = getString(R.string.sold_out)
    }

    /**
     * A tap on any header image opens the full-screen slider with the whole list, not only the
     * tapped image.
     */
    fun initProductImages(images: ArrayList<String?>) {
        binding.headerImageTV.setSliderAdapter(
            ProductImagesAdapter(images) { expandImage(images) }
        )
        binding.headerImageTV.setIndicatorAnimation(IndicatorAnimations.WORM)
    }

    private fun expandImage(images: List<String?>) {
        binding.fullScreenImageTV.visibility = View.VISIBLE
        binding.imageSlider.setSliderAdapter(
            ExpandedProductImagesAdapter(images)
        )
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimations.WORM)
        // The overlay is sized to fill the coordinator layout each time it opens. The close button
        // only hides it and does not reset the adapter.
        binding.fullScreenImageTV.layoutParams = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.MATCH_PARENT,
            CoordinatorLayout.LayoutParams.MATCH_PARENT
        )
        binding.closeFullScreenTV.setOnClickListener {
            binding.fullScreenImageTV.visibility = View.GONE
        }
    }

}
