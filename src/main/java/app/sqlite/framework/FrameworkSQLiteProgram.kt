package app.sqlite.framework

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * Delegates all calls to an implementation of [SQLiteProgram].
 *
 * @constructor Creates a wrapper around [SQLiteProgram].
 * @param delegate [SQLiteProgram] to delegate calls to.
 */
open class FrameworkSQLiteProgram(delegate: SQLiteProgram) : SupportSQLiteProgram {
    /**
     * Bind indexes follow SQLite's rule and start at 1, not 0.
     */
    private val mDelegate: SQLiteProgram = delegate

    override fun bindNull(index: Int) {
        mDelegate.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        mDelegate.bindLong(index, value)
    }

    override fun bindDouble(index: Int, value: Double) {
        mDelegate.bindDouble(index, value)
    }

    override fun bindString(index: Int, value: String) {
        mDelegate.bindString(index, value)
    }

    override fun bindBlob(index: Int, value: ByteArray) {
        mDelegate.bindBlob(index, value)
    }

    override fun clearBindings() {
        mDelegate.clearBindings()
    }

    /**
     * Closing releases the wrapped program; this wrapper holds no other resources.
     */
    override fun close() {
        mDelegate.close()
    }
}
