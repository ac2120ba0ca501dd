// Stands in for Firebase's ComponentFactory under the renamer's package (df; Firebase components is
// served): a factory making a component's instance from the container, as app.util3.MultiRoleHelper
// implements it for the analytics connector. Hands on to the served interface.
package df;

public interface ComponentFactory extends com.google.firebase.components.ComponentFactory<Object> {
}
