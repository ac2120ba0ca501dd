package module

/**
 * One module of the app's component: a unit of bindings listed in AppComponent.modules.
 */
interface Module
