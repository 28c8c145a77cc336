/*
 * Shows a three-level category browser with a product list below it, and can open a product's
 * details. An optional category id is read from the navigation arguments. The categories are then
 * requested once through the shared main view model. Once that succeeds, the fragment observes the
 * categories LiveData and builds the top-level list. Each tap on a category rebuilds the product
 * list and shows or hides the next level's list. Tapping a product navigates to the product
 * details screen with that product's id.
 */
package com.galbevio.concierge.ui.fragments.main

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Category
import com.galbevio.concierge.api.models.CategoriesResponse
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.databinding.FragmentCategoriesBinding
import com.galbevio.concierge.ui.adapter.BrandsByCategoryAdapter
import com.galbevio.concierge.ui.adapter.CategoriesAdapter
import com.galbevio.concierge.ui.common.BaseFragment
import com.galbevio.concierge.ui.utils.ViewUtils

class FragmentCategories : BaseFragment<FragmentCategoriesBinding>() {

    /**
     * Preselected category id from the navigation arguments, kept as a String and compared with
     * the string form of each category id; it is also handed to every CategoriesAdapter built
     * here.
     */
    var categoryId: String? = null

    override fun layout() = R.layout.fragment_categories
    override fun onActivityCreated() {

        binding.mainViewModel = mainViewModel
        mainViewModel.toolbarData.handleNormal(
            title = getString(R.string.title_categories)
        )
        // An empty bundle is skipped because fromBundle throws when the "categoryId" key is
        // absent; a null arguments bundle throws here.
        arguments!!.let {
            if (!it.isEmpty) {
                val navArgs = FragmentCategoriesArgs.fromBundle(it)
                categoryId = navArgs.categoryId
            }
        }
        // Fetched once: a second, later answer would reset the user's choice.
        getCategories()

    }

    private fun getCategories() {

        mainViewModel.getCategories { success, msg ->
            mainViewModel.categoriesLoadingState.loadedState()
            // A reply that comes after the user left touches no view.
            if (view == null) return@getCategories
            if (success)
                // The observer is registered only after a successful fetch and is bound to the
                // view's lifecycle, so later emissions go to this view only while it exists.
                mainViewModel.categoriesMutableLiveData.observe(
                    viewLifecycleOwner,
                    Observer<CategoriesResponse> {

                        if (it != null) {
                            initMainCategories(it.data)
                        } else {
                            ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
                        }
                    }
                )
            else
                ViewUtils.toast(requireActivity(), R.string.check_connection_try_again)
        }
    }

    /**
     * Builds the top level: a tap finds the tapped category in data by id, shows its products, and
     * always hides the third-level list so a stale grandchild list is not left visible.
     */
    fun initMainCategories(data: List<Category?>?) {
        val adapter = CategoriesAdapter(categoryId) { category ->
            val products = data?.find { it?.id == category?.id }?.products
            initProductsRV(products)
            if (category?.subCategories.isNullOrEmpty()) {
                binding.subCategoriesRV.visibility = View.GONE
                binding.secondSubcategoriesRV.visibility = View.GONE
            } else {
                binding.subCategoriesRV.visibility = View.VISIBLE
                initSubCategories(category?.subCategories)
                binding.secondSubcategoriesRV.visibility = View.GONE

            }
        }
        binding.mainCategoriesRV.adapter = adapter
        adapter.submitList(data)
        binding.mainCategoriesRV.scheduleLayoutAnimation()
        if (!categoryId.isNullOrBlank()) {
            // Ids are matched as strings, so a category whose id is 7 matches a categoryId of "7".
            val category = data?.find { "${it?.id}" == categoryId }
            initProductsRV(category?.products)
            if (category?.subCategories.isNullOrEmpty().not()) {
                binding.subCategoriesRV.visibility = View.VISIBLE
                initSubCategories(category?.subCategories)
            }
            scrollToCategory(data)
        } else {
            // With no preselection the first category's products are shown; a null or empty data
            // list throws here.
            initProductsRV(data!![0]?.products)
        }
    }

    /**
     * Second level: a tap shows that subcategory's products and shows the third-level list only
     * when the subcategory has children.
     */
    private fun initSubCategories(subCategory: List<Category?>?) {
        val adapter = CategoriesAdapter(
            categoryId
        ) { category ->
            initProductsRV(subCategory?.find { it?.id == category?.id }?.products)
            if (category?.subCategories.isNullOrEmpty()) {
                binding.secondSubcategoriesRV.visibility = View.GONE

            } else {
                binding.secondSubcategoriesRV.visibility = View.VISIBLE
                initSecondSubCategory(category?.subCategories)
            }
        }
        binding.subCategoriesRV.adapter = adapter
        adapter.submitList(subCategory)
    }

    /**
     * Third level: its children are not shown in a further list, so a tap here only replaces the
     * product list.
     */
    private fun initSecondSubCategory(secondSubcategory: List<Category?>?) {
        val adapter = CategoriesAdapter(
            categoryId
        ) { category ->
            initProductsRV(secondSubcategory?.find { it?.id == category?.id }?.products)
            if (category?.subCategories.isNullOrEmpty()) {
                return@CategoriesAdapter
            } else {
                binding.secondSubcategoriesRV.visibility = View.VISIBLE
            }
        }
        binding.secondSubcategoriesRV.adapter = adapter
        adapter.submitList(secondSubcategory)
    }

    /**
     * A new products adapter is built on every call, and a tap navigates with the tapped product's
     * id, which must be non-null.
     */
    private fun initProductsRV(products: List<Product?>?) {
        val adapter = BrandsByCategoryAdapter {
            findNavController().navigate(
                FragmentCategoriesDirections.actionFragmentCategoriesToFragmentProductDetails(
                    it!!.id!!
                )
            )
        }
        binding.brandsCategoryRV.adapter = adapter
        adapter.submitList(products)
        binding.brandsCategoryRV.scheduleLayoutAnimation()
    }

    private fun scrollToCategory(data: List<Category?>?) {
        val category = data?.find { "${it?.id}" == categoryId }
        val position = data?.indexOf(category)
        if (position != null)
            // This scrolls one row before the match, so index 3 scrolls to 2; when nothing
            // matches, indexOf gives -1 and -2 is passed.
            binding.mainCategoriesRV.scrollToPosition(position - 1)
    }
}
