package interactor

/**
 * The driver's job types: DriverMainPresenter reads the session behind `source` (a
 * holder.SourceHolder of a session.SessionAccessor) for the job types and their selection.
 */
interface JobTypesInteractor {
    val source: Any?
}
