package app.ui.base;

import app.model3.Identifier;
import ch.IdMap;
import java.io.IOException;
import java.util.HashSet;
import message.Message2;
import message.MessageBuilderFactory;

/**
 * The message registry a reader is given: the enum-like types, the message classes, and a factory
 * for each message type id. Subclasses (the TypeRegistry classes) fill it in their constructors.
 * The tables are reached under the several names the registries use for them.
 */
public class BaseViewController {
    public final int kind;
    /** Enum-like types. */
    public final HashSet<Class<?>> types = new HashSet<>();
    public final HashSet<Class<?>> enumClasses = types;
    /** Message classes. */
    public final HashSet<Class<?>> messages = new HashSet<>();
    public final HashSet<Class<?>> groupClasses = messages;
    /** Type id to factory. */
    public final IdMap presenter = new IdMap();
    public final IdMap classIdMap = presenter;

    public BaseViewController(int kind) {
        this.kind = kind;
        // Ids of server objects appear in nearly every message, so every registry reads them.
        presenter.put(Identifier.TYPE_ID, (MessageBuilderFactory) Identifier::new);
        // The protocol's own wrappers (Envelope 2, Acknowledgement 3, ResponseEntry 4), by the
        // factories the code has for them and no registry registered.
        presenter.put(2, new app.model3.MessageFactory2(13));
        presenter.put(3, new app.api.ResponseFactory(25));
        presenter.put(4, new app.model3.MessageFactory(18));
    }

    /** An empty message for a type id; an id with no factory fails the read. */
    public Message2 newMessage(int typeId) throws IOException {
        Object factory = presenter.get(typeId);
        if (factory == null) {
            throw new IOException("unknown message type " + typeId);
        }
        return ((MessageBuilderFactory) factory).build();
    }
}
