// Stands in for a mutable single-value holder (package `holders`).
package holders

class Holder(@JvmField var value: Any?)
