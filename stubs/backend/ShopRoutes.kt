/*
 * Stand-in for the shop backend's endpoints: every route ClientService declares, answered from
 * ShopStore in the JSON shapes the app's models read (texts in English or Arabic by Accept-Language).
 * OTP codes go to the user by text message, which here is a line on standard output; no reply holds one.
 */
package backend

import backend.ShopStore.Companion.money
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

class ShopRoutes(private val store: ShopStore, private val paymentUrl: (Int) -> String) {

    fun dispatch(r: Request, path: String): Any {
        val get = r.method == "GET"
        val post = r.method == "POST"
        return when {
            get && path == "home" -> home(r)
            get && path == "catalog/all-categories" -> categories(r)
            get && path == "catalog/products/autocomplete" -> autocomplete(r)
            get && path.startsWith("catalog/product/") && path.endsWith("/details") ->
                productDetails(r, path.removePrefix("catalog/product/").removeSuffix("/details"))
            get && path == "catalog/products" -> productsByCategory(r)
            post && path == "auth/register" -> register(r)
            post && path == "auth/login" -> login(r)
            post && path == "auth/resend-code" -> resendCode(r)
            post && path == "auth/verified" -> verified(r)
            post && path == "auth/forget-password" -> forgotPassword(r)
            post && path == "auth/forget-password-for-mobile" -> forgotPasswordMobile(r)
            get && path == "user/profile" -> ok("", userJson(auth(r)))
            r.method == "PUT" && path == "user/profile" -> updateProfile(r)
            r.method == "PUT" && path == "user/change-password" -> changePassword(r)
            post && path == "cart/add-or-update" -> addOrUpdate(r)
            get && path == "cart" -> ok("", cartJson(r.param("user_token").orEmpty(), r.lang))
            post && path.startsWith("cart/remove/") -> removeFromCart(r, path.removePrefix("cart/remove/"))
            post && path == "cart/add-company-delivery-fees-condition" -> deliveryFees(r)
            post && path == "coupons/check_coupon" -> checkCoupon(r)
            post && path == "favourites/store" -> addFavourite(r)
            get && path == "favourites/list" -> ok("", favouritesOf(auth(r)).mapNotNull(store::product).map { productJson(it, r.lang) })
            post && path.startsWith("favourites/delete/") -> removeFavourite(r, path.removePrefix("favourites/delete/"))
            get && path == "address/list" -> auth(r).let { u -> ok("", store.addresses.filter { it.userId == u.id }.map { addressJson(it, r.lang) }) }
            post && path == "address/create" -> addAddress(r)
            post && path.startsWith("address/delete/") -> removeAddress(r, path.removePrefix("address/delete/"))
            post && path == "orders/create" -> createOrder(r)
            get && path == "orders/list" -> auth(r).let { u ->
                ok("", store.orders.filter { it.userToken == u.id.toString() }.sortedByDescending { it.id }.map { orderJson(it, r.lang) })
            }
            post && path == "user-firebase-tokens" -> saveFcmToken(r)
            post && path == "contact-us" -> contactUs(r)
            get && path == "setting" -> ok("", store.seed.settings)
            get && path == "pages" -> ok("", store.seed.pages.map { mapOf("id" to it.id, "title" to tr(it.title, r), "description" to tr(it.description, r)) })
            get && path.startsWith("areas/states/") -> path.removePrefix("areas/states/").toIntOrNull().let { country ->
                ok("", store.seed.states.filter { it.countryId == country }.map { mapOf("id" to it.id, "title" to tr(it.title, r), "status" to 1) })
            }
            get && path == "companies/default-company" -> defaultCompany(r)
            else -> throw ApiError(404, mapOf("success" to false, "message" to "Not found"))
        }
    }

    // ---------------------------------------------------------------- catalogue

