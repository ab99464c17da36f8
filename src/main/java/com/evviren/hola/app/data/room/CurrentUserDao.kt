/*
 * Reads the one stored signed-in user from the CurrentUser table and returns it as an RxJava
 * Single. The query runs when the Single is subscribed to, not when getUser is called, and on the
 * subscribing thread.
 */
package com.evviren.hola.app.data.room

import android.database.sqlite.SQLiteOpenHelper
import androidx.room.EmptyResultSetException
import io.reactivex.Single

class CurrentUserDao(private val openHelper: SQLiteOpenHelper) {

    /**
     * Reads the stored user when subscribed. Like a Room Single query, it fails with
     * EmptyResultSetException when the table holds no row.
     */
    fun getUser(): Single<CurrentUser> = Single.fromCallable {
        // The query is limited to one row, and use closes the cursor even when the lambda throws.
        // The getString indexes follow COLUMNS order.
        openHelper.readableDatabase.query(TABLE, COLUMNS, null, null, null, null, null, "1").use { cursor ->
            if (!cursor.moveToFirst()) {
                throw EmptyResultSetException("No current user is stored")
            }
            CurrentUser(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5),
                    cursor.getString(6), cursor.getString(7), cursor.getString(8),
                    cursor.getString(9))
        }
    }

    companion object {
        const val TABLE = "CurrentUser"
        /**
         * Order matters here: getUser reads fields by index, and HolaDatabase makes the first
         * entry the primary key.
         */
        val COLUMNS = arrayOf("id", "username", "gender", "birthday", "about", "college",
                "company", "jobTitle", "countryCode", "smsVerificationStatus")
    }
}
