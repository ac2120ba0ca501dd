/*
 * Holds an ETA report as message 918: a required identifier, an arrival time and distance as
 * longs, and a list of driver sessions. readField fills the fields from tags 2 to 5, and writeTo
 * emits them in that same tag order after the id on tag 1. appendFields prints them through a
 * field appender after each value has passed through a Redaction helper.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;

public final class ClientEtaMessage implements Message2 {
    /**
     * Stays null until a tag-4 entry is read; each tag-4 occurrence appends one DriverSession, in
     * the order the tags arrive.
     */
    public ArrayList driverSessions;
    public Identifier etaId;
    /**
     * A zero here or in arriveDistance is treated as unset: writeTo emits no tag for it, and a
     * reader leaves the field at its default 0.
     */
    public long arriveTime;
    public long arriveDistance;

	@Override
	public final int getId() {
        return 918;
    }

    @Override
    public final boolean isComplete() {
        return etaId != null;
    }

    @Override
    public final boolean readField(MessageReader messageReader, BaseViewController baseViewController, int i) throws IOException {
        switch (i) {
            case 2:
                arriveTime = messageReader.readLong();
                return true;
            case 3:
                arriveDistance = messageReader.readLong();
                return true;
            case 4:
                if (driverSessions == null) {
                    driverSessions = new ArrayList();
                }
                // The cast throws ClassCastException if the reader returns anything other than a
                // DriverSession.
                driverSessions.add((DriverSession) messageReader.readMessage(baseViewController));
                return true;
            case 5:
                etaId = (Identifier) messageReader.readMessage(baseViewController);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean tribe, Class clazz) throws IOException {
        if (clazz == null || clazz.equals(ClientEtaMessage.class)) {
            clazz = null;
            viewDelegate.writeEnum(1, getId());
            if (clazz == null) {
                // A zero arriveTime or arriveDistance writes no tag at all, so 0 and absent look
                // the same on the wire.
                if (arriveTime != 0) {
                    viewDelegate.writeInt64(2, arriveTime);
                }
                if (arriveDistance != 0) {
                    viewDelegate.writeInt64(3, arriveDistance);
                }
                if (driverSessions != null) {
                    // Each element becomes one tag-4 group, and the unchecked cast fails if an
                    // element is not a DriverSession. DriverSession.class is passed only when
                    // tribe is true.
                    for (DriverSession driverSession : (ArrayList<DriverSession>) driverSessions) {
                        viewDelegate.writeGroup(4, tribe, tribe ? DriverSession.class : null, driverSession);
                    }
                }
                if (etaId != null) {
                    viewDelegate.writeGroup(5, tribe, tribe ? Identifier.class : null, etaId);
                } else {
                    // Thrown after tags 1 to 4 have already been handed to the writer.
                    throw new RequiredFieldException("ClientEtaMessage", "etaId");
                }
            }
            return;
        }
        throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(ClientEtaMessage.class), " does not extends ", String.valueOf(clazz)));
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        textBuilder.append("ClientEtaMessage{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        // The appender receives the same tag numbers the wire format uses. etaId is starred as the
        // one field isComplete requires.
        k4_2 fieldAppender = new k4_2(3, textBuilder, themeVariant);
        fieldAppender.f("arriveTime", 2, Redaction.redactValue(1, arriveTime));
        fieldAppender.f("arriveDistance", 3, Redaction.redactValue(1, arriveDistance));
        fieldAppender.e("driverSessions", Redaction.redactMessages(driverSessions), 4);
        fieldAppender.d(5, "etaId*", Redaction.digestMessage(etaId, 1));
        textBuilder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
        return textBuilder.toString();
    }
}
