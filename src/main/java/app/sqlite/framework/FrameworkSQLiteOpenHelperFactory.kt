/*
 * Builds a new FrameworkSQLiteOpenHelper on every create call, with nothing cached. It passes
 * along the configuration's context, name, callback, no-backup-directory flag and
 * data-loss-on-recovery flag unchanged.
 */
package app.sqlite.framework

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Implementation of [SupportSQLiteOpenHelper.Factory] that returns instances of
 * [FrameworkSQLiteOpenHelper].
 */
class FrameworkSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(
        configuration: SupportSQLiteOpenHelper.Configuration
    ): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }
}
