package widget

/** A role app.core3.TaggedDelegate declares; the code calls no member through it. */
interface RouteError
