package com.google.android.gms.internal.measurement;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import java.util.List;
import message.Message2;
import text.TextBuilder;

/**
 * Own code under a machine name. Kind 3 is the field appender the message classes print their
 * fields with: each field by number and name, checked against its {@link Theme} (hidden fields
 * and, unless shown, nulls left out), the fields separated by ", ".
 */
public final class k4_2 {
    public final int kind;
    public final TextBuilder out;
    public final ThemeVariant d;
    private final String separator;
    /** True once a field has been written, so the next one is preceded by the separator. */
    public boolean b;

    public k4_2(int kind, TextBuilder builder, ThemeVariant theme) {
        this(kind, builder, ", ", theme);
    }

    public k4_2(int kind, TextBuilder builder, String separator, ThemeVariant theme) {
        if (kind != 3) {
            throw new IllegalArgumentException("k4_2 kind " + kind);
        }
        this.kind = kind;
        this.out = builder;
        this.d = theme;
        this.separator = separator;
    }

    /** Starts a field unless it is hidden or a null that is not shown; returns its options or null. */
    private Theme begin(int fieldId, String name, Object value) {
        Theme slot = d.getSlot(fieldId);
        if (slot.isEnabled() || (value == null && !slot.isVisible())) {
            return null;
        }
        if (b) {
            out.append(separator);
        }
        b = true;
        out.builder.append(name).append('=');
        return slot;
    }

    /** A plain value field. */
    public void f(String name, int fieldId, Object value) {
        if (begin(fieldId, name, value) != null) {
            out.appendValue(value);
        }
    }

    /** A text field. */
    public void h(int fieldId, String name, String text) {
        if (begin(fieldId, name, text) != null) {
            out.appendValue(text);
        }
    }

    /** A nested message field. */
    public void d(int fieldId, String name, Message2 message) {
        Theme slot = begin(fieldId, name, message);
        if (slot != null) {
            appendMessage(message, slot);
        }
    }

    /** A repeated message field. */
    public void e(String name, List messages, int fieldId) {
        Theme slot = begin(fieldId, name, messages);
        if (slot == null) {
            return;
        }
        if (messages == null) {
            out.append("null");
            return;
        }
        out.append("[");
        for (int i = 0; i < messages.size(); i++) {
            if (i > 0) {
                out.append(", ");
            }
            Object item = messages.get(i);
            if (item instanceof Message2) {
                appendMessage((Message2) item, slot);
            } else {
                out.appendValue(item);
            }
        }
        out.append("]");
    }

    /** A repeated value field. */
    public void g(String name, List values, int fieldId) {
        if (begin(fieldId, name, values) != null) {
            out.appendValue(values);
        }
    }

    // The other names the message classes call these by.
    public void appendValue(String name, int fieldId, Object value) { f(name, fieldId, value); }
    public void appendField(String name, int fieldId, Object value) { f(name, fieldId, value); }
    public void appendText(int fieldId, String name, String text) { h(fieldId, name, text); }
    public void appendMessage(int fieldId, String name, Message2 message) { d(fieldId, name, message); }
    public void appendMessages(String name, List messages, int fieldId) { e(name, messages, fieldId); }
    public void appendList(String name, List messages, int fieldId) { e(name, messages, fieldId); }
    public void appendValues(String name, List values, int fieldId) { g(name, values, fieldId); }

    private void appendMessage(Message2 message, Theme slot) {
        if (message == null) {
            out.append("null");
        } else if (slot.isSelected()) {
            out.append("{..}");
        } else {
            message.appendFields(out, slot.getVariant(0));
        }
    }
}
