/*
 * Two lookup modes: by phone number or by vehicle number.
 */
package app.booking3;

public enum LookupMode { BY_PHONE_NUMBER, BY_VEHICLE_NUMBER }
