package containers

/**
 * An event of a container's lifecycle (crashreport.GenericTaskHandler kinds 19 and 26 map it to a done
 * result). No member is read: assumed a marker type.
 */
interface ContainerEvent
