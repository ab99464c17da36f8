package com.evviren.hola.app.data.room

import androidx.room.EmptyResultSetException
import io.reactivex.Single

class CurrentUserDao(private val database: HolaDatabase) {

    /**
     * The stored user; fails with EmptyResultSetException when there is none.
     */
    fun getUser(): Single<CurrentUser> = Single.fromCallable {
        database.readableDatabase.rawQuery("SELECT * FROM $TABLE LIMIT 1", null).use { cursor ->
            if (!cursor.moveToFirst()) throw EmptyResultSetException("No current user stored")
            fun text(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))
            CurrentUser(
                text("id"), text("username"), text("gender"), text("birthday"), text("about"),
                text("college"), text("company"), text("jobTitle"), text("countryCode"),
                text("smsVerificationStatus")
            )
        }
    }

    companion object {
        const val TABLE = "current_user"
    }
}
