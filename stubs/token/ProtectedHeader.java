// Stands in for Nimbus JOSE+JWT's JWEHeader (final in Nimbus) as security.jwt.MacVerifier reads
// it: the served header, its algorithm in the field `algorithm` (a token.BubbleViewHolder), the
// JWEHeader itself in `jwe` for the content encryption.
package token;

import com.nimbusds.jose.Header;
import com.nimbusds.jose.JWEHeader;

public final class ProtectedHeader extends Header {
    public final BubbleViewHolder algorithm;
    public final JWEHeader jwe;

    public ProtectedHeader(JWEHeader header) {
        super(header);
        this.jwe = header;
        this.algorithm = BubbleViewHolder.of(header.getAlgorithm());
    }
}
