/*
 * Loads one category's products from the network page by page for the Paging library, moving
 * forward only. loadInitial fetches page 1 synchronously, and loadAfter fetches later pages
 * asynchronously. Both report progress through the shared network-state event. A failed load
 * stores a closure in retry that repeats the same request with the same parameters, and a success
 * clears it, so retry() does nothing once the last request has succeeded.
 */
package com.galbevio.concierge.ui.adapter.productsbycategory

import androidx.paging.PageKeyedDataSource
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.api.models.ProductsByCategoryResponse
import com.galbevio.concierge.repository.NetworkRepository
import com.galbevio.concierge.ui.utils.LoadingState
import com.galbevio.concierge.ui.utils.NetworkState
import com.galbevio.concierge.ui.utils.Retry
import com.galbevio.concierge.ui.utils.SingleLiveEvent
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class ProductsByCategoryDataSource(
    private val networkRepository: NetworkRepository,
    val retryExecutor: Executor,
    private val networkStatusMutableLiveData: SingleLiveEvent<NetworkState>,
    val loadingState: LoadingState,
    val categoryId: String
) : PageKeyedDataSource<Int, Product>() {

    /**
     * Holds the repeat action for the most recent failed load, or null when nothing needs
     * repeating.
     */
    private var retry: (() -> Unit)? = null


    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, Product>
    ) {
        networkStatusMutableLiveData.postValue(NetworkState.INIT_LOADING)

        try {
            // execute() blocks, which fits the background thread Paging uses for loadInitial. An
            // HTTP error status does not throw by itself, so it is raised here as a failure.
            val response = networkRepository.productsByCategory("1", categoryId).execute()
            if (!response.isSuccessful) throw HttpException(response)
            val data = response.body()?.data?.products?.data

            // Page 2 is only requested when more than one page exists
            val nextPage =   if((response.body()?.data?.products?.meta?.lastPage?:0) > 1){
                2
            }else{
                null
            }
            data?.let { callback.onResult(it, null, nextPage) }
            retry = null
            networkStatusMutableLiveData.postValue(NetworkState.LOADED)
        } catch (e: Exception) {
            // The repeat goes through retryExecutor, so the blocking execute() call runs on that
            // executor rather than on whichever thread triggers the retry.
            retry = {
                retryExecutor.execute {
                    loadInitial(params, callback)
                }
            }
            loadingState.errorState()
            // The Retry object reads the retry field when it is invoked, not when it is created,
            // so it runs whatever repeat action is stored at that moment.
            loadingState.setRetry(object : Retry {
                override fun retry() {
                    retry?.invoke()
                }

            })
            networkStatusMutableLiveData.postValue(NetworkState.LOADED)
        }
    }

    /**
     * Not reached, since loadInitial passes null as the previous page key.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Product>
    ) {
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, Product>
    ) {
        networkStatusMutableLiveData.postValue(NetworkState.LOADING)
        networkRepository.productsByCategory(params.key.toString(), categoryId).enqueue(
            object : Callback<ProductsByCategoryResponse> {
                override fun onResponse(
                    call: Call<ProductsByCategoryResponse>,
                    response: Response<ProductsByCategoryResponse>
                ) {
                    if (response.isSuccessful) {
                        networkStatusMutableLiveData.postValue(NetworkState.LOADED)

                        val data = response.body()?.data?.products?.data
                        networkStatusMutableLiveData.postValue(NetworkState.LOADED)
                        // The key sent is the current page number, so key 2 requests page 2 and
                        // hands 3 on as the next key.
                        data?.let { callback.onResult(it, params.key + 1) }
                        retry = null
                    } else {
                        // An HTTP error status fails the page as a lost connection does.
                        onFailure(call, HttpException(response))
                    }

                }

                override fun onFailure(call: Call<ProductsByCategoryResponse>, t: Throwable) {
                    networkStatusMutableLiveData.postValue(NetworkState.LOADED)

                    // loadAfter is called directly here because enqueue already performs the
                    // request off the calling thread.
                    retry = { loadAfter(params, callback) }
                    networkStatusMutableLiveData.postValue(NetworkState.ERROR("حدث خطأ ما، برجاء المحاولة لاحقاً"))
                    t.printStackTrace()
                }
            }
        )
    }

    fun retry() {
        retry?.invoke()
    }
}
