/*
 * Room database holding the one User table, exposed as a process-wide instance that is built
 * lazily on first request and then shared by UserModule and every Repository.
 */
package com.talveza.vcc.persistence.db

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.talveza.vcc.persistence.dao.UserDao
import com.talveza.vcc.persistence.model.User

@Database(entities = [User::class], version = 1, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {
  /**
   * Room generates the implementation that returns the DAO.
   */
  abstract val dao : UserDao

  companion object {

    private const val DATABASE_NAME = "User_DB"

    private var instance : UserDatabase? = null

    /**
     * Synchronized so that two threads arriving at first use cannot build two databases. The
     * application is read only on the first call and ignored afterwards; a null there makes the
     * first call throw.
     */
    @Synchronized
    fun getInstance(application: Application?): UserDatabase? {
      // Build the database once and reuse it afterwards
      if (instance == null) {
        instance = Room.databaseBuilder(application!!, UserDatabase::class.java, DATABASE_NAME).build()
      }
      return instance
    }
  }
}
