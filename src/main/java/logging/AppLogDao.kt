package logging

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AppLogDao {

    @Insert
    fun insert(log: AppLog)

    /**
     * Oldest first.
     */
    @Query("SELECT * FROM app_logs ORDER BY created_at ASC, id ASC")
    fun getAll(): List<AppLog>

    @Query("SELECT COUNT(*) FROM app_logs")
    fun count(): Int

    /**
     * Keeps the newest maxRows rows and deletes the rest. Returns the number of rows deleted.
     */
    @Query("DELETE FROM app_logs WHERE id NOT IN (SELECT id FROM app_logs ORDER BY id DESC LIMIT :maxRows)")
    fun prune(maxRows: Int): Int
}
