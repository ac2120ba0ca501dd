package requests

/**
 * A request handed to a [SuspendRequestHandler]. No caller reads a member of it: its one user,
 * app.core3.TaggedDelegate, only takes it as the handler's argument.
 */
interface Request
