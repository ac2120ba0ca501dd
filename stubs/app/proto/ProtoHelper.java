// Stands in for Firelog's CampaignAnalytics proto message (Firebase In-App Messaging's engagement record; not
// served, protobuf is not on the build) under the renamer's name app.proto.ProtoHelper, as
// app.dispatch6.ClickTracker.newMessageBuilder fills it and app.factory2.MultiDispatchLambda kinds 6/7 finish
// it: the project number, the campaign id, the client app (Google app id and installation id), the client
// time, and one event: a render error reason (setPerformer) or a dismiss type (setProductArea).
// toByteArray writes the protobuf wire form (field numbers in the message's declared order: assumed).
package app.proto;

import com.google.protobuf.t_2;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class ProtoHelper implements t_2.Message {
    public String projectNumber;
    public String campaignId;
    public String googleAppId;
    public String firebaseInstanceId;
    public long clientTimestampMillis;
    public ProtoValue renderErrorReason;
    public ProtoEnum dismissType;

    /** The oneof event: setting the render error reason clears the dismiss type. */
    public static void setPerformer(ProtoHelper message, ProtoValue reason) {
        reason.getClass();
        message.renderErrorReason = reason;
        message.dismissType = null;
    }

    /** The oneof event: setting the dismiss type clears the render error reason. */
    public static void setProductArea(ProtoHelper message, ProtoEnum dismissType) {
        dismissType.getClass();
        message.dismissType = dismissType;
        message.renderErrorReason = null;
    }

    @Override
    public Object copy() {
        ProtoHelper copy = new ProtoHelper();
        copy.mergeFrom(this);
        return copy;
    }

    @Override
    public void mergeFrom(Object other) {
        ProtoHelper source = (ProtoHelper) other;
        if (source.projectNumber != null) projectNumber = source.projectNumber;
        if (source.campaignId != null) campaignId = source.campaignId;
        if (source.googleAppId != null) googleAppId = source.googleAppId;
        if (source.firebaseInstanceId != null) firebaseInstanceId = source.firebaseInstanceId;
        if (source.clientTimestampMillis != 0) clientTimestampMillis = source.clientTimestampMillis;
        if (source.renderErrorReason != null) setPerformer(this, source.renderErrorReason);
        if (source.dismissType != null) setProductArea(this, source.dismissType);
    }

    public byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, 1, projectNumber);
        writeString(out, 2, campaignId);
        if (googleAppId != null || firebaseInstanceId != null) {
            ByteArrayOutputStream clientApp = new ByteArrayOutputStream();
            writeString(clientApp, 1, googleAppId);
            writeString(clientApp, 2, firebaseInstanceId);
            writeBytes(out, 3, clientApp.toByteArray());
        }
        if (clientTimestampMillis != 0) {
            writeTag(out, 4, 0);
            writeVarint(out, clientTimestampMillis);
        }
        if (dismissType != null) {
            writeTag(out, 6, 0);
            writeVarint(out, dismissType.number);
        }
        if (renderErrorReason != null) {
            writeTag(out, 7, 0);
            writeVarint(out, renderErrorReason.number);
        }
        return out.toByteArray();
    }

    private static void writeString(ByteArrayOutputStream out, int field, String value) {
        if (value != null && !value.isEmpty()) {
            writeBytes(out, field, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void writeBytes(ByteArrayOutputStream out, int field, byte[] bytes) {
        writeTag(out, field, 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeTag(ByteArrayOutputStream out, int field, int wireType) {
        writeVarint(out, ((long) field << 3) | wireType);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
