/*
 * Extends User with the fields that describe a driver, and reads and writes them on top of the
 * parent's own handling. parseField handles the driver's field numbers and passes every other
 * number to User. writeTo either defers entirely to User, or writes id 235 followed by
 * writeFields, which writes the User fields first and then the driver fields. No field is
 * required, so isInitialized is always true and null fields are simply skipped. copy builds a new
 * Driver: User fields are assigned directly, and the nested identifier, car and state-change
 * objects get new instances.
 */
package app.api;

public final class Driver extends User {

    /**
     * Optional wire field 2, written only when it is non-null.
     */
    public app.model3.Identifier driverId;

    public Car car;

    /**
     * <p>
     * 驾照号码
     */
    public String driverLicense;

    /**
     * <p>
     * 个人描述
     */
    public String about;

    /**
     * <p>
     * 司机评分
     */
    public float rating;

    /**
     * <p>
     * 个人自定义fullName
     */
    public String overriddenFullName;

    /**
     * <p>
     * 个人自定义photoURL
     */
    public String overriddenImageUrl;

    /**
     * Wire field 16. copy rebuilds it field by field instead of assigning it directly.
     */
    public app.model3.TimePuid driverStateChange;

    /**
     * <p>
     * 司机注册状态
     */
    public RegistrationStatus registrationStep;

    @Override
    public final int getId() {
        return 235;
    }

    @Override
    public final boolean isInitialized() {
        // Every driver field is optional, so this never blocks writing. writeFields below throws
        // for none of them.
        return true;
    }

    @Override
    public final boolean parseField(
            message.MessageReader input,
            app.ui.base.BaseViewController extensionRegistry,
            int number) throws java.io.IOException {
        // Numbers not listed here are handed to User at the default branch, so parent fields parse
        // through the same call.
        switch (number) {
            case 2: {
                this.driverId = (app.model3.Identifier) input.readMessage(extensionRegistry);
                return true;
            }
            case 4: {
                this.car = (Car) input.readMessage(extensionRegistry);
                return true;
            }
            case 5: {
                this.driverLicense = input.readString();
                return true;
            }
            case 6: {
                this.about = input.readString();
                return true;
            }
            case 8: {
                // A primitive float, so an unsent rating stays 0.0f.
                this.rating = input.readFloat();
                return true;
            }
            case 13: {
                this.overriddenFullName = input.readString();
                return true;
            }
            case 14: {
                this.overriddenImageUrl = input.readString();
                return true;
            }
            case 16: {
                this.driverStateChange = (app.model3.TimePuid) input.readMessage(extensionRegistry);
                return true;
            }
            case 18: {
                // Only codes 1 to 4 are mapped. A code of 0 or any other value yields null, and
                // assigning that null clears an earlier step.
                int $value = input.readInt32();
                
                RegistrationStatus $result;
                switch ($value) {
                    case 1: {
                        $result = RegistrationStatus.INCOMPLETE_REGISTRATION;
                        break;
                    }
                    case 2: {
                        $result = RegistrationStatus.WAITING_FOR_ACTIVATION;
                        break;
                    }
                    case 3: {
                        $result = RegistrationStatus.REJECTED;
                        break;
                    }
                    case 4: {
                        $result = RegistrationStatus.ACTIVATION_ON_HOLD;
                        break;
                    }
                    default: {
                        $result = null;
                    }
                }
                
                this.registrationStep = $result;
                return true;
            }
            default: {
                // Lets User claim its own field numbers and report whether it consumed them.
                return super.parseField(input, extensionRegistry, number);
            }
        }
    }

    @Override
    public final void writeTo(
            protocol.io.MessageWriter output,
            boolean writeClassMarkers,
            Class subclass)
            throws java.io.IOException {
        // A request to write as any class other than Driver is passed whole to User's writeTo.
        // Neither id 235 nor any driver field is written in that case.
        if (subclass != null && !subclass.equals(Driver.class)) {
            super.writeTo(output, writeClassMarkers, subclass);
            return;
        }
        // Must match the value returned by getId (235).
        output.writeEnum(1, 235);
        writeFields(output, writeClassMarkers, subclass);
    }

