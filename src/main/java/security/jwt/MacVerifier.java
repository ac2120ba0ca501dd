/*
 * Turns an encrypted key and IV into PlainText for headers whose algorithm is the one SUPPORTED
 * value. unwrap checks the header's algorithm, builds a secret key via createKey, and passes
 * header, key and bytes to ContentCipher.create with the inherited cryptoContext.
 */
package security.jwt;

import content.PlainText;

import crypto.ContentCipher;
import crypto.ImageRequest;
import crypto.SuccessState;

import javax.crypto.SecretKey;

import token.BubbleViewHolder;
import value.type.CryptoException;
import token.Event;
import token.ContentEncrypter;
import token.ProtectedHeader;

public class MacVerifier extends SuccessState
	implements ContentEncrypter {
	
	
	/**
	 * Creates a new verifier.
	 *
	 * @param secretKey Secret key.
	 *
	 * @throws Event If the secret key is rejected.
	 */
	public MacVerifier(final javax.crypto.SecretKey secretKey)
		throws Event {
		
		super(secretKey);
	}
	
	
	@Override
	public final PlainText unwrap(final ProtectedHeader header,
			final byte[] encryptedKey,
			final byte[] iv)
			throws CryptoException {
		
		// A header whose algorithm is not a BubbleViewHolder makes this cast throw
		// ClassCastException.
		final BubbleViewHolder alg = (BubbleViewHolder) header.algorithm;
		
		if (alg == null)
			throw new CryptoException(
				"The algorithm \"alg\" header parameter must not be null");
		
		// Any algorithm other than SUPPORTED fails here, with a message built from it and
		// SuccessState.ALGORITHM.
		if (! alg.equals(BubbleViewHolder.SUPPORTED))
			throw new CryptoException(ImageRequest.describe(alg, SuccessState.ALGORITHM));
		
		SecretKey secretKey = null;
		
		try {
			// Any exception from key creation is rethrown as a CryptoException carrying only its
			// message text.
			secretKey = createKey(null);

		} catch (Exception e) {
			throw new CryptoException("Couldn't create the secret key: " + e.getMessage());
		}
		
		return ContentCipher.create(header, encryptedKey, iv, secretKey, null, cryptoContext);
	}
}
