/*
 * Shows cart line items in a list, binding each row to its item and to the shared MainViewModel.
 * The plus and minus buttons work out an absolute new quantity and pass it to updateCartItem. That
 * method swaps the row's content for a progress indicator and calls mainViewModel.updateCart. When
 * the callback arrives, it restores the row and reports the outcome: success calls onclick(true),
 * and failure shows a toast. The diff callback compares whole items by equality.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.CartResponse
import com.galbevio.concierge.application.MyApplication
import com.galbevio.concierge.databinding.ItemCartBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.viewmodels.MainViewModel

class CartAdapter(var mainViewModel: MainViewModel, var onclick: (Boolean) -> Unit) :
    DataBoundListAdapter<CartResponse.Data.Item, ItemCartBinding>(
        diffCallback = object : DiffUtil.ItemCallback<CartResponse.Data.Item>() {
            override fun areItemsTheSame(
                oldItem: CartResponse.Data.Item,
                newItem: CartResponse.Data.Item
            ): Boolean {
                // Identity here is full equality, so an item whose quantity changed counts as a
                // different item, and the diff shows it as a removal plus an insertion rather than
                // a change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: CartResponse.Data.Item,
                newItem: CartResponse.Data.Item
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    override fun createBinding(parent: ViewGroup): ItemCartBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cart,
            parent,
            false
        )
    }

    override fun bind(
        binding: ItemCartBinding,
        item: CartResponse.Data.Item,
        position: Int,
        adapterPosition: Int
    ) {
        binding.item = item
        binding.mainViewModel = mainViewModel
        // Each option becomes "title: value\n" and they are joined with no separator, so Size/L
        // and Color/Red give "Size: L\nColor: Red\n". A null option list clears the text.
        binding.productDescriptionTV.text = item.productOptions?.joinToString(separator = "") {
            "${it?.title}: ${it?.optionValue?.title}\n"
        }
        // Ids containing "var" belong to product variations rather than plain products
        binding.plusIV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (item.id != null && item.id!!.contains("var", ignoreCase = true)) {
                    // The new quantity is the current one plus one, sent as text, so a qty of 2
                    // sends "3" along with the variation type.
                    updateCartItem(item.id!!, ((item.qty!! + 1).toString()), "variation", binding)
                } else {
                    // Any id without "var" is sent with the "product" type.
                    updateCartItem(item.id.toString(), ((item.qty!! + 1).toString()), "product",binding)
                }
            }
        })
        binding.minusIV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The minus button never takes a quantity below 1. At exactly 1, or with no
                // quantity, the tap is ignored, and a qty of 3 sends "2".
                if (item.qty != null && item.qty != 1) {
                    if (item.id != null && item.id!!.contains("var", ignoreCase = true)) {
                        updateCartItem(item.id!!, (item.qty!! - 1).toString(), "variation",binding)
                    } else {
                        updateCartItem(item.id.toString(), (item.qty!! - 1).toString(), "product",binding)
                    }
                }
            }
        })
    }

    // The quantity passed in is the target value, not a change amount. productType is "variation"
    // or "product", as the click handlers choose. The caller gets no return value; the result
    // arrives later through onclick or a toast.
    private fun updateCartItem(
        productId: String,
        quantity: String,
        productType: String,
        binding: ItemCartBinding
    ) {
        // The plus and minus buttons are hidden while the request runs, and they come back only
        // when updateCart calls back.
        showProgress(binding)
        mainViewModel.updateCart(
            productId = productId,
            quantity = quantity,
            productType = productType
        ) { status: Boolean, message: String? ->
            hideProgress(binding)
            // Only status decides the branch. On failure the same connection message is shown
            // whatever message holds, and onclick is not called.
            if (status) {
                onclick(true)
            } else {
                ViewUtils.toast(MyApplication.applicationContext(), R.string.check_connection_try_again)
            }
        }
    }

    // Hides the row's content and buttons and shows the progress view; hideProgress reverses
    // exactly these views.
    fun showProgress(binding: ItemCartBinding) {
        ViewUtils.hideView(binding.minusIV)
        ViewUtils.hideView(binding.productAmountTV)
        ViewUtils.hideView(binding.productNameTV)
        ViewUtils.hideView(binding.productPriceTV)
        ViewUtils.hideView(binding.productDescriptionTV)
        ViewUtils.hideView(binding.plusIV)
        ViewUtils.hideView(binding.productAmountTV)
        ViewUtils.showView(binding.progress)
    }

    fun hideProgress(binding: ItemCartBinding) {
        ViewUtils.showView(binding.minusIV)
        ViewUtils.showView(binding.productAmountTV)
        ViewUtils.showView(binding.productNameTV)
        ViewUtils.showView(binding.productPriceTV)
        ViewUtils.showView(binding.productDescriptionTV)
        ViewUtils.showView(binding.plusIV)
        ViewUtils.showView(binding.productAmountTV)
        ViewUtils.hideView(binding.progress)
    }
}
