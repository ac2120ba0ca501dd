/*
 * Pairs an order identifier with a Payment, both as required nested messages. mergeFieldFrom reads
 * field 1 into orderId and field 2 into payment. writeTo emits the class ID and then the two
 * fields in that order. appendFieldsTo prints orderId in digested form and payment in redacted
 * form.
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

public final class UpdatePaymentMessage implements Message2
{
	public static final int ID = 250;
	public static final int X_FIELD_ORDERID = 1;
	public static final int X_FIELD_PAYMENT = 2;

	public Identifier orderId;

	public Payment payment;

	/**
	* Verifies that all required fields are set.
	*/
	@Override
	public final boolean isInitialized()
	{
		if (orderId == null) return false;
		if (payment == null) return false;
		return true;
	}


	/**
	* Parses field from input stream.
	*/
	@Override
	public final boolean mergeFieldFrom(MessageReader input, BaseViewController registry, int fieldNumber)
	throws IOException
	{
		// A repeated field 1 or 2 replaces the earlier value. Any other number returns false and
		// is left to the caller.
		switch (fieldNumber)
		{
		case X_FIELD_ORDERID:
			orderId = (Identifier)input.readMessage(registry);
			return true;
		case X_FIELD_PAYMENT:
			payment = (Payment)input.readMessage(registry);
			return true;
		default:

			return false;
		}
	}

	/**
	* Writes message to the output stream.
	*/
	@Override
	public final void writeTo(MessageWriter output, boolean writeGroup, Class typeAlias)
	throws IOException
	{
		// No superclass can take another alias, so any alias other than this class is rejected
		// before anything is written.
		if (typeAlias != null && !typeAlias.equals(UpdatePaymentMessage.class))
			throw new RuntimeException(UtilsKt.concatThreeStrings(
				String.valueOf(UpdatePaymentMessage.class),
				" does not extends ",
				String.valueOf(typeAlias)));

		//write ID of this class to stream
		output.writeEnum(
			1,
			ID);

		if (typeAlias != null && typeAlias.equals(UpdatePaymentMessage.class))
		{
			typeAlias = null;
		}

		if (typeAlias == null)
		{
			// If orderId is set but payment is null, the class ID and orderId are already written
			// when RequiredFieldException is thrown.
			if (orderId == null)
				throw new RequiredFieldException("UpdatePaymentMessage", "orderId");

			output.writeGroup(
				X_FIELD_ORDERID,
				writeGroup,
				writeGroup ? Identifier.class : null,
				orderId);

			if (payment == null)
				throw new RequiredFieldException("UpdatePaymentMessage", "payment");

			output.writeGroup(
				X_FIELD_PAYMENT,
				writeGroup,
				writeGroup ? Payment.class : null,
				payment);
		}
	}

	@Override
	public final int getId()
	{
		return ID;
	}

	/**
	* Appends message's and fields like: "FieldName = FieldValue" to TextBuilder.
	*/
	@Override
	public final void appendFieldsTo(TextBuilder b, ThemeVariant tss)
	{
		b.append("UpdatePaymentMessage{");

		if (tss.hasDefault())
		{
			b.append("..}");
			return;
		}

		// Both labels end in "*" because isInitialized and writeTo require both fields. orderId is
		// digested, while payment is redacted as a message.
		k4_2 fa = new k4_2(
			3,
			b,
			tss);
		fa.d(X_FIELD_ORDERID, "orderId*", Redaction.digestMessage(orderId, 1));
		fa.d(X_FIELD_PAYMENT, "payment*", Redaction.redactMessage(payment));

		b.append("}");
	}

	/**
	* Returns string representation of message and all fields.
	*/
	@Override
	public final String toString()
	{
		final TextBuilder tb;
		// Uses ThemeVariant.STYLE_PRIMARY, so whether fields appear or only
		// UpdatePaymentMessage{..} depends on what that theme's hasDefault returns.
		appendFieldsTo(tb = new TextBuilder(), ThemeVariant.STYLE_PRIMARY);
		return tb.toString();
	}
}
