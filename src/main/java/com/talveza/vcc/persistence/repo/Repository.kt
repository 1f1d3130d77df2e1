/*
 * Thin wrapper over UserDao: it obtains the shared UserDatabase when constructed and forwards each
 * call to the DAO. The two-argument update uses a UGEnum tag to choose which targeted UPDATE query
 * runs, writing only that field of the given User. Writes run on the calling thread, and because
 * the builder does not allow main-thread queries, Room throws if that thread is the main one.
 */
package com.talveza.vcc.persistence.repo

import android.app.Application

import com.talveza.vcc.persistence.db.UserDatabase
import com.talveza.vcc.persistence.model.User
import com.talveza.vcc.persistence.util.UGEnum

import io.reactivex.Single

class Repository(application: Application?) {

  /**
   * Nullable because getInstance returns a nullable type; each method asserts non-null with !!.
   */
  private val mUserDatabase = UserDatabase.getInstance(application)

  fun insert(user: User?) {
    mUserDatabase!!.dao.insert(user)
  }

  fun update(user: User?) {
    mUserDatabase!!.dao.update(user)
  }

  /**
   * Example: with ZONING and a user whose id is 3 and isZoning is true, only row 3's isZoning
   * becomes true and the object's other fields are ignored. A null tag, or any tag not listed,
   * falls to the empty branch and writes nothing.
   */
  fun update(user: User, ugEnum: UGEnum?) {
    when (ugEnum) {
      UGEnum.ZONING -> mUserDatabase!!.dao.updateZoning(user.id, user.isZoning)
      UGEnum.FINISH -> mUserDatabase!!.dao.updateFinish(user.id, user.isFinish)
      UGEnum.SKIP -> mUserDatabase!!.dao.updateSkip(user.id, user.isSkip)
      UGEnum.ACTION -> mUserDatabase!!.dao.updateAction(user.id, user.isAction)
      UGEnum.GATEWAY -> mUserDatabase!!.dao.updateGateway(user.id, user.isGateway)
      UGEnum.DASHBOARD -> mUserDatabase!!.dao.updateDashboard(user.id, user.isDashboard)
      UGEnum.TOKEN_EXPIRATION -> mUserDatabase!!.dao.updateTokenExpiration(user.id, user.accessToken,
                                                                           user.expiration)
      UGEnum.TOKEN_EXPIRATION_EMAIL_PASSWORD -> mUserDatabase!!.dao.updateTokenExpirationEmailPassword(
          user.id, user.accessToken, user.expiration, user.email, user.password)
      else -> {}
    }
  }

  /**
   * Strips leading and trailing characters up to the space code, so " 12 " queries id 12, while a
   * non-numeric string throws NumberFormatException here, before any Single exists.
   */
  fun retrieve(userId: String): Single<User> {
    return mUserDatabase!!.dao.getUser(Integer.parseInt(userId.trim { it <= ' ' }))
  }

  fun retrieveList() = mUserDatabase!!.dao.getUserList()


  fun delete(user: User?) {
    mUserDatabase!!.dao.delete(user)
  }

  /**
   * Deletes by id alone, so unlike delete it needs only a correct id in the given User.
   */
  fun deleteUser(user: User) {
    mUserDatabase!!.dao.deleteUser(user.id)
  }
}
