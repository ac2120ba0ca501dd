package events

import catalog.CatalogItem
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The event that carries a new catalog item list (crashreport.GenericTaskHandler's consumer: an event is
 * obtained, given the items and published on [subject], under the subject's lock). obtain() makes a new
 * event (assumed: no pool is shown).
 */
class ItemsEvent {
    @JvmField
    var items: Array<CatalogItem>? = null

    companion object {
        @JvmField
        val subject: PublishSubject<ItemsEvent> = PublishSubject.create()

        @JvmStatic
        fun obtain(): ItemsEvent = ItemsEvent()
    }
}
