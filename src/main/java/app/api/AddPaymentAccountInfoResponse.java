/*
 * Message with id 1115 that carries a repeated list of ApiAddPaymentAccountInfo entries in field 2
 * and has no required fields. Readers feed it one wire field at a time through parseField, which
 * grows the list; writeTo emits the id and then each entry; appendFields and toString render it as
 * text.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class AddPaymentAccountInfoResponse implements Message2 {

	/**
	 * Stays null until the first field-2 entry arrives or a caller assigns it; null and empty both
	 * write no entries.
	 */
	public ArrayList paymentAccountInfos;

	@Override
	public final int getId() {
		return 1115;
	}

	@Override
	public final boolean isInitialized() {
		// No field is required, so an empty message counts as initialized.
		return true;
	}

	@Override
	public final boolean parseField(MessageReader messageReader, BaseViewController kryoReaders, int fieldNumberByTag) throws IOException {
		switch (fieldNumberByTag) {
			// Unrecognized field numbers return false, leaving the caller to handle them.
			default: return false;
			case 2:
			// Created lazily so repeated field-2 entries accumulate in arrival order; parsing into
			// the same object again appends rather than replaces.
			if (this.paymentAccountInfos == null) {
			this.paymentAccountInfos = new ArrayList();
			}
			// The cast throws ClassCastException if the reader yields anything other than an
			// ApiAddPaymentAccountInfo.
			this.paymentAccountInfos.add((ApiAddPaymentAccountInfo)messageReader.readMessage(kryoReaders));
			return true;
		}
	}

	@Override
	public final void writeTo(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		// Any superClass other than this class is rejected, since the class only implements
		// Message2 and has no base class to delegate to.
		if (superClass != null && superClass.equals(AddPaymentAccountInfoResponse.class) == false) {
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AddPaymentAccountInfoResponse.class), " does not extends ", String.valueOf(superClass)));
		}
		mapViewDelegate.writeEnum(1, 1115);
		superClass = superClass != null && superClass.equals(AddPaymentAccountInfoResponse.class) ? null : superClass;
		if (superClass == null) {
			ArrayList paymentAccountInfos = this.paymentAccountInfos;
			if (paymentAccountInfos != null) {
				for (ApiAddPaymentAccountInfo value : (ArrayList<ApiAddPaymentAccountInfo>) paymentAccountInfos) {
					// Entries are written with a null class argument whatever super2 is.
					mapViewDelegate.writeGroup(2, super2, null, value);
				}
			}
		}
	}

	@Override
	public final void appendFields(TextBuilder indentingStringBuilder, ThemeVariant printerVariant) {
		indentingStringBuilder.append("ApiAddPaymentAccountInfoResponse{");
		if (printerVariant.hasDefault()) {
			indentingStringBuilder.append("..}");
			return;
		}
		com.google.android.gms.internal.measurement.k4_2 protoAppender = new com.google.android.gms.internal.measurement.k4_2(3, indentingStringBuilder, printerVariant);
		protoAppender.e("addPaymentAccountInfos", Redaction.redactMessages(paymentAccountInfos), 2);
		indentingStringBuilder.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		appendFields(stringBuilder, ThemeVariant.STYLE_PRIMARY);
		return stringBuilder.toString();
	}

}
