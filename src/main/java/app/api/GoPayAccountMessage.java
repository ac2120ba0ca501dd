/*
 * Reuses every ApiPaymentAccount field under message id 1358; only the id, the class check and the
 * printed label differ.
 */
package app.api;

import protocol.io.MessageWriter;
import app.theme.model.ThemeVariant;
import text.TextBuilder;
import java.io.IOException;

/**
 * Adds no fields of its own; it reuses the ApiPaymentAccount fields under its own message id.
 */
public final class GoPayAccountMessage extends ApiPaymentAccount {
	@Override
	public final int getId() {
		return 1358;
	}

	@Override
	public final void encodeFields(MessageWriter viewDelegate, boolean tribe, Class clazz) throws IOException {
        // This class is turned into null before reaching the parent, while any other class is
        // passed on unchanged.
        if (clazz == null || clazz.equals(GoPayAccountMessage.class)) {
            clazz = null;
        }
        super.encodeFields(viewDelegate, tribe, clazz);
    }

    @Override
    public final void writeTo(MessageWriter viewDelegate, boolean tribe, Class clazz) throws IOException {
		if (clazz == null || clazz.equals(GoPayAccountMessage.class)) {
			clazz = null;
			// The id goes on tag 1 before the inherited fields; any other class is handed to the
			// parent writeTo.
			viewDelegate.writeEnum(1, getId());
			encodeFields(viewDelegate, tribe, clazz);
		}
		else
		{
			super.writeTo(viewDelegate, tribe, clazz);
		}
    }

	@Override
	public final void appendFields(TextBuilder textBuilder, ThemeVariant themeVariant) {
        // The output is "ApiGoPayAccount{", then the parent's text, then ", " and "}". A default
        // variant prints "ApiGoPayAccount{..}" instead.
        textBuilder.append("ApiGoPayAccount{");
        if (themeVariant.hasDefault()) {
            textBuilder.append("..}");
            return;
        }
        super.appendFields(textBuilder, themeVariant);
        textBuilder.append(", ");
        textBuilder.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder textBuilder = new TextBuilder();
		appendFields(textBuilder, ThemeVariant.STYLE_PRIMARY);
		return textBuilder.toString();
	}
}
