/*
 * A DiffListener under another name, declaring no members of its own.
 */
package app.offers2;

import diff.DiffListener;

public interface OfferCallback extends DiffListener { }
