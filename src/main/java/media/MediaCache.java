package media;

import java.util.HashMap;

import subjects.Dispatcher;

/**
 * The last known location of each session, by session id: index maps an Identifier to its
 * Location, and dispatcher emits every change as a SessionUser (StoreUpdate kind 5 writes it,
 * ItemLookup reads the stored location and the changes of one id).
 */
public final class MediaCache {
    public final HashMap index = new HashMap();
    public final Dispatcher dispatcher = new Dispatcher();
}
