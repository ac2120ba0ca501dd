package app.reactive

/**
 * The stream of the app's foreground activity that the platform component shares
 * (app.di.AppComponent.foregroundActivityObservable; ServiceFactory kinds 16/17 and its default kind,
 * whose reader ForegroundUpdateProvider filters it for the first non-null activity).
 */
typealias ActivityStream = io.reactivex.rxjava3.core.ObservableSource<*>
