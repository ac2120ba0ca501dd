// Stands in for Nimbus JOSE+JWT's JWSHeader as security.jwt.MacSigner reads it: the served
// header (a com.nimbusds.jose.Header, as app.wrap.ViewDelegate's critical-parameter check takes
// it) with its algorithm in the field `algorithm` (a token.BaseDialog).
package token;

import com.nimbusds.jose.Header;
import com.nimbusds.jose.JWSHeader;

public final class SigningInput extends Header {
    public final BaseDialog algorithm;

    public SigningInput(JWSHeader header) {
        super(header);
        this.algorithm = BaseDialog.of(header.getAlgorithm());
    }
}
