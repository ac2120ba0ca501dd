/*
 * Login request carrying an auth permit, optional company, profile and session identifiers, a
 * resend flag and an optional user location. parseField sets one field per wire number. writeTo
 * writes type id 146 and then the fields in ascending number order (1, 2, 3, 4, 10, 20), skipping
 * null optional fields and throwing on a null required one. isInitialized checks the same two
 * required fields that writeTo throws on.
 */
package app.api;

public final class LoginRequest implements message.Message2 {

    public app.model3.Identifier authPermitId;

    public app.model3.Identifier companyId;

    public app.model3.Identifier profileId;

    public app.model3.Identifier sessionId;

    /**
     * Required wire field 10. The boxed type lets null stand for "not set", which is different
     * from false.
     */
    public Boolean resendAllData;

    public app.model3.Location userLocation;

    @Override
    public boolean isInitialized() {
        // Only authPermitId and resendAllData are required. The three identifiers and userLocation
        // may be null.
        return authPermitId != null && resendAllData != null;
    }

    @Override
    public boolean parseField(
            message.MessageReader input,
            app.ui.base.BaseViewController extensionRegistry,
            int number) throws java.io.IOException {
        // Numbers 1 to 4, 10 and 20 are recognised. Anything else returns false.
        switch (number) {
            case 1: {
                this.authPermitId = (app.model3.Identifier) input.readMessage(extensionRegistry);
                return true;
            }
            case 2: {
                this.companyId = (app.model3.Identifier) input.readMessage(extensionRegistry);
                return true;
            }
            case 3: {
                this.profileId = (app.model3.Identifier) input.readMessage(extensionRegistry);
                return true;
            }
            case 4: {
                this.sessionId = (app.model3.Identifier) input.readMessage(extensionRegistry);
                return true;
            }
            case 10: {
                this.resendAllData = input.readBool();
                return true;
            }
            case 20: {
                this.userLocation = (app.model3.Location) input.readMessage(extensionRegistry);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void writeTo(
            protocol.io.MessageWriter output,
            boolean writeClassMarkers,
            Class subclass)
            throws java.io.IOException {
        // Only null or LoginRequest.class passes. Any other class throws before the type id is
        // written.
        if (subclass != null && !subclass.equals(LoginRequest.class)) {
            throw new RuntimeException(app.util.UtilsKt.concatThreeStrings(String.valueOf(LoginRequest.class), " does not extends ", String.valueOf(subclass)));
        }
        output.writeEnum(1, 146);
        // After the check, subclass is null or this class, so the field block runs on every call
        // that gets past it.
        if (subclass != null && subclass.equals(LoginRequest.class)) {
            subclass = null;
        }
        if (subclass == null) {
            // With only the required fields set, the output is id 146, field 1 and field 10. A
            // null resendAllData throws after fields 1 to 4 have already been written.
            if (this.authPermitId == null) {
                throw new message.RequiredFieldException("LoginRequest", "authPermitId");
            }
            output.writeGroup(1, writeClassMarkers, writeClassMarkers ? app.model3.Identifier.class : null, this.authPermitId);
            if (this.companyId != null) {
                output.writeGroup(2, writeClassMarkers, writeClassMarkers ? app.model3.Identifier.class : null, this.companyId);
            }
            if (this.profileId != null) {
                output.writeGroup(3, writeClassMarkers, writeClassMarkers ? app.model3.Identifier.class : null, this.profileId);
            }
            if (this.sessionId != null) {
                output.writeGroup(4, writeClassMarkers, writeClassMarkers ? app.model3.Identifier.class : null, this.sessionId);
            }
            if (this.resendAllData == null) {
                throw new message.RequiredFieldException("LoginRequest", "resendAllData");
            }
            output.writeBool(10, this.resendAllData);
            // The location is written last, as field 20, and only when it is present.
            if (this.userLocation != null) {
                output.writeGroup(20, writeClassMarkers, writeClassMarkers ? app.model3.Location.class : null, this.userLocation);
            }
        }
    }

    @Override
    public void appendFields(text.TextBuilder output, app.theme.model.ThemeVariant theme) {
        output.append("LoginRequest{");
        // A theme with a default prints "LoginRequest{..}" and nothing else.
        if (theme.hasDefault()) {
            output.append("..}");
            return;
        }
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = new com.google.android.gms.internal.measurement.k4_2(3, output, theme);
        // authPermitId gets a different masking argument from the other identifiers. The "*" in a
        // label marks a field that writeTo requires.
        fieldAppender.d(1, "authPermitId*", protocol.support.Redaction.maskedMessage(authPermitId, 2));
        fieldAppender.d(2, "companyId", protocol.support.Redaction.maskedMessage(companyId, 1));
        fieldAppender.d(3, "profileId", protocol.support.Redaction.maskedMessage(profileId, 1));
        fieldAppender.d(4, "sessionId", protocol.support.Redaction.maskedMessage(sessionId, 1));
        fieldAppender.f("resendAllData*", 10, protocol.support.Redaction.maskedValue(1, resendAllData));
        fieldAppender.d(20, "userLocation", protocol.support.Redaction.message(userLocation));
        output.append("}");
    }

    @Override
    public String toString() {
        text.TextBuilder output = new text.TextBuilder();
        appendFields(output, app.theme.model.ThemeVariant.STYLE_PRIMARY);
        return output.toString();
    }

    @Override
    public int getId() {
        return 146;
    }
}
