/*
 * Shared Android view model that connects the app's screens to a network repository and a
 * preference store. Most operations follow one pattern: mark a LoadingState as loading, then
 * either hand the caller's onFinish callback to the repository, or subscribe to an Rx stream on
 * the io scheduler, observe it on the main thread, report through onFinish and publish the result
 * to a MutableLiveData. SingleLiveEvent fields carry UI signals such as back, drawer and cart
 * toggles. Products by category are paged: setting productsByCategory rebuilds
 * productsByCategoryLive through a fresh data source factory. fetchAppResources fires the startup
 * requests once per instance, guarded by resourcesFetched.
 */
package com.galbevio.concierge.viewmodels

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.galbevio.concierge.R
import com.galbevio.concierge.api.models.Address
import com.galbevio.concierge.api.models.CartResponse
import com.galbevio.concierge.api.models.CategoriesResponse
import com.galbevio.concierge.api.models.CreateOrderResponse
import com.galbevio.concierge.api.models.DeliveryCompanyResponse
import com.galbevio.concierge.api.models.FavoritesResponse
import com.galbevio.concierge.api.models.GuestBody
import com.galbevio.concierge.api.models.HomeResponse
import com.galbevio.concierge.api.models.MyAddressesResponse
import com.galbevio.concierge.api.models.MyOrdersResponse
import com.galbevio.concierge.api.models.PagesResponse
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.api.models.ProductDetailsResponse
import com.galbevio.concierge.api.models.ProfileResponse
import com.galbevio.concierge.api.models.ResendCodeResponse
import com.galbevio.concierge.api.models.SearchSuggestionsResponse
import com.galbevio.concierge.api.models.SettingsResponse
import com.galbevio.concierge.api.models.StatesResponse
import com.galbevio.concierge.repository.NetworkRepository
import com.galbevio.concierge.repository.SharedPreferenceRepository
import com.galbevio.concierge.ui.adapter.productsbycategory.ProductsByCategoryDataSource
import com.galbevio.concierge.ui.adapter.productsbycategory.ProductsByCategoryDataSourceFactory
import com.galbevio.concierge.ui.utils.AbsentLiveData
import com.galbevio.concierge.ui.utils.AppExecutors
import com.galbevio.concierge.ui.utils.LoadingState
import com.galbevio.concierge.ui.utils.NetworkState
import com.galbevio.concierge.ui.utils.SingleLiveEvent
import com.galbevio.concierge.ui.utils.ToolbarData
import com.galbevio.concierge.ui.utils.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Local store used for language, token, profile, pages, settings, and the cached address and
     * favorite lists.
     */
    var preference: SharedPreferenceRepository = SharedPreferenceRepository(application)
    /**
     * Starts at HOME and is changed only by handleDrawerSelectionWithDestinationId in this class.
     */
    var selectedDrawerPage = ObservableField(ViewUtils.DrawerPage.HOME)
    /**
     * Stays null until the fetchPages callback runs; after that it holds either the fresh response
     * or the cached copy from preferences.
     */
    var pages: PagesResponse? = null
    var settings: SettingsResponse? = null
    /**
     * Set by the first fetchAppResources call, so that method's requests run at most once for the
     * life of this view model.
     */
    var resourcesFetched: Boolean = false
    var guestBody: GuestBody? = null
    /**
     * Maps a navigation destination id to the drawer item to highlight. Any id not listed here,
     * including unrelated destinations, falls back to HOME.
     */
    fun handleDrawerSelectionWithDestinationId(id: Int) {
        when (id) {
            R.id.fragmentAccount -> selectedDrawerPage.set(ViewUtils.DrawerPage.ACCOUNT)
            R.id.fragmentCategories -> selectedDrawerPage.set(ViewUtils.DrawerPage.CATEGORIES)
            R.id.fragmentHome -> selectedDrawerPage.set(ViewUtils.DrawerPage.HOME)
            R.id.fragmentMore -> selectedDrawerPage.set(ViewUtils.DrawerPage.MORE)
            else -> selectedDrawerPage.set(ViewUtils.DrawerPage.HOME)
        }
    }

    /**
     * These events carry no payload (Void) and are fired with call().
     */
    var backClickEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    var navigateHomeEvent: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    var toolbarData = ToolbarData()

    /**
     * Any stored language other than exactly "en", including null, returns false.
     */
    fun isEnglish() = preference.getLanguage() == "en"

    fun backClick() {
        backClickEvent.call()
    }

    fun setAppLanguage(locale: String) {
        preference.setLanguage(locale)
    }

    var networkRepository = NetworkRepository(application)
    var drawerCategoriesMutableLiveData = MutableLiveData<HomeResponse.Data>()

    /**
     * Fired only when fetchPages receives a non-null response, not when it falls back to the
     * cached pages.
     */
    var pagesEvent = SingleLiveEvent<Void>()

    /**
     * Filled from the stored profile, not from the network callback, and only after getProfile
     * reports success.
     */
    var userProfileLiveData = MutableLiveData<ProfileResponse>()

    /**
     * Passed into the products-by-category data source factory so paging loads can report their
     * network status.
     */
    var networkStatusMutableLiveData = SingleLiveEvent<NetworkState>()


    /**
     * Its networkIO executor is the fetch executor for paged product loads and is also given to
     * the data source factory.
     */
    var appExecutors = AppExecutors()
    var toggleDrawerEvent = SingleLiveEvent<Void>()
    var toggleCartEvent = SingleLiveEvent<Void>()

    var homeLoadingState = LoadingState()
    val homeMutableLiveData = MutableLiveData<HomeResponse>()
    /**
     * onFinish runs before the response is posted. On failure the caller gets the fixed message
     * "unknown" rather than the error's text. This method only sets the loading state; reporting
     * the outcome is done through onFinish.
     */
    fun getHome(search: String, onFinish: (Boolean, String?) -> Unit) {
        homeLoadingState.loadingState()
        networkRepository.getHome(search).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        {
                            onFinish(true, null)
                            homeMutableLiveData.postValue(it)
                        },
                        {
                            onFinish(false, "unknown")
                        }
                )

    }

    fun toggleDrawerClick() {
        toggleDrawerEvent.call()

    }


    var contactUsLoadingState = LoadingState()
    /**
     * Delegating methods like this one set their own LoadingState and leave it to the repository
     * to invoke onFinish.
     */
    fun contactUs(username: String, mobile: String, email: String, message: String, onFinish: (Boolean, String?) -> Unit) {
        contactUsLoadingState.loadingState()
        networkRepository.contactUs(username, mobile, email, message, onFinish)
    }

    var loginLoadingState = LoadingState()
    fun login(email: String, password: String, onFinish: (Boolean, String?) -> Unit) {
        loginLoadingState.loadingState()
        networkRepository.login(email, password, onFinish)
    }

    var registerLoadingState = LoadingState()
    fun register(name: String, mobile: String, email: String, password: String, confirmPassword: String, phoneCode: String, saveDataForGuestCheckOut: Boolean, onFinish: (success: Boolean, message: String?) -> Unit) {
        registerLoadingState.loadingState()
        networkRepository.register(name, mobile, email, password, confirmPassword, phoneCode, saveDataForGuestCheckOut, onFinish)
    }

    var updateProfileLoadingState = LoadingState()
    fun updateProfile(username: String, mobile: String, email: String, firebaseId: String?, onFinish: (success: Boolean, message: String?) -> Unit) {
        updateProfileLoadingState.loadingState()
        networkRepository.updateProfile(username, email, mobile, firebaseId, onFinish)
    }

    var statesLoadingState = LoadingState()
    fun getStates(countryId: String, onFinish: (success: Boolean, response: StatesResponse?) -> Unit) {
        statesLoadingState.loadingState()
        networkRepository.getStates(countryId, onFinish)
    }

    var addAddressLoadingState = LoadingState()
    /**
     * avenue, floor, flat and automatedNumber are optional and are passed on unchanged, null
     * included.
     */
    fun addAddress(state: String, street: String, block: String, building: String, address: String,
                   avenue: String?, floor: String?, flat: String?, automatedNumber: String?,
                   onFinish: (success: Boolean, message: String?) -> Unit) {
        addAddressLoadingState.loadingState()
        networkRepository.addAddress(state, street, block, building, address, avenue, floor, flat, automatedNumber, onFinish)
    }

    var userAddressesLoadingState = LoadingState()
    val userAddressesMutableLiveData = MutableLiveData<MyAddressesResponse>()
    /**
     * On success the response is published and merged into the cached address list. The merge
     * expects data to be non-null.
     */
    fun getUserAddresses(onFinish: (success: Boolean, response: String?) -> Unit) {
        userAddressesLoadingState.loadingState()
        networkRepository.getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    onFinish(true, null)
                    userAddressesMutableLiveData.value = it
                    val addresses = preference.getAddress()
                    // An empty or missing cache is replaced outright with the fetched list.
                    if (addresses.isNullOrEmpty()) {
                        val list = ArrayList<Address>()
                        list.addAll(it.data!!)
                        preference.saveAddress(list)
                    } else {
                        // Merge the fetched addresses into the cached ones without duplicates
                        val cachedAddresses = preference.getAddress()
                        cachedAddresses?.addAll(it.data!!)
                        // distinct relies on Address equality and keeps first occurrences in
                        // order, e.g. cached [A, B] plus fetched [B, C] gives [A, B, B, C], then
                        // [A, B, C]. The merge only adds, so cached entries missing from the
                        // response remain.
                        preference.saveAddress(ArrayList(cachedAddresses!!.distinct()))
                    }

                }, {
                    onFinish(false, "unknown")
                })
    }

    var removeFromAddressLoadingState = LoadingState()
    /**
     * Only the remote address is deleted here; the cached list in preferences is left as it is.
     */
    fun deleteAddress(addressId: String, onFinish: (success: Boolean, response: String?) -> Unit) {
        removeFromAddressLoadingState.loadingState()
        networkRepository.deleteAddress(addressId, onFinish)
    }

    var categoriesLoadingState = LoadingState()
    val categoriesMutableLiveData = MutableLiveData<CategoriesResponse>()
    fun getCategories(onFinish: (success: Boolean, response: String?) -> Unit) {
        categoriesLoadingState.loadingState()
        // The main-thread observeOn is required because the success handler uses the value setter,
        // which LiveData allows only on the main thread.
        networkRepository.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    onFinish(true, null)
                    categoriesMutableLiveData.value = it
                }, {
                    onFinish(false, "unknown")
                })
    }

    var productDetailsLoadingState = LoadingState()
    val productDetailsMutableLiveData = MutableLiveData<ProductDetailsResponse>()
    fun getProductDetails(productId: Int, onFinish: (success: Boolean, response: String?) -> Unit) {
        productDetailsLoadingState.loadingState()
        networkRepository.getProductDetails(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    onFinish(true, null)
                    productDetailsMutableLiveData.value = it
                }, {
                    onFinish(false, "unknown")
                })
    }

    var addToFavoritesLoadingState = LoadingState()
    /**
     * Updates the server-side favorites only; the local list is handled separately by saveFavorite
     * and removeFavorite.
     */
    fun addToFavorites(productId: String,
                       onFinish: (success: Boolean, response: String?) -> Unit) {
        addToFavoritesLoadingState.loadingState()
        networkRepository.addToFavorites(productId, onFinish)
    }


    var addToCartLoadingState = LoadingState()
    /**
     * addOrUpdate and updateCart send the same repository request and differ only in which
     * LoadingState they mark.
     */
    fun addOrUpdate(productId: String, quantity: String, productType: String,
                    onFinish: (success: Boolean, response: String?) -> Unit) {
        addToCartLoadingState.loadingState()
        networkRepository.addOrUpdate(productId, quantity, productType, onFinish)
    }

    var updateCartLoadingState = LoadingState()
    fun updateCart(productId: String, quantity: String, productType: String,
                   onFinish: (success: Boolean, response: String?) -> Unit) {
        updateCartLoadingState.loadingState()
        networkRepository.addOrUpdate(productId, quantity, productType, onFinish)
    }

    var getCartLoadingState = LoadingState()
    /**
     * Fire-and-forget overload that ignores the result and leaves getCartLoadingState untouched.
     */
    fun getCart() {
        networkRepository.getCart(onFinish = { _, _ -> })
    }

    fun getCart(onFinish: (success: Boolean, response: CartResponse?) -> Unit) {
        getCartLoadingState.loadingState()
        networkRepository.getCart(onFinish)
    }


    /**
     * Shares updateCartLoadingState with updateCart, so both show as the same cart update
     * progress.
     */
    fun removeFromCart(productId: String,
                       onFinish: (success: Boolean, response: String?) -> Unit) {
        updateCartLoadingState.loadingState()
        networkRepository.removeItemFromCart(productId, onFinish)
    }

    fun getDefaultCompany(stateId: String, onFinish: (success: Boolean, response: DeliveryCompanyResponse?, message: String?) -> Unit) {
        // Reuses statesLoadingState, so state lookups and default-company lookups report through
        // the same loading indicator.
        statesLoadingState.loadingState()
        networkRepository.getDefaultCompany(stateId, onFinish)
    }

    var addDeliveryCompaniesFeesLoadingState = LoadingState()
    fun addDeliveryCompanies(stateId: String?, addressId: String?,
                             onFinish: (success: Boolean, response: String?) -> Unit) {
        addDeliveryCompaniesFeesLoadingState.loadingState()
        // The stored retry lambda calls this method again with the same stateId, addressId and
        // onFinish, so a retry re-registers itself and resends the identical request.
        addDeliveryCompaniesFeesLoadingState.setRetry {
            addDeliveryCompanies(stateId, addressId, onFinish)
        }

        networkRepository.addDeliveryFees(stateId, addressId, onFinish)
    }

    var addCouponLoadingState = LoadingState()
    fun addCoupon(code: String, onFinish: (success: Boolean, response: String?) -> Unit) {
        addCouponLoadingState.loadingState()
        networkRepository.addCoupon(code, onFinish)
    }

    var createOrderLoadingState = LoadingState()
    fun createOrder(payment: String, notes: String, onFinish: (success: Boolean, response: CreateOrderResponse?) -> Unit) {
        createOrderLoadingState.loadingState()
        networkRepository.placeOrder(payment, notes, onFinish)
    }

    /**
     * Uses the guestBody argument, not the guestBody field, and shares createOrderLoadingState
     * with createOrder. Its callback has an extra message parameter.
     */
    fun createOrderGuest(guestBody: GuestBody, payment: String, notes: String, onFinish: (success: Boolean, response: CreateOrderResponse?, message: String?) -> Unit) {
        createOrderLoadingState.loadingState()
        networkRepository.placeOrderGuest(guestBody, payment, notes, onFinish)
    }

    /**
     * Null until the first non-null category id arrives; each new category replaces it with the
     * new factory's source LiveData.
     */
    var productsByCategoryDataSourceMutableLiveData: MutableLiveData<ProductsByCategoryDataSource>? = null
    var productsByCategory = MutableLiveData<String>()
    var optionsValues = ArrayList<Int>()
    var productsByCategoryLoadingState = LoadingState()
    val productsByCategoryMutableLiveData: MutableLiveData<PagedList<Product>>
        get() = productsByCategoryLive as MutableLiveData<PagedList<Product>>

    /**
     * Every value set on productsByCategory builds a new factory and a new paged list, so the
     * previous category's paging state is dropped. A null id yields AbsentLiveData instead.
     */
    var productsByCategoryLive: LiveData<PagedList<Product>> = Transformations.switchMap(productsByCategory, { categoryId ->
        if (categoryId != null) {
            val sourceFactory = ProductsByCategoryDataSourceFactory(networkRepository,
                    appExecutors.networkIO(), networkStatusMutableLiveData, productsByCategoryLoadingState, categoryId)
            productsByCategoryDataSourceMutableLiveData = sourceFactory.sourceLiveData
            // With a page size of 5 and the other settings left at their defaults, the first load
            // asks for 15 items (three pages), and the next page is prefetched when 5 items
            // remain.
            val config = PagedList.Config.Builder()
                    .setPageSize(5)
                    .build()
            // A null initial key starts loading from the data source's first page. No boundary
            // callback is set, so nothing runs when the list reaches its end.
            LivePagedListBuilder(sourceFactory, config)
                    .setInitialLoadKey(null)
                    .setBoundaryCallback(null)
                    .setFetchExecutor(appExecutors.networkIO())
                    .build()
        } else AbsentLiveData.create()
    })

    /**
     * Setting the same id again still triggers switchMap, because LiveData dispatches every set
     * value. That rebuilds the list from the first page. It must be called on the main thread.
     */
    fun retryProductsByCategory(categoryId: String) {
        productsByCategoryLoadingState.loadingState()
        productsByCategory.value = categoryId
    }

    var favoritesLoadingState = LoadingState()
    val favoritesMutableLiveData = MutableLiveData<FavoritesResponse>()
    /**
     * Same pattern as getCategories: the result is published with the value setter on the main
     * thread after onFinish(true, null).
     */
    fun getFavorites(onFinish: (success: Boolean, response: String?) -> Unit) {
        favoritesLoadingState.loadingState()
        networkRepository.getFavorites()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    onFinish(true, null)
                    favoritesMutableLiveData.value = it
                }, {
                    onFinish(false, "unknown")
                })
    }

    var removeFromFavoritesLoadingState = LoadingState()
    fun removeFromFavorites(productId: String, onFinish: (success: Boolean, response: String?) -> Unit) {
        removeFromFavoritesLoadingState.loadingState()
        networkRepository.removeFromFavorites(productId, onFinish)
    }

    var ordersLoadingState = LoadingState()
    val ordersMutableLiveData = MutableLiveData<MyOrdersResponse>()
    /**
     * Orders are fetched only on demand. Each call replaces the value in ordersMutableLiveData
     * with the latest response.
     */
    fun getOrders(onFinish: (success: Boolean, response: String?) -> Unit) {
        ordersLoadingState.loadingState()
        networkRepository.getOrders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    onFinish(true, null)
                    ordersMutableLiveData.value = it
                }, {
                    onFinish(false, "unknown")
                })
    }

    var changePasswordLoadingState = LoadingState()
    fun changePassword(oldPassword: String, newPassword: String, confirmNewPassword: String, onFinish: (success: Boolean, response: String?) -> Unit) {
        changePasswordLoadingState.loadingState()
        networkRepository.changePassword(oldPassword, newPassword, confirmNewPassword, onFinish)
    }

    fun toggleOpenCart() {
        toggleCartEvent.call()
    }

    /**
     * Adds the product to the stored favorites unless an equal product is already there, then
     * saves the list. Saving the same product twice leaves one entry.
     */
    fun saveFavorite(product: Product) {
        val favoritesList = preference.getFavorites()
        if (favoritesList.isNullOrEmpty()) {
            val list = ArrayList<Product>()
            list.add(product)
            preference.saveFavorite(list)
        } else {
            val favorites = preference.getFavorites()!!
            if (!favorites.contains(product))
                favorites.add(product)
            preference.saveFavorite(favorites)
        }
    }

    /**
     * remove drops the first equal product if there is one. When nothing is cached, null is passed
     * on to saveFavorite as is.
     */
    fun removeFavorite(product: Product?) {
        val favorites = preference.getFavorites()
        favorites?.remove(product)
        preference.saveFavorite(favorites)
    }

    val searchSuggestionsMutableLiveData = MutableLiveData<SearchSuggestionsResponse>()
    /**
     * retry(3) resubscribes after each error, allowing up to four attempts in total. After that
     * the empty error handler drops the failure, and only non-null responses are posted.
     */
    fun searchSuggestions(searchQuery: String) {
        networkRepository.searchSuggestions(searchQuery)
                .subscribeOn(Schedulers.io())
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    if (it != null) {
                        searchSuggestionsMutableLiveData.postValue(it)
                    }
                }, {
                })
    }

    var forgotPasswordLoadingState = LoadingState()
    fun forgotPassword(email: String, onFinish: (success: Boolean, response: String?) -> Unit) {
        forgotPasswordLoadingState.loadingState()
        networkRepository.forgotPassword(email, onFinish)
    }

    /**
     * Shares forgotPasswordLoadingState with the email-based forgotPassword, so both reset flows
     * use one indicator.
     */
    fun forgotPasswordMobile(mobile: String, firebaseId: String?, onFinish: (success: Boolean, message: String?) -> Unit) {
        forgotPasswordLoadingState.loadingState()
        networkRepository.forgotPasswordMobile(mobile, firebaseId, onFinish)
    }

    var codeLoadingState = LoadingState()
    fun resendCode(mobile: String, onFinish: (success: Boolean, response: ResendCodeResponse?) -> Unit) {
        codeLoadingState.loadingState()
        networkRepository.resendCode(mobile, onFinish)
    }

    /**
     * Uses codeLoadingState, the same one as resendCode.
     */
    fun verified(mobile: String, code: String?, onFinish: (success: Boolean, message: String?) -> Unit) {
        codeLoadingState.loadingState()
        networkRepository.verified(mobile, code, onFinish)
    }

    /**
     * The flag is set after the requests are started, not after they finish, so a failed request
     * is not retried by a later call. The cart is fetched here only for its effect in the
     * repository; the result is ignored.
     */
    fun fetchAppResources() {
        if (!resourcesFetched) {
            fetchPages()
            fetchProfile()
            fetchSettings()
            checkFcmToken()
            networkRepository.getCart(onFinish = { _, _ -> })
            resourcesFetched = true
        }
    }

    fun fetchPages() {
        // A null response falls back to the cached pages, which may also be null.
        networkRepository.getPages { response ->
            this.pages = response ?: preference.getPages()
            if (response != null) pagesEvent.call()
        }
    }

    fun fetchProfile() {
        // The token is set in preferences before the profile is requested. On success the profile
        // is read back from preferences into userProfileLiveData.
        setUserToken()
        networkRepository.getProfile {
            if (it)
                setUserProfileLive()
        }
    }

    private fun setUserProfileLive() {
        userProfileLiveData.value = preference.getProfile()
    }

    fun isLogged(): Boolean {
        // A null or empty stored token counts as logged out.
        return !preference.getToken().isNullOrEmpty()
    }

    fun setUserToken() {
        preference.setUserToken()
    }

    fun fetchSettings() {
        // Same fallback as fetchPages: a null response leaves settings as the cached copy from
        // preferences. No event is fired.
        networkRepository.getSettings { response ->
            this.settings = response ?: preference.getSettings()
        }
    }

    fun checkFcmToken() {
        networkRepository.checkToken()
    }
}
