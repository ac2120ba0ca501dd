package nodes

/** An entry of a collection.ObjectVector (app.core3.TaggedDelegate's default target); no caller reads its content. */
interface NodeEntry
