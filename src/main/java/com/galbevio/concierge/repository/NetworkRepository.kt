/*
 * Wraps the Retrofit client service so screens can reach the backend through callbacks or through
 * returned RxJava observables and calls, and copies selected responses into
 * SharedPreferenceRepository. Callback methods enqueue a request and report through an onFinish
 * lambda, usually with a success flag plus either the body or a message. "unknown" marks a request
 * that got no response, and the raw error body text is passed when the server returns a non-2xx
 * status. Account calls send the in-memory token field, with an empty string when it is null,
 * while cart, coupon and order calls also identify the shopper by
 * preferenceRepository.getUserToken(). Login, full registration, profile fetches and verification
 * chain follow-up calls that refresh cached state and upload the FCM token, and these start only
 * after the caller has been told of success.
 */
package com.galbevio.concierge.repository

import android.app.Application
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.galbevio.concierge.api.models.Address
import com.galbevio.concierge.api.models.AddressCreatedResponse
import com.galbevio.concierge.api.models.CartResponse
import com.galbevio.concierge.api.models.CategoriesResponse
import com.galbevio.concierge.api.models.CreateOrderResponse
import com.galbevio.concierge.api.models.DeliveryCompanyResponse
import com.galbevio.concierge.api.models.FavoritesResponse
import com.galbevio.concierge.api.models.GenericResponse
import com.galbevio.concierge.api.models.GuestBody
import com.galbevio.concierge.api.models.HomeResponse
import com.galbevio.concierge.api.models.MyAddressesResponse
import com.galbevio.concierge.api.models.MyOrdersResponse
import com.galbevio.concierge.api.models.PagesResponse
import com.galbevio.concierge.api.models.ProductDetailsResponse
import com.galbevio.concierge.api.models.ProductsByCategoryResponse
import com.galbevio.concierge.api.models.ProfileResponse
import com.galbevio.concierge.api.models.RegisterLoginResponse
import com.galbevio.concierge.api.models.ResendCodeResponse
import com.galbevio.concierge.api.models.SearchSuggestionsResponse
import com.galbevio.concierge.api.models.SettingsResponse
import com.galbevio.concierge.api.models.StatesResponse
import com.galbevio.concierge.api.service.ClientService
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Application is used only to build the SharedPreferenceRepository. All network work goes
 * through clientService.
 */
class NetworkRepository(application: Application) {


    companion object {
        /**
         * Sent as the Accept header on the calls that take one.
         */
        const val ACCEPT = "application/json"
    }

    /**
     * Fetched once per repository from ClientService.getClient(). It is a var, so every method
     * uses whichever client is assigned at the time of the call.
     */
    var clientService: ClientService = ClientService.getClient()

    var preferenceRepository: SharedPreferenceRepository =
        SharedPreferenceRepository(application)

    /**
     * Read from preferences once, when the repository is built. After that only setUserToken
     * changes it, so a token that another instance writes to preferences is not picked up here.
     */
    var token: String? = preferenceRepository.getToken()


    /**
     * Login and full registration call this with the accessToken from the server response. The
     * prefixed value is what every later token-bearing request sends, such as profile, addresses,
     * favorites and orders.
     */
    fun setUserToken(token: String?) {

        // A null token becomes the literal text "Bearer null" here. The preference store receives
        // the bare token and adds the prefix itself.
        this.token = "Bearer $token"

        preferenceRepository.setToken(token)

    }

    /**
     * Returns the client's observable unchanged. The caller chooses the scheduler and subscribes,
     * and nothing is cached.
     */
    fun getHome(search: String): Observable<HomeResponse> {
        return clientService.home(preferenceRepository.getLanguage(), search)
    }

    fun getPages(onFinish: (PagesResponse?) -> Unit) {

        // The !! throws a NullPointerException before any request is made if no language is
        // stored.
        clientService.pages(preferenceRepository.getLanguage()!!)
            .enqueue(object : Callback<PagesResponse> {
                override fun onFailure(call: Call<PagesResponse>, t: Throwable) {
                    onFinish(null)
                }

                override fun onResponse(
                    call: Call<PagesResponse>,
                    response: Response<PagesResponse>
                ) {
                    // On a non-2xx status body() is null, so the caller gets null and savePages is
                    // handed null too. The callback runs before the cache write, so code inside
                    // onFinish that reads the cached pages still sees the previous value.
                    onFinish(response.body())
                    preferenceRepository.savePages(response.body())
                }

            })

    }


