/*
 * Constants for job list actions, from exit and filtering to offers and credit.
 */
package app.driver.event;

public enum JobListEvent {
  EXIT,
  ENABLE_PREORDERS_WHEN_OFFLINE,
  SET_FILTER,
  SHOW_JOB_DETAILS,
  ACCEPT_OFFER,
  REJECT_OFFER,
  ADD_CREDIT,
  ADD_TO_CALENDAR,
}
