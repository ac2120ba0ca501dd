package scheduling

/**
 * The source a crashreport.GenericTaskHandler is built for with its kind (the (Source, kind) constructor
 * keeps only the kind). No member is read: assumed a marker type.
 */
interface Source