    /**
     * Reports (true, null) on a 2xx status and (false, raw error body) on any other status. It
     * reports (false, "unknown") when no response arrived.
     */
    fun contactUs(
        username: String,
        mobile: String,
        email: String,
        message: String,
        onFinish: (Boolean, String?) -> Unit
    ) {

        clientService.contactUs(
            accept = ACCEPT,
            preferenceRepository.getLanguage(),
            username,
            mobile,
            email,
            message
        ).enqueue(object : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
                if (response.isSuccessful) {
                    onFinish(true, null)
                } else {
                    // string() reads and consumes the OkHttp error body, so it can be read only
                    // once per response.
                    onFinish(false, response.errorBody()?.string())
                }
            }
        })

    }

    fun getSettings(onFinish: (SettingsResponse?) -> Unit) {

        // As in getPages, the !! throws before the request is sent if the language is null.
        clientService.settings(preferenceRepository.getLanguage()!!)
            .enqueue(object : Callback<SettingsResponse> {
                override fun onFailure(call: Call<SettingsResponse>, t: Throwable) {
                    onFinish(null)
                }

                override fun onResponse(
                    call: Call<SettingsResponse>,
                    response: Response<SettingsResponse>
                ) {
                    // The same order as getPages applies: the caller is notified first, then
                    // saveSettings receives the body, which is null on a non-2xx status.
                    onFinish(response.body())
                    preferenceRepository.saveSettings(response.body())
                }

            })

    }

    /**
     * On success the steps run in this order: the token is set, the register response is cached,
     * the caller is told of success, and then the profile, cart and addresses are fetched and the
     * FCM token is sent in the background. A screen reacting to onFinish must not expect profile,
     * cart or address data to be cached yet.
     */
    fun login(email: String, password: String, onFinish: (Boolean, String?) -> Unit) {

        clientService.login(
            preferenceRepository.getLanguage(), email = email, password = password
        ).enqueue(object : Callback<RegisterLoginResponse> {
            override fun onFailure(call: Call<RegisterLoginResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<RegisterLoginResponse>,
                response: Response<RegisterLoginResponse>
            ) {
                if (response.isSuccessful) {
                    // run is called without ?., so the block also runs when the body or
                    // accessToken is missing, and setUserToken then receives null.
                    response.body()?.data?.accessToken.run {
                        setUserToken(this)
                    }
                    // Cached before the caller is notified, so code inside onFinish can read the
                    // register response.
                    preferenceRepository.saveRegisterResponse(response.body())
                    onFinish(true, null)
                    preferenceRepository.setUserToken()

                    // This request uses the token set just above. On success getProfile also calls
                    // checkToken, so a login that fetches a profile triggers two FCM token
                    // uploads.
                    getProfile { }
                    // The cart result is dropped. Only getCart's own save into preferences matters
                    // here.
                    getCart { _, _ -> }
                    // The user's addresses replace the cached list.
                    getAddresses().subscribeOn(Schedulers.io())
                        .subscribe({ preferenceRepository.saveAddress(it.data?.let { list -> ArrayList(list) }) }, { })
                    // saveRegisterResponse has already run at this point, so updateFcmToken sees a
                    // cached login and sends the user id with the FCM token.
                    checkToken()

                } else {
                    onFinish(false, response.errorBody()?.string())
                }
            }
        })

    }

    /**
     * The flag selects between two paths. When true, the request sends an empty userToken, and a
     * success sets the access token, caches the account and fetches the cart and profile. When
     * false, the request sends the current user token, and a success only stores the new user's id
     * as the guest user token.
     */
    fun register(
        name: String,
        mobile: String,
        email: String,
        password: String,
        confirmPassword: String,
        phoneCode: String,
        saveDataForGuestCheckOut: Boolean,
        onFinish: (Boolean, String?) -> Unit
    ) {
        // countryId is always "1", and calling code and mobile are sent separately as given.
        clientService.register(
            accept = ACCEPT,
            lang = preferenceRepository.getLanguage(),
            name = name,
            email = email,
            password = password,
            passwordConfirmation = confirmPassword,
            callingCode = phoneCode,
            mobile = mobile,
            countryId = "1",
            userToken = if (saveDataForGuestCheckOut) "" else preferenceRepository.getUserToken()!!

        ).enqueue(object : Callback<RegisterLoginResponse> {
            override fun onFailure(call: Call<RegisterLoginResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<RegisterLoginResponse>,
                response: Response<RegisterLoginResponse>
            ) {
                if (response.isSuccessful) {
                    // On success the second argument carries the server's codeVerified value, not
                    // an error message. Callers must tell the two apart by the flag.
                    onFinish(true, response.body()?.data?.codeVerified)

                    if (saveDataForGuestCheckOut) {
                        response.body()?.data?.accessToken.run {
                            setUserToken(this)
                        }
                        preferenceRepository.saveRegisterResponse(response.body())
                        preferenceRepository.setUserToken()

                        getCart { _, _ -> }
                        getProfile { }
                    } else {
                        // toString() on a null id gives the text "null". A body without a user id
                        // therefore stores the string "null" as the guest token.
                        preferenceRepository.setGuestUserToken(response.body()?.data?.user?.id.toString())
                    }
                } else {
                    onFinish(
                        false,
                        response.errorBody()?.string()
                    )
                }
            }

        })
    }

    /**
     * Null, empty and whitespace-only IDs are ignored, so a blank value never replaces a stored
     * Firebase ID.
     */
    fun setFirebaseId(firebaseId: String?) {

        if (!firebaseId.isNullOrBlank())
            preferenceRepository
                .saveFireBaseId(firebaseId)

    }


    /**
     * A null token field is sent as an empty string. The callback only reports whether the status
     * was 2xx, and the profile itself is read from preferences.
     */
    fun getProfile(onFinish: (Boolean) -> Unit) {

        clientService.profile(this.token ?: "", lang = preferenceRepository.getLanguage())
            .enqueue(object : Callback<ProfileResponse> {
                override fun onFailure(call: Call<ProfileResponse>, t: Throwable) {
                    onFinish(false)
                }

                override fun onResponse(
                    call: Call<ProfileResponse>,
                    response: Response<ProfileResponse>
                ) {

                    if (response.isSuccessful) {
                        // A success without data leaves the cached profile untouched but still
                        // reports true.
                        if (response.body()?.data != null) {
                            preferenceRepository.saveProfile(response.body())
                        }
                        // The caller is notified before setUserToken() and the FCM upload. Every
                        // successful profile fetch, including those chained from login, register,
                        // updateProfile and verified, ends in checkToken.
                        onFinish(true)

                        preferenceRepository.setUserToken()
                        checkToken()

                    } else {
                        onFinish(false)
                    }

                }
            })
    }

    fun updateProfile(
        name: String,
        email: String,
        mobile: String,
        firebaseId: String?,
        onFinish: (Boolean, String?) -> Unit
    ) {
        // The Firebase ID is cached locally before the request, whatever its outcome, as long as
        // it is not blank.
        setFirebaseId(firebaseId)
        clientService.updateProfile(
            token = token ?: "",
            accept = ACCEPT,
            lang = preferenceRepository.getLanguage(),
            name,
            email,
            mobile,
            firebaseId
        ).enqueue(object : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
                // Success is decided by the body's success flag as well as the HTTP status. This
                // differs from most methods here, which look only at the status.
                if (response.isSuccessful) {

                    // A successful status with a missing body or success flag reports failure.
                    if (response.body()?.success == true) {
                        onFinish(true, null)
                        // The cached profile is refreshed only after a reported success, so
                        // preferences hold the new name, email and mobile once that fetch
                        // completes.
                        getProfile { }
                    } else {
                        onFinish(false, response.body()?.message)
                    }
                } else {
                    // The error body is parsed as a GenericResponse so the caller gets only its
                    // message. A null errorBody throws, a body that is not JSON reports "unknown",
                    // and an empty body gives a null response and so a null message.
                    val gson = Gson()
                    // The anonymous TypeToken subclass captures GenericResponse as the target type
                    // for Gson.
                    val type = object : TypeToken<GenericResponse>() {

                    }.type
                    val genericResponse = try {
                        gson.fromJson<GenericResponse>(response.errorBody()!!.charStream(), type)
                    } catch (e: JsonParseException) {
                        GenericResponse(null, "unknown", false)
                    }
                    onFinish(false, genericResponse?.message)
                }
            }
        })
    }

    /**
     * Network failures and non-2xx statuses both report (false, null), so the caller cannot tell
     * them apart.
     */
    fun getStates(countryId: String, onFinish: (Boolean, StatesResponse?) -> Unit) {

        clientService.states(
            ACCEPT,
            preferenceRepository.getLanguage(),
            countryId
        ).enqueue(object : Callback<StatesResponse> {
            override fun onFailure(call: Call<StatesResponse>, t: Throwable) {
                onFinish(false, null)
            }

            override fun onResponse(
                call: Call<StatesResponse>,
                response: Response<StatesResponse>
            ) {
                if (response.isSuccessful) {
                    onFinish(true, response.body())
                } else {
                    onFinish(false, null)
                }
            }
        })
    }

    /**
     * The email, username and mobile come from the cached profile. If no profile is cached, all
     * three are sent as null.
     */
    fun addAddress(
        state: String,
        street: String,
        block: String,
        building: String,
        address: String,
        avenue: String?,
        floor: String?,
        flat: String?,
        automatedNumber: String?,
        onFinish: (Boolean, String?) -> Unit
    ) {

        clientService.addAddress(
            token = token ?: "",
            accept = ACCEPT,
            state = state,
            street,
            block,
            building,
            address,
            avenue,
            floor,
            flat,
            automatedNumber,
            email = preferenceRepository.getProfile()?.data?.email,
            username = preferenceRepository.getProfile()?.data?.name,
            mobile = preferenceRepository.getProfile()?.data?.mobile
        ).enqueue(object : Callback<AddressCreatedResponse> {
            override fun onFailure(call: Call<AddressCreatedResponse>, t: Throwable) {
                onFinish(false, null)
            }

            override fun onResponse(
                call: Call<AddressCreatedResponse>,
                response: Response<AddressCreatedResponse>
            ) {
                // The returned address is merged into the cached list. With an empty cache and
                // response C, the result is [C]. With a cache of [A, B] and response C, the result
                // is [A, B, C]. If the response equals A, the result stays [A, B] and is saved
                // again.
                if (response.isSuccessful) {
                    // add the new address to the stored list

                    preferenceRepository.getAddress().also { list ->
                        if (list == null || list.isEmpty()) {
                            val adding = ArrayList<Address>().also {
                                // If the body or its data is null, !! throws inside the Retrofit
                                // callback, and onFinish is never called.
                                it.add(response.body()?.data!!)
                            }
                            preferenceRepository.saveAddress(adding)
                        } else {
                            // The list is fetched from preferences again instead of reusing list.
                            // contains depends on Address equality, so a duplicate is skipped only
                            // when equals matches it.
                            preferenceRepository.getAddress()!!.also { addresses ->
                                if (!addresses.contains(response.body()?.data!!)) {
                                    addresses.add(response.body()?.data!!)
                                }
                                preferenceRepository.saveAddress(addresses)
                            }
                        }
                    }

                    onFinish(true, null)
                } else {
                    onFinish(false, response.errorBody()?.string())
                }
            }
        })

    }

    /**
     * Returns a cold observable, and the request runs when a caller subscribes. Login subscribes
     * on the io scheduler and replaces the cached address list with the result.
     */
    fun getAddresses(): Observable<MyAddressesResponse> {
        return clientService.userAddresses(this.token ?: "", preferenceRepository.getLanguage())
    }

    /**
     * On success the caller is notified first, and then the address is removed from the cached
     * list.
     */
    fun deleteAddress(addressId: String, onFinish: (Boolean, String?) -> Unit) {

        clientService.removeAddress(this.token ?: "", ACCEPT, addressId)
            .enqueue(object : Callback<GenericResponse> {
                override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                    onFinish(false, "unknown")
                }

                override fun onResponse(
                    call: Call<GenericResponse>,
                    response: Response<GenericResponse>
                ) {

                    if (response.isSuccessful) {
                        onFinish(true, null)

                        val addresses = preferenceRepository.getAddress()

                        if (addresses != null) {
                            var found: Address? = null
                            for (e in addresses) {
                                // Ids are compared as text, so an Address with id 12 matches
                                // addressId "12". Only the first match is removed.
                                if (e.id.toString() == addressId) {
                                    found = e
                                    break
                                }
                            }

                            if (found != null) {
                                addresses.remove(found)
                            }
                        }

                        // The cache is saved even when nothing matched. When the cached list was
                        // null, null is passed back to saveAddress.
                        preferenceRepository.saveAddress(addresses)
                    } else {
                        onFinish(false, response.errorBody()?.string())
                    }
                }
            })
    }

    /**
     * Categories, like product details below, are returned as an observable with only the language
     * attached, and no token is sent.
     */
    fun getCategories(): Observable<CategoriesResponse> {
        return clientService.categories(preferenceRepository.getLanguage())
    }

    fun getProductDetails(productId: Int): Observable<ProductDetailsResponse> {
        return clientService.productDetails(preferenceRepository.getLanguage(), productId)
    }

    /**
     * Favorites are changed on the server only, and nothing cached is touched. Callers must
     * refetch through getFavorites to see the change.
     */
    fun addToFavorites(productId: String, onFinish: (Boolean, String?) -> Unit) {
        clientService.addToFavorites(this.token ?: "", ACCEPT, productId)
            .enqueue(object : Callback<GenericResponse> {
                override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                    onFinish(false, "unknown")
                }

                override fun onResponse(
                    call: Call<GenericResponse>,
                    response: Response<GenericResponse>
                ) {
                    if (response.isSuccessful) {
                        onFinish(true, null)
                    } else {
                        onFinish(false, response.errorBody()?.string())
                    }
                }
            })
    }

    /**
     * The cart is identified by the stored user token, not by the bearer token. The !! throws
     * before sending if no user token is stored.
     */
    fun addOrUpdate(
        productId: String,
        quantity: String,
        productType: String,
        onFinish: (Boolean, String?) -> Unit
    ) {
        clientService.addOrUpdate(
            ACCEPT,
            preferenceRepository.getLanguage(),
            preferenceRepository.getUserToken()!!,
            productId,
            quantity,
            productType
        ).enqueue(object : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
                if (response.isSuccessful) {

                    // Success is reported only after getCart has finished, so on a good cart fetch
                    // the cached cart is already refreshed. The cart result is ignored, and the
                    // caller gets true even if that refresh fails.
                    getCart { _, _ -> onFinish(true, null) }

                } else {
                    val gson = Gson()
                    val type = object : TypeToken<GenericResponse>() {}.type
                    // A body that is not JSON, such as a proxy's error page, reports "unknown".
                    val genericResponse = try {
                        gson.fromJson<GenericResponse>(response.errorBody()!!.charStream(), type)
                    } catch (e: JsonParseException) {
                        GenericResponse(null, "unknown", false)
                    }

                    onFinish(false, genericResponse?.message)
                }
            }
        })
    }

    /**
     * The user token is passed without !!, so a missing token reaches the client as null instead
     * of throwing. On success the cart is saved before onFinish, the reverse of getPages and
     * getSettings.
     */
    fun getCart(onFinish: (Boolean, CartResponse?) -> Unit) {
        clientService.cart(
            preferenceRepository.getLanguage(),
            preferenceRepository.getUserToken()
        )
            .enqueue(object : Callback<CartResponse> {
                override fun onFailure(call: Call<CartResponse>, t: Throwable) {
                    onFinish(false, null)
                }

                override fun onResponse(
                    call: Call<CartResponse>,
                    response: Response<CartResponse>
                ) {
                    if (response.isSuccessful) {

                        preferenceRepository.saveCart(response.body())
                        onFinish(true, response.body())
                    } else {
                        onFinish(false, null)
                    }
                }

            })
    }

    /**
     * No cart refresh follows a removal. Callers needing the new totals must call getCart
     * themselves.
     */
    fun removeItemFromCart(productId: String, onFinish: (Boolean, String?) -> Unit) {
        clientService.removeFromCart(ACCEPT, productId, preferenceRepository.getUserToken()!!)
            .enqueue(object : Callback<GenericResponse> {
                override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                    onFinish(false, "unknown")
                }

                override fun onResponse(
                    call: Call<GenericResponse>,
                    response: Response<GenericResponse>
                ) {
                    if (response.isSuccessful) {
                        onFinish(true, null)
                    } else {
                        onFinish(false, response.errorBody()?.string())
                    }
                }
            })
    }

    /**
     * The callback has three parts: a flag, the company response on success, and either "unknown"
     * or the raw error body on failure.
     */
    fun getDefaultCompany(
        stateId: String,
        onFinish: (Boolean, DeliveryCompanyResponse?, String?) -> Unit
    ) {

        clientService.defaultCompany(ACCEPT, preferenceRepository.getLanguage(), stateId)
            .enqueue(object : Callback<DeliveryCompanyResponse> {
                override fun onFailure(call: Call<DeliveryCompanyResponse>, t: Throwable) {
                    onFinish(false, null, "unknown")
                }

                override fun onResponse(
                    call: Call<DeliveryCompanyResponse>,
                    response: Response<DeliveryCompanyResponse>
                ) {
                    if (response.isSuccessful) {
                        onFinish(true, response.body(), null)
                    } else {
                        onFinish(false, null, response.errorBody()?.string())
                    }
                }
            })

    }

    /**
     * Both ids may be null and are passed to the client as they are. The cart is again identified
     * by the stored user token.
     */
    fun addDeliveryFees(
        stateId: String?,
        addressId: String?,
        onFinish: (Boolean, String?) -> Unit
    ) {
        clientService.addDeliveryFees(
            ACCEPT,
            preferenceRepository.getLanguage(),
            preferenceRepository.getUserToken(),
            stateId,
            addressId
        ).enqueue(object : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
                if (response.isSuccessful) {
                    onFinish(true, null)
                } else {
                    onFinish(false, response.errorBody()?.string())
                }
            }
        })
    }

    /**
     * The coupon is attached to the cart of the stored user token. No cart refresh follows.
     */
    fun addCoupon(code: String, onFinish: (Boolean, String?) -> Unit) {

        clientService.addCoupon(
            ACCEPT,
            preferenceRepository.getLanguage(),
            preferenceRepository.getUserToken(),
            code
        ).enqueue(object : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
                if (response.isSuccessful) {
                    onFinish(true, null)
                } else {
                    onFinish(false, response.errorBody()?.string())
                }
            }
        })
    }

    /**
     * The bearer token and the stored user token are both sent. Contact fields come from the
     * cached profile and are null when no profile is cached.
     */
    fun placeOrder(payment: String?, notes: String?, onFinish: (Boolean, CreateOrderResponse?) -> Unit) {
        clientService.createOrderLoggedUser(
            accept = ACCEPT,
            lang = preferenceRepository.getLanguage(),
            token = this.token ?: "",
            userId = preferenceRepository.getUserToken(),
            payment = payment,
            notes = notes,
            mobile = preferenceRepository.getProfile()?.data?.mobile,
            email = preferenceRepository.getProfile()?.data?.email,
            username = preferenceRepository.getProfile()?.data?.name
        ).enqueue(object : Callback<CreateOrderResponse> {
            override fun onFailure(call: Call<CreateOrderResponse>, t: Throwable) {
                onFinish(false, null)
            }

            override fun onResponse(
                call: Call<CreateOrderResponse>,
                response: Response<CreateOrderResponse>
            ) {
                if (response.isSuccessful) {
                    onFinish(true, response.body())
                    // The cart is refetched after the caller has been notified, so the cached cart
                    // changes shortly after onFinish runs.
                    getCart { _, _ -> }
                } else {
                    // Unlike placeOrderGuest, a failed status gives no error text to the caller.
                    onFinish(false, null)
                }
            }
        })
    }

    /**
     * Guest checkout takes its contact and address fields from guestBody instead of the cached
     * profile and address list. The cart is still identified by the stored user token.
     */
    fun placeOrderGuest(
        guestBody: GuestBody,
        payment: String?,
        notes: String?,
        onFinish: (Boolean, CreateOrderResponse?, String?) -> Unit
    ) {
        clientService.createOrderGuest(
            accept = ACCEPT,
            lang = preferenceRepository.getLanguage(),
            token = this.token ?: "",
            username = guestBody.guestUsername,
            email = guestBody.guestEmail,
            mobile = guestBody.guestMobile,
            address = guestBody.guestAddress,
            stateId = guestBody.guestStateId.toString(),
            userId = preferenceRepository.getUserToken(),
            payment = payment,
            notes = notes,
            block = guestBody.guestBlock,
            street = guestBody.guestStreet,
            building = guestBody.guestBuilding,
            avenue = guestBody.guestAvenue,
            floor = guestBody.guestFloor,
            flat = guestBody.guestFlat,
            automatedNumber = guestBody.guestAutomatedNumber
        ).enqueue(object : Callback<CreateOrderResponse> {
            override fun onFailure(call: Call<CreateOrderResponse>, t: Throwable) {
                onFinish(false, null, "unknown")
            }

            override fun onResponse(
                call: Call<CreateOrderResponse>,
                response: Response<CreateOrderResponse>
            ) {
                if (response.isSuccessful) {
                    onFinish(true, response.body(), null)
                    // As with placeOrder, the cart is refreshed only after the caller has been
                    // told of the new order.
                    getCart { _, _ -> }
                } else {
                    onFinish(false, null, response.errorBody()?.string())
                }
            }
        })
    }

    /**
     * Returns a Call that has not been started. The caller must execute or enqueue it, and a
     * Retrofit Call can run only once, so clone it to repeat a page request.
     */
    fun productsByCategory(pageNumber: String, categoryId: String?): Call<ProductsByCategoryResponse> {
        return clientService.productsByCategory(
            lang = preferenceRepository.getLanguage(),
            pageNumber = pageNumber,
            categoryId = categoryId
        )
    }

    /**
     * Favorites and orders below are observables that carry the bearer token, or an empty string
     * when it is null.
     */
    fun getFavorites(): Observable<FavoritesResponse> {
        return clientService.favorites(this.token ?: "", preferenceRepository.getLanguage())
    }

    fun removeFromFavorites(productId: String, onFinish: (Boolean, String?) -> Unit) {
        clientService.removeFromFavorites(this.token ?: "", ACCEPT, productId)
            .enqueue(object : Callback<GenericResponse> {
                override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                    onFinish(false, "unknown")
                }

                override fun onResponse(
                    call: Call<GenericResponse>,
                    response: Response<GenericResponse>
                ) {
                    if (response.isSuccessful) {
                        onFinish(true, null)
                    } else {
                        onFinish(false, response.errorBody()?.string())
                    }
                }
            })

    }

    fun getOrders(): Observable<MyOrdersResponse> {
        return clientService.userOrders(this.token ?: "", preferenceRepository.getLanguage(), ACCEPT)
    }

    /**
     * Only the server password changes. The in-memory and stored tokens stay as they are after
     * success.
     */
    fun changePassword(
        oldPassword: String,
        newPassword: String,
        confirmNewPassword: String,
        onFinish: (Boolean, String?) -> Unit
    ) {
        clientService.updatePassword(
            token = this.token ?: "",
            accept = ACCEPT,
            preferenceRepository.getLanguage(),
            currentPassword = oldPassword,
            password = newPassword,
            passwordConfirmation = confirmNewPassword
        ).enqueue(object : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
                if (response.isSuccessful) {
                    onFinish(true, null)
                } else {
                    onFinish(false, response.errorBody()?.string())
                }
            }
        })
    }

    /**
     * Asks Firebase Messaging for the current registration token. A failed task is dropped
     * silently, and no upload is attempted or retried.
     */
    fun checkToken() {

        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(object : OnCompleteListener<String> {
                override fun onComplete(task: Task<String>) {
                    if (!task.isSuccessful) {
                        return
                    }
                    // Get the FCM registration token
                    val fcmToken = task.result
                    updateFcmToken(fcmToken)
                }
            })
    }

    /**
     * The user id is sent only when a register or login response is cached, so before login the
     * FCM token goes up without one.
     */
    private fun updateFcmToken(fcmToken: String?) {
        clientService.sendFcmToken(
            token = fcmToken,
            userId = if (preferenceRepository.getRegisterLogin() != null) preferenceRepository.getUserToken() else null
        ).enqueue(object : Callback<GenericResponse> {
            // Both callbacks are empty: the upload result is never checked and never retried.
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
            }
        })
    }

    /**
     * Suggestions carry only the language and the query text, with no token.
     */
    fun searchSuggestions(searchQuery: String): Observable<SearchSuggestionsResponse> {
        return clientService.searchSuggestions(preferenceRepository.getLanguage(), searchQuery)
    }

    /**
     * The raw error body is passed on unparsed, unlike updateProfile and addOrUpdate, which pull
     * out the message.
     */
    fun forgotPassword(
        email: String,
        onFinish: (Boolean, String?) -> Unit
    ) {
        clientService.forgotPassword(
            lang = preferenceRepository.getLanguage(),
            accept = ACCEPT,
            email = email
        ).enqueue(object : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
                if (response.isSuccessful) {
                    onFinish(true, null)
                } else {
                    onFinish(false, response.errorBody()?.string())
                }
            }
        })
    }

    fun forgotPasswordMobile(
        mobile: String,
        firebaseId: String?,
        onFinish: (Boolean, String?) -> Unit
    ) {

        // The calling code is fixed here, unlike register, where the caller supplies phoneCode.
        clientService.forgotPasswordMobile(
            preferenceRepository.getLanguage(),
            callingCode = "965",
            mobile,
            firebaseId
        ).enqueue(object : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
                if (response.isSuccessful) {
                    onFinish(true, null)
                } else {
                    onFinish(false, response.errorBody()?.string())
                }
            }
        })
    }

    /**
     * Both failure kinds report (false, null). On success the whole ResendCodeResponse goes to the
     * caller.
     */
    fun resendCode(
        mobile: String,
        onFinish: (Boolean, ResendCodeResponse?) -> Unit
    ) {
        clientService.resendCode(ACCEPT, preferenceRepository.getLanguage(), mobile)
            .enqueue(object : Callback<ResendCodeResponse> {
                override fun onFailure(call: Call<ResendCodeResponse>, t: Throwable) {
                    onFinish(false, null)
                }

                override fun onResponse(
                    call: Call<ResendCodeResponse>,
                    response: Response<ResendCodeResponse>
                ) {
                    if (response.isSuccessful) {
                        onFinish(true, response.body())
                    } else {
                        onFinish(false, null)
                    }
                }
            })
    }

    /**
     * A successful verification triggers getProfile, which in turn refreshes the cached profile
     * and calls checkToken.
     */
    fun verified(mobile: String, code: String?, onFinish: (Boolean, String?) -> Unit) {
        clientService.verified(
            accept = ACCEPT,
            preferenceRepository.getLanguage(), mobile, code
        ).enqueue(object : Callback<GenericResponse> {
            override fun onFailure(call: Call<GenericResponse>, t: Throwable) {
                onFinish(false, "unknown")
            }

            override fun onResponse(
                call: Call<GenericResponse>,
                response: Response<GenericResponse>
            ) {
                if (response.isSuccessful) {

                    onFinish(true, null)
                    getProfile { }

                } else {
                    onFinish(false, response.errorBody()?.string())
                }
            }
        })
    }
}
