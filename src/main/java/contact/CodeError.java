/*
 * Plain enum of three constants, declaring no fields, constructors or methods.
 */
package contact;

public enum CodeError {

    CODE_DOES_NOT_MATCH,
    CODE_NOT_FOUND,
    CODE_IS_EXPIRED

}
