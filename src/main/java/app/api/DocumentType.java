/*
 * Two document types, CPF and CNPJ, carrying codes 1 and 2.
 */
package app.api;

public enum DocumentType {
    CPF(1),
    CNPJ(2);

    public final int code;

    DocumentType(final int code) {
        this.code = code;
    }
}
