package repository

/**
 * A repository as a screen holds it: the repository itself (`repository`, cast by the reader to
 * its own type) and updates(), the stream of its changes (DriverMainPresenter's earnings and
 * messages handles).
 */
interface RepositoryHandle {
    val repository: Any?

    fun updates(): d50.m_2<*>
}
