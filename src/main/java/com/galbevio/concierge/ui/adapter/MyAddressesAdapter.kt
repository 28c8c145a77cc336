/*
 * Binds saved addresses into item_address rows, each bound to its Address and the shared
 * MainViewModel. With showDelete on, each row shows a delete control that asks the view model to
 * delete that address. Otherwise, tapping a row passes its address to onclick. onclick is also
 * told when a deletion succeeds, and then it gets a null address.
 */
package com.galbevio.concierge.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Address
import com.galbevio.concierge.application.MyApplication
import com.galbevio.concierge.databinding.ItemAddressBinding
import com.galbevio.concierge.ui.common.DataBoundListAdapter
import com.galbevio.concierge.ui.utils.ViewUtils
import com.galbevio.concierge.viewmodels.MainViewModel

class MyAddressesAdapter(var mainViewModel: MainViewModel,var showDelete:Boolean, var onclick: (Address?,Boolean) -> Unit) :
        DataBoundListAdapter<Address, ItemAddressBinding>(
                object : DiffUtil.ItemCallback<Address>() {
                    /**
                     * Both checks use equals, so any changed field makes DiffUtil remove and
                     * reinsert the row.
                     */
                    override fun areItemsTheSame(
                            oldItem: Address,
                            newItem: Address
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                            oldItem: Address,
                            newItem: Address
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
        ) {

    override fun createBinding(parent: ViewGroup): ItemAddressBinding {
        return DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_address,
                parent,
                false
        )
    }

    override fun bind(
            binding: ItemAddressBinding,
            item: Address,
            position: Int,
            adapterPosition: Int
    ) {
        binding.item = item
        binding.mainViewModel = mainViewModel
        // showDelete picks one mode per bind. Delete mode wires only the delete control and sets
        // no tap listener on the row itself.
        if (showDelete){
            binding.deleteItemTV.visibility=View.VISIBLE
            binding.deleteItemTV.setOnClickListener {
                removeItem(item.id.toString())
            }
        }else{
            binding.root.setOnClickListener {
                onclick(item,true)
            }
        }
    }


    // Deletion is asynchronous. The callback clears the removal loading state whatever the
    // outcome. On success it calls onclick(null, true) so the owner can react, and on failure it
    // shows a connection toast.
    private fun removeItem(addressId:String) {
        mainViewModel.deleteAddress(addressId){isDone,msg->
            mainViewModel.removeFromAddressLoadingState.loadedState()
            if (isDone){
                onclick(null,true)
            }else{
                ViewUtils.toast(MyApplication.applicationContext(), R.string.check_connection_try_again)

            }
        }

    }
}
