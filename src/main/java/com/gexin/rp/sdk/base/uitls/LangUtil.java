package com.gexin.rp.sdk.base.uitls;

public class LangUtil {

    /**
     * String form of the value; null stays null.
     */
    public static String parseString(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * The text as an int, or defaultValue when it is no number.
     */
    public static int parseInt(String value, int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
