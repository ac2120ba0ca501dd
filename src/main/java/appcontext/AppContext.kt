package appcontext

/**
 * What app.di.ComponentFactory kind 3's provider yields: a context that makes the kind's product
 * (create()); not app.context.AppContext (the texts and formatters), which has no such factory.
 */
interface AppContext {
    fun create(): Any?
}
