package disposables

/** RxJava's Disposable, as the observers' onSubscribe receives it. */
typealias DisposeHandle = io.reactivex.rxjava3.disposables.Disposable
