// Stands in for javax.inject.Provider under the name app.navigation.ComponentHolder gives it: the
// generated components' provider type, w30.f_2.
package w30

typealias Provider<T> = f_2<T>
