/*
 * Gives the script engine its value semantics as static helpers with no state of their own.
 * resolveValue turns calls and variable references into values, and evaluateBlock drives it over a
 * statement list until a break or return completion. toNumber, toText and toBoolean underlie what
 * follows them: toInteger, lessThan and looseEquals convert through them, and toBundle turns
 * object properties into an Android Bundle. The conversions and loose equality refuse
 * engine-internal completions with IllegalArgumentException. The rest are index checks, a hash
 * smearer, the single-thread executor factory and log wrappers that all write to one logger.
 */
package app.obvedex;

import android.os.Bundle;

import app.driver.EvaluationContext;
import app.logging.Logger2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The script engine's conversions and comparisons (JavaScript's rules: ToNumber, ToString,
 * ToBoolean, ==, ===, &lt;), the evaluation of values and blocks, and its log.
 */
public final class Ops {
    private static final Logger2 LOG = Logger2.forClass(Ops.class);

    private Ops() {
    }

    // ---- evaluation

    /** The value an expression stands for: a call is made, a variable read; others are themselves. */
    public static Value resolveValue(EvaluationContext context, Value value) {
        if (value instanceof Instruction) {
            // Instruction.resolve runs each argument back through this method before calling its
            // function, so nested calls are evaluated innermost first and left to right.
            return ((Instruction) value).resolve(context);
        }
        if (value instanceof VariableReference) {
            String name = ((VariableReference) value).name;
            // Checking first turns an unknown name into a ReferenceError, while a declared
            // variable that holds undefined is still read.
            if (!context.hasVariable(name)) {
                throw new IllegalStateException("ReferenceError: " + name + " is not defined");
            }
            return context.getVariable(name);
        }
        // Literals, arrays, objects, functions and completions come back unchanged, so a statement
        // list held as an argument is not run here.
        return value;
    }

    /**
     * Runs the statements in order; a break or return stops the block and is its result, otherwise
     * the result is undefined.
     */
    public static Completion evaluateBlock(EvaluationContext context, List<Value> statements) {
        for (Value statement : statements) {
            Value result = resolveValue(context, statement);
            // Any other result, including other completions, is dropped and the next statement
            // runs; a completion flagged isReturn also ends the block.
            if (result instanceof Completion) {
                Completion completion = (Completion) result;
                if (completion == Completion.BREAK || completion == Completion.RETURN || completion.isReturn) {
                    return completion;
                }
            }
        }
        return Completion.UNDEFINED;
    }

    // ---- kinds

    /** An engine-internal value (a completion or a hole); undefined and null are not. */
    public static boolean isInternal(Value value) {
        // Undefined and null are Completions too, so they are excluded by identity and every other
        // Completion instance counts as internal.
        return value instanceof Completion && value != Completion.UNDEFINED && value != Completion.NULL;
    }

    public static boolean isUndefined(Value value) {
        return value == Completion.UNDEFINED;
    }

    /** Undefined, null, booleans, numbers and strings: values that hold no properties of their own. */
    public static boolean isPrimitive(Value value) {
        // Any Completion passes here, internal ones included; isInternal is what tells them apart.
        return value instanceof Completion || value instanceof BooleanValue || value instanceof NumberValue
                || value instanceof StringValue;
    }

    // ---- conversions

    public static boolean toBoolean(Value value) {
        // Undefined and null are tested by identity before the type checks, because both are
        // Completions and would otherwise reach the internal-value error.
        if (value == Completion.UNDEFINED || value == Completion.NULL) {
            return false;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value;
        }
        if (value instanceof NumberValue) {
            double d = ((NumberValue) value).value;
            // Both signs of zero and NaN are false; 0.5 and -1 are true.
            return d != 0 && !Double.isNaN(d);
        }
        if (value instanceof StringValue) {
            return !((StringValue) value).value.isEmpty();
        }
        if (isInternal(value)) {
            throw new IllegalArgumentException("Illegal type given to isTruthy: " + value);
        }
        // Arrays, objects and functions are true whatever they hold, so an empty array is truthy.
        return true;
    }

    public static boolean isTruthy(Value value) {
        return toBoolean(value);
    }

