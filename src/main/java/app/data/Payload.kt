package app.data

/** A keyed payload, as app.map.ActionConsumer kind 9 hands a (key, payload) pair to its consumer; no member is read. */
interface Payload
