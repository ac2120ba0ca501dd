package style

/**
 * The options styled content is built with (app.dispatch3.DispatchFunction kind 7's argument,
 * handed to render.StyledContent beside its source). No reader takes a member from it; assumed: a
 * type of its own that option sets implement.
 */
interface StyleOptions
