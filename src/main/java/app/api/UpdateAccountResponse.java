/*
 * Carries the outcome of an account update as a single required ProfileErrorCode. mergeFieldFrom
 * turns the integer in field 2 into a code. writeTo emits the class ID and then the code's number,
 * and appendFieldsTo prints the code after a redaction step. A result that is missing, or that was
 * read from an unmapped integer, makes isInitialized return false and writeTo throw
 * RequiredFieldException.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import printing.PrintHelper;
import java.io.IOException;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Implements Message2 directly with no superclass, so there is no parent to which reads, writes or
 * printing could be delegated.
 */
public final class UpdateAccountResponse implements Message2
{
	public static final int ID = 172;
	public static final int X_FIELD_RESULT = 2;

	public ProfileErrorCode result;

	/**
	* Verifies that all required fields are set.
	*/
	@Override
	public final boolean isInitialized()
	{
		if (result == null) return false;
		return true;
	}


	/**
	* Parses field from input stream.
	*/
	@Override
	public final boolean mergeFieldFrom(MessageReader input, BaseViewController registry, int fieldNumber)
	throws IOException
	{
		// Returns false for every field number except 2, leaving unknown fields to the caller.
		switch (fieldNumber)
		{
		case X_FIELD_RESULT:
			{
				final ProfileErrorCode _value;

				// Integers 0 to 20 and 100 map to codes. Anything else, such as 42 or -1, maps to
				// null, which also clears any result read earlier.
				switch (input.readInt32())
				{
				case 0:
					_value = ProfileErrorCode.UPDATED;
					break;
				case 1:
					_value = ProfileErrorCode.INVALID_PHONE;
					break;
				case 2:
					_value = ProfileErrorCode.WRONG_PHONE_CODE;
					break;
				case 3:
					_value = ProfileErrorCode.PHONE_IS_USED_BY_ANOTHER_ACCOUNT;
					break;
				case 4:
					_value = ProfileErrorCode.INVALID_EMAIL;
					break;
				case 5:
					_value = ProfileErrorCode.EMAIL_IS_USED_BY_ANOTHER_ACCOUNT;
					break;
				case 6:
					_value = ProfileErrorCode.NO_AVAILABLE_LICENSE;
					break;
				case 7:
					_value = ProfileErrorCode.PROFILE_ALREADY_EXISTS;
					break;
				case 8:
					_value = ProfileErrorCode.WRONG_EMAIL_CODE;
					break;
				case 9:
					_value = ProfileErrorCode.WRONG_CURRENT_PASSWORD;
					break;
				case 10:
					_value = ProfileErrorCode.TOO_MANY_PHONE_VERIFICATION_ATTEMPTS;
					break;
				case 11:
					_value = ProfileErrorCode.TOO_MANY_EMAIL_VERIFICATION_ATTEMPTS;
					break;
				case 12:
					_value = ProfileErrorCode.PHONE_VERIFICATION_IS_EXPIRED;
					break;
				case 13:
					_value = ProfileErrorCode.EMAIL_VERIFICATION_IS_EXPIRED;
					break;
				case 14:
					_value = ProfileErrorCode.PHONE_VERIFICATION_IS_NOT_FOUND;
					break;
				case 15:
					_value = ProfileErrorCode.EMAIL_VERIFICATION_IS_NOT_FOUND;
					break;
				case 16:
					_value = ProfileErrorCode.WRONG_MERGE_ACCOUNT_PASSWORD;
					break;
				case 17:
					_value = ProfileErrorCode.SIMILAR_PROFILE_EXISTS;
					break;
				case 18:
					_value = ProfileErrorCode.INVALID_FULL_NAME;
					break;
				case 19:
					_value = ProfileErrorCode.PHONE_IS_BLOCKED_FOR_MESSAGING;
					break;
				case 20:
					_value = ProfileErrorCode.EMAIL_IS_BLOCKED_FOR_MESSAGING;
					break;
				case 100:
					_value = ProfileErrorCode.REQUEST_FAILED;
					break;
				default:
					_value = null;
				}

				result = _value;
			}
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
		// No superclass exists to take other aliases, so any alias other than this class fails at
		// once, before anything is written. The exception text is built from this class, the
		// phrase " does not extends " and the alias.
		if (typeAlias != null && !typeAlias.equals(UpdateAccountResponse.class))
			throw new RuntimeException(UtilsKt.concatThreeStrings(
				String.valueOf(UpdateAccountResponse.class),
				" does not extends ",
				String.valueOf(typeAlias)));

		//write ID of this class to stream
		output.writeEnum(
			1,
			ID);

		// Past the check, the alias is either null or this class, so after this step the result
		// field is always written.
		if (typeAlias != null && typeAlias.equals(UpdateAccountResponse.class))
		{
			typeAlias = null;
		}

		if (typeAlias == null)
		{
			if (result == null)
				throw new RequiredFieldException("UpdateAccountResponse", "result");

			output.writeInt32(
				X_FIELD_RESULT,
				result.code);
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
		b.append("UpdateAccountResponse{");

		if (tss.hasDefault())
		{
			b.append("..}");
			return;
		}

		final Theme _t;
		Object _v;

		// The value is redacted first, and then the theme slot for field 2 decides how it is
		// shown. A hidden slot prints nothing. A true return from PrintHelper.appendLabel prints
		// "{..}" after the label. Otherwise the value itself follows the label.
		_v = Redaction.redactValue(1, result);
		_t = tss.getSlot(X_FIELD_RESULT);
		if (_t.isHidden());
		else if (PrintHelper.appendLabel(b.buffer, "result*", b, "=", _t))
			b.append("{..}");
		else
		{
			b.appendValue(_v);
		}

		b.append("}");
	}

	/**
	* Returns string representation of message and all fields.
	*/
	@Override
	public final String toString()
	{
		final TextBuilder tb;
		appendFieldsTo(tb = new TextBuilder(), ThemeVariant.STYLE_PRIMARY);
		return tb.toString();
	}
}
