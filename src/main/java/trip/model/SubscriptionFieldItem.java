/*
 * Gives DiffListener a subscription-field type name and adds no members.
 */
package trip.model;

import diff.DiffListener;

public interface SubscriptionFieldItem extends DiffListener {}
