package app.core4;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Small null-safe helpers for texts and collections that the whole app shares: emptiness and
 * blankness checks, trimming to null, hex text of bytes, mapping, filtering, sorting and joining collections, lazy
 * defaults and the device's time-zone offset.
 */
public final class ListMerger {

    private ListMerger() {
    }

    // ---- emptiness (texts, collections, maps, arrays)

    /** True for null, an empty text, an empty collection or map, and an empty array. */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object value) {
        return !isEmpty(value);
    }

    /** isNotEmpty under TaskRunnable's CollectionUtils name. */
    public static boolean hasElements(Object value) {
        return isNotEmpty(value);
    }

    public static boolean isNullOrEmpty(Object value) {
        return isEmpty(value);
    }

    /** True when items is not null and holds item. */
    @SuppressWarnings("rawtypes")
    public static boolean contains(Collection items, Object item) {
        return items != null && items.contains(item);
    }

    public static boolean isEmptyList(Object value) {
        return isEmpty(value);
    }

    /** True when the collection holds at least one item. */
    public static boolean hasItems(Object value) {
        return !isEmpty(value);
    }

    /** True when there is nothing to apply: no items at all. */
    public static boolean isTrivial(Object value) {
        return isEmpty(value);
    }

    // ---- texts

    /** True for null and for texts of whitespace only. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** True when the text has at least one non-whitespace character. */
    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isPresent(CharSequence text) {
        return !isBlank(text);
    }

    /** A usable value: not null and not blank. */
    public static boolean isValid(CharSequence text) {
        return !isBlank(text);
    }

    /** True only for Boolean.TRUE; null counts as false (DriverMainPresenter's requiresChannel). */
    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /** Whether the text looks like a phone number (UserInfoPresenter's emergency number check). */
    public static boolean isPhoneNumber(String text) {
        return text != null && android.util.Patterns.PHONE.matcher(text).matches();
    }

    /**
     * Whether the text is a full international phone number: '+' and 8 to 15 digits, spaces, dashes,
     * dots and brackets between them ignored (AccountEditPresenter's phone field; the lower bound is
     * assumed).
     */
    public static boolean isValidNumber(String number) {
        if (number == null) {
            return false;
        }
        String text = number.trim();
        if (!text.startsWith("+")) {
            return false;
        }
        int digits = 0;
        for (int i = 1; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits++;
            } else if (c != ' ' && c != '-' && c != '.' && c != '(' && c != ')') {
                return false;
            }
        }
        return digits >= 8 && digits <= 15;
    }

    /**
     * A phone number as the device's country writes it (VerificationPresenter's code screen); the
     * number unchanged when it can't be formatted.
     */
    public static String formatNumber(String number) {
        if (number == null) {
            return null;
        }
        String formatted = android.telephony.PhoneNumberUtils.formatNumber(number, java.util.Locale.getDefault().getCountry());
        return formatted != null ? formatted : number;
    }

    /** A shown text (CardsPresenter's footer): trimmed, null when nothing is left. */
    public static String formatText(String text) {
        return trimToNull(text);
    }

    /** The text without surrounding whitespace, or null when nothing is left. */
    public static String trimToNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static String nullIfBlank(String text) {
        return trimToNull(text);
    }

    public static String toDisplayText(String text) {
        return trimToNull(text);
    }

    public static String normalize(String text) {
        return trimToNull(text);
    }

    /** Null for an empty text, else the text unchanged. */
    public static String emptyToNull(String text) {
        return text == null || text.isEmpty() ? null : text;
    }

    /** At most maxLength characters of text (null stays null). */
    public static String truncate(int maxLength, String text) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength);
    }

    /** The text with its first character in upper case. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        int first = text.codePointAt(0);
        int upper = Character.toTitleCase(first);
        if (first == upper) {
            return text;
        }
        return new StringBuilder(text.length())
                .appendCodePoint(upper)
                .append(text, Character.charCount(first), text.length())
                .toString();
    }

    /** True when the text is a whole number that fits an int (so Integer.valueOf accepts it). */
    public static boolean isNumber(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A typed-in text as a value: trimmed, null when nothing is left. */
    public static String sanitize(String text) {
        return trimToNull(text);
    }

    /** An e-mail address as typed: trimmed, null when nothing is left. */
    public static String normalizeEmail(String text) {
        return trimToNull(text);
    }

    /** A typed-in text as a value (the CVV field): trimmed, null when nothing is left. */
    public static String fromString(String text) {
        return trimToNull(text);
    }

    /** A person's name for display: trimmed, runs of whitespace made one space; null when empty. */
    public static String formatName(String name) {
        String trimmed = trimToNull(name);
        return trimmed == null ? null : trimmed.replaceAll("\\s+", " ");
    }

    /** The digits of a typed-in code (spaces, dashes and other characters dropped); null for none. */
    public static String normalizeCode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.length() == 0 ? null : digits.toString();
    }

    /** A config value as text: null and empty give null, anything else its text. */
    public static String asString(Object value) {
        return value == null ? null : emptyToNull(value.toString());
    }

    /** The class name and identity of value, for error messages. */
    public static String describe(Object value) {
        if (value == null) {
            return "null";
        }
        return value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }

    /** True when every element is null (also for no elements). */
    public static boolean allNull(Object[] values) {
        if (values != null) {
            for (Object value : values) {
                if (value != null) {
                    return false;
                }
            }
        }
        return true;
    }

    // ---- binary data

    private static final char[] HEX = "0123456789abcdef".toCharArray();
    /** Lower-case hex digits by value. */
    public static final char[] HEX_DIGITS = HEX;

    /**
     * A document's entered text as its content (app.factory2.DocumentSyncManager.performSave): the
     * text trimmed, null when empty, as ProfileDocumentWrapper.isValidValue checks it (normalize
     * under a second name).
     */
    public static String encode(String text) {
        return normalize(text);
    }

    /** Lower-case hex, two digits a byte. */
    public static String encode(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = HEX[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }

    // ---- protocol messages as bytes

    /**
     * A message as bytes: one group (field 1) holding the type id and the fields, as messages
     * travel nested in an envelope. {@link #decode} reads it back.
     */
    public static byte[] serialize(message.Message2 message) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        new protocol.io.MessageWriter(out).writeGroup(1, false, null, message);
        return out.toByteArray();
    }

    /** The request data of a payment form: the message as {@link #serialize} writes it. */
    public static byte[] toJson(message.Message2 message) throws java.io.IOException {
        return serialize(message);
    }

    /** The bytes that {@link #encode(byte[])} wrote as hex; null for null. */
    public static byte[] decodeHex(String text) {
        if (text == null) {
            return null;
        }
        int length = text.length() / 2;
        byte[] out = new byte[length];
        for (int i = 0; i < length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex text: " + text);
            }
            out[i] = (byte) (high << 4 | low);
        }
        return out;
    }

    /**
     * A message kept as hex text (an archived event: its type id at field 1, then its fields up to
     * the end of the data, as a message's writeTo writes them), its class picked by registry.
     */
    public static message.Message2 parse(String text, app.ui.base.BaseViewController registry) throws java.io.IOException {
        message.MessageReader reader = new message.MessageReader(new java.io.ByteArrayInputStream(decodeHex(text)));
        int tag = reader.readTag();
        if (tag != (1 << 3)) {
            throw new java.io.IOException("archived message does not start with its type id, tag " + tag);
        }
        message.Message2 message = registry.newMessage(reader.readInt32());
        while ((tag = reader.readTag()) != 0) {
            if (!message.mergeFrom(reader, registry, tag >>> 3)) {
                reader.skipField(tag);
            }
        }
        return message;
    }

    /** The message that {@link #serialize} wrote, its class picked by registry; null for none. */
    public static message.Message2 decode(byte[] data, app.ui.base.BaseViewController registry) throws java.io.IOException {
        if (data == null || data.length == 0) {
            return null;
        }
        message.MessageReader reader = new message.MessageReader(new java.io.ByteArrayInputStream(data));
        int tag = reader.readTag();
        if (tag != (1 << 3 | 3)) {
            throw new java.io.IOException("payload does not start with a message group, tag " + tag);
        }
        return reader.readMessage(registry);
    }

    // ---- collections

    /** Each item mapped by mapper, in order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList map(Collection items, Function mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    @SuppressWarnings("rawtypes")
    public static ArrayList mapAll(Collection items, Function mapper) {
        return map(items, mapper);
    }

    @SuppressWarnings("rawtypes")
    public static ArrayList transform(Collection items, Function mapper) {
        return map(items, mapper);
    }

    @SuppressWarnings("rawtypes")
    public static ArrayList collect(Collection items, Function mapper) {
        return map(items, mapper);
    }

    /** Each item mapped by mapper, in order, as one list (one emission for a batch of messages). */
    @SuppressWarnings("rawtypes")
    public static ArrayList merge(Collection items, Function mapper) {
        return map(items, mapper);
    }

    /** The items as one new list without repeats, in first-seen order (search.ItemValueSupplier's row groups). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList merge(Collection items) {
        return new ArrayList(new java.util.LinkedHashSet(items));
    }

    /** first's items followed by second's, as one new list (SupportContactsPresenter's rows). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ArrayList<T> merge(Collection<? extends T> first, Collection<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** The first item that predicate accepts, or null when none does. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object find(Iterable items, Predicate predicate) {
        for (Object item : items) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /** The items that predicate accepts, in order. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList filter(Collection items, Predicate predicate) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The first item for which check gives TRUE, or null when none does (RestrictionsPresenter:
     * the first restriction still required).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object find(Collection items, Function check) {
        return find((Iterable) items, (Predicate) item -> Boolean.TRUE.equals(check.apply(item)));
    }

    /**
     * Each item as selector maps it, in a new list: the chat's rows (ChatPresenter.refreshMessages
     * maps its messages with ValueExtractor 22 into RecipientItems, which are not Comparable; the chat
     * list, ComposePresenter's SHOW_MESSAGES, sorts the rows by their time, LongKeyExtractor 6).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ArrayList sorted(Collection items, Function selector) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(selector.apply(item));
        }
        return result;
    }

    /** Each item's text (by toText) joined with separator. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String join(Iterable items, CharSequence separator, Function toText) {
        StringBuilder text = new StringBuilder();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            text.append((CharSequence) String.valueOf(toText.apply(iterator.next())));
            if (iterator.hasNext()) {
                text.append(separator);
            }
        }
        return text.toString();
    }

    // ---- defaults

    /** value, or what factory makes when value is null. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object getOrCreate(Object value, Supplier factory) {
        return value != null ? value : factory.get();
    }

    @SuppressWarnings("rawtypes")
    public static Object orElseGet(Object value, Supplier factory) {
        return getOrCreate(value, factory);
    }

    // ---- time

    /** The device time zone's current offset from UTC in milliseconds (daylight time included). */
    public static long defaultTimezoneOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    public static long offsetMillis() {
        return defaultTimezoneOffset();
    }
}
