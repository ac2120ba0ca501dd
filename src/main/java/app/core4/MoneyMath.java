package app.core4;

import java.math.BigDecimal;

import app.model3.Money;

/**
 * Static methods to help with performing Money math
 */
abstract public class MoneyMath {
	public final static int ZERO = 0;
	/** ZERO under the name CreditInfoPresenter loads (it only reads it, to load this class). */
	public final static int scale = ZERO;

	static {
		// The BigDecimal is built and dropped at class load time; no result is kept.
		new BigDecimal(100d);
	}

	/* ------------------------------------------------------------- */

	public static Money add (Money me, Money other) {
		Money out;
		if (me == null) {
			// When one side is null the other is returned as is, so adding two nulls gives null.
			out = other;
		} else if (other == null) {
			out = me;
		} else {
			// Currencies are compared by reference with !=.
			if (me.currency != other.currency) {
				// only the same currency can be added
				throw new IllegalArgumentException("Different currencies of processed money. (" + me.currency + " != " + other.currency + ")");
			} else {
				// The long sum overflows silently; no range check is done.
				Long sum = me.amount + other.amount;
				out = new Money(sum, me.currency);
			}
		}

		return out;
	}

	public static Money subtract (Money me, Money remainder) {
		Money out;
		if (remainder == null) {
			// take nothing away
			out = me;
		} else {
			// A null "me" with a non-null remainder throws a NullPointerException here.
			if (me.currency != remainder.currency) {
				throw new IllegalArgumentException("Different currencies of processed money. (" + me.currency + " != " + remainder.currency + ")");
			} else {
				long meVal = me.amount;
				long otherVal = remainder.amount;
				Long newValue = meVal - otherVal;
				Money newMoney = new Money(newValue, me.currency);
				out = newMoney;
			}
		}

		return out;
	}
}
