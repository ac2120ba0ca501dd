package widget

/** A role app.core3.TaggedDelegate declares; the first commit calls no member through it. */
interface RouteError
