/*
 * Plain enum of two constants, declaring no fields, constructors or methods.
 */
package contact;

public enum CodeEvent {

    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE

}
