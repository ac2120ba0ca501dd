// The data transport's TransportContext under a renamed name (package `transport`, rx.RuleApplier kind 3).
package transport

typealias TransportContext = com.google.android.datatransport.runtime.TransportContext
