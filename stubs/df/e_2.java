// Stands in for Firebase's ComponentFactory under the renamer's name (df.e_2; Firebase components is
// served): d(container) is the factory's create, taking the container as xi.e_2. Hands on to the
// served interface, so an implementation can be registered as a Component's factory.
package df;

import com.google.firebase.components.ComponentContainer;

public interface e_2 extends com.google.firebase.components.ComponentFactory<Object> {
    Object d(xi.e_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return d(xi.e_2.of(container));
    }
}
