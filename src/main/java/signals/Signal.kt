package signals

/**
 * What an EventSink receives. No receiver reads a member of it.
 */
interface Signal
