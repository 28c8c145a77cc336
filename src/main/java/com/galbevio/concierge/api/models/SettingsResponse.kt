/*
 * Holds the settings payload parsed by Gson, which matches each property to the JSON key in its
 * @SerializedName annotation rather than to its Kotlin name. Renaming a property therefore keeps
 * parsing intact, but changing an annotation string breaks it. SettingsResponse wraps a success
 * flag and message around Data, which nests localized text, contact details, social links and
 * other options. Every property is a nullable var, so a missing key or JSON null leaves it null
 * and callers must null-check each level.
 */
package com.galbevio.concierge.api.models

import com.google.gson.annotations.SerializedName

/**
 * Because success is Boolean?, a response without that key yields null, which is distinct from
 * false.
 */
data class SettingsResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("success")
    var success: Boolean?
) {
    /**
     * supportedCountries is typed Any?, so Gson builds whatever the JSON holds there (a map, a
     * list, a string, or a number as Double), and callers must check its runtime type before use.
     */
    data class Data(
        @SerializedName("address")
        var address: Address?,
        @SerializedName("app_description")
        var appDescription: AppDescription?,
        @SerializedName("app_name")
        var appName: AppName?,
        @SerializedName("contact_us")
        var contactUs: ContactUs?,
        @SerializedName("default_vendor")
        var defaultVendor: String?,
        @SerializedName("default_vendor_id")
        var defaultVendorId: String?,
        @SerializedName("favicon")
        var favicon: String?,
        @SerializedName("logo")
        var logo: String?,
        @SerializedName("other")
        var other: Other?,
        @SerializedName("social")
        var social: Social?,
        @SerializedName("supported_countries")
        var supportedCountries: Any?,
        @SerializedName("white_logo")
        var whiteLogo: String?
    ) {
        /**
         * Address, AppDescription and AppName share the same ar/en shape; a language absent from
         * the JSON is null, not empty.
         */
        data class Address(
            @SerializedName("ar")
            var ar: String?,
            @SerializedName("en")
            var en: String?
        )

        data class AppDescription(
            @SerializedName("ar")
            var ar: String?,
            @SerializedName("en")
            var en: String?
        )

        data class AppName(
            @SerializedName("ar")
            var ar: String?,
            @SerializedName("en")
            var en: String?
        )

        data class ContactUs(
            @SerializedName("email")
            var email: String?,
            @SerializedName("mobile")
            var mobile: String?,
            @SerializedName("technical_support")
            var technicalSupport: String?,
            @SerializedName("whatsapp")
            var whatsapp: String?
        )

        /**
         * forceUpdate and isMultiVendors are strings, so callers compare text rather than read
         * booleans; supportedPayments is null when the key is missing, not an empty list.
         */
        data class Other(
            @SerializedName("about_us")
            var aboutUs: String?,
            @SerializedName("add_shipping_company")
            var addShippingCompany: String?,
            @SerializedName("force_update")
            var forceUpdate: String?,
            @SerializedName("is_multi_vendors")
            var isMultiVendors: String?,
            @SerializedName("privacy_policy")
            var privacyPolicy: String?,
            @SerializedName("shipping_company")
            var shippingCompany: String?,
            @SerializedName("supported_payments")
            var supportedPayments: List<String>?,
            @SerializedName("terms")
            var terms: String?
        )

        /**
         * Each social link is kept as a plain string, with no URL checking here.
         */
        data class Social(
            @SerializedName("facebook")
            var facebook: String?,
            @SerializedName("instagram")
            var instagram: String?,
            @SerializedName("linkedin")
            var linkedin: String?,
            @SerializedName("snapchat")
            var snapchat: String?,
            @SerializedName("twitter")
            var twitter: String?,
            @SerializedName("youtube")
            var youtube: String?
        )
    }
}
