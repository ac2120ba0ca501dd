// Stands in for WorkManager's raw-query DAO under a renamed name (work.scheduling.DaoFactory's
// fallback): the caller builds it from a code alone, not from the database, and calls none
// of its members.
package workmodel

class RawQueryDao(@JvmField val kind: Int)
