package com.talveza.vcc.persistence.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class User {

  /**
   * With autoGenerate, an id of 0 counts as unset on insert and SQLite assigns the next value.
   */
  @PrimaryKey(autoGenerate = true)
  var id: Int = 0
  /**
   * Column names come from the property names, so renaming a property breaks the string queries in
   * UserDao that name its column.
   */
  var isGateway: Boolean = false
  var isZoning: Boolean = false
  var isSkip: Boolean = false
  var isAction: Boolean = false
  var isFinish: Boolean = false
  var accessToken: String? = null
  var expiration: String? = null
  var email: String? = null
  var password: String? = null
  var tokenType: String? = null
  var isDashboard: Boolean = false

  /**
   * The last parameter, dashboard, sets isDashboard.
   */
  @Ignore
  constructor(id: Int, isGateway: Boolean, isZoning: Boolean, isSkip: Boolean,
              isAction: Boolean, isFinish: Boolean, accessToken: String?,
              expiration: String?, email: String?, password: String?, tokenType: String?,
              dashboard: Boolean) {
    this.id = id
    this.isGateway = isGateway
    this.isZoning = isZoning
    this.isSkip = isSkip
    this.isAction = isAction
    this.isFinish = isFinish
    this.accessToken = accessToken
    this.expiration = expiration
    this.email = email
    this.password = password
    this.tokenType = tokenType
    this.isDashboard = dashboard
  }

  constructor()

}
