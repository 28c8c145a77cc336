/*
 * Drives the main view model's category paging directly, without any screen. A category id set on
 * productsByCategory yields PagedLists through productsByCategoryLive. Further pages arrive when
 * loadAround reaches the end of the list. The second test sends requests to error pages, then
 * restores the server address before each retry. It covers the retry of the first load on the
 * loading state and the retry of a later page on the current data source.
 */
package com.galbevio.concierge.jobs

import androidx.paging.PagedList
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.ui.utils.NetworkState
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductsByCategoryTest : AppTest() {

    /** The products of a category come page by page from catalog/products. */
    @Test
    fun productsOfCategoryLoadPageByPage() {
        launch()
        val vm = activity.mainViewModel
        var list: PagedList<Product>? = null
        vm.productsByCategoryLive.observeForever { list = it }
        vm.productsByCategory.value = "4"
        waitUntil { (list?.size ?: 0) > 0 }
        assertEquals(listOf("Wireless Earbuds", "Smartphone X", "Phone Case", "USB Charger"), list!!.map { it.title })

        // Asking for the last loaded item requests page 2. In ShopRoutes page 2 starts at index (2
        // - 1) * PER_PAGE = 4, so after the four titles above, Power Bank arrives as the fifth
        // product of category 4.
        list!!.loadAround(list!!.size - 1)
        waitUntil { list!!.size > 4 }
        assertEquals("Power Bank", list!!.last().title)
    }

    /** A page answered with an error status fails with a retry, which loads it once the server answers again. */
    @Test
    fun failedPagesLoadOnRetry() {
        launch()
        val vm = activity.mainViewModel
        val statuses = mutableListOf<NetworkState>()
        vm.networkStatusMutableLiveData.observeForever { statuses += it }
        var list: PagedList<Product>? = null
        vm.productsByCategoryLive.observeForever { list = it }
        serveErrorPages()
        vm.productsByCategory.value = "4"
        waitUntil { list != null && NetworkState.LOADED in statuses }
        assertEquals(0, list!!.size)
        pointAt(server.baseUrl)
        vm.productsByCategoryLoadingState.retry()
        waitUntil { list!!.size == 4 }

        serveErrorPages()
        list!!.loadAround(list!!.size - 1)
        waitUntil { statuses.last() is NetworkState.ERROR }
        pointAt(server.baseUrl)
        vm.productsByCategoryDataSourceMutableLiveData!!.value!!.retry()
        waitUntil { list!!.size > 4 }
        assertEquals("Power Bank", list!!.last().title)
    }
}
