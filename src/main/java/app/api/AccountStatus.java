package app.api;

/**
 * Negative values mark statuses that are not active.
 */
public enum AccountStatus {

	INVITED(0),
	NOT_ACTIVATED(1),
	ACTIVE(2),
	SUSPENDED(-1),
	CLOSED(-2),
	MIGRATED(-3),
	CLOSE_REQUESTED(-4);

	public final int value;
    /** The name some callers read the value by. */
    public final int code;

	AccountStatus(int value) {
		this.value = value;
        this.code = value;
	}

}
