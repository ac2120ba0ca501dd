/*
 * Keeps a DocumentStore in step with events. Kind 0 replaces the store's documents with a received
 * list and publishes that list. Kind 1, and any other kind, only marks the store as not loaded.
 * CacheSource creates one refresher of each kind and subscribes them to its two streams.
 */
package app.factory2;

import app.api.ProfileDocument;
import rx.Preloader;

import java.util.LinkedHashMap;
import java.util.List;

import ui.DocumentStore;

public final class CacheRefresher implements g50.f_2 {
    public final int kind;
    public final DocumentStore cache;

    public CacheRefresher(DocumentStore cache, int kind) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    List list = (List) o;
                    DocumentStore store = this.cache;
                    LinkedHashMap documents = store.documents;
                    // The map is cleared first so documents absent from the new list disappear; if
                    // two documents share a code, the map keeps the later one in the position of
                    // the first.
                    documents.clear();
                    for (ProfileDocument document : (List<ProfileDocument>) list) {
                        documents.put(document.code, document);
                    }
                    // loaded is set before the list is emitted, so a subscriber reacting to
                    // updates already gets a value from CacheSource.getCurrent.
                    store.loaded = true;
                    store.updates.onNext(list);
                    return;
                }
            case 1:
                {
                    Preloader event = (Preloader) o;
                    // The documents are kept and only the flag drops, so getCurrent turns empty
                    // while findAccount still answers from the old map.
                    this.cache.loaded = false;
                    return;
                }
            default:
                {
                    Preloader event = (Preloader) o;
                    this.cache.loaded = false;
                    return;
                }
        }
    }
}
