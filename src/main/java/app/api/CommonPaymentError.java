/*
 * Lists payment failure reasons, each with a fixed code from 1 to 10 in declaration order; no
 * constant uses 0.
 */
package app.api;

public enum CommonPaymentError
{
	INSUFFICIENT_FUNDS			(0x1),
	WITHDRAWAL_LIMIT_EXCEEDED	(0x2),
	INCORRECT_CARD_DETAILS		(0x3),
	THREE_D_SECURE_REQUIRED		(0x4),
	UNSUPPORTED_CARD_TYPE		(0x5),
	ENCRYPTION_KEY_STALE     	(0x6),
	THREE_D_SECURE_FAILED       (0x7),
	GATEWAY_TIMEOUT             (0x8),
	INVALID_PHONE_NUMBER        (0x9),
	TOO_MANY_ATTEMPTS			(0xA);

	public final int code;
	private CommonPaymentError(int code)
	{
		this.code = code;
	}
}
