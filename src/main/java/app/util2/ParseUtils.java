/*
 * Static helpers that turn config strings and parsed JSON values into lists, booleans and numbers.
 * Failed numeric parses are logged as IllegalStateException through LOG, and the helper returns
 * null or the given default. splitToList and joinWithDash share the "-" separator.
 */
package app.util2;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.text.MaskFormatter;

import app.core4.ListMerger;

public abstract class ParseUtils {

    public static final Logger2 LOG = Logger2.forClass(ParseUtils.class);

    /**
     * A null string gives null, not an empty list. String.split drops trailing empty parts, so
     * "a-b-" yields two parts, while "a--b" passes an empty middle part to split. A null result
     * from the function is left out of the list.
     */
    public static ArrayList splitToList(String str, Function<String, Object> split) {
        ArrayList result = null;
        if (str != null) {
            String[] parts = str.split("-");
            result = new ArrayList(parts.length);
            for (String part : parts) {
                Object item = split.apply(part);
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public static boolean parseBoolean(String str, boolean defaultValue) {
        if (str != null) {
            // Matching ignores case, so "TRUE" counts as true, while "yes" or "1" return the
            // default.
            if ("true".equalsIgnoreCase(str)) {
                return true;
            } else if ("false".equalsIgnoreCase(str)) {
                return false;
            }
        }
        return defaultValue;
    }

    public static Boolean parseBooleanObject(String str, Boolean defaultValue) {
        if (str != null) {
            if ("true".equalsIgnoreCase(str)) {
                return Boolean.TRUE;
            } else if ("false".equalsIgnoreCase(str)) {
                return Boolean.FALSE;
            }
        }
        return defaultValue;
    }

    public static Integer parseInteger(String str) {
        Integer result = null;
        // The string is parsed only when ListMerger.emptyToNull returns non-null. Integer.parseInt
        // does not trim, so " 5" and out-of-range text such as "3000000000" are logged and give
        // null.
        if (ListMerger.emptyToNull(str) != null) {
            try {
                result = Integer.parseInt(str);
            } catch (Exception e) {
                LOG.error(new IllegalStateException(MaskFormatter.concat("Error on parsing int value: ", str)));
            }
        }

        return result;
    }

    public static Long parseLong(String str) {
        Long result = null;
        if (ListMerger.emptyToNull(str) != null) {
            try {
                result = Long.parseLong(str);
            } catch (Exception e) {
                LOG.error(new IllegalStateException(MaskFormatter.concat("Error on parsing long value: ", str)));
            }
        }

        return result;
    }

    public static long parseLongOrDefault(String str, long defaultValue) {
        if (ListMerger.emptyToNull(str) != null) {
            try {
                // On a failed parse this returns defaultValue instead of null, after logging the
                // bad text.
                return Long.parseLong(str);
            } catch (Exception e) {
                LOG.error(new IllegalStateException(MaskFormatter.concat("Error on parsing long value: ", str)));
            }
        }
        return defaultValue;
    }

    /**
     * A parsed JSON value as a Long (the remote config readers: CacheController.buildConfig,
     * ValueFactory.toNetworkConfig): a number as its long value, text as a parsed number, anything
     * else (null included) as null. Conversions as JsonObject.getLong makes them.
     */
    public static Long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            try {
                // The text is parsed as a double and then cast, which truncates toward zero. For
                // example, "12.9" gives 12 and "-1.5" gives -1.
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                LOG.error(new IllegalStateException(MaskFormatter.concat("Error on parsing long value: ", (String) value)));
            }
        }
        return null;
    }

    /**
     * A parsed JSON value as a Boolean: a boolean as it is, text through parseBooleanObject, anything
     * else gives the default.
     */
    public static Boolean toBoolean(Object value, Boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            // Unrecognized text such as "maybe" goes back to the default through
            // parseBooleanObject.
            return parseBooleanObject((String) value, defaultValue);
        }
        return defaultValue;
    }

    public static String joinWithDash(List list, Function toString) {
        // A null list gives null rather than an empty string.
        return list == null ? null : ListMerger.join(list, "-", toString);
    }
}
