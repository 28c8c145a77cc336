/*
 * Stand-in for the shop backend's data: the in-memory store behind ShopServer (users, tokens, carts
 * per user_token, coupons, addresses, orders, favourites, OTP codes, states, delivery fees, pages,
 * settings, catalogue), seeded from the resource /backend/store.json.
 */
package backend

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.util.Locale

typealias Text = Map<String, String>

class SeedCategory(val id: Int, val parentId: Int?, val title: Text, val image: String?)

class SeedBrand(val id: Int, val title: Text, val image: String?)

class SeedTag(val id: Int, val title: Text)

class SeedOptionValue(val id: Int, val optionValueId: Int, val title: Text)

class SeedOption(val id: Int, val optionId: Int, val title: Text, val values: List<SeedOptionValue>)

class SeedVariation(val id: Int, val price: String, var qty: Int, val sku: String, val optionValueIds: List<Int>)

class SeedProduct(
    val id: Int, val categoryId: Int, val brandId: Int?, val title: Text, val description: Text,
    val shortDescription: Text?, val price: String, val offerPrice: String?, var qty: Int, val sku: String,
    val image: String, val images: List<String>, val tags: List<SeedTag>, val options: List<SeedOption>?,
    val variations: List<SeedVariation>?
)

class SeedCompany(val id: Int, val title: Text, val deliveryCharge: String)

class SeedState(val id: Int, val countryId: Int, val title: Text, val company: SeedCompany?)

class SeedCoupon(val id: Int, val code: String, val title: Text, val discountType: String, val discountValue: Double)

class SeedPage(val id: Int, val title: Text, val description: Text)

class SeedSlider(val id: Int, val image: String, val link: String)

class SeedAdvert(val id: Int, val image: String, val target: String, val link: String, val sort: Int)

class SeedAdvertGroup(val id: Int, val title: Text, val sort: Int, val adverts: List<SeedAdvert>)

class SeedCountry(val id: Int, val title: Text)

class User(
    val id: Int, var name: String, var email: String, var callingCode: String, var mobile: String,
    var password: String, var isVerified: Boolean, var code: String?, var firebaseId: String?, var resetCode: String?
)

class Address(
    val id: Int, val userId: Int, val stateId: Int, val street: String, val block: String, val building: String,
    val address: String?, val avenue: String?, val floor: String?, val flat: String?, val automatedNumber: String?,
    val email: String?, val username: String?, val mobile: String?
)

class Seed(
    val country: SeedCountry, val categories: List<SeedCategory>, val brands: List<SeedBrand>,
    val products: List<SeedProduct>, val states: List<SeedState>, val coupons: List<SeedCoupon>,
    val pages: List<SeedPage>, val sliders: List<SeedSlider>, val advertsGroups: List<SeedAdvertGroup>,
    val users: List<User>, val addresses: List<Address>, val orderStatuses: Map<String, Text>,
    val settings: JsonObject
)

class CartLine(val id: String, var qty: Int)

class Delivery(val stateId: Int, val addressId: Int?, val charge: Double)

class Cart {
    val lines = mutableListOf<CartLine>()
    var couponCode: String? = null
    var delivery: Delivery? = null
}

class OrderLine(val productId: Int, val variationId: Int?, val qty: Int, val price: Double)

class Order(
    val id: Int, val userToken: String, val payment: String, val notes: String?, val address: Address,
    val lines: List<OrderLine>, val subtotal: Double, val discount: Double, val shipping: Double, val total: Double,
    var statusCode: Int, val createdAt: String
)

class ContactMessage(val username: String, val mobile: String, val email: String, val message: String)

class FcmToken(val token: String, var userId: String?, var deviceType: String?)

class ShopStore(val seed: Seed) {
    val products get() = seed.products
    val users = seed.users.toMutableList()
    val tokens = mutableMapOf<String, Int>()
    val carts = mutableMapOf<String, Cart>()
    val addresses = seed.addresses.toMutableList()
    val favourites = mutableMapOf<Int, MutableSet<Int>>()
    val orders = mutableListOf<Order>()
    val contactMessages = mutableListOf<ContactMessage>()
    val fcmTokens = mutableListOf<FcmToken>()

