/*
 * Lists the products saved as favorites in the preference store, or shows an empty state.
 * getFavorites reads the store and either installs an adapter with no click handling and a null
 * list, or hands a copy of the stored favorites to initFavoritesRecycler. A removal in the adapter
 * calls getFavorites again, which builds a new adapter from the store, so the list and empty flag
 * always follow the stored favorites.
 */
package com.galbevio.concierge.ui.fragments

import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.databinding.FragmentFavoritesBinding
import com.galbevio.concierge.ui.adapter.FavoritesAdapter
import com.galbevio.concierge.ui.common.BaseFragment

class FragmentFavorites : BaseFragment<FragmentFavoritesBinding>() {
    /**
     * Replaced with a new instance on every load, including each reload after a removal.
     */
    var adapter: FavoritesAdapter? = null

    override fun layout(): Int = R.layout.fragment_favorites

    override fun onActivityCreated() {
        mainViewModel.toolbarData.handleHome()
        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(getString(R.string.favorites))
        getFavorites()
    }

    private fun getFavorites() {
        if (mainViewModel.preference.getFavorites().isNullOrEmpty()) {
            // No favorites: attach an adapter with no click handling and show the empty state
            adapter = FavoritesAdapter(mainViewModel) { _, _ ->

            }
            adapter?.submitList(null)
            binding.favoritesRV.adapter = adapter
            adapter?.notifyDataSetChanged()
            binding.setEmpty(true)
        } else {
            // toList makes a new list from the stored collection before it is submitted to the
            // adapter.
            initFavoritesRecycler(mainViewModel.preference.getFavorites()?.toList())
            binding.setEmpty(false)
        }
    }

    private fun initFavoritesRecycler(favorites : List<Product>?) {
        adapter = FavoritesAdapter(mainViewModel) { item, fromRemove ->
            if (fromRemove) {
                // Rereads the store. Removing the last favorite switches the screen to the empty
                // state.
                getFavorites()
            } else {
                val action =
                    FragmentFavoritesDirections.actionFragmentFavoritesToFragmentProductDetails(item.id!!)
                findNavController().navigate(action)
            }
        }
        binding.favoritesRV.adapter = adapter
        adapter?.submitList(favorites)
    }
}