    private fun home(r: Request): Any {
        val search = r.param("search").orEmpty().trim()
        val seed = store.seed
        return ok("", mapOf(
            "slider" to seed.sliders.map { mapOf("id" to it.id, "image" to it.image, "link" to it.link) },
            "advertsGroups" to seed.advertsGroups.map { g ->
                mapOf("id" to g.id, "title" to tr(g.title, r), "sort" to g.sort, "adverts" to g.adverts.map {
                    mapOf("id" to it.id, "image" to it.image, "target" to it.target, "link" to it.link, "sort" to it.sort)
                })
            },
            "categories" to store.childrenOf(null).map { c ->
                val products = store.productsIn(c.id).filter { matches(it, search) }
                mapOf("id" to c.id, "title" to tr(c.title, r), "image" to c.image, "products_count" to products.size,
                    "adverts" to emptyList<Any>(), "products" to products.map { productJson(it, r.lang) })
            }
        ))
    }

    private fun categories(r: Request): Any {
        val withProducts = r.param("with_products") != "no"
        val withSubs = r.param("with_sub_categories") != "no"
        fun json(c: SeedCategory): Map<String, Any?> {
            val products = store.productsIn(c.id)
            return mapOf("id" to c.id, "title" to tr(c.title, r), "image" to c.image, "products_count" to products.size,
                "adverts" to emptyList<Any>(),
                "products" to if (withProducts) products.map { productJson(it, r.lang) } else emptyList(),
                "sub_categories" to if (withSubs) store.childrenOf(c.id).map(::json) else emptyList())
        }
        val list = if (r.param("get_main_categories") == "no") store.seed.categories else store.childrenOf(null)
        return ok("", list.map(::json))
    }

    private fun autocomplete(r: Request): Any {
        val search = r.param("search").orEmpty().trim()
        val found = if (search.isEmpty()) emptyList() else store.products.filter { matches(it, search) }.take(10)
        return mapOf("success" to true, "message" to "", "suggestions" to found.map { mapOf("id" to it.id, "title" to tr(it.title, r)) })
    }

    private fun productDetails(r: Request, id: String): Any {
        val product = id.toIntOrNull()?.let(store::product)
            ?: throw ApiError(404, mapOf("success" to false, "message" to t(r, "Product not found", "المنتج غير موجود")))
        val main = store.mainCategoryOf(product.categoryId)
        val related = store.productsIn(main).filter { it.id != product.id }
        return ok("", mapOf("product" to productJson(product, r.lang), "related_products" to related.map { productJson(it, r.lang) }))
    }

    private fun productsByCategory(r: Request): Any {
        val all = r.param("category_id")?.toIntOrNull()?.let(store::productsIn) ?: emptyList()
        val page = maxOf(1, r.param("page")?.toIntOrNull() ?: 1)
        val lastPage = maxOf(1, (all.size + PER_PAGE - 1) / PER_PAGE)
        return ok("", mapOf("products" to mapOf(
            "data" to all.drop((page - 1) * PER_PAGE).take(PER_PAGE).map { productJson(it, r.lang) },
            "meta" to mapOf("current_page" to page, "last_page" to lastPage, "per_page" to PER_PAGE, "total" to all.size)
        )))
    }

    private fun matches(p: SeedProduct, search: String) =
        search.isEmpty() || p.title.values.any { it.contains(search, ignoreCase = true) }

    private fun optionValue(p: SeedProduct, optionValueId: Int): Pair<SeedOption, SeedOptionValue>? {
        for (o in p.options.orEmpty()) o.values.find { it.optionValueId == optionValueId }?.let { return o to it }
        return null
    }

