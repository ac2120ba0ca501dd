/*
 * Special trip price message with type id 286. It has a required cost and a required limited flag
 * at tags 2 and 3, plus an optional included distance and time at tags 4 and 5. The required pair
 * is boxed so that null means unset, while the optional pair is primitive and defaults to zero.
 * write emits the type id and then each field in tag order, and throws when a required field is
 * missing.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class SpecialTripPrice implements Message2 {

	public Long specialCost;
	public Boolean limited;
	/**
	 * Zero is both the default and the unset value here, so a decoded message cannot tell a sent 0
	 * from an absent field.
	 */
	public long includedDistance;
	public long includedTime;

	@Override
	public int getId() {
		return 286;
	}

	@Override
	public boolean hasRequiredFields() {
		// The primitive fields cannot be null, so only the boxed pair is checked.
		return this.specialCost != null && this.limited != null;
	}

	@Override
	public boolean readField(MessageReader decoder, BaseViewController params, int tag) throws IOException {
		switch (tag) {
			case 2:
				this.specialCost = decoder.readLong();
				return true;

			case 3:
				this.limited = decoder.readBool();
				return true;

			case 4:
				this.includedDistance = decoder.readLong();
				return true;

			case 5:
				this.includedTime = decoder.readLong();
				return true;

		}
		return false;
	}

	@Override
	public void write(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		if (baseClass != null && !baseClass.equals(SpecialTripPrice.class)) throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(SpecialTripPrice.class), " does not extends ", String.valueOf(baseClass)));

		encoder.writeEnum(1, 286);
		// write the fields
		if ((baseClass != null && baseClass.equals(SpecialTripPrice.class) ? null : baseClass) == null) {
			if (this.specialCost != null) {
				// The Long is unboxed for writeInt64, and the null check above keeps that unboxing
				// from failing.
				encoder.writeInt64(2, this.specialCost);
			} else {
				throw new RequiredFieldException("SpecialTripPrice", "specialCost");
			}
			if (this.limited != null) {
				encoder.writeBool(3, this.limited);
			} else {
				throw new RequiredFieldException("SpecialTripPrice", "limited");
			}
			// Zero is skipped: for example, an includedDistance of 0 writes nothing at tag 4, and
			// reading the message back yields 0 again.
			if (this.includedDistance != 0L) {
				encoder.writeInt64(4, this.includedDistance);
			}
			if (this.includedTime != 0L) {
				encoder.writeInt64(5, this.includedTime);
			}
		}
	}

	@Override
	public void appendTo(TextBuilder builder, ThemeVariant style) {
		builder.append("SpecialTripPrice{");
		if (style.hasDefault()) {
			builder.append("..}");
			return;
		}
		k4_2 printHelper = new k4_2(3, builder, style);

		printHelper.f("specialCost*", 2, Redaction.redactValue(1, this.specialCost));
		printHelper.f("limited*", 3, Redaction.redactValue(1, this.limited));
		printHelper.f("includedDistance", 4, Redaction.redactValue(1, this.includedDistance));
		printHelper.f("includedTime", 5, Redaction.redactValue(1, this.includedTime));

		builder.append("}");
	}

	@Override
	public String toString() {
		TextBuilder builder = new TextBuilder();
		this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
		return builder.toString();
	}
}
