/*
 * Declares the app's REST endpoints as a Retrofit interface. Each method maps to one HTTP request,
 * and its headers, query, path and form values come from its parameters; getClient() turns the
 * interface into a working proxy. Some methods return RxJava Observables and the rest return
 * Calls, and neither sends anything until it is subscribed to or executed. Responses are parsed
 * into the model classes by Gson, except for String and primitive types, which the scalars
 * converter takes first. Authorization values go out exactly as the caller passes them, while cart
 * calls identify the shopper by a user_token field or query instead.
 */
package com.galbevio.concierge.api.service

import com.galbevio.concierge.api.LiveDataCallAdapterFactory
import com.galbevio.concierge.api.models.AddressCreatedResponse
import com.galbevio.concierge.api.models.CartResponse
import com.galbevio.concierge.api.models.CategoriesResponse
import com.galbevio.concierge.api.models.CreateOrderResponse
import com.galbevio.concierge.api.models.DeliveryCompanyResponse
import com.galbevio.concierge.api.models.FavoritesResponse
import com.galbevio.concierge.api.models.GenericResponse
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

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Get an instance through getClient(). The parameter defaults below apply only when Kotlin callers
 * omit the argument; Retrofit itself just sees whatever value is passed.
 */
interface ClientService {

    /**
     * All three flags default to "yes", so a plain categories(lang) asks for main categories with
     * their products and sub-categories. A null lang drops the Accept-Language header, because
     * Retrofit skips null header values.
     */
    @GET("catalog/all-categories")
    fun categories(
        @Header("Accept-Language") lang: String?,
        @Query("get_main_categories") getMainCategories: String = "yes",
        @Query("with_products") withProducts: String = "yes",
        @Query("with_sub_categories") withSubCategories: String = "yes"
    ): Observable<CategoriesResponse>


    /**
     * Unlike categories, there is no with_sub_categories flag. search is non-null, so the query
     * parameter is always present, even when it is empty.
     */
    @GET("home")
    fun home(
        @Header("Accept-Language") lang: String?,
        @Query("search") search: String,
        @Query("get_main_categories") getMainCategories: String = "yes",
        @Query("with_products") withProducts: String = "yes"
    ): Observable<HomeResponse>


    /**
     * Uses the same search query name as home, but at the autocomplete path. Because query is
     * non-null, an empty string still produces ?search=.
     */
    @GET("catalog/products/autocomplete")
    fun searchSuggestions(
        @Header("Accept-Language") lang: String?,
        @Query("search") query: String
    ): Observable<SearchSuggestionsResponse>


    /**
     * The Int id is written into the path through toString, so 42 gives
     * catalog/product/42/details; Retrofit URL-encodes path values.
     */
    @GET("catalog/product/{id}/details")
    fun productDetails(
        @Header("Accept-Language") lang: String?,
        @Path("id") productId: Int
    ): Observable<ProductDetailsResponse>


    /**
     * Returns a Call, unlike the Observable catalog methods. The page number goes out as a string.
     */
    @GET("catalog/products")
    fun productsByCategory(
        @Header("Accept-Language") lang: String?,
        @Query("page") pageNumber: String,
        @Query("category_id") categoryId: String?
    ): Call<ProductsByCategoryResponse>


    /**
     * The form body carries product_id. The token is forwarded verbatim as the Authorization
     * value, and no scheme prefix is added here.
     */
    @FormUrlEncoded
    @POST("favourites/store")
    fun addToFavorites(
        @Header("Authorization") token: String,
        @Header("Accept") accept: String,
        @Field("product_id") productId: String
    ): Call<GenericResponse>

    @POST("favourites/delete/{id}")
    fun removeFromFavorites(
        @Header("Authorization") token: String,
        @Header("Accept") accept: String,
        @Path("id") productId: String
    ): Call<GenericResponse>


    /**
     * Needs all three headers. Only lang may be null, in which case Accept-Language is omitted.
     */
    @GET("orders/list")
    fun userOrders(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String?,
        @Header("Accept") accept: String
    ): Observable<MyOrdersResponse>


    /**
     * Unlike userOrders, no Accept header is sent.
     */
    @GET("favourites/list")
    fun favorites(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String?
    ): Observable<FavoritesResponse>


    /**
     * Every field is a non-null String, so the caller must convert numbers; a quantity of 3 goes
     * out as qty=3. The cart is keyed by user_token, not by an Authorization header.
     */
    @FormUrlEncoded
    @POST("cart/add-or-update")
    fun addOrUpdate(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("user_token") userToken: String,
        @Field("product_id") productId: String,
        @Field("qty") qty: String,
        @Field("product_type") productType: String
    ): Call<GenericResponse>


