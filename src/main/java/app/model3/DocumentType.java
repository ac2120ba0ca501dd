/*
 * Two document kinds, each with a fixed integer code: CPF is 1 and CNPJ is 2.
 */
package app.model3;

public enum DocumentType {
    CPF(1),
    CNPJ(2);

    public final int code;

    DocumentType(int code) {
        this.code = code;
    }
}
