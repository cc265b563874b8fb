/*
 * Plain holder for the signed-in account, filled through its setters; every value is null until
 * set.
 */
package com.galrira.app.modules.model;

/**
 * The signed-in Google account, in the same shape as FacebookModel.
 */
public class GoogleModel {

    /**
     * The field and accessor names follow FacebookModel's underscored style for the names, while
     * imageUrl has no counterpart there.
     */
    private String id;
    private String first_name;
    private String last_name;
    private String email;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
