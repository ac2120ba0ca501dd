/*
 * Extends ProfileProperties with four more fields and chains every serialization step to that base
 * class. writeTo either hands the whole write to the base when asked for another class, or writes
 * the id and calls writeFields, which emits the base fields before this class's. mergeFrom mirrors
 * that split on reads, and appendFields prints base fields first, then these. copy builds an
 * independent instance including three inherited fields.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import java.io.IOException;
import java.util.ArrayList;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Properties message with id 408 that extends ProfileProperties; field numbers 2, 3, 4 and 7 belong
 * here, and other numbers go to the base class.
 */
public final class DriverProperties extends ProfileProperties {

	/**
	 * Written only when non-zero, so 0 and an unset radius look the same on the wire.
	 */
	public long workingRadius;
	/**
	 * Required: null keeps isInitialized false and makes writeFields throw.
	 */
	public Boolean futureOrdersWhenOffline;
	/**
	 * Null until the first field-3 entry is merged; each entry is an Identifier.
	 */
	public ArrayList enabledTariffIds;
	public boolean firstSessionInitiated;

	@Override
	public final void writeFields(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		// Clearing superClass when it names this class lets the base write all its fields and
		// signals that this class's fields are wanted too.
		superClass = superClass != null && superClass.equals(DriverProperties.class) ? null : superClass;
		// Base fields go out before this class's, so a reader meets them first.
		super.writeFields(mapViewDelegate, super2, superClass);
		if (superClass == null) {
			Boolean futureOrdersWhenOffline = this.futureOrdersWhenOffline;
			if (futureOrdersWhenOffline == null) {
				throw new RequiredFieldException("DriverProperties", "getFutureOrdersWhenOffline");
			}
			mapViewDelegate.writeBool(2, futureOrdersWhenOffline);
			ArrayList enabledTariffIds = this.enabledTariffIds;
			if (enabledTariffIds != null) {
				for (Identifier value : (ArrayList<Identifier>) enabledTariffIds) {
					mapViewDelegate.writeGroup(3, super2, super2 ? Identifier.class : null, value);
				}
			}
			long workingRadius = this.workingRadius;
			// E.g. workingRadius 0 writes nothing and reads back as 0, the long default.
			if (workingRadius != 0) {
				mapViewDelegate.writeInt64(4, workingRadius);
			}
			boolean firstSessionInitiated = this.firstSessionInitiated;
			// Only true is written; false is what a reader gets when the field is absent.
			if (firstSessionInitiated) {
				mapViewDelegate.writeBool(7, firstSessionInitiated);
			}
		}
	}

	/**
	 * Returns a new object with the three inherited fields shown copied by value and each tariff
	 * Identifier replaced by its own copy(), so changing the copy's list leaves this one
	 * untouched; a null list stays null and a null element would throw NullPointerException.
	 */
	public final DriverProperties copy() {
		boolean firstSignInCompleted = this.firstSignInCompleted;
		String emergencyPhone = this.emergencyPhone;
		long firstSignInCompletedAt = this.firstSignInCompletedAt;
		DriverProperties archivableDriverProperties = new DriverProperties();
		archivableDriverProperties.firstSignInCompleted = firstSignInCompleted;
		archivableDriverProperties.emergencyPhone = emergencyPhone;
		archivableDriverProperties.firstSignInCompletedAt = firstSignInCompletedAt;
		archivableDriverProperties.futureOrdersWhenOffline = futureOrdersWhenOffline;
		if (enabledTariffIds != null) {
			archivableDriverProperties.enabledTariffIds = new ArrayList(enabledTariffIds.size());
			for (Identifier value : (ArrayList<Identifier>) enabledTariffIds) {
				archivableDriverProperties.enabledTariffIds.add(value.copy());
			}
		}
		archivableDriverProperties.workingRadius = workingRadius;
		archivableDriverProperties.firstSessionInitiated = firstSessionInitiated;
		return archivableDriverProperties;
	}

	@Override
	public final int getId() {
		return 408;
	}

	@Override
	public final boolean isInitialized() {
		return futureOrdersWhenOffline != null;
	}

	@Override
	public final boolean mergeFrom(MessageReader messageReader, BaseViewController kryoReaders, int fieldNumberByTag) throws IOException {
		switch (fieldNumberByTag) {
			default: return super.mergeFrom(messageReader, kryoReaders, fieldNumberByTag);
			case 2:
			this.futureOrdersWhenOffline = messageReader.readBool();
			return true;
			case 3:
			if (this.enabledTariffIds == null) {
			this.enabledTariffIds = new ArrayList();
			}
			// Repeated merges append; merging the same data twice leaves both sets of entries in
			// the list.
			this.enabledTariffIds.add((Identifier) messageReader.readMessage(kryoReaders));
			return true;
			case 4:
			this.workingRadius = messageReader.readInt64();
			return true;
			case 7:
			this.firstSessionInitiated = messageReader.readBool();
			return true;
		}
	}

	@Override
	public final void writeTo(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		// Asked for some other class, the base's writeTo does the whole job and this class writes
		// nothing of its own.
		if (superClass != null && superClass.equals(DriverProperties.class) == false) {
			super.writeTo(mapViewDelegate, super2, superClass);
			return;
		}
		mapViewDelegate.writeEnum(1, 408);
		DriverProperties y = this;
		y.writeFields(mapViewDelegate, super2, superClass);
	}

	@Override
	public final void appendFields(TextBuilder indentingStringBuilder, ThemeVariant printerVariant) {
		indentingStringBuilder.append("DriverProperties{");
		if (printerVariant.hasDefault()) {
			indentingStringBuilder.append("..}");
			return;
		}
		// The base's fields are printed inside this class's braces, then this class's fields
		// follow through PrintHelper.beginFields with ", " passed as the separator.
		super.appendFields(indentingStringBuilder, printerVariant);
		com.google.android.gms.internal.measurement.k4_2 protoAppender = PrintHelper.beginFields(indentingStringBuilder, ", ", indentingStringBuilder, printerVariant);
		protoAppender.f("getFutureOrdersWhenOffline*", 2, Redaction.redactValue(1, futureOrdersWhenOffline));
		protoAppender.e("enabledTariffIds", Redaction.redactMessages(enabledTariffIds), 3);
		protoAppender.f("workingRadius", 4, Redaction.redactValue(1, workingRadius));
		PrintHelper.appendBoolField(firstSessionInitiated, 1, protoAppender, 7, "firstSessionInitiated");
		indentingStringBuilder.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		DriverProperties archivableDriverProperties = this;
		archivableDriverProperties.appendFields(stringBuilder, ThemeVariant.STYLE_PRIMARY);
		return stringBuilder.toString();
	}

}
