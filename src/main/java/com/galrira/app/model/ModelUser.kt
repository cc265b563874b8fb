/*
 * Holds a user profile from the server: identity, access token, premium and verification flags,
 * organization, referral data, keepie list and notification settings, each filled by Gson from its
 * named key. Kotlin names such as organization and getKeepieList sit beside the mapped fields.
 * JvmName attributes keep their compiled accessors from clashing with the accessors Kotlin
 * generates for those fields.
 */
package com.galrira.app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ModelUser {

    @SerializedName("UserId")
    @Expose
    var userId: String? = null

    @SerializedName("ProfileUserName")
    @Expose
    var profileUserName: String? = null

    @SerializedName("AccessToken")
    @Expose
    var accessToken: ModelAccessToken? = null

    @SerializedName("IsPremiumUser")
    @Expose
    var isIsPremiumUser: Boolean = false

    @SerializedName("IsPremiumEmployee")
    @Expose
    var isPremiumEmployee: Boolean = false

    @SerializedName("Organization")
    @Expose
    var Organization: ModelOrganization? = null

    @SerializedName("UtcRegisterDate")
    @Expose
    var utcRegisterDate: String? = null
        /**
         * The private setter lets only this class change the value in Kotlin, while Gson writes
         * the backing field directly by reflection.
         */
        private set

    @SerializedName("CountryName")
    @Expose
    var countryName: String? = null

    @SerializedName("IsEmailVerified")
    @Expose
    var isIsEmailVerified: Boolean = false

    @SerializedName("Email")
    @Expose
    var email: String? = null

    @SerializedName("IsCompleteProfile")
    @Expose
    var isIsCompleteProfile: Boolean = false

    @SerializedName("KeepieId")
    @Expose
    var keepieId: Int = 0
    @SerializedName("Gender")
    @Expose
    var gender: Int = 0


    @SerializedName("BirthDate")
    @Expose
    var birthDate: String? = null
        private set

    @SerializedName("IsReferPremium")
    @Expose
    var isReferPremium: Boolean = false

    @SerializedName("DateofBirth")
    @Expose
    var dateofBirth: String? = null

    /**
     * Unlike most string fields here, this one is non-null with an empty default, which it keeps
     * when the key is absent.
     */
    @SerializedName("KeepieUrl")
    @Expose
    var keepieUrl: String = ""

    @SerializedName("ReferralCode")
    @Expose
    var referralCode: String = ""

    @SerializedName("IsLifeTime")
    @Expose
    var isLifeTime: Boolean = false

    @SerializedName("KeepieList")
    @Expose
    var keepieList: List<ModelKeepie>? = null


    @SerializedName("ReferFriend")
    @Expose
    var modelReferFriend: ModelReferFriend? = null

    @SerializedName("SubscriptionDays")
    @Expose
    var subscriptionDays: Int = 0

    @SerializedName("CountryId")
    @Expose
    var countryId: Int = 0

    @SerializedName("NotificationSettingList")
    @Expose
    var notificationSettingList: List<ModelNotificationSetting>? = null

    // The name callers use for Organization; the JVM names keep clear of Organization's accessors.
    var organization: ModelOrganization?
        @JvmName("getOrganizationValue") get() = Organization
        /**
         * Both names read and write the same Organization field, so they always show the same
         * value.
         */
        @JvmName("setOrganizationValue") set(value) {
            Organization = value
        }

    // Getter-call forms used by PlayKeepieOldActivity.
    @JvmName("keepieListValue")
    fun getKeepieList(): List<ModelKeepie>? = keepieList

    /**
     * Without the JvmName, this function and the keepieId property getter would both compile to
     * getKeepieId().
     */
    @JvmName("keepieIdValue")
    fun getKeepieId(): Int = keepieId
}
