/*
 * Reports the result of a driving-home update as message 2556. It holds a required success flag,
 * an optional nested DrivingHomeEvent state and an optional error code. mergeFrom decodes the
 * three fields. writeTo emits the id and then success, state and error in that order. appendFields
 * prints a redacted form for toString.
 */
package app.api;

import java.io.IOException;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import app.theme.model.ThemeVariant;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class UpdateDrivingHomeResponse implements Message2 {
    public RequestErrorCode error;
    public DrivingHomeEvent state;
    public Boolean success;

    @Override
    public int getId() {
        return 2556;
    }

    @Override
    public boolean isInitialized() {
        return this.success != null;
    }

    @Override
    public boolean mergeFrom(MessageReader reader, BaseViewController baseViewController, int fieldNumber) throws IOException {
        // Starts as null, so an enum number outside 0 to 3 stores null in error and replaces any
        // earlier value.
        RequestErrorCode requestErrorCode = null;
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                if (fieldNumber != 3) {
                    return false;
                }
                int readEnum = reader.readEnum();
                if (readEnum == 0) {
                    requestErrorCode = RequestErrorCode.GENERAL;
                } else if (readEnum == 1) {
                    requestErrorCode = RequestErrorCode.HOME_ADDRESS_MISSING;
                } else if (readEnum == 2) {
                    requestErrorCode = RequestErrorCode.LIMIT_EXCEEDED;
                } else if (readEnum == 3) {
                    requestErrorCode = RequestErrorCode.FEATURE_DISABLED;
                }
                this.error = requestErrorCode;
            } else {
                this.state = (DrivingHomeEvent) reader.readMessage(baseViewController);
            }
        } else {
            this.success = reader.readBool();
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean withInnerMessages, Class cls) throws IOException {
        // Set to DrivingHomeEvent.class only when withInnerMessages is true; otherwise state is
        // written with a null class.
        Class<?> messageClass = null;
        if (cls != null && !cls.equals(UpdateDrivingHomeResponse.class)) {
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateDrivingHomeResponse.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeEnum(1, 2556);
        if ((cls != null && cls.equals(UpdateDrivingHomeResponse.class) ? null : cls) == null) {
            Boolean bool = this.success;
            if (bool != null) {
                // success is the only required field. When it is null, nothing but the id is
                // written and RequiredFieldException names success.
                writer.writeBool(1, bool.booleanValue());
                DrivingHomeEvent drivingHomeEvent = this.state;
                if (drivingHomeEvent != null) {
                    if (withInnerMessages) {
                        messageClass = DrivingHomeEvent.class;
                    }
                    writer.writeGroup(2, withInnerMessages, messageClass, drivingHomeEvent);
                }
                RequestErrorCode requestErrorCode = this.error;
                if (requestErrorCode != null) {
                    // The error is written as the enum's code field through writeInt32, and
                    // nothing follows it.
                    writer.writeInt32(3, requestErrorCode.code);
                    return;
                }
                return;
            }
            throw new RequiredFieldException("UpdateDrivingHomeResponse", "success");
        }
    }

    @Override
    public void appendFields(TextBuilder str, ThemeVariant style) {
        str.append("UpdateDrivingHomeResponse{");
        if (style.hasDefault()) {
            str.append("..}");
            return;
        }
        k4_2 fieldAppender = new k4_2(3, str, style);
        // success and error are printed through redactValue at level 1, and state through
        // redactMessage.
        fieldAppender.f("success*", 1, Redaction.redactValue(1, this.success));
        fieldAppender.d(2, "state", Redaction.redactMessage(this.state));
        fieldAppender.f("error", 3, Redaction.redactValue(1, this.error));
        str.append("}");
    }

    @Override
    public String toString() {
        TextBuilder str = new TextBuilder();
        appendFields(str, ThemeVariant.STYLE_PRIMARY);
        return str.toString();
    }
}
