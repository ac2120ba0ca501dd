package bubble

/**
 * The state holder app.pricing.PushNotification's kind 8 keeps in its owner slot, built as
 * BubbleState(null): it holds one value, empty at the start.
 */
class BubbleState(@JvmField var value: Any?)
