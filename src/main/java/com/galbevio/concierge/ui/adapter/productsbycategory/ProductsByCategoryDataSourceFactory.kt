/*
 * Builds a new ProductsByCategoryDataSource for one category each time Paging asks for a source,
 * passing along the shared repository, executor, network-state event and loading state. Every
 * created source is also posted to sourceLiveData so callers can reach the current one, for
 * instance to call its retry.
 */
package com.galbevio.concierge.ui.adapter.productsbycategory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.repository.NetworkRepository
import com.galbevio.concierge.ui.utils.LoadingState
import com.galbevio.concierge.ui.utils.NetworkState
import com.galbevio.concierge.ui.utils.SingleLiveEvent
import java.util.concurrent.Executor

class ProductsByCategoryDataSourceFactory(
    private val networkRepository: NetworkRepository,
    val retryExecutor: Executor,
    private val networkStatusMutableLiveData: SingleLiveEvent<NetworkState>,
    val loadingState: LoadingState,
    val categoryId: String
) : DataSource.Factory<Int, Product>() {


    val sourceLiveData: MutableLiveData<ProductsByCategoryDataSource> = MutableLiveData()


    override fun create(): DataSource<Int, Product> {
        val dataSource =
            ProductsByCategoryDataSource(
                networkRepository,
                retryExecutor,
                networkStatusMutableLiveData,
                loadingState,
                categoryId
            )
        // postValue delivers asynchronously, so observers may see the new source slightly after
        // Paging has started using it.
        sourceLiveData.postValue(dataSource)
        return dataSource
    }
}