    /** ToNumber; internal values cannot be converted (IllegalArgumentException). */
    public static double toNumber(Value value) {
        if (value == Completion.UNDEFINED) {
            return Double.NaN;
        }
        if (value == Completion.NULL) {
            return 0;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value ? 1 : 0;
        }
        if (value instanceof NumberValue) {
            return ((NumberValue) value).value;
        }
        if (value instanceof StringValue) {
            return parseNumber(((StringValue) value).value);
        }
        if (value instanceof ArrayValue) {
            // An array converts through its text: [7] gives 7, [] gives 0 from its empty text, and
            // [1,2] gives NaN from the text "1,2".
            return parseNumber(toText(value));
        }
        if (value instanceof ObjectValue || value instanceof FunctionValue) {
            return Double.NaN;
        }
        throw new IllegalArgumentException("Illegal type given to toNumber: " + value);
    }

    private static double parseNumber(String text) {
        // Surrounding whitespace is ignored, and an empty or blank string converts to 0.
        String s = text.trim();
        if (s.isEmpty()) {
            return 0;
        }
        try {
            if (s.startsWith("0x") || s.startsWith("0X")) {
                // Hex is parsed as a long, so "0x1F" gives 31; a bare "0x", a bad digit or an
                // overflow throws NumberFormatException and becomes NaN.
                return Long.parseLong(s.substring(2), 16);
            }
            if (s.equals("Infinity") || s.equals("+Infinity")) {
                return Double.POSITIVE_INFINITY;
            }
            if (s.equals("-Infinity")) {
                return Double.NEGATIVE_INFINITY;
            }
            char last = s.charAt(s.length() - 1);
            if (!Character.isDigit(last) && last != '.') {
                return Double.NaN; // rejects Java's "1d", "NaN", "Infinityx" ...
            }
            // What remains follows Java's decimal syntax, so exponents work: "2e3" gives 2000 and
            // " 1.5 " gives 1.5.
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** ToInteger: NaN is 0, infinities stay, anything else loses its fraction toward zero. */
    public static double toInteger(Value value) {
        double d = toNumber(value);
        if (Double.isNaN(d)) {
            return 0;
        }
        // Returning d itself keeps the sign of a negative zero.
        if (Double.isInfinite(d) || d == 0) {
            return d;
        }
        // Truncates toward zero: -2.7 gives -1 times floor(2.7), that is -2, and 2.7 gives 2.
        return Math.signum(d) * Math.floor(Math.abs(d));
    }

    /** ToString. */
    public static String toText(Value value) {
        // A missing value and a hole both print as empty text.
        if (value == null || value == Completion.HOLE) {
            return "";
        }
        if (value instanceof StringValue) {
            return ((StringValue) value).value;
        }
        if (value instanceof NumberValue) {
            return numberText(((NumberValue) value).value);
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value.toString();
        }
        if (value instanceof ArrayValue) {
            StringBuilder out = new StringBuilder();
            ArrayList<Value> elements = ((ArrayValue) value).elements;
            for (int i = 0; i < elements.size(); i++) {
                if (i > 0) {
                    out.append(',');
                }
                Value element = elements.get(i);
                // Undefined and null elements print as nothing between the commas, so [1, null,
                // "a"] joins to "1,,a"; nested arrays join recursively.
                if (element != Completion.UNDEFINED && element != Completion.NULL) {
                    out.append(toText(element));
                }
            }
            return out.toString();
        }
        if (value instanceof ObjectValue) {
            return "[object Object]";
        }
        if (value instanceof FunctionValue) {
            return "function () { [native code] }";
        }
        if (value instanceof Completion) {
            // Any other completion prints its own name.
            return ((Completion) value).name;
        }
        return value.toString();
    }

    public static String toStr(Value value) {
        return toText(value);
    }

    private static String numberText(double d) {
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        if (d == 0) {
            return "0";
        }
        // Whole numbers below 1e21 print exactly, with no exponent or fraction: 5.0 gives "5", and
        // 1e20 gives a 1 followed by twenty zeros.
        if (d == Math.rint(d) && Math.abs(d) < 1e21) {
            return new java.math.BigDecimal(d).toPlainString();
        }
        if (Math.abs(d) >= 1e-6 && Math.abs(d) < 1e21) {
            // Going through Double.toString keeps its short decimal form, and the plain string
            // drops the exponent: 1.5e-5 gives "0.000015" and 0.1 gives "0.1".
            return new java.math.BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
        }
        // Smaller fractions and huge values keep Java's exponent form, so 1e-7 gives "1.0E-7".
        return Double.toString(d);
    }

    /** The properties of an object as a Bundle: strings, numbers, booleans, objects as Bundles. */
    public static Bundle toBundle(Map<String, Value> properties) {
        // A null map gives null rather than an empty Bundle.
        if (properties == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Value> entry : properties.entrySet()) {
            String key = entry.getKey();
            Value value = entry.getValue();
            if (value instanceof StringValue) {
                bundle.putString(key, ((StringValue) value).value);
            } else if (value instanceof NumberValue) {
                bundle.putDouble(key, ((NumberValue) value).value);
            } else if (value instanceof BooleanValue) {
                bundle.putBoolean(key, ((BooleanValue) value).value);
            } else if (value instanceof ObjectValue) {
                // Nested objects become nested Bundles by recursion.
                bundle.putBundle(key, toBundle(((ObjectValue) value).value));
            } else if (value instanceof ArrayValue) {
                ArrayList<Serializable> list = new ArrayList<>();
                for (Value element : ((ArrayValue) value).elements) {
                    // Elements are flattened to Double, Boolean or their text, so an object inside
                    // an array arrives as "[object Object]".
                    list.add(element instanceof NumberValue ? ((NumberValue) element).value
                            : element instanceof BooleanValue ? ((BooleanValue) element).value
                            : toText(element));
                }
                bundle.putSerializable(key, list);
            } else if (value == Completion.NULL || value == Completion.UNDEFINED) {
                // Null and undefined both store a null string, so the key is present but reads
                // back as null.
                bundle.putString(key, null);
            } else {
                // A function or an internal completion cannot be put into a Bundle and aborts the
                // whole conversion.
                throw new IllegalArgumentException("Cannot put " + value + " into a Bundle");
            }
        }
        return bundle;
    }

    // ---- arithmetic and comparison

    public static double addNumbers(Value left, Value right) {
        // Both sides go through ToNumber, so strings are never concatenated: "1" and "2" give 3.
        return toNumber(left) + toNumber(right);
    }

    /** left &lt; right: two strings compare by characters, anything else as numbers (NaN: false). */
    public static boolean lessThan(Value left, Value right) {
        if (left instanceof ArrayValue || left instanceof ObjectValue || left instanceof FunctionValue) {
            // Arrays, objects and functions compare by their text; when both sides end up strings
            // this is character order, so [2] < [10] is false because "2" sorts after "1".
            left = new StringValue(toText(left));
        }
        if (right instanceof ArrayValue || right instanceof ObjectValue || right instanceof FunctionValue) {
            right = new StringValue(toText(right));
        }
        if (left instanceof StringValue && right instanceof StringValue) {
            return ((StringValue) left).value.compareTo(((StringValue) right).value) < 0;
        }
        // Mixed kinds compare numerically: 5 < "10" is true, and undefined against anything is
        // false through NaN.
        double a = toNumber(left);
        double b = toNumber(right);
        if (Double.isNaN(a) || Double.isNaN(b)) {
            return false;
        }
        return a < b;
    }

    /** ===: same kind and value; arrays, objects and functions only when they are the same one. */
    public static boolean strictEquals(Value a, Value b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Different wrapper classes are never equal, so 1 and "1" differ; undefined and null are
        // both Completions and fall through to the identity test below.
        if (a.getClass() != b.getClass()) {
            return false;
        }
        if (a instanceof NumberValue) {
            double x = ((NumberValue) a).value;
            double y = ((NumberValue) b).value;
            // NaN equals nothing, not even itself, while 0 and -0 are equal because == on doubles
            // treats them alike.
            return !Double.isNaN(x) && !Double.isNaN(y) && x == y;
        }
        if (a instanceof StringValue || a instanceof BooleanValue) {
            return a.equals(b);
        }
        return a == b;
    }

    /** ==: null equals undefined; numbers, strings and booleans compare as numbers once mixed. */
    public static boolean looseEquals(Value a, Value b) {
        if (isInternal(a) || isInternal(b)) {
            throw new IllegalArgumentException("Illegal type given to looseEquals.");
        }
        boolean aNullish = a == Completion.UNDEFINED || a == Completion.NULL;
        boolean bNullish = b == Completion.UNDEFINED || b == Completion.NULL;
        if (aNullish || bNullish) {
            // Null and undefined equal each other and nothing else, so null == 0 is false.
            return aNullish && bNullish;
        }
        if (a.getClass() == b.getClass()) {
            return strictEquals(a, b);
        }
        if (a instanceof BooleanValue) {
            // A boolean becomes 1 or 0 and the comparison starts again, so true == "1" becomes 1
            // == "1", which is true.
            return looseEquals(new NumberValue(toNumber(a)), b);
        }
        if (b instanceof BooleanValue) {
            return looseEquals(a, new NumberValue(toNumber(b)));
        }
        if ((a instanceof NumberValue && b instanceof StringValue) || (a instanceof StringValue && b instanceof NumberValue)) {
            // A number against a string compares the string's number: "0x10" == 16 is true, and
            // NaN on either side makes it false.
            return toNumber(a) == toNumber(b);
        }
        boolean aPrimitive = a instanceof NumberValue || a instanceof StringValue;
        boolean bPrimitive = b instanceof NumberValue || b instanceof StringValue;
        if (aPrimitive && !bPrimitive) {
            // An array, object or function against a number or string compares by its text, so [1]
            // == 1 becomes "1" == 1, which is true.
            return looseEquals(a, new StringValue(toText(b)));
        }
        if (bPrimitive && !aPrimitive) {
            return looseEquals(new StringValue(toText(a)), b);
        }
        // Two non-primitives of different kinds, such as an array and an object, are never loosely
        // equal.
        return false;
    }

    /** A switch case matches by strict equality. */
    public static boolean valuesEqual(Value a, Value b) {
        return strictEquals(a, b);
    }

    // ---- collections

    /** Spreads a hash code's bits (for the open-addressing sets). */
    public static int smear(int hashCode) {
        // Multiplies by one constant, rotates left 15 bits and multiplies by another; each long
        // product is cut to its low 32 bits by the int cast, so the result wraps like int
        // arithmetic.
        return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
    }

    public static int checkElementIndex(int index, int size) {
        // Element indexes exclude size: with size 3, only 0 to 2 pass.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range [0, " + size + ")");
        }
        return index;
    }

    public static int checkPositionIndex(int index, int size) {
        // Positions include size, the slot just past the end: with size 3, index 3 passes here but
        // not in checkElementIndex.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index " + index + " out of range [0, " + size + "]");
        }
        return index;
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        // A range is half-open and may be empty: start 2 and end 2 pass with size 2, while end 3
        // fails.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range [" + start + ", " + end + ") out of [0, " + size + "]");
        }
    }

    // ---- log

    public static void logWarning(String message) {
        // Each wrapper below passes straight to the shared logger, and the duplicate names share a
        // level: verbose, logVerbose and log go to debug, and logError, errorMessage and error go
        // to error.
        LOG.warn(message);
    }

    public static void warn(String message) {
        LOG.warn(message);
    }

    public static void warn(String message, Throwable throwable) {
        LOG.warn(message, throwable);
    }

    public static void verbose(String message) {
        LOG.debug(message);
    }

    public static void info(String message) {
        LOG.info(message);
    }

    public static void logInfo(String message) {
        LOG.info(message);
    }

    public static void logVerbose(String message) {
        LOG.debug(message);
    }

    public static void log(String message) {
        LOG.debug(message);
    }

    public static void logError(String message) {
        LOG.error(message);
    }

    public static void errorMessage(String message) {
        LOG.error(message);
    }

    public static void error(String message) {
        LOG.error(message);
    }

    public static void error(String message, Throwable throwable) {
        LOG.error(message, throwable);
    }

    // ---- threads

    /**
     * The tag manager service's background executor (TagManagerService): one worker thread, so
     * pushed events and container loads run in the order they arrive, off the binder thread. The
     * context is only handed; nothing here depends on it.
     */
    public static java.util.concurrent.ExecutorService createExecutor(android.content.Context context) {
        // With one thread, a slow task holds back every later one, including the waiting tasks
        // that MeasurementService releases after a container load.
        return java.util.concurrent.Executors.newSingleThreadExecutor();
    }

    /** {@link #error(String, Throwable)} for a caller that also hands its context (TaskRunnable). */
    public static void errorWithContext(String message, Throwable throwable, android.content.Context context) {
        // The context is dropped; only the message and throwable reach the log.
        error(message, throwable);
    }
}
