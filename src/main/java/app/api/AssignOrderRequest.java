/*
 * Represents a request message with type id 514 that pairs an order identifier with an assignee
 * identifier, and both are required. readField fills the two fields from tags 2 and 3, and isValid
 * reports whether both are set. writeTo emits the type id under tag 1 and then both fields, and it
 * throws if either field is missing. appendTo and toString render the message as text after
 * passing each field through redaction.
 */
package app.api;

import app.model3.Identifier;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

public final class AssignOrderRequest
	implements Message2
{

	public Identifier orderId;
	public Identifier assigneeId;

	@Override
    public final int getId() {
		return 514;
	}

	@Override
    public final boolean isValid() {
		return ((orderId != null) && (assigneeId != null))? true :  false;
	}

	@Override
    public final boolean readField(MessageReader in, BaseViewController controller, int flags) throws IOException {
		// The switch value is the field tag. Returning false tells the caller that this message
		// does not handle that tag.
		switch (flags) {
			case  2: {
				orderId = ((Identifier) in.readMessage(controller));
				return true;
			}
			case  3: {
				assigneeId = ((Identifier) in.readMessage(controller));
				return true;
			}
			default: {
				return false;
			}
		}
	}
	
	@Override
	public final void writeTo(MessageWriter out, boolean allModels, Class documentBase) throws IOException {
		// Only a null base or this exact class is accepted. Any other class makes the write fail
		// before anything is written.
		if ((documentBase == null) || (documentBase.equals(AssignOrderRequest.class))) {
			out.writeEnum(1, 514);
		} else {
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(AssignOrderRequest.class), " does not extends ", String.valueOf(documentBase)));
		}
		// documentBase is null or this class here, so the fields are always written
		if ((documentBase != null && documentBase.equals(AssignOrderRequest.class) ? null : documentBase) == null) {
			if (orderId == null) throw new RequiredFieldException("AssignOrderRequest", "orderId");
			// When allModels is set, Identifier.class is passed as the declared type, and
			// otherwise null is passed.
			out.writeGroup(2, allModels, allModels ? Identifier.class : null, orderId);
			if (assigneeId == null) throw new RequiredFieldException("AssignOrderRequest", "assigneeId");
			out.writeGroup(3, allModels, allModels ? Identifier.class : null, assigneeId);
			return;
		}
	}
	
	@Override
	public final void appendTo(TextBuilder b, ThemeVariant style) {
		b.append("AssignOrderRequest{");
		// A style with a default prints only AssignOrderRequest{..}, with no field contents.
		if (style.hasDefault()) {
			b.append("..}");
			return;
		}
		k4_2 sb = new k4_2(3, b, style);
		sb.d(2, "orderId*", Redaction.redactMessage(orderId, 1));
		sb.d(3, "assigneeId*", Redaction.redactMessage(assigneeId, 1));
		b.append("}");
	}
	
	@Override
	public final String toString() {
		TextBuilder b = new TextBuilder();
		appendTo(b, ThemeVariant.STYLE_PRIMARY);
		return b.toString();
	}

}
