package typeadapters;

import java.util.Date;

/**
 * A date class the JSON mapper's date adapter reads into: the class, and how a parsed
 * java.util.Date becomes one. DATE is java.util.Date itself.
 */
public abstract class DateType {
    public static final DateType DATE = new DateType(Date.class) {
        @Override
        public Date deserialize(Date date) {
            return date;
        }
    };

    public final Class dateClass;

    protected DateType(Class dateClass) {
        this.dateClass = dateClass;
    }

    /** The parsed date as this type's class. */
    public abstract Date deserialize(Date date);
}
