// Stands in for Nimbus JOSE+JWT's JSONObjectUtils under the machine name a00.e_2, handing on to
// com.nimbusds.jose.util.JSONObjectUtils.
package a00;

import com.nimbusds.jose.util.JSONObjectUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class e_2 {
    private e_2() {
    }

    /** parse(json, sizeLimit); -1 means no limit. */
    public static Map<String, Object> i(int sizeLimit, String json) throws ParseException {
        return JSONObjectUtils.parse(json, sizeLimit);
    }

    /** The member of that name, null when absent; a member of another type is a ParseException. */
    public static Object c(Map<String, Object> object, String name, Class<?> type) throws ParseException {
        Object value = object.get(name);
        if (value == null) {
            return null;
        }
        if (!type.isAssignableFrom(value.getClass())) {
            throw new ParseException("Unexpected type of JSON object member " + name, 0);
        }
        return value;
    }

    /** getStringList. */
    public static List<String> g(String name, Map<String, Object> object) throws ParseException {
        return JSONObjectUtils.getStringList(object, name);
    }

    /** getEpochSecondAsDate. */
    public static Date b(String name, Map<String, Object> object) throws ParseException {
        return JSONObjectUtils.getEpochSecondAsDate(object, name);
    }

    /** toJSONString. */
    public static String j(Map<String, ?> object) {
        return JSONObjectUtils.toJSONString(object);
    }
}
