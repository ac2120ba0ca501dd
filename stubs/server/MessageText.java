package server;

import app.api.TypeRegistry;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import message.Message2;

/**
 * The app's messages written as text, for the server stand-in's input: a message type's simple
 * name, then its fields as {@code path=value} (a path names fields by name, nested fields with dots,
 * list items with {@code [index]}; a value is an enum constant's name, a number, true/false, an id's
 * UUID text or any plain text, in double quotes where it holds spaces). Types are those of the API's
 * registry (app.api.TypeRegistry).
 */
public final class MessageText {
    private MessageText() {
    }

    /** The message that the words (a type name, then path=value pairs) describe. */
    public static Message2 parse(List<String> words) throws ReflectiveOperationException {
        Message2 message = (Message2) messageType(words.get(0)).getConstructor().newInstance();
        for (String pair : words.subList(1, words.size())) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                throw new IllegalArgumentException("not a field=value: " + pair);
            }
            set(message, pair.substring(0, eq), pair.substring(eq + 1));
        }
        return message;
    }

    /** The message class of the registry with this simple name. */
    public static Class<?> messageType(String name) {
        Class<?> type = known(name);
        if (type == null || type.isEnum()) {
            throw new IllegalArgumentException("the app knows no message type " + name);
        }
        return type;
    }

    /** The registry's message class or enum (or an app.api enum) with this simple name, null if none. */
    private static Class<?> known(String name) {
        TypeRegistry registry = new TypeRegistry();
        for (Class<?> type : registry.messages) {
            if (type.getSimpleName().equals(name)) {
                return type;
            }
        }
        for (Class<?> type : registry.types) {
            if (type.getSimpleName().equals(name)) {
                return type;
            }
        }
        try {
            // an enum of the API that the registry does not list (its messages read it by code)
            Class<?> type = Class.forName("app.api." + name);
            return type.isEnum() ? type : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Splits a line into words at spaces; double quotes keep spaces in a word and are dropped. */
    public static List<String> words(String line) {
        List<String> words = new ArrayList<>();
        StringBuilder word = null;
        boolean quoted = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                word = word == null ? new StringBuilder() : word;
            } else if (c == ' ' && !quoted) {
                if (word != null) {
                    words.add(word.toString());
                }
                word = null;
            } else {
                word = (word == null ? new StringBuilder() : word).append(c);
            }
        }
        if (word != null) {
            words.add(word.toString());
        }
        return words;
    }

    /** The value at the path of the object (an enum by its name), null where a step is missing. */
    public static Object get(Object target, String path) {
        try {
            for (String step : path.split("\\.")) {
                if (target == null) {
                    return null;
                }
                target = step(target, step, false);
            }
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return target instanceof Enum ? ((Enum<?>) target).name() : target;
    }

    private static void set(Object target, String path, String text) throws ReflectiveOperationException {
        String[] steps = path.split("\\.");
        for (int i = 0; i < steps.length - 1; i++) {
            target = step(target, steps[i], true);
        }
        String last = steps[steps.length - 1];
        int bracket = last.indexOf('[');
        Field field = target.getClass().getField(bracket < 0 ? last : last.substring(0, bracket));
        if (bracket < 0) {
            field.set(target, value(field.getType(), text));
        } else {
            List<Object> list = list(target, field);
            int index = Integer.parseInt(last.substring(bracket + 1, last.length() - 1));
            Object item = value(itemType(field), text);
            if (index < list.size()) {
                list.set(index, item);
            } else {
                list.add(item);
            }
        }
    }

    /** One step down a path: a field, or a list item ({@code name[i]}); with create, missing ones are made. */
    private static Object step(Object target, String step, boolean create) throws ReflectiveOperationException {
        int bracket = step.indexOf('[');
        Field field = target.getClass().getField(bracket < 0 ? step : step.substring(0, bracket));
        if (bracket < 0) {
            Object value = field.get(target);
            if (value == null && create) {
                value = field.getType().getConstructor().newInstance();
                field.set(target, value);
            }
            return value;
        }
        int index = Integer.parseInt(step.substring(bracket + 1, step.length() - 1));
        List<Object> list = create ? list(target, field) : (List<Object>) field.get(target);
        if (list == null || (index >= list.size() && !create)) {
            return null;
        }
        if (index >= list.size()) {
            if (itemType(field) == Object.class) {
                throw new IllegalArgumentException("name the item's type first: " + step + "=TYPE");
            }
            list.add(itemType(field).getConstructor().newInstance());
        }
        return list.get(index);
    }

    private static List<Object> list(Object target, Field field) throws IllegalAccessException {
        List<Object> list = (List<Object>) field.get(target);
        if (list == null) {
            list = new ArrayList<>();
            field.set(target, list);
        }
        return list;
    }

    /** A list's item type; Object for a list whose items the code does not type. */
    private static Class<?> itemType(Field field) {
        Type type = field.getGenericType();
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    /**
     * A plain value of the type: text, a number, a boolean, an enum constant, a type's of(text) (an
     * id), or, where the code does not type the value (a list's item), a new message of the named type
     * or an enum constant named {@code Type.CONSTANT}.
     */
    private static Object value(Class<?> type, String text) throws ReflectiveOperationException {
        if (type == Object.class || type == Message2.class) {
            int dot = text.indexOf('.');
            Class<?> named = known(dot < 0 ? text : text.substring(0, dot));
            if (named != null && named.isEnum() == (dot > 0)) {
                return dot < 0 ? named.getConstructor().newInstance() : Enum.valueOf((Class<Enum>) named, text.substring(dot + 1));
            } else if (type == Message2.class) {
                throw new IllegalArgumentException("the app knows no message type " + text);
            }
            return text;
        } else if (type == String.class || type == CharSequence.class) {
            return text;
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        } else if (type.isEnum()) {
            return Enum.valueOf((Class<Enum>) type, text);
        }
        return type.getMethod("of", String.class).invoke(null, text);
    }
}
