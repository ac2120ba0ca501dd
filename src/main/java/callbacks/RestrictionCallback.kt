package callbacks

/**
 * Told about the background restrictions (PowerManagerRestrictions.restrictionCallback). No caller
 * sets or calls it, so it declares no member.
 */
interface RestrictionCallback
