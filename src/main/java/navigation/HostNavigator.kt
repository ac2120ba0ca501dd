package navigation

import hosts.ActivityHost

/** The navigator over one activity host (DispatchingThunk kind 16 builds it from the holder's host). */
class HostNavigator(@JvmField val host: ActivityHost)
