package com.galbevio.concierge.jobs

import androidx.paging.PagedList
import com.galbevio.concierge.AppTest
import com.galbevio.concierge.api.models.Product
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductsByCategoryTest : AppTest() {

    /** J30: the products of a category come page by page from catalog/products. */
    @Test
    fun productsOfCategoryLoadPageByPage() {
        launch()
        val vm = activity.mainViewModel
        var list: PagedList<Product>? = null
        vm.productsByCategoryLive.observeForever { list = it }
        vm.productsByCategory.value = "4"
        waitUntil { (list?.size ?: 0) > 0 }
        assertEquals(listOf("Wireless Earbuds", "Smartphone X", "Phone Case", "USB Charger"), list!!.map { it.title })

        list!!.loadAround(list!!.size - 1)
        waitUntil { list!!.size > 4 }
        assertEquals("Power Bank", list!!.last().title)
    }
}
