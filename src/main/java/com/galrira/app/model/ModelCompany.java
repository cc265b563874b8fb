/*
 * Reads one organisation's name, icon and background image names, website, email and phone from
 * JSON. There are only getters, because Gson writes the private fields by reflection, so app code
 * can read them but not change them. Any key missing from the JSON makes its getter return null.
 */
package com.galrira.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A helpline organisation inside a category. Java, so callers get platform types for the fields
 * they pass on as non-null strings.
 */
public class ModelCompany {

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("IconImageName")
    @Expose
    private String iconImageName;

    @SerializedName("BackgroundImageName")
    @Expose
    private String backgroundImageName;

    @SerializedName("WebsiteLink")
    @Expose
    private String websiteLink;

    @SerializedName("EmailAddress")
    @Expose
    private String emailAddress;

    @SerializedName("PhoneNumber")
    @Expose
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public String getIconImageName() {
        return iconImageName;
    }

    public String getBackgroundImageName() {
        return backgroundImageName;
    }

    public String getWebsiteLink() {
        return websiteLink;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