    fun productJson(p: SeedProduct, lang: String): Map<String, Any?> {
        val brand = store.seed.brands.find { it.id == p.brandId }
        return mapOf(
            "id" to p.id, "title" to tr(p.title, lang), "description" to tr(p.description, lang),
            "short_description" to ShopStore.tr(p.shortDescription, lang), "sku" to p.sku,
            "image" to p.image, "images" to p.images.mapIndexed { i, url -> mapOf("id" to p.id * 100 + i + 1, "image" to url) },
            "price" to p.price, "origin_price" to p.price, "qty" to p.qty,
            "offer" to p.offerPrice?.let {
                mapOf("offer_price" to it, "percentage" to Math.round((1 - it.toDouble() / p.price.toDouble()) * 100).toString(),
                    "offer_percentage_price" to it.toDouble())
            },
            "tags" to p.tags.map { mapOf("id" to it.id, "title" to tr(it.title, lang)) },
            "products_options" to p.options.orEmpty().map { o ->
                mapOf("id" to o.id, "option_id" to o.optionId, "title" to tr(o.title, lang), "option_values" to o.values.map {
                    mapOf("id" to it.id, "option_value" to tr(it.title, lang), "option_value_id" to it.optionValueId)
                })
            },
            "variations_values" to p.variations.orEmpty().map { v ->
                mapOf("id" to v.id, "price" to v.price, "qty" to v.qty, "sku" to v.sku, "image" to p.image, "offer" to null,
                    "dimensions" to null, "variations" to v.optionValueIds.mapNotNull { optionValue(p, it) }.map { (_, value) ->
                        mapOf("id" to value.id, "option_value" to tr(value.title, lang), "option_value_id" to value.optionValueId)
                    })
            },
            "vendor" to brand?.let { mapOf("id" to it.id, "title" to tr(it.title, lang), "image" to it.image, "opening_status" to null) },
            "dimensions" to null, "additional_info" to emptyList<Any>(), "adverts" to emptyList<Any>()
        )
    }

    // ---------------------------------------------------------------- accounts

    private fun register(r: Request): Any {
        val e = Errors(r).required("name", "email", "password", "password_confirmation", "mobile")
        val email = r.param("email").orEmpty().trim()
        val mobile = r.param("mobile").orEmpty().trim()
        val callingCode = r.param("calling_code")?.takeIf { it.isNotBlank() } ?: "965"
        checkEmail(e, email, null)
        checkPassword(e, "password")
        if (mobile.isNotEmpty() && store.userByMobile(callingCode, mobile) != null)
            e.add("mobile", "The mobile has already been taken.", "رقم الجوال مستخدم من قبل.")
        e.throwIfAny()
        val user = User(store.newUserId(), r.param("name")!!.trim(), email, callingCode, mobile, r.param("password")!!,
            false, newCode(), null, null)
        store.users.add(user)
        r.param("user_token")?.takeIf { it.isNotBlank() }?.let { guest ->
            store.carts.remove(guest)?.let { store.carts[user.id.toString()] = it }
        }
        println("OTP for +${user.callingCode}${user.mobile}: ${user.code}")
        return ok(t(r, "Registered", "تم التسجيل"), mapOf("access_token" to store.issueToken(user), "token_type" to "Bearer",
            "user" to userJson(user)))
    }

    private fun login(r: Request): Any {
        Errors(r).required("email", "password").throwIfAny()
        val user = store.userByEmail(r.param("email")?.trim())
        if (user == null || user.password != r.param("password"))
            Errors(r).add("email", "These credentials do not match our records.", "بيانات الدخول غير صحيحة.").throwIfAny()
        return ok(t(r, "Logged in", "تم تسجيل الدخول"), mapOf("access_token" to store.issueToken(user!!), "token_type" to "Bearer",
            "user" to userJson(user)))
    }

    private fun userByMobile(r: Request): User {
        Errors(r).required("mobile").throwIfAny()
        return store.userByMobile(r.param("calling_code"), r.param("mobile")?.trim())
            ?: Errors(r).add("mobile", "No account uses this mobile number.", "لا يوجد حساب بهذا الرقم.").fail()
    }

    private fun resendCode(r: Request): Any {
        val user = userByMobile(r)
        user.code = newCode()
        println("OTP for +${user.callingCode}${user.mobile}: ${user.code}")
        return ok(t(r, "Code sent", "تم إرسال الرمز"), null)
    }

    private fun verified(r: Request): Any {
        Errors(r).required("code").throwIfAny()
        val user = userByMobile(r)
        if (user.code == null || user.code != r.param("code")?.trim())
            Errors(r).add("code", "Invalid code", "الرمز غير صحيح").throwIfAny()
        user.isVerified = true
        user.code = null
        return ok(t(r, "Verified", "تم التحقق"), userJson(user))
    }

