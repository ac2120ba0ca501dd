/*
 * Creates a new WorkManager DAO bound to the given database, picked by kind, so one class can
 * serve as the factory for each DAO type.
 */
package work.scheduling

import androidx.work.impl.WorkDatabase_Impl
import androidx.work.impl.model.DependencyDao_Impl as DependencyDao
import androidx.work.impl.model.SystemIdInfoDao_Impl as IdInfoDao
import androidx.work.impl.model.WorkNameDao_Impl as NameDao
import androidx.work.impl.model.PreferenceDao_Impl as PreferenceDao
import androidx.work.impl.model.WorkProgressDao_Impl as ProgressDao
import workmodel.RawQueryDao
import androidx.work.impl.model.WorkSpecDao_Impl as SpecDao
import androidx.work.impl.model.WorkTagDao_Impl as TagDao

class DaoFactory(@JvmField val database: WorkDatabase_Impl, @JvmField val kind: Int) : () -> Any {
    /**
     * Kinds 0 to 6 build the spec, tag, name, dependency, progress, preference and system-id DAOs.
     * Any other kind yields a RawQueryDao that does not touch the database. Each call builds a new
     * instance.
     */
    override fun invoke(): Any {
        when (this.kind) {
            0 -> return SpecDao(this.database)
            1 -> return TagDao(this.database)
            2 -> return NameDao(this.database)
            3 -> return DependencyDao(this.database)
            4 -> return ProgressDao(this.database)
            5 -> return PreferenceDao(this.database)
            6 -> return IdInfoDao(this.database)
            else -> return RawQueryDao(0)
        }
    }
}
