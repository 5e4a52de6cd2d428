/*
 * Null-safe string checks in which null and empty strings count as absent, so any absent argument
 * makes each test false.
 */
package com.galsato.onepiece.utils;

public class ModUtils {

    public static boolean stringExist(String value) {
        if (value != null && value.length() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * stringEquals(null, null) and stringEquals("", "") both return false.
     */
    public static boolean stringEquals(String value1, String value2) {
        if(stringExist(value1) && stringExist(value2)) {
            if (value1.equals(value2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty second argument gives false, where String.contains would give true.
     */
    public static boolean stringContains(String value1, String value2) {
        if(stringExist(value1) && stringExist(value2)) {
            if (value1.contains(value2)) {
                return true;
            }
        }
        return false;
    }
}