    /** The Accept-Language of the last request that sent one. */
    @Volatile
    var lastAcceptLanguage: String? = null

    /** Set by tests only: the payment page then answers paid. */
    @Volatile
    var gatewayPaid = false

    private var nextUserId = (users.maxOfOrNull { it.id } ?: 0) + 1
    private var nextAddressId = (addresses.maxOfOrNull { it.id } ?: 0) + 1
    private var nextOrderId = 1

    fun newUserId() = nextUserId++
    fun newAddressId() = nextAddressId++
    fun newOrderId() = nextOrderId++

    fun issueToken(user: User): String {
        val token = java.util.UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user.id
        return token
    }

    fun userByToken(token: String?) = tokens[token]?.let { id -> users.find { it.id == id } }
    fun userByEmail(email: String?) = users.find { it.email.equals(email, ignoreCase = true) }
    fun userByMobile(callingCode: String?, mobile: String?) =
        users.find { it.mobile == mobile && (callingCode.isNullOrBlank() || it.callingCode == callingCode) }

    fun cart(userToken: String) = carts.getOrPut(userToken) { Cart() }

    fun product(id: Int) = products.find { it.id == id }
    fun state(id: Int?) = seed.states.find { it.id == id }
    fun coupon(code: String?) = seed.coupons.find { it.code.equals(code, ignoreCase = true) }
    fun variationOf(variationId: Int): Pair<SeedProduct, SeedVariation>? {
        for (p in products) p.variations?.find { it.id == variationId }?.let { return p to it }
        return null
    }

    fun childrenOf(id: Int?) = seed.categories.filter { it.parentId == id }
    fun categoryTree(id: Int): List<Int> = listOf(id) + childrenOf(id).flatMap { categoryTree(it.id) }
    fun productsIn(categoryId: Int): List<SeedProduct> {
        val ids = categoryTree(categoryId)
        return products.filter { it.categoryId in ids }
    }
    fun mainCategoryOf(categoryId: Int): Int {
        var c = seed.categories.find { it.id == categoryId } ?: return categoryId
        while (c.parentId != null) c = seed.categories.find { it.id == c.parentId } ?: break
        return c.id
    }

    /** Unit price, stock, product and variation of a cart line id ("12" or "var-5"). */
    class LineInfo(val product: SeedProduct, val variation: SeedVariation?) {
        val price get() = (variation?.price ?: product.offerPrice ?: product.price).toDouble()
        val stock get() = variation?.qty ?: product.qty
    }

    fun lineInfo(lineId: String): LineInfo? =
        if (lineId.startsWith("var-")) lineId.removePrefix("var-").toIntOrNull()?.let(::variationOf)
            ?.let { LineInfo(it.first, it.second) }
        else lineId.toIntOrNull()?.let(::product)?.let { LineInfo(it, null) }

    class Totals(val subtotal: Double, val discount: Double, val shipping: Double) {
        val total get() = maxOf(0.0, subtotal - discount) + shipping
    }

    fun totals(cart: Cart): Totals {
        val subtotal = cart.lines.sumOf { (lineInfo(it.id)?.price ?: 0.0) * it.qty }
        val discount = coupon(cart.couponCode)?.let {
            if (it.discountType == "percentage") subtotal * it.discountValue / 100 else minOf(it.discountValue, subtotal)
        } ?: 0.0
        return Totals(subtotal, discount, cart.delivery?.charge ?: 0.0)
    }

    companion object {
        val seedGson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

        fun load(): ShopStore {
            val text = ShopStore::class.java.getResourceAsStream("/backend/store.json")!!
                .bufferedReader(Charsets.UTF_8).use { it.readText() }
            return ShopStore(seedGson.fromJson(text, Seed::class.java))
        }

        fun tr(text: Text?, lang: String) = text?.let { it[lang] ?: it["en"] }
        fun money(value: Double) = String.format(Locale.US, "%.3f", value)
    }
}
