package app.handlers

/** A handler that app.map.ActionConsumer kind 23 hands to a Handler3; no member is read. */
interface Handler2
