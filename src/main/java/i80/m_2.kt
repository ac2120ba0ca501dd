package i80

/**
 * A one-argument lambda over a file name, chosen by kind (the code's i80.m_2(path, kind)). Kind 7:
 * app.core2.DriverBubble kind 17's lock error, the failure to take a database file's exclusive lock,
 * raised as the database not opening.
 */
class m_2(@JvmField val path: String, @JvmField val kind: Int) : Function1<Throwable, Nothing> {
    override fun invoke(error: Throwable): Nothing = when (kind) {
        7 -> throw IllegalStateException(
            "Unable to open database '$path'. Was a proper path / name used in Room's database builder?",
            error
        )
        else -> throw IllegalStateException("i80.m_2 kind $kind is not known")
    }
}
