package style

/**
 * What styled content is built from (app.dispatch3.DispatchFunction kind 7's receiver: the lazy
 * step builds a render.StyledContent over it). No reader takes a member from it;
 * assumed: a type of its own that sources of styled content implement.
 */
interface StyleSource
