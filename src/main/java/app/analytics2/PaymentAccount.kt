package app.analytics2

/**
 * The measurement job's holder as TaskRunnable kind 0 reads it (the name is the renamer's): the
 * job service it runs in, an app.analytics2.JobHost, told when the upload job is done.
 */
interface PaymentAccount {
    val service: Any?
}
