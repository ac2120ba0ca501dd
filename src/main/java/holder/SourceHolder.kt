package holder

/** A holder of one source object, cast by its reader (JobTypesInteractor.source's session accessor). */
interface SourceHolder {
    val source: Any?
}
