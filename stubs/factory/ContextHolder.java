// Stands in for dagger.internal.InstanceFactory (renamed factory.ContextHolder): a provider of one
// instance handed in when the component is built; BaseServiceFactory and ComponentFactory read it as `value`.
package factory;

public final class ContextHolder implements w30.c_2<Object> {
    public final Object value;

    public ContextHolder(Object value) {
        this.value = dagger.internal.Preconditions.checkNotNull(value, "instance cannot be null");
    }

    @Override
    public Object get() {
        return value;
    }
}