    /**
     * A null userToken removes the user_token query parameter entirely rather than sending an
     * empty one.
     */
    @GET("cart")
    fun cart(
        @Header("Accept-Language") lang: String?,
        @Query("user_token") userToken: String?
    ): Call<CartResponse>


    /**
     * Mixes path and form: the id goes in the URL and user_token goes in the body.
     */
    @FormUrlEncoded
    @POST("cart/remove/{id}")
    fun removeFromCart(
        @Header("Accept") accept: String,
        @Path("id") productId: String,
        @Field("user_token") userToken: String
    ): Call<GenericResponse>


    /**
     * Credentials travel as form fields in the request body, not in the URL. Unlike register, no
     * Accept header is sent.
     */
    @FormUrlEncoded
    @POST("auth/login")
    fun login(
        @Header("Accept-Language") lang: String?,
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<RegisterLoginResponse>


    /**
     * Every field except the language header is non-null, so each one is always present in the
     * body. No comparison between password and password_confirmation happens here.
     */
    @FormUrlEncoded
    @POST("auth/register")
    fun register(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("calling_code") callingCode: String,
        @Field("mobile") mobile: String,
        @Field("country_id") countryId: String,
        @Field("user_token") userToken: String
    ): Call<RegisterLoginResponse>


    /**
     * Read counterpart of updateProfile; both hit user/profile and differ only by GET versus PUT.
     */
    @GET("user/profile")
    fun profile(
        @Header("Authorization") token: String,
        @Header("Accept-Language") lang: String?
    ): Call<ProfileResponse>


    /**
     * A PUT with a form body. A null firebaseId drops firebase_id from the body, while name, email
     * and mobile are always sent.
     */
    @FormUrlEncoded
    @PUT("user/profile")
    fun updateProfile(
        @Header("Authorization") token: String,
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("mobile") mobile: String,
        @Field("firebase_id") firebaseId: String?
    ): Call<GenericResponse>


    /**
     * current_password, password and password_confirmation are all required non-null and are sent
     * unchanged.
     */
    @FormUrlEncoded
    @PUT("user/change-password")
    fun updatePassword(
        @Header("Authorization") token: String,
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("current_password") currentPassword: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String
    ): Call<GenericResponse>


    /**
     * Email-based request that sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("auth/forget-password")
    fun forgotPassword(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("email") email: String
    ): Call<GenericResponse>


    /**
     * calling_code defaults to "965" for Kotlin callers that omit it. resendCode and verified
     * share this default, while register and forgotPasswordMobile take the value explicitly.
     */
    @FormUrlEncoded
    @POST("auth/resend-code")
    fun resendCode(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("mobile") mobile: String,
        @Field("calling_code") callingCode: String = "965"
    ): Call<ResendCodeResponse>


    /**
     * code is nullable: passing null leaves the code field out of the body, while mobile and
     * calling_code are still sent.
     */
    @FormUrlEncoded
    @POST("auth/verified")
    fun verified(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("mobile") mobile: String,
        @Field("code") code: String?,
        @Field("calling_code") callingCode: String = "965"
    ): Call<GenericResponse>


    /**
     * Sends no Accept header, and calling_code has no default here, unlike resendCode and
     * verified.
     */
    @FormUrlEncoded
    @POST("auth/forget-password-for-mobile")
    fun forgotPasswordMobile(
        @Header("Accept-Language") lang: String?,
        @Field("calling_code") callingCode: String,
        @Field("mobile") mobile: String,
        @Field("firebase_id") firebaseId: String?
    ): Call<GenericResponse>


    /**
     * The coupon is tied to the cart's user_token, and a null token omits that field. The result
     * is only the GenericResponse envelope.
     */
    @FormUrlEncoded
    @POST("coupons/check_coupon")
    fun addCoupon(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("user_token") userToken: String?,
        @Field("code") code: String
    ): Call<GenericResponse>

//    =====================
//            Address
//    =====================
@GET("address/list")
fun userAddresses(
    @Header("Authorization") token: String,
    @Header("Accept-Language") lang: String?
): Observable<MyAddressesResponse>

    /**
     * The first five address fields are required non-null. The optional ones, avenue through
     * mobile, are dropped from the body when null. The state value goes out under the name state,
     * whereas other calls use state_id.
     */
    @FormUrlEncoded
    @POST("address/create")
    fun addAddress(
        @Header("Authorization") token: String,
        @Header("Accept") accept: String,
        @Field("state") state: String,
        @Field("street") street: String,
        @Field("block") block: String,
        @Field("building") building: String,
        @Field("address") address: String,
        @Field("avenue") avenue: String?,
        @Field("floor") floor: String?,
        @Field("flat") flat: String?,
        @Field("automated_number") automatedNumber: String?,
        @Field("email") email: String?,
        @Field("username") username: String?,
        @Field("mobile") mobile: String?
    ): Call<AddressCreatedResponse>

    /**
     * Like removeFromFavorites, there is no form body: the address id is only in the path.
     */
    @POST("address/delete/{id}")
    fun removeAddress(
        @Header("Authorization") token: String,
        @Header("Accept") accept: String,
        @Path("id") addressId: String
    ): Call<GenericResponse>



    /**
     * Any of the three fields may be null and is then left out. For example, with only userToken
     * and stateId set, the body holds just user_token and state_id.
     */
    @FormUrlEncoded
    @POST("cart/add-company-delivery-fees-condition")
    fun addDeliveryFees(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("user_token") userToken: String?,
        @Field("state_id") stateId: String?,
        @Field("address_id") addressId: String?
    ): Call<GenericResponse>

    /**
     * Shares orders/create with createOrderGuest; the address_type field tells them apart and
     * defaults here to "selected_address". No address fields are sent by this variant.
     */
    @FormUrlEncoded
    @POST("orders/create")
    fun createOrderLoggedUser(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") token: String,
        @Field("user_id") userId: String?,
        @Field("payment") payment: String?,
        @Field("notes") notes: String?,
        @Field("mobile") mobile: String?,
        @Field("email") email: String?,
        @Field("username") username: String?,
        @Field("address_type") addressType: String = "selected_address"
    ): Call<CreateOrderResponse>

    /**
     * Bracketed names such as address[username] are sent as form keys, URL-encoded like any other
     * name. state_id is the only non-null address field, so it is always present, and address_type
     * defaults to "guest_address".
     */
    @FormUrlEncoded
    @POST("orders/create")
    fun createOrderGuest(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Header("Authorization") token: String,
        @Field("address[username]") username: String?,
        @Field("address[email]") email: String?,
        @Field("address[mobile]") mobile: String?,
        @Field("address[address]") address: String?,
        @Field("address[state_id]") stateId: String,
        @Field("user_id") userId: String?,
        @Field("payment") payment: String?,
        @Field("notes") notes: String?,
        @Field("address[block]") block: String?,
        @Field("address[street]") street: String?,
        @Field("address[building]") building: String?,
        @Field("address[avenue]") avenue: String?,
        @Field("address[floor]") floor: String?,
        @Field("address[flat]") flat: String?,
        @Field("address[automated_number]") automatedNumber: String?,
        @Field("address_type") addressType: String = "guest_address"
    ): Call<CreateOrderResponse>

    /**
     * Sends no headers, and device_type defaults to "1".
     */
    @FormUrlEncoded
    @POST("user-firebase-tokens")
    fun sendFcmToken(
        @Field("firebase_token") token: String?,
        @Field("user_id") userId: String?,
        @Field("device_type") deviceType: String = "1"
    ): Call<GenericResponse>

    /**
     * All four fields are required non-null, and no Authorization header is sent.
     */
    @FormUrlEncoded
    @POST("contact-us")
    fun contactUs(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Field("username") username: String,
        @Field("mobile") mobile: String,
        @Field("email") email: String,
        @Field("message") message: String
    ): Call<GenericResponse>


    /**
     * lang is non-null here and in pages, so Accept-Language is always sent, unlike in most other
     * calls.
     */
    @GET("setting")
    fun settings(
        @Header("Accept-Language") lang: String
    ): Call<SettingsResponse>

    /**
     * Follows the same header rule as settings.
     */
    @GET("pages")
    fun pages(@Header("Accept-Language") lang: String): Call<PagesResponse>

    /**
     * The country id fills the path, so "1" gives areas/states/1. The reply parses into
     * StatesResponse, whose data list may be null.
     */
    @GET("areas/states/{id}")
    fun states(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Path("id") countryId: String
    ): Call<StatesResponse>


    /**
     * state_id is non-null, so it is always sent as a query parameter.
     */
    @GET("companies/default-company")
    fun defaultCompany(
        @Header("Accept") accept: String,
        @Header("Accept-Language") lang: String?,
        @Query("state_id") stateId: String
    ): Call<DeliveryCompanyResponse>


    /**
     * Holds the factory. Nothing is cached here, so callers that want one shared instance must
     * keep the returned proxy themselves.
     */
    companion object {
        // Each call builds a new Retrofit and a new proxy.
        fun getClient(): ClientService {
            // The base URL comes from the concierge.baseUrl system property and falls back to the
            // built-in default; Retrofit requires it to end with a slash. Retrofit tries
            // converters in the order they were added, so the scalars converter takes String and
            // primitive bodies before Gson sees them. Call adapters are tried in order too:
            // RxJava2 serves the Observable methods, and Call methods need no adapter.
            // HttpClient.client is a getter, so each build also gets a fresh OkHttpClient.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("concierge.baseUrl", "https://shop.example/api/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClient.client)
                .build()
                .create(ClientService::class.java)
        }
    }


}
