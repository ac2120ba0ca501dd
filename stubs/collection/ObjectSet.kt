// Compose's scatter set under a renamed name (package `collection`, app.dispatch3.DispatchFunction kind 15):
// the same set observers.SlotSet stands in for (elements, control bytes in metadata).
package collection

typealias ObjectSet = observers.SlotSet
