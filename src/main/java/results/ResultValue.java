package results;

/**
 * A result value as app.driver.core.MultiFunction kinds 0/1 test and take it out of an Optional
 * (kind 0 passes an Optional holding one, kind 1 unwraps it). No caller builds these kinds or reads
 * a member, so the type declares none.
 */
public interface ResultValue {
}
