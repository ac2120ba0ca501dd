/*
 * A ConfigListener under another name, declaring no members of its own.
 */
package app.offers2;

import app.connection.ConfigListener;

public interface OfferHandler extends ConfigListener { }
