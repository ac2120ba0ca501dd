// Stands in for kotlin-reflect's storage SimpleLock under a machine name (g90.m_2; the type parameter as the
// implementer declares it): lock() / unlock(), what the storage manager guards its computations with
// (app.ui.base.ThemeColors tag 21 hands both straight to a ReentrantLock, as the default lock does).
package g90;

public interface m_2<T> {
    void lock();

    void unlock();
}
