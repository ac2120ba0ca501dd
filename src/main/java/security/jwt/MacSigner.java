package security.jwt;

import common.Checks;

import crypto.HmacBase;
import crypto.ImageRequest;

import app.wrap.ViewDelegate;

import encoding.PreferenceStore;

import java.security.Provider;
import java.util.Collections;
import java.util.Set;

import javax.crypto.SecretKey;

import token.BaseDialog;
import value.type.CryptoException;
import token.Event;
import token.SignatureVerifier;
import token.SigningInput;

public final class MacSigner
	extends HmacBase
	implements SignatureVerifier {
	
	
	/**
	 * The validator for the header.
	 */
	public final ViewDelegate headerValidator = new ViewDelegate(3, false);
	
	
	/**
	 * Creates a new HMAC instance.
	 *
	 * @param secretKey Secret key.
	 *
	 * @throws Event If the secret key is rejected.
	 */
	public MacSigner(final javax.crypto.SecretKey secretKey)
		throws Event {
		
		super(secretKey);
		// Starts with an empty target set, so the validator gets no extra entries.
		headerValidator.t = Collections.EMPTY_SET;
	}

	
	/**
	 * Verifies the specified signature for the given signing input.
	 *
	 * @param header        The header with the algorithm.
	 * @param signedContent The signed content (octets).
	 * @param signature     The signature to check.
	 *
	 * @return {@code true} if the signature is verified,
	 *         {@code false} otherwise.
	 *
	 * @throws CryptoException If the algorithm of the header is not
	 *                         supported or the key is too short.
	 */
	@Override
	public final boolean verify(final SigningInput header, final byte[] signedContent, final PreferenceStore signature)
		throws CryptoException {
		
		final BaseDialog jwsAlg = (BaseDialog) header.algorithm;
		
		// A missing key is an internal state error, not a CryptoException.
		if (key == null)
			throw new IllegalStateException("Unexpected state");
		
		byte[] keyBytes = key.getEncoded();
		
		Set supportedJWSAlgs = ALLOWED;
		
		// The length check runs only when the key exposes its encoded bytes.
		if (keyBytes != null) {
			// Check for minimum HMAC key length
			
			int minKeyLength;
			
			// The minimum key size equals the hash output: HS256 needs 256 bits, or 32 bytes. A
			// 16-byte key gives 128 bits, which is too short.
			if (BaseDialog.HS256.equals(jwsAlg)) {
				minKeyLength = 256;
			} else if (BaseDialog.HS384.equals(jwsAlg)) {
				minKeyLength = 384;
			} else if (BaseDialog.HS512.equals(jwsAlg)) {
				minKeyLength = 512;
			} else {
				// An unknown algorithm is rejected here, before header validation.
				throw new CryptoException(ImageRequest.describeSignature(jwsAlg, supportedJWSAlgs));
			}
			
			if (key == null)
				throw new IllegalStateException("Unexpected state");
			
			keyBytes = key.getEncoded();
			int keyBitLength = keyBytes == null ? 0 : keyBytes.length * 8;
			
			// Failing the length check throws Event instead of returning false.
			if (keyBitLength < minKeyLength) {
				throw new Event("The secret length for " + jwsAlg + " must be at least " + minKeyLength + " bits");
			}
		}
		
		// Validate the header
		if (! headerValidator.isAllowedFormat(header))
			return false;
		
		// Check if supported
		String jcaAlg = null;
		
		// Maps the JWS name to the JCA MAC name. Only HS256, HS384 and HS512 pass.
		final BaseDialog alg = (BaseDialog) header.algorithm;
		
		if (alg.equals(BaseDialog.HS256)) {
			jcaAlg = "HMACSHA256";
			
		} else if (alg.equals(BaseDialog.HS384)) {
			jcaAlg = "HMACSHA384";
			
		} else if (alg.equals(BaseDialog.HS512)) {
			jcaAlg = "HMACSHA512";
			
		} else {
			throw new CryptoException(ImageRequest.describeSignature(alg, supportedJWSAlgs));
		}
		
		if (key == null)
			throw new IllegalStateException("Unexpected state");
		
		// The MAC is recomputed with the provider stored in the provider delegate's target.
		byte[] signature2 = ImageRequest.createMac(jcaAlg, key, signedContent, (Provider) ((ViewDelegate) provider).t);
		
		// The recomputed MAC is compared with the signature's bytes through
		// Checks.verifySignature.
		return Checks.verifySignature(signature2, signature.getBytes());
	}
}
