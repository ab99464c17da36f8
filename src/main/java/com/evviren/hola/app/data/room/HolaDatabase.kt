package com.evviren.hola.app.data.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local database. It holds the signed-in user as earlier versions stored it, which the
 * splash screen copies into preferences once (SplashRepository.checkUser).
 */
class HolaDatabase(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS ${CurrentUserDao.TABLE} (id TEXT PRIMARY KEY NOT NULL, " +
                "username TEXT, gender TEXT, birthday TEXT, about TEXT, college TEXT, company TEXT, " +
                "jobTitle TEXT, countryCode TEXT, smsVerificationStatus TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onCreate(db)
    }

    fun currentUserDao() = CurrentUserDao(this)

    companion object {
        private const val DATABASE_NAME = "hola.db"
        private const val VERSION = 1
    }
}
