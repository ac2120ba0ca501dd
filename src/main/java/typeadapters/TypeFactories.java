package typeadapters;

import java.text.DateFormat;
import java.util.Date;

/** The JSON mapper's shared factories: DEFAULT, java.util.Date in the default date and time styles. */
public final class TypeFactories {
    public static final SingleTypeFactory DEFAULT =
            new SingleTypeFactory(Date.class, new DateAdapter(DateType.DATE, DateFormat.DEFAULT, DateFormat.DEFAULT), 0);

    private TypeFactories() {
    }
}
