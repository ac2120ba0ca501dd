/*
 * Extends the Money message with the details of one wallet transaction: its identifier, time,
 * category, operation, resulting balance, an optional comment and a generation number. Reading
 * goes through mergeFrom, which handles tags 1 and 5 to 10 here and passes every other tag to
 * Money. Writing goes through writeTo, which emits type id 263 and then calls writeFields, where
 * Money's fields come first and this class's fields follow. copy, isInitialized and appendFields
 * all extend Money's versions instead of replacing them.
 */
package app.api;

import app.model3.Identifier;
import app.model3.Money;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import com.google.android.gms.internal.measurement.k4_2;
import java.io.IOException;
import message.MessageReader;
import message.RequiredFieldException;
import printing.PrintHelper;
import protocol.support.Redaction;
import text.TextBuilder;

/**
 * Tags 1 and 5 through 10 are claimed by this class, so any tag that Money uses must differ from
 * these, or Money would never receive it.
 */
public final class WalletTransaction extends Money {
	
	public Identifier transactionId;
	public java.lang.Long timestamp;
	public TransactionType category;
	public WalletOperationType operation;
	public java.lang.Long balance;
	public java.lang.String comment;
	public java.lang.Long generation;
	
	@Override
	public final Money copy() {
		// The parent copies the Money part and passes it to the copying constructor. Only
		// transactionId is duplicated; the Long, enum and String fields are shared as they are,
		// and Long and String are immutable in Java.
		WalletTransaction copy = new WalletTransaction(super.copy());
		if (transactionId != null) {
			copy.transactionId = transactionId.duplicate();
		}
		copy.timestamp = timestamp;
		copy.category = category;
		copy.operation = operation;
		copy.balance = balance;
		copy.comment = comment;
		copy.generation = generation;
		return copy;
	}
	
	@Override
	public final void writeFields(MessageWriter out, boolean allModels, Class documentBase) throws IOException {
		// This class is turned into null before the parent call, so the parent sees the same base
		// as a plain write, and the check below then writes this class's fields.
		if (documentBase != null && documentBase.equals(WalletTransaction.class)) {
			documentBase = null;
		}
		super.writeFields(out, allModels, documentBase);
		// A non-null base at this point names some other class, and in that case only the parent's
		// writeFields runs.
		if (documentBase == null) {
			if (transactionId == null) throw new RequiredFieldException("WalletTransactionInfo", "transactionId");
			out.writeGroup(1, allModels, allModels ? Identifier.class : null, transactionId);
			if (timestamp == null) throw new RequiredFieldException("WalletTransactionInfo", "timestamp");
			out.writeInt64(5, timestamp);
			if (category == null) throw new RequiredFieldException("WalletTransactionInfo", "category");
			out.writeInt32(6, category.code);
			if (operation == null) throw new RequiredFieldException("WalletTransactionInfo", "operation");
			out.writeInt32(7, operation.code);
			if (balance == null) throw new RequiredFieldException("WalletTransactionInfo", "balance");
			out.writeInt64(8, balance);
			// comment is the only optional field and is skipped when it is null. Every other field
			// throws RequiredFieldException naming WalletTransactionInfo.
			if (comment != null) {
				out.writeString(9, comment);
			}
			if (generation == null) throw new RequiredFieldException("WalletTransactionInfo", "generation");
			out.writeInt64(10, generation);
			return;
		}
	}

	@Override
	public final int getId() {
		return 263;
	}

	@Override
	public final boolean isInitialized() {
		// comment is left out of this check to match writeFields. The method returns false
		// whenever a required field is missing, including when an unknown category or operation
		// code cleared it during reading.
		return ((((((((super.isInitialized()) && (transactionId != null)) && (timestamp != null)) && (category != null)) && (operation != null)) && (balance != null)) && (generation != null))? true :  false);
	}

