/*
 * Static string helpers for emptiness checks, a birth date placeholder check and fixed-decimal
 * formatting.
 */
package com.galrira.app.utility;

import java.util.Locale;

public class StringUtils {

    private StringUtils() {
        // prevent instantiation
    }

    /**
     * Whitespace-only strings count as empty, since the length is taken after trim.
     */
    public static boolean isNotEmpty(String str) {
        if (str == null) {
            return false;
        }
        return str.trim().length() != 0;
    }

    public static boolean isNullOrEmpty1(String str) {
        return !isNotEmpty(str);
    }

    /**
     * Unlike isNotEmpty, whitespace counts as content: " " returns true here.
     */
    public static boolean isNotNullOrEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * True only when none of D, M or Y appears, e.g. "12/05/1990" is true and "DD/MM/YYYY" false;
     * a null argument throws.
     */
    public static boolean isValidBirthDate(String str) {
        if (!str.contains("D") && !str.contains("M") && !str.contains("Y"))
            return true;
        else
            return false;
    }

    public static String returnValue2AfterPoint(String value) {
        // Throws NumberFormatException on non-numeric text; Locale.ENGLISH keeps the dot
        // separator, e.g. "3.456" becomes "3.46".
        float fValue = Float.parseFloat(value);
        String strFValue = String.format(Locale.ENGLISH, "%.02f", fValue);
        return strFValue;
    }

    public static String returnValue1AfterPoint(String value) {
        float fValue = Float.parseFloat(value);
        String strFValue = String.format(Locale.ENGLISH, "%.1f", fValue);
        return strFValue;
    }

}
