package collection

/** A vector over an array of slots (app.core3.TaggedDelegate's default target: 16 empty slots). */
class ObjectVector<T>(@JvmField val items: Array<T?>)
