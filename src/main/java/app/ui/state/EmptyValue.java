/*
 * Value type with no fields of its own: every instance equals every other, hashes alike and prints
 * the same.
 */
package app.ui.state;

import app.util.UtilsKt;

public final class EmptyValue extends UtilsKt
{
    /**
     * True for any EmptyValue. The comparisons inside always hold, so only the instanceof test
     * decides.
     */
    @Override
    public final boolean equals(Object o)
    {
        if (o instanceof EmptyValue) {
            Status status = Status.OK;
            if (status.equals(status) && "".equals("")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Status.OK's hash times 31, plus 0 for the empty string's hash. Every instance gets the same
     * value, so hashCode agrees with equals.
     */
    @Override
    public final int hashCode()
    {
        int status = Status.OK.hashCode();
        status = status * 31;
        return "".hashCode() + status;
    }

    /**
     * The field list is empty, so the loop never runs and the result is always "EmptyValue[]".
     */
    @Override
    public final String toString()
    {
        Object aobj[] = new Object[0];
        String as[];
        StringBuilder stringbuilder;
        int i;
        if ("".length() == 0) {
            as = new String[0];
        } else {
            as = "".split(";");
        }
        stringbuilder = new StringBuilder();
        stringbuilder.append(EmptyValue.class.getSimpleName());
        stringbuilder.append("[");
        for (i = 0; i < as.length; i++) {
            stringbuilder.append(as[i]);
            stringbuilder.append("=");
            stringbuilder.append(aobj[i]);
            if (i != as.length - 1) {
                stringbuilder.append(", ");
            }
        }

        return stringbuilder.append("]").toString();
    }

    public EmptyValue()
    {
        super(0);
    }
}
