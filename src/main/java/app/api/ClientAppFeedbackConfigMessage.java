/*
 * Carries a required on/off flag for app feedback and an optional list of feedback topics, and
 * moves them to and from the message stream. readField sets the flag under tag 1 and appends one
 * topic per tag 2. writeTo emits id 1210, the flag, and then each non-null topic code. appendTo
 * and toString render a labelled text form.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class ClientAppFeedbackConfigMessage implements Message2 {
    /**
     * Required: while it is null, isInitialized returns false and writeTo throws
     * RequiredFieldException after writing the id.
     */
    public Boolean isEnabled;

    /**
     * Created on the first tag 2, so it is null, not empty, when no topic was read.
     */
    public ArrayList<FeedbackTopic> topics;

    @Override
    public final void appendTo(TextBuilder tb, ThemeVariant style) {
        tb.append("ClientAppFeedbackConfigMessage{");
        if (style.hasDefault()) {
            tb.append("..}");
            return;
        }
        k4_2 sb = new k4_2(3, tb, style);
        // isEnabled carries the asterisk because it is the one field isInitialized checks.
        sb.f("isEnabled*", 1, Redaction.redactValue(1, this.isEnabled));
        sb.g("topics", Redaction.redactList(this.topics), 2);
        tb.append("}");
    }

    @Override
    public final int getId() {
        return 1210;
    }

    @Override
    public final boolean isInitialized() {
        return this.isEnabled != null;
    }

    @Override
    public final boolean readField(MessageReader msgReader, BaseViewController context, int tag) throws IOException {
        if (tag != 1) {
            if (tag != 2) {
                return false;
            }
            // The list is created lazily. Later tag 2 values append to it, keeping order and
            // duplicates.
            if (this.topics == null) {
                this.topics = new ArrayList<>();
            }
            this.topics.add(FeedbackTopic.fromCode(msgReader.readInt32()));
        } else {
            this.isEnabled = msgReader.readBool();
        }
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class<?> cls) throws IOException {
        // Any class other than null or this one throws before output begins.
        if (cls != null && !cls.equals(ClientAppFeedbackConfigMessage.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ClientAppFeedbackConfigMessage.class), " does not extends ", String.valueOf(cls)));
        }
        // The id is written first, ahead of the required check on isEnabled.
        viewDelegate.writeEnum(1, 1210);
        if (cls != null && cls.equals(ClientAppFeedbackConfigMessage.class)) {
            cls = null;
        }
        if (cls == null) {
            Boolean bool = this.isEnabled;
            if (bool != null) {
                viewDelegate.writeBool(1, bool);
                ArrayList<FeedbackTopic> arrayList = this.topics;
                if (arrayList != null) {
                    Iterator<FeedbackTopic> it = arrayList.iterator();
                    while (it.hasNext()) {
                        FeedbackTopic topic = it.next();
                        // A null topic is left out, so the written count can be smaller than the
                        // list size.
                        if (topic != null) {
                            viewDelegate.writeInt32(2, topic.code);
                        }
                    }
                    return;
                }
                return;
            }
            throw new RequiredFieldException("ClientAppFeedbackConfigMessage", "isEnabled");
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
