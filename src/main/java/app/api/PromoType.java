/*
 * Lists promotion kinds, each with an explicit code starting at 0.
 */
package app.api;

public enum PromoType
{
	PROMO_FLOATING_BUTTON	(0x0),
	PROMO_DRIVING_HOME		(0x1);

	public final int code;

	private PromoType(int code)
	{
		this.code = code;
	}
}
