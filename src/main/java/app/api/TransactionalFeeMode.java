/*
 * Three fee modes, each holding the fixed integer code its constructor receives.
 */
package app.api;

public enum TransactionalFeeMode {
    DISABLED(1),
    AUTO(2),
    AUTO_FIXED_COST(3);
    
    public final int code;

    private TransactionalFeeMode(int code) {
        this.code = code;
    }
}
