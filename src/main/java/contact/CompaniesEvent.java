/*
 * Plain enum of six constants, declaring no fields, constructors or methods.
 */
package contact;

public enum CompaniesEvent {

    SHOW_PROGRESS,
    HIDE_PROGRESS,
    ALLOW_EXIT,
    ALLOW_LOGOUT,
    SHOW_NO_COMPANIES_NOTIFICATION,
    SHOW_COMPANIES

}