	@Override
    public final boolean mergeFrom(MessageReader in, BaseViewController controller, int flags) throws IOException {
		switch (flags) {
			case  1: {
				transactionId = ((Identifier) in.readMessage(controller));
				return true;
			}
			case  5: {
				timestamp = in.readInt64();
				return true;
			}
			case  6: {
				// Wire codes are matched one by one, not in order. For example, 0 gives
				// WITHDRAWAL, 11 gives REFUND and 43 gives APPLE_PAY_TRANSACTION_FEE. An unlisted
				// code such as 44 sets category to null, and the tag still counts as read.
				switch (in.readInt32()) {
					case 1: {
						category = TransactionType.TOP_UP;
					} break;
					case 2: {
						category = TransactionType.ORDER_PAYMENT_CASH;
					} break;
					case 11: {
						category = TransactionType.REFUND;
					} break;
					case 3: {
						category = TransactionType.ORDER_PAYMENT_CREDIT_CARD;
					} break;
					case 0: {
						category = TransactionType.WITHDRAWAL;
					} break;
					case 9: {
						category = TransactionType.EXTRA_SERVICE_FEE;
					} break;
					case 7: {
						category = TransactionType.ADMIN_CHARGE;
					} break;
					case 8: {
						category = TransactionType.EXTRA_DRIVER_LICENSE_FEE;
					} break;
					case 5: {
						category = TransactionType.COMPANY_CHARGE;
					} break;
					case 10: {
						category = TransactionType.ORDER_FEE;
					} break;
					case 12: {
						category = TransactionType.CASH_TRANSACTION_FEE;
					} break;
					case 13: {
						category = TransactionType.CREDIT_CARD_TRANSACTION_FEE;
					} break;
					case 15: {
						category = TransactionType.TERMINAL_TRANSACTION_FEE;
					} break;
					case 4: {
						category = TransactionType.SUBSCRIPTION_FEE;
					} break;
					case 16: {
						category = TransactionType.PAYOUT;
					} break;
					case 17: {
						category = TransactionType.ORDER_CANCEL_FEE;
					} break;
					case 14: {
						category = TransactionType.ORDER_PAYMENT_COUPON;
					} break;
					case 18: {
						category = TransactionType.GROWTH_DRIVER_FEE;
					} break;
					case 19: {
						category = TransactionType.MERCHANT_PAYMENT;
					} break;
					case 20: {
						category = TransactionType.SUSPENDED;
					} break;
					case 21: {
						category = TransactionType.REACTIVATED;
					} break;
					case 22: {
						category = TransactionType.CREDIT_TRANSFER;
					} break;
					case 23: {
						category = TransactionType.THIRD_PARTY_TRANSACTION_FEE;
					} break;
					case 24: {
						category = TransactionType.ORDER_PAYMENT_THIRD_PARTY;
					} break;
					case 25: {
						category = TransactionType.ORDER_AUTHORIZATION_WALLET;
					} break;
					case 26: {
						category = TransactionType.ORDER_PAYMENT_WALLET;
					} break;
					case 27: {
						category = TransactionType.WALLET_TRANSACTION_FEE;
					} break;
					case 28: {
						category = TransactionType.CONVERSION;
					} break;
					case 29: {
						category = TransactionType.ORDER_PAYMENT_CORPORATE_ACCOUNT;
					} break;
					case 30: {
						category = TransactionType.VAT;
					} break;
					case 31: {
						category = TransactionType.MANUAL_CHANGE;
					} break;
					case 32: {
						category = TransactionType.ORDER_CHARGE;
					} break;
					case 33: {
						category = TransactionType.ORDER_CANCEL_FEE_CHARGE;
					} break;
					case 34: {
						category = TransactionType.ORDER_CHARGE_COMPENSATION;
					} break;
					case 35: {
						category = TransactionType.ORDER_TOP_UP_CASH;
					} break;
					case 36: {
						category = TransactionType.ORDER_TOP_UP_TERMINAL;
					} break;
					case 37: {
						category = TransactionType.ORDER_TOP_UP_CREDIT_CARD;
					} break;
					case 38: {
						category = TransactionType.ORDER_TOP_UP_THIRD_PARTY;
					} break;
					case 39: {
						category = TransactionType.ORDER_TOP_UP_CORPORATE_ACCOUNT;
					} break;
					case 40: {
						category = TransactionType.ORDER_CHANGE;
					} break;
					case 41: {
						category = TransactionType.ORDER_TOP_UP_APPLE_PAY;
					} break;
					case 42: {
						category = TransactionType.ORDER_PAYMENT_APPLE_PAY;
					} break;
					case 43: {
						category = TransactionType.APPLE_PAY_TRANSACTION_FEE;
					} break;
					default: {
						category = null;
					} break;
				}
				return true;
			}
			case  7: {
				// Codes 1 to 3 map to CREDIT, DEBIT and AUTHORIZATION, and any other code sets
				// operation to null.
				switch (in.readInt32()) {
					case 1: {
						operation = WalletOperationType.CREDIT;
					} break;
					case 2: {
						operation = WalletOperationType.DEBIT;
					} break;
					case 3: {
						operation = WalletOperationType.AUTHORIZATION;
					} break;
					default: {
						operation = null;
					} break;
				}
				return true;
			}
			case  8: {
				balance = in.readInt64();
				return true;
			}
			case  9: {
				comment = in.readString();
				return true;
			}
			case  10: {
				generation = in.readInt64();
				return true;
			}
			default: {
				// Tags not claimed here go to Money, which decides whether it knows them.
				return super.mergeFrom(in, controller, flags);
			}
		}
	}
	
	@Override
	public final void writeTo(MessageWriter out, boolean allModels, Class documentBase) throws IOException {
		// For this class or a null base, the type id 263 goes under tag 1 before the fields. Any
		// other base is passed unchanged to Money's writeTo.
		if ((documentBase == null) || (documentBase.equals(WalletTransaction.class))) {
			out.writeEnum(1, 263);
			writeFields(out, allModels, documentBase);
			return;
		}
		super.writeTo(out, allModels, documentBase);
	}
	
	@Override
	public final void appendFields(TextBuilder b, ThemeVariant style) {
		b.append("WalletTransactionInfo{");
		if (style.hasDefault()) {
			b.append("..}");
			return;
		}
		// Money's text is appended directly after the WalletTransactionInfo{ prefix and before
		// this class's fields.
		super.appendFields(b, style);
		k4_2 sb = PrintHelper.newFieldAppender(b, ", ", b, style);
		sb.d(1, "transactionId*", Redaction.redactMessage(transactionId, 1));
		sb.f("timestamp*", 5, Redaction.redactValue(1, timestamp));
		sb.f("category*", 6, Redaction.redactValue(1, category));
		sb.f("operation*", 7, Redaction.redactValue(1, operation));
		sb.f("balance*", 8, Redaction.redactValue(1, balance));
		// comment is the only label without an asterisk, which matches its being the one optional
		// field in writeFields.
		sb.h(9, "comment", Redaction.redactString(1, comment));
		sb.f("generation*", 10, Redaction.redactValue(1, generation));
		b.append("}");
	}
	
	@Override
	public final String toString() {
		TextBuilder b = new TextBuilder();
		appendFields(b, ThemeVariant.STYLE_PRIMARY);
		return b.toString();
	}
	
	public WalletTransaction() {
	}
	
	/**
	 * Builds the transaction on top of an existing Money value, and copy relies on this to carry
	 * over the parent's copied state.
	 */
	public WalletTransaction(Money source) {
		super(source);
	}
	
}
