/*
 * Holds an app feedback submission, a FeedbackTopic and a free text, both required, and reads,
 * writes and prints it in the message format. The topic travels as its integer code. parseField
 * turns the int32 it reads back into a constant through FeedbackTopic.fromCode, and writeTo sends
 * topic.code.
 */
package app.api;

import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;

public final class ClientAddAppFeedbackRequest implements Message2 {
    public FeedbackTopic topic;
    public String text;

    @Override
    public final int getId() {
        return 1211;
    }

    @Override
    public final boolean isInitialized() {
        // Both members start null, so this is false until fields 1 and 2 have each been parsed or
        // assigned.
        return this.topic != null && this.text != null;
    }

    @Override
    public final boolean parseField(MessageReader messageReader, BaseViewController controller, int n) throws IOException {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                this.text = messageReader.readString();
                return true;
            }
            // Case 1 drops out of the switch to the topic read below. Case 2 returns before it,
            // and any other number returns false without reading.
            case 1:
        }
        this.topic = FeedbackTopic.fromCode(messageReader.readInt32());
        return true;
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean typed, Class asClass) throws IOException {
        // A non-null asClass other than this class is rejected before the type id is written.
        if (asClass != null && !asClass.equals((Object)ClientAddAppFeedbackRequest.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ClientAddAppFeedbackRequest.class), " does not extends ", String.valueOf(asClass)));
        }
        viewDelegate.writeEnum(1, 1211);
        Object object = asClass;
        if (asClass != null) {
            object = asClass;
            if (asClass.equals((Object)ClientAddAppFeedbackRequest.class)) {
                object = null;
            }
        }
        if (object != null) return;
        // Checks run in field order. A null topic throws before anything but the type id is
        // written, while a null text throws after field 1 is already out.
        if (this.topic == null) {
            throw new RequiredFieldException("ClientAddAppFeedbackRequest", "topic");
        }
        viewDelegate.writeInt32(1, this.topic.code);
        if (this.text == null) {
            throw new RequiredFieldException("ClientAddAppFeedbackRequest", "text");
        }
        viewDelegate.writeString(2, this.text);
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant variant) {
        textBuilder.append("ClientAddAppFeedbackRequest{");
        if (variant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, textBuilder, variant);
        fieldAppender.f("topic*", 1, Redaction.redactValue(1, this.topic));
        fieldAppender.h(2, "text*", Redaction.redactText(1, this.text));
        textBuilder.append("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
