package catalog

/**
 * One item of a catalog list (crashreport.GenericTaskHandler's consumer publishes a list of them as an
 * events.ItemsEvent). No member is read: assumed a marker type.
 */
interface CatalogItem
