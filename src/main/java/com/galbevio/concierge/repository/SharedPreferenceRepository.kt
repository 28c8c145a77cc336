/*
 * Keeps the app's session state in one private SharedPreferences file: language, auth token, a
 * user identifier, Firebase id and cached server objects stored as Gson JSON strings. Each save
 * writes its key with apply, and each get reads that key back and parses it, returning null when
 * the key was never written. setUserToken reads the cached login written by saveRegisterResponse,
 * so that save must come first for a logged-in id to be used.
 */
package com.galbevio.concierge.repository

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galbevio.concierge.api.models.Address
import com.galbevio.concierge.api.models.CartResponse
import com.galbevio.concierge.api.models.PagesResponse
import com.galbevio.concierge.api.models.Product
import com.galbevio.concierge.api.models.ProfileResponse
import com.galbevio.concierge.api.models.RegisterLoginResponse
import com.galbevio.concierge.api.models.SettingsResponse
import java.util.UUID

class SharedPreferenceRepository(application: Application) {

    var preference: SharedPreferences = application.getSharedPreferences("", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Falls back to "ar" until setLanguage has been called.
     */
    fun getLanguage(): String? = preference.getString("language", "ar")

    fun setLanguage(locale: String) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getLanguage already sees the new value.
        preference.edit().putString("language", locale).apply()
    }

    // Auth
    fun setToken(accessToken: String?) =
        preference.edit()
            .putString("token", if (accessToken != null) "Bearer $accessToken" else null)
            .apply()

    /**
     * The stored value already carries the "Bearer " prefix added by setToken, so callers can send
     * it as a header unchanged.
     */
    fun getToken(): String? = preference.getString("token", null)

    fun saveRegisterResponse(registerResponse: RegisterLoginResponse?) {
        // A null response is stored as the JSON text "null", which Gson parses back to null, so
        // getRegisterLogin then returns null.
        preference.edit().putString("registerResponse", gson.toJson(registerResponse)).apply()
    }

    fun getRegisterLogin(): RegisterLoginResponse? {
        val json = preference.getString("registerResponse", null) ?: return null
        // The anonymous TypeToken subclass keeps the full type at runtime for Gson.
        return gson.fromJson(json, object : TypeToken<RegisterLoginResponse>() {}.type)
    }

    // Profile
    fun saveProfile(profile: ProfileResponse?) {
        preference.edit().putString("profile", gson.toJson(profile)).apply()
    }

    fun getProfile(): ProfileResponse? {
        val json = preference.getString("profile", null) ?: return null
        return gson.fromJson(json, object : TypeToken<ProfileResponse>() {}.type)
    }

    /**
     * A cached login wins and overwrites user_token with the user's id as text.
     */
    fun setUserToken() {
        val registerLogin = getRegisterLogin()
        if (registerLogin != null) {
            preference.edit().putString("user_token", registerLogin.data?.user?.id.toString()).apply()
        } else {
            // With no login, a random UUID is made only when no token exists, so repeated calls
            // keep the same guest id.
            if (getUserToken().isNullOrBlank()) {
                val newToken = generateUserToken()
                preference.edit().putString("user_token", newToken).apply()
            }
        }
    }

    /**
     * Overwrites user_token with the given id, replacing any generated UUID.
     */
    fun setGuestUserToken(userId: String?) {
        preference.edit()
            .putString("user_token", userId)
            .apply()
    }


    fun getUserToken(): String? = preference.getString("user_token", null)

    private fun generateUserToken(): String {
        return UUID.randomUUID().toString()
    }

    // Cart
    fun saveCart(cart: CartResponse?) {
        preference.edit().putString("cart", gson.toJson(cart)).apply()
    }

    fun getCart(): CartResponse? {
        val json = preference.getString("cart", null) ?: return null
        return gson.fromJson(json, object : TypeToken<CartResponse>() {}.type)
    }

    // Address
    fun saveAddress(addresses: ArrayList<Address>?) {
        preference.edit().putString("addresses", gson.toJson(addresses)).apply()
    }

    fun getAddress(): ArrayList<Address>? {
        val json = preference.getString("addresses", null) ?: return null
        // Without the generic TypeToken, Gson would fill the list with maps instead of Address
        // objects.
        return gson.fromJson(json, object : TypeToken<ArrayList<Address>>() {}.type)
    }

    // Pages
    fun savePages(pages: PagesResponse?) {
        preference.edit().putString("pages", gson.toJson(pages)).apply()
    }

    fun getPages(): PagesResponse? {
        val json = preference.getString("pages", null) ?: return null
        return gson.fromJson(json, object : TypeToken<PagesResponse>() {}.type)
    }

    // Settings
    fun saveSettings(settings: SettingsResponse?) {
        // Unlike the other saves, null is ignored here, so the last stored settings stay cached.
        if (settings == null) return
        preference.edit().putString("settings", gson.toJson(settings)).apply()
    }

    fun getSettings(): SettingsResponse? {
        val json = preference.getString("settings", null) ?: return null
        return gson.fromJson(json, object : TypeToken<SettingsResponse>() {}.type)
    }

    // Favorites
    fun saveFavorite(favorites: ArrayList<Product>?) {
        preference.edit().putString("favorites", gson.toJson(favorites)).apply()
    }

    fun getFavorites(): ArrayList<Product>? {
        val json = preference.getString("favorites", null) ?: return null
        return gson.fromJson(json, object : TypeToken<ArrayList<Product>>() {}.type)
    }

    // FireBase
    fun saveFireBaseId(firebaseId: String) =
        preference.edit().putString("firebase_id", firebaseId).apply()

    /**
     * Unlike the other string getters, this falls back to a non-null default when no id has been
     * saved.
     */
    fun getFireBaseId(): String? = preference.getString("firebase_id", "")
}
