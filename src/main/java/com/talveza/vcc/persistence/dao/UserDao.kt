/*
 * Room data access for the user table: whole-row insert, update and delete take any number of User
 * objects, reads come back as RxJava Single values, and a set of targeted UPDATE queries change
 * one flag or the token fields of the row chosen by id. Repository picks among these calls.
 */
package com.talveza.vcc.persistence.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.talveza.vcc.persistence.model.User

import io.reactivex.Single

@Dao
interface UserDao {

    /**
     * Uses Room's default conflict strategy, so inserting a User whose id already exists fails
     * with an exception instead of replacing the row.
     */
    @Insert
    fun insert(vararg users: User?)

    @Update()
    fun update(vararg users: User?)

    /**
     * The Single signals an error when no row has this id, rather than emitting null.
     */
    @Query("SELECT * FROM user where id = :id")
    fun getUser(id: Int): Single<User>

    @Query("SELECT * FROM user")
    fun getUserList(): Single<List<User>>

    /**
     * Rows are matched by primary key, and the result counts the rows actually removed, so a User
     * with no stored row adds zero.
     */
    @Delete
    fun delete(vararg users: User?): Int

    @Query("DELETE from user where id = :id")
    fun deleteUser(id: Int)

    @Query("UPDATE user SET isZoning = :bool where id = :id")
    fun updateZoning(id: Int, bool: Boolean)

    @Query("UPDATE user SET isFinish = :bool where id = :id")
    fun updateFinish(id: Int, bool: Boolean)

    @Query("UPDATE user SET isSkip = :bool where id = :id")
    fun updateSkip(id: Int, bool: Boolean)

    @Query("UPDATE user SET isAction = :bool where id = :id")
    fun updateAction(id: Int, bool: Boolean)

    @Query("UPDATE user SET isGateway = :bool where id = :id")
    fun updateGateway(id: Int, bool: Boolean)

    @Query("UPDATE user SET isDashboard = :bool where id = :id")
    fun updateDashboard(id: Int, bool: Boolean)

    /**
     * Both columns are written together, so passing null for either clears its stored value.
     */
    @Query("UPDATE user SET accessToken = :accessToken, expiration = :expiration where id = :id")
    fun updateTokenExpiration(id: Int, accessToken: String?, expiration: String?)

    @Query("UPDATE user SET accessToken = :accessToken, expiration = :expiration, email = :email, password = :password where id = :id")
    fun updateTokenExpirationEmailPassword(id: Int, accessToken: String?,
                                           expiration: String?, email: String?,
                                           password: String?)
}
