package app.sqlite.framework

import android.database.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Delegates all calls to an implementation of [SQLiteStatement].
 *
 * @constructor Creates a wrapper around [SQLiteStatement].
 * @param delegate [SQLiteStatement] to delegate calls.
 */
internal class FrameworkSQLiteStatement(delegate: SQLiteStatement) :
    FrameworkSQLiteProgram(delegate), SupportSQLiteStatement {
    /**
     * This is the same object given to the superclass, kept with its narrower type so the execute
     * calls need no cast.
     */
    private val mDelegate: SQLiteStatement = delegate

    override fun execute() {
        mDelegate.execute()
    }

    override fun simpleQueryForLong(): Long {
        return mDelegate.simpleQueryForLong()
    }

    override fun simpleQueryForString(): String? {
        return mDelegate.simpleQueryForString()
    }

    override fun executeUpdateDelete(): Int {
        return mDelegate.executeUpdateDelete()
    }

    /**
     * Returns the new row ID, or -1 if the insert failed.
     */
    override fun executeInsert(): Long {
        return mDelegate.executeInsert()
    }
}
