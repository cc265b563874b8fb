/*
 * Mutable holder of a title, an int image value and the completeTimesString text; each field is
 * public and also has a getter and setter that read or write it directly.
 */
package com.galrira.app.model;

public class ModelEnumPoint {

    public String Title;
    public int image;
    public String completeTimesString;

    public String getCompleteTimesString() {
        return completeTimesString;
    }

    public void setCompleteTimesString(String completeTimesString) {
        this.completeTimesString = completeTimesString;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
