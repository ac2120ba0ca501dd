/*
 * Adds one optional Address2 to GeoResponse and chains writing and printing to that base class.
 * writeTo either delegates entirely to the base when a different class is requested, or writes the
 * id and then writeFields, which puts the base fields before the address. appendFields prints the
 * base fields, then ", " and the address.
 */
package app.api;

import app.model3.Address2;
import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Response with id 683 that extends GeoResponse; only field 2 is handled here, and other fields
 * go to the base parser.
 */
public final class NearbyPlaceDetailsResponse extends GeoResponse {

	public Address2 address;

	@Override
	public final void writeFields(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		// Nulling superClass when it names this class makes both the base and this class write
		// their fields.
		superClass = superClass != null && superClass.equals(NearbyPlaceDetailsResponse.class) ? null : superClass;
		super.writeFields(mapViewDelegate, super2, superClass);
		if (superClass == null) {
			Address2 address = this.address;
			// A null address is simply omitted; it is not required.
			if (address != null) {
				mapViewDelegate.writeGroup(2, super2, super2 ? Address2.class : null, address);
			}
		}
	}

	@Override
	public final int getId() {
		return 683;
	}

	@Override
	public final boolean isInitialized() {
		// True regardless of the address and without consulting the base class.
		return true;
	}

	@Override
	public final boolean parseField(MessageReader messageReader, BaseViewController kryoReaders, int fieldNumberByTag) throws IOException {
		switch (fieldNumberByTag) {
			default: return super.parseField(messageReader, kryoReaders, fieldNumberByTag);
			case 2:
			this.address = (Address2)messageReader.readMessage(kryoReaders);
			return true;
		}
	}

	@Override
	public final void writeTo(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		// A different superClass is handed to GeoResponse.writeTo, and nothing of this class is
		// written.
		if (superClass != null && superClass.equals(NearbyPlaceDetailsResponse.class) == false) {
			super.writeTo(mapViewDelegate, super2, superClass);
			return;
		}
		mapViewDelegate.writeEnum(1, 683);
		NearbyPlaceDetailsResponse y = this;
		y.writeFields(mapViewDelegate, super2, superClass);
	}

	@Override
	public final void appendFields(TextBuilder indentingStringBuilder, ThemeVariant printerVariant) {
		indentingStringBuilder.append("NearbyPlaceDetailsResponse{");
		if (printerVariant.hasDefault()) {
			indentingStringBuilder.append("..}");
			return;
		}
		super.appendFields(indentingStringBuilder, printerVariant);
		indentingStringBuilder.append(", ");
		// The address is filtered through Redaction.redactMessage before printing.
		Message2 checkedValue = Redaction.redactMessage(address);
		Theme theme = printerVariant.getSlot(2);
		// Printed only when slot 2 is not enabled and there is a value or the slot is visible; a
		// selected slot shows "{..}" in place of the address contents.
		if (!theme.isEnabled() && (checkedValue != null || theme.isVisible())) {
			indentingStringBuilder.buffer.append("address");
			indentingStringBuilder.append("=");
			if (checkedValue == null) {
				indentingStringBuilder.append("null");
			} else if (theme.isSelected()) {
				indentingStringBuilder.append("{..}");
			} else {
				PrintHelper.printField(checkedValue, theme, indentingStringBuilder);
			}
		}
		indentingStringBuilder.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		NearbyPlaceDetailsResponse y = this;
		y.appendFields(stringBuilder, ThemeVariant.STYLE_PRIMARY);
		return stringBuilder.toString();
	}

}
