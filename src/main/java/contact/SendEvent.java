/*
 * Plain enum of four constants, declaring no fields, constructors or methods.
 */
package contact;

public enum SendEvent {

    ALLOW_SEND,
    SHOW_PROGRESS,
    SHOW_ERROR,
    SHOW_SUCCESS
    
}