    private fun forgotPassword(r: Request): Any {
        Errors(r).required("email").throwIfAny()
        val user = store.userByEmail(r.param("email")?.trim())
            ?: Errors(r).add("email", "We can't find a user with that email address.", "لا يوجد مستخدم بهذا البريد الإلكتروني.").fail()
        user.resetCode = newCode()
        println("Password reset code for ${user.email}: ${user.resetCode}")
        return ok(t(r, "Reset instructions sent", "تم إرسال تعليمات الاستعادة"), null)
    }

    private fun forgotPasswordMobile(r: Request): Any {
        val user = userByMobile(r)
        user.resetCode = newCode()
        println("Password reset code for +${user.callingCode}${user.mobile}: ${user.resetCode}")
        return ok(t(r, "Reset code sent", "تم إرسال رمز الاستعادة"), null)
    }

    private fun updateProfile(r: Request): Any {
        val user = auth(r)
        val e = Errors(r)
        val email = r.param("email").orEmpty().trim()
        val mobile = r.param("mobile").orEmpty().trim()
        if (email.isNotEmpty()) checkEmail(e, email, user)
        if (mobile.isNotEmpty() && store.users.any { it !== user && it.callingCode == user.callingCode && it.mobile == mobile })
            e.add("mobile", "The mobile has already been taken.", "رقم الجوال مستخدم من قبل.")
        e.throwIfAny()
        r.param("name")?.trim()?.takeIf { it.isNotEmpty() }?.let { user.name = it }
        if (email.isNotEmpty()) user.email = email
        if (mobile.isNotEmpty()) user.mobile = mobile
        r.param("firebase_id")?.takeIf { it.isNotBlank() }?.let { user.firebaseId = it }
        return ok(t(r, "Profile updated", "تم تحديث الملف الشخصي"), userJson(user))
    }

    private fun changePassword(r: Request): Any {
        val user = auth(r)
        val e = Errors(r).required("current_password", "password", "password_confirmation")
        if (!r.param("current_password").isNullOrEmpty() && r.param("current_password") != user.password)
            e.add("current_password", "The current password is incorrect.", "كلمة المرور الحالية غير صحيحة.")
        checkPassword(e, "password")
        e.throwIfAny()
        user.password = r.param("password")!!
        return ok(t(r, "Password changed", "تم تغيير كلمة المرور"), null)
    }

