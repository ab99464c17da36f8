package com.evviren.hola.app.data.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's local SQLite database. It holds the signed-in user of earlier versions, which
 * SplashRepository moves into preferences once.
 */
class HolaDatabase(context: Context) {

    private val openHelper = object : SQLiteOpenHelper(context, DATABASE_NAME, null, VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS ${CurrentUserDao.TABLE} (id TEXT NOT NULL PRIMARY KEY, " +
                    CurrentUserDao.COLUMNS.drop(1).joinToString(", ") { "$it TEXT" } + ")")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    private val currentUserDao = CurrentUserDao(openHelper)

    fun currentUserDao(): CurrentUserDao = currentUserDao

    companion object {
        const val DATABASE_NAME = "hola.db"
        const val VERSION = 1
    }
}
