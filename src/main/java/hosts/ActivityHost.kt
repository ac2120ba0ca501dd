package hosts

/** The host of an activity's screens, as a navigation.HostNavigator navigates in it; no member is read. */
interface ActivityHost