    @Override
    public final void writeFields(
            protocol.io.MessageWriter output,
            boolean writeClassMarkers,
            Class subclass)
            throws java.io.IOException {
        if (subclass != null && subclass.equals(Driver.class)) {
            subclass = null;
        }
        // The parent's fields are always written before the driver's. The subclass passed on is
        // null here when the target is Driver itself.
        super.writeFields(output, writeClassMarkers, subclass);
        if (subclass == null) {
            if (this.driverId != null) {
                output.writeGroup(2, writeClassMarkers, writeClassMarkers ? app.model3.Identifier.class : null, this.driverId);
            }
            if (this.car != null) {
                output.writeGroup(4, writeClassMarkers, writeClassMarkers ? Car.class : null, this.car);
            }
            if (this.driverLicense != null) {
                output.writeString(5, this.driverLicense);
            }
            if (this.about != null) {
                output.writeString(6, this.about);
            }
            // Zero is treated as unset. A rating of 0.0f, or -0.0f (which compares equal to it),
            // is not written and reads back as the default 0.0f, while 4.5f is written as field 8.
            if (this.rating != 0.0f) {
                output.writeFloat(8, this.rating);
            }
            if (this.overriddenFullName != null) {
                output.writeString(13, this.overriddenFullName);
            }
            if (this.overriddenImageUrl != null) {
                output.writeString(14, this.overriddenImageUrl);
            }
            if (this.driverStateChange != null) {
                output.writeGroup(16, writeClassMarkers, writeClassMarkers ? app.model3.TimePuid.class : null, this.driverStateChange);
            }
            // Writes the code of the status, which parseField maps back through its 1 to 4 switch.
            if (this.registrationStep != null) {
                output.writeInt32(18, this.registrationStep.code);
            }
        }
    }

    @Override
    public final void appendFields(text.TextBuilder output, app.theme.model.ThemeVariant theme) {
        output.append("Driver{");
        if (theme.hasDefault()) {
            output.append("..}");
            return;
        }
        // Parent fields are printed inside "Driver{", before the driver's own fields.
        super.appendFields(output, theme);
        com.google.android.gms.internal.measurement.k4_2 fieldAppender = printing.PrintHelper.separatorAppender(output, ", ", output, theme);
        fieldAppender.d(2, "driverId", protocol.support.Redaction.maskedMessage(driverId, 1));
        fieldAppender.d(4, "car", protocol.support.Redaction.message(car));
        fieldAppender.h(5, "driverLicense", protocol.support.Redaction.maskedString(1, driverLicense));
        fieldAppender.h(6, "about", protocol.support.Redaction.maskedString(1, about));
        fieldAppender.f("rating", 8, protocol.support.Redaction.maskedValue(1, rating));
        fieldAppender.h(13, "overriddenFullName", protocol.support.Redaction.maskedString(2, overriddenFullName));
        fieldAppender.h(14, "overriddenImageUrl", protocol.support.Redaction.maskedString(1, overriddenImageUrl));
        // The label printed for driverStateChange is "driverStateChangeUnique".
        fieldAppender.d(16, "driverStateChangeUnique", protocol.support.Redaction.message(driverStateChange));
        fieldAppender.f("registrationStep", 18, protocol.support.Redaction.maskedValue(1, registrationStep));
        output.append("}");
    }

    @Override
    public final String toString() {
        text.TextBuilder output = new text.TextBuilder();
        appendFields(output, app.theme.model.ThemeVariant.STYLE_PRIMARY);
        return output.toString();
    }

    /**
     * Returns an independent Driver for the fields listed here. Strings and registrationStep are
     * shared by reference, because String is immutable.
     */
    public final Driver copy() {
        Driver result = new Driver();
        // The User fields are assigned as-is. Any nested object among them is shared with the
        // original.
        result.fullName = fullName;
        result.unverifiedEmail = unverifiedEmail;
        result.phone = phone;
        result.obsoletePhoneVerified = obsoletePhoneVerified;
        result.email = email;
        result.obsoleteEmailVerified = obsoleteEmailVerified;
        result.imageUrl = imageUrl;
        result.customKey = customKey;
        // Nested messages are null-guarded and duplicated through their own copy method.
        if (driverId != null) result.driverId = driverId.copy();
        if (car != null) result.car = car.copy();
        result.driverLicense = driverLicense;
        result.about = about;
        result.rating = rating;
        result.overriddenFullName = overriddenFullName;
        result.overriddenImageUrl = overriddenImageUrl;
        // TimePuid is rebuilt by hand: time is assigned directly, and unique is copied only when
        // it is non-null.
        if (driverStateChange != null) {
            app.model3.TimePuid stateChange = new app.model3.TimePuid();
            stateChange.time = driverStateChange.time;
            if (driverStateChange.unique != null) stateChange.unique = driverStateChange.unique.copy();
            result.driverStateChange = stateChange;
        }
        result.registrationStep = registrationStep;
        return result;
    }
}
