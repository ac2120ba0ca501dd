/*
 * Checks once, when the class loads, whether java.sql.Date can be loaded; only then does it build
 * the two DateType instances, each turning a Date into the java.sql type through its millisecond
 * time. Callers must check AVAILABLE, or null, before using PRIMARY or SECONDARY.
 */
package dates;

import java.util.Date;

import typeadapters.DateType;

/**
 * The java.sql date types, when the platform has them: PRIMARY is java.sql.Date, SECONDARY
 * java.sql.Timestamp; AVAILABLE tells whether java.sql is there (both null otherwise).
 */
public final class OptionalDateTypes {
    public static final boolean AVAILABLE;
    public static final DateType PRIMARY;
    public static final DateType SECONDARY;

    static {
        // A local is used so that each static final field is assigned exactly once on both
        // branches.
        boolean available;
        try {
            Class.forName("java.sql.Date");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
        AVAILABLE = available;
        if (available) {
            PRIMARY = new DateType(java.sql.Date.class) {
                @Override
                public Date deserialize(Date date) {
                    // Only the millisecond value is carried over, so a Date at 1000 ms becomes a
                    // java.sql.Date at 1000 ms.
                    return new java.sql.Date(date.getTime());
                }
            };
            SECONDARY = new DateType(java.sql.Timestamp.class) {
                @Override
                public Date deserialize(Date date) {
                    return new java.sql.Timestamp(date.getTime());
                }
            };
        } else {
            PRIMARY = null;
            SECONDARY = null;
        }
    }

    private OptionalDateTypes() {
    }
}
