/*
 * Plain holder with getters and setters; every value is null until Gson or a caller fills it.
 */
package com.galrira.app.modules.model;

/**
 * Profile from the Graph "/me" request; Gson fills the fields by their names, which match the
 * requested Graph fields.
 */
public class FacebookModel {

    /**
     * The underscored names are the Graph JSON keys themselves, since no annotation maps them, so
     * renaming a field stops Gson filling it.
     */
    private String id;
    private String email;
    private String first_name;
    private String last_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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
}
