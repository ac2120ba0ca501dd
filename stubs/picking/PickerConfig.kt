// Stands in for a parsed picker configuration (package `picking`): its picker and resolver parts.
package picking

class PickerConfig {
    @JvmField var picker: Any? = null
    @JvmField var resolver: Any? = null
}
