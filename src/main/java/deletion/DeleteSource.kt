package deletion

/**
 * The source event of a delete request (crashreport.GenericTaskHandler kind 18 pairs it with the chosen
 * item to a CONFIRM_DELETE event). No member is read: assumed a marker type.
 */
interface DeleteSource