    private fun checkEmail(e: Errors, email: String, self: User?) {
        if (email.isEmpty()) return
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email))
            e.add("email", "The email must be a valid email address.", "البريد الإلكتروني غير صالح.")
        else if (store.users.any { it !== self && it.email.equals(email, ignoreCase = true) })
            e.add("email", "The email has already been taken.", "البريد الإلكتروني مستخدم من قبل.")
    }

    private fun checkPassword(e: Errors, field: String) {
        val password = e.r.param(field).orEmpty()
        if (password.isEmpty()) return
        if (password.length < 6) e.add(field, "The password must be at least 6 characters.", "يجب ألا تقل كلمة المرور عن 6 أحرف.")
        if (password != e.r.param("password_confirmation").orEmpty() && !e.r.param("password_confirmation").isNullOrEmpty())
            e.add("password_confirmation", "The password confirmation does not match.", "تأكيد كلمة المرور غير مطابق.")
    }

    private fun userJson(u: User) = mapOf("id" to u.id, "name" to u.name, "email" to u.email, "mobile" to u.mobile,
        "calling_code" to u.callingCode, "is_verified" to u.isVerified, "firebase_id" to u.firebaseId)

    // ---------------------------------------------------------------- cart

    private fun addOrUpdate(r: Request): Any {
        val e = Errors(r).required("user_token", "product_id", "qty")
        val qty = r.param("qty")?.trim()?.toIntOrNull()
        if (r.param("qty") != null && qty == null) e.add("qty", "The qty must be a number.", "الكمية يجب أن تكون رقماً.")
        e.throwIfAny()
        val info = store.lineInfo(r.param("product_id")!!.trim())
            ?: throw ApiError(404, mapOf("success" to false, "message" to t(r, "Product not found", "المنتج غير موجود")))
        val lineId = info.variation?.let { "var-${it.id}" } ?: info.product.id.toString()
        val cart = store.cart(r.param("user_token")!!)
        val line = cart.lines.find { it.id == lineId }
        if (qty!! < 1) {
            cart.lines.remove(line)
        } else {
            if (qty > info.stock) {
                val message = if (info.stock < 1) t(r, "Out of stock", "نفدت الكمية")
                else t(r, "Only ${info.stock} left in stock", "المتبقي ${info.stock} فقط")
                throw ApiError(422, mapOf("success" to false, "message" to message, "errors" to mapOf("qty" to listOf(message))))
            }
            if (line != null) line.qty = qty else cart.lines.add(CartLine(lineId, qty))
        }
        return ok(t(r, "Cart updated", "تم تحديث السلة"), cartJson(r.param("user_token")!!, r.lang))
    }

    private fun removeFromCart(r: Request, id: String): Any {
        Errors(r).required("user_token").throwIfAny()
        if (store.carts[r.param("user_token")]?.lines?.removeIf { it.id == id } != true)
            throw ApiError(404, mapOf("success" to false, "message" to t(r, "Item not in cart", "العنصر غير موجود في السلة")))
        return ok(t(r, "Removed", "تم الحذف"), null)
    }

    private fun deliveryFees(r: Request): Any {
        Errors(r).required("user_token").throwIfAny()
        val address = r.param("address_id")?.takeIf { it.isNotBlank() }?.let { id ->
            store.addresses.find { it.id.toString() == id }
                ?: throw ApiError(422, mapOf("success" to false, "message" to t(r, "Address not found", "العنوان غير موجود")))
        }
        val state = store.state(r.param("state_id")?.toIntOrNull() ?: address?.stateId)
        val charge = state?.company?.deliveryCharge ?: throw notDelivered(r)
        store.cart(r.param("user_token")!!).delivery = Delivery(state.id, address?.id, charge.toDouble())
        return ok(t(r, "Delivery fee applied", "تمت إضافة رسوم التوصيل"), null)
    }

    private fun checkCoupon(r: Request): Any {
        Errors(r).required("user_token", "code").throwIfAny()
        val coupon = store.coupon(r.param("code")?.trim())
            ?: Errors(r).add("code", "This coupon is invalid or expired.", "الكوبون غير صالح أو منتهي.").fail()
        val cart = store.cart(r.param("user_token")!!)
        cart.couponCode = coupon.code
        return ok(t(r, "Coupon applied", "تم تطبيق الكوبون"), mapOf("coupon_value" to money(store.totals(cart).discount)))
    }

    fun cartJson(userToken: String, lang: String): Map<String, Any?> {
        val cart = store.carts[userToken] ?: Cart()
        val totals = store.totals(cart)
        val items = cart.lines.mapNotNull { line ->
            val info = store.lineInfo(line.id) ?: return@mapNotNull null
            val p = info.product
            mapOf("id" to line.id, "title" to tr(p.title, lang), "image" to p.image, "price" to money(info.price),
                "qty" to line.qty, "remaining_qty" to info.stock, "product_type" to if (info.variation != null) "variation" else "product",
                "product_options" to info.variation?.optionValueIds.orEmpty().mapNotNull { optionValue(p, it) }.map { (o, v) ->
                    mapOf("id" to o.id, "title" to tr(o.title, lang), "option_value" to mapOf("id" to v.optionValueId, "title" to tr(v.title, lang)))
                },
                "notes" to null, "addons" to null)
        }
        val coupon = store.coupon(cart.couponCode)
        val conditions = listOfNotNull(
            cart.delivery?.let {
                mapOf("name" to t(lang, "Delivery", "التوصيل"), "type" to "company_delivery_fees", "target" to "total",
                    "value" to it.charge, "order" to 1,
                    "attributes" to mapOf("state_id" to it.stateId.toString(), "address_id" to it.addressId?.toString(), "coupon" to null))
            },
            coupon?.let {
                mapOf("name" to t(lang, "Coupon", "كوبون"), "type" to "coupon_discount", "target" to "subtotal",
                    "value" to -totals.discount, "order" to 2,
                    "attributes" to mapOf("state_id" to null, "address_id" to null, "coupon" to mapOf("id" to it.id, "code" to it.code,
                        "title" to tr(it.title, lang), "discount_type" to it.discountType, "discount_value" to it.discountValue, "status" to 1)))
            }
        )
        return mapOf("count" to items.size, "subTotal" to money(totals.subtotal), "coupon_value" to coupon?.let { money(totals.discount) },
            "total" to money(totals.total), "items" to items, "conditions" to conditions)
    }

    // ---------------------------------------------------------------- favourites, addresses

    private fun favouritesOf(user: User) = store.favourites.getOrPut(user.id) { linkedSetOf() }

    private fun addFavourite(r: Request): Any {
        val user = auth(r)
        Errors(r).required("product_id").throwIfAny()
        val product = r.param("product_id")?.trim()?.toIntOrNull()?.let(store::product)
            ?: Errors(r).add("product_id", "The selected product is invalid.", "المنتج المحدد غير صالح.").fail()
        favouritesOf(user).add(product.id)
        return ok(t(r, "Added to favourites", "تمت الإضافة إلى المفضلة"), null)
    }

    private fun removeFavourite(r: Request, id: String): Any {
        if (!favouritesOf(auth(r)).remove(id.toIntOrNull()))
            throw ApiError(404, mapOf("success" to false, "message" to t(r, "Not in favourites", "غير موجود في المفضلة")))
        return ok(t(r, "Removed", "تم الحذف"), null)
    }

    private fun addAddress(r: Request): Any {
        val user = auth(r)
        val e = Errors(r).required("state", "street", "block", "building", "address")
        val state = store.state(r.param("state")?.trim()?.toIntOrNull())
        if (!r.param("state").isNullOrBlank() && state == null) e.add("state", "The selected state is invalid.", "المنطقة المحددة غير صالحة.")
        e.throwIfAny()
        fun f(name: String) = r.param(name)?.trim()?.takeIf { it.isNotEmpty() }
        val address = Address(store.newAddressId(), user.id, state!!.id, f("street")!!, f("block")!!, f("building")!!, f("address"),
            f("avenue"), f("floor"), f("flat"), f("automated_number"), f("email") ?: user.email, f("username") ?: user.name,
            f("mobile") ?: user.mobile)
        store.addresses.add(address)
        return ok(t(r, "Address added", "تمت إضافة العنوان"), addressJson(address, r.lang))
    }

    private fun removeAddress(r: Request, id: String): Any {
        val user = auth(r)
        if (!store.addresses.removeIf { it.id.toString() == id && it.userId == user.id })
            throw ApiError(404, mapOf("success" to false, "message" to t(r, "Address not found", "العنوان غير موجود")))
        return ok(t(r, "Deleted", "تم الحذف"), null)
    }

    private fun addressJson(a: Address, lang: String) = mapOf(
        "id" to a.id.takeIf { it > 0 }, "state" to ShopStore.tr(store.state(a.stateId)?.title, lang), "state_id" to a.stateId,
        "street" to a.street, "block" to a.block, "building" to a.building, "address" to a.address, "avenue" to a.avenue,
        "floor" to a.floor, "flat" to a.flat, "automated_number" to a.automatedNumber, "email" to a.email, "mobile" to a.mobile,
        "username" to a.username, "city" to null, "additions" to null,
        "country" to mapOf("id" to store.seed.country.id, "title" to ShopStore.tr(store.seed.country.title, lang))
    )

    // ---------------------------------------------------------------- orders

    private fun createOrder(r: Request): Any {
        val type = r.param("address_type") ?: "selected_address"
        val user = store.userByToken(r.bearer)
        val e = Errors(r).required("user_id", "payment")
        val payment = r.param("payment")?.trim().orEmpty()
        if (payment.isNotEmpty() && payment !in setOf("cash", "online"))
            e.add("payment", "The selected payment is invalid.", "طريقة الدفع غير صالحة.")
        val cart = r.param("user_id")?.let { store.carts[it] }
        var address: Address? = null
        var charge: Double? = null
        when (type) {
            "guest_address" -> {
                e.required("address[username]", "address[email]", "address[mobile]", "address[state_id]", "address[address]",
                    "address[block]", "address[street]", "address[building]")
                val state = store.state(r.param("address[state_id]")?.trim()?.toIntOrNull())
                charge = state?.company?.deliveryCharge?.toDouble()
                if (!r.param("address[state_id]").isNullOrBlank() && charge == null)
                    e.add("address.state_id", "Delivery is not available for this area", "التوصيل غير متاح لهذه المنطقة")
                fun f(name: String) = r.param("address[$name]")?.trim()?.takeIf { it.isNotEmpty() }
                if (e.map.isEmpty()) address = Address(0, user?.id ?: 0, state!!.id, f("street")!!, f("block")!!, f("building")!!,
                    f("address"), f("avenue"), f("floor"), f("flat"), f("automated_number"), f("email"), f("username"), f("mobile"))
            }
            "selected_address" -> {
                if (user == null) throw unauthenticated()
                address = store.addresses.find { it.id == cart?.delivery?.addressId && it.userId == user.id }
                charge = cart?.delivery?.charge
                if (address == null) e.add("address_type", "Choose a delivery address.", "اختر عنوان التوصيل.")
            }
            else -> e.add("address_type", "The selected address type is invalid.", "نوع العنوان غير صالح.")
        }
        if (r.param("user_id") != null && (cart == null || cart.lines.isEmpty()))
            e.add("user_id", "Your cart is empty.", "السلة فارغة.")
        e.throwIfAny()
        for (line in cart!!.lines) {
            val info = store.lineInfo(line.id) ?: continue
            if (line.qty > info.stock) throw ApiError(422, mapOf("success" to false,
                "message" to t(r, "Only ${info.stock} left of ${tr(info.product.title, r)}", "المتبقي ${info.stock} فقط من ${tr(info.product.title, r)}")))
        }
        cart.delivery = Delivery(address!!.stateId, address.id.takeIf { it > 0 }, charge!!)
        val totals = store.totals(cart)
        val lines = cart.lines.mapNotNull { line ->
            store.lineInfo(line.id)?.let { info ->
                if (info.variation != null) info.variation.qty -= line.qty else info.product.qty -= line.qty
                OrderLine(info.product.id, info.variation?.id, line.qty, info.price)
            }
        }
        val order = Order(store.newOrderId(), r.param("user_id")!!, payment, r.param("notes")?.takeIf { it.isNotBlank() }, address,
            lines, totals.subtotal, totals.discount, totals.shipping, totals.total,
            if (payment == "online") STATUS_AWAITING_PAYMENT else STATUS_PENDING,
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()))
        store.orders.add(order)
        store.carts.remove(order.userToken)
        return ok(t(r, "Order created", "تم إنشاء الطلب"), mapOf("id" to order.id, "order_id" to order.id, "total" to money(order.total),
            "payment_url" to if (payment == "online") paymentUrl(order.id) else null))
    }

    private fun orderJson(o: Order, lang: String) = mapOf(
        "id" to o.id, "created_at" to o.createdAt, "total" to money(o.total), "subtotal" to money(o.subtotal),
        "shipping" to money(o.shipping), "discount" to money(o.discount), "notes" to o.notes, "transaction" to o.payment,
        "is_rated" to false, "rate" to 0,
        "order_status" to mapOf("code" to o.statusCode, "title" to ShopStore.tr(store.seed.orderStatuses[o.statusCode.toString()], lang)),
        "address" to addressJson(o.address, lang),
        "products" to o.lines.map { line ->
            val p = store.product(line.productId)
            val sku = p?.variations?.find { it.id == line.variationId }?.sku ?: p?.sku
            mapOf("title" to ShopStore.tr(p?.title, lang), "image" to p?.image, "qty" to line.qty, "selling_price" to money(line.price),
                "sku" to sku, "total" to money(line.price * line.qty))
        }
    )

    // ---------------------------------------------------------------- the rest

    private fun saveFcmToken(r: Request): Any {
        Errors(r).required("firebase_token").throwIfAny()
        val token = r.param("firebase_token")!!
        val userId = r.param("user_id")?.takeIf { it.isNotBlank() }
        val known = store.fcmTokens.find { it.token == token }
        if (known == null) store.fcmTokens.add(FcmToken(token, userId, r.param("device_type")))
        else {
            known.userId = userId
            known.deviceType = r.param("device_type")
        }
        return ok(t(r, "Token saved", "تم حفظ الرمز"), null)
    }

    private fun contactUs(r: Request): Any {
        val e = Errors(r).required("username", "mobile", "email", "message")
        val email = r.param("email").orEmpty().trim()
        if (email.isNotEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email))
            e.add("email", "The email must be a valid email address.", "البريد الإلكتروني غير صالح.")
        e.throwIfAny()
        store.contactMessages.add(ContactMessage(r.param("username")!!.trim(), r.param("mobile")!!.trim(), email, r.param("message")!!.trim()))
        return ok(t(r, "Message received", "تم استلام رسالتك"), null)
    }

    private fun defaultCompany(r: Request): Any {
        val company = store.state(r.param("state_id")?.toIntOrNull())?.company
            ?: return mapOf("success" to true, "message" to t(r, "Delivery is not available for this area", "التوصيل غير متاح لهذه المنطقة"), "data" to null)
        return ok("", mapOf("id" to company.id, "title" to tr(company.title, r), "delivery_charge" to company.deliveryCharge))
    }

    // ---------------------------------------------------------------- helpers

    class Errors(val r: Request) {
        val map = LinkedHashMap<String, MutableList<String>>()

        fun add(field: String, en: String, ar: String): Errors {
            map.getOrPut(field) { mutableListOf() }.add(t(r, en, ar))
            return this
        }

        /** Form keys such as address[state_id] are reported as address.state_id. */
        fun required(vararg fields: String): Errors {
            for (field in fields) if (r.param(field).isNullOrBlank()) {
                val key = field.replace("[", ".").replace("]", "")
                val name = key.replace('.', ' ').replace('_', ' ')
                add(key, "The $name field is required.", "حقل $name مطلوب.")
            }
            return this
        }

        fun throwIfAny() {
            if (map.isNotEmpty()) fail()
        }

        fun fail(): Nothing = throw ApiError(422, mapOf("success" to false, "message" to map.values.first().first(), "errors" to map))
    }

    private fun auth(r: Request) = store.userByToken(r.bearer) ?: throw unauthenticated()

    private fun unauthenticated() = ApiError(401, mapOf("success" to false, "message" to "Unauthenticated."))

    private fun notDelivered(r: Request) =
        ApiError(422, mapOf("success" to false, "message" to t(r, "Delivery is not available for this area", "التوصيل غير متاح لهذه المنطقة")))

    private fun ok(message: String, data: Any?) = mapOf("success" to true, "message" to message, "data" to data)

    private fun tr(text: Text?, r: Request) = ShopStore.tr(text, r.lang)
    private fun tr(text: Text?, lang: String) = ShopStore.tr(text, lang)

    private fun newCode() = (1000 + Random.nextInt(9000)).toString()

    companion object {
        const val STATUS_PENDING = 1
        const val STATUS_AWAITING_PAYMENT = 2
        const val STATUS_PAID = 3
        const val PER_PAGE = 4

        fun t(r: Request, en: String, ar: String) = t(r.lang, en, ar)
        fun t(lang: String, en: String, ar: String) = if (lang == "ar") ar else en
    }
}
