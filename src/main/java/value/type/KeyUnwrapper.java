/*
 * One-method contract that turns a key handle and two byte arrays into a ComponentHolder, or
 * throws CryptoException.
 */
package value.type;

import app.navigation.ComponentHolder;

public interface KeyUnwrapper {

    ComponentHolder unwrap(KeyHandle keyHandle, byte[] wrappedKeyBuf, byte[] signatureBuf) throws CryptoException;

}
