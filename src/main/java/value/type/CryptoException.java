/*
 * Checked exception that carries a message and, optionally, a cause. KeyUnwrapper declares it.
 */
package value.type;

public class CryptoException extends Exception {

    public CryptoException(String str) {
        super(str);
    }

    public CryptoException(String str, Throwable th) {
        super(str, th);
    }

}
