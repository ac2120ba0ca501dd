/*
 * In-app image request with type id 2003, holding a repeated list of promo placements at tag 2.
 * Each tag-2 value read appends one entry to the list. write emits one tag-2 integer per non-null
 * entry, and no field is required.
 */
package app.api;

import app.theme.model.ThemeVariant;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import app.ui.base.BaseViewController;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class InAppImageRequest implements Message2 {

	public ArrayList<PromoPlacement> types;

	@Override
	public int getId() {
		return 2003;
	}

	@Override
	public boolean hasRequiredFields() {
		// Always true, since the list is optional and may be null or empty.
		return true;
	}

	@Override
	public boolean readField(MessageReader decoder, BaseViewController params, int tag) throws IOException {
		switch (tag) {
			case 2: {
				// The list is created on the first tag-2 value, so it stays null when none arrive.
				if (this.types == null) this.types = new ArrayList<>();
				int code = decoder.readInt();
				// Code 0 gives PROMO_FLOATING_BUTTON and code 1 gives PROMO_DRIVING_HOME. Any
				// other code adds a null entry.
				this.types.add(code != 0 ? code != 1 ? null : PromoPlacement.PROMO_DRIVING_HOME : PromoPlacement.PROMO_FLOATING_BUTTON);
				return true;
			}

		}
		return false;
	}

	@Override
	public void write(MessageWriter encoder, boolean nested, Class baseClass) throws IOException {
		if (baseClass != null && !baseClass.equals(InAppImageRequest.class)) throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(InAppImageRequest.class), " does not extends ", String.valueOf(baseClass)));

		encoder.writeEnum(1, 2003);
		// write the fields
		if ((baseClass != null && baseClass.equals(InAppImageRequest.class) ? null : baseClass) == null) {
			if (this.types != null) {
				for (PromoPlacement type : this.types) {
					// Null entries, such as those from unknown codes, are skipped, so they vanish
					// when the message is written again.
					if (type != null) {
						encoder.writeInt32(2, type.code);
					}
				}
			}
		}
	}

	@Override
	public void appendTo(TextBuilder builder, ThemeVariant style) {
		builder.append("InAppImageRequest{");
		if (style.hasDefault()) {
			builder.append("..}");
			return;
		}
		new k4_2(3, builder, style).g("types", Redaction.redactList(this.types), 2);

		builder.append("}");
	}

	@Override
	public String toString() {
		TextBuilder builder = new TextBuilder();
		this.appendTo(builder, ThemeVariant.STYLE_PRIMARY);
		return builder.toString();
	}
}
