/*
 * Room DAO for in-app notifications. It provides inserts, paged sources for notification lists,
 * unread and category counts as LiveData or plain ints, id lists for bulk actions, and updates and
 * deletes by id. Queries address two tables, NotificationTable and InAppNotficationDetail, which
 * use different column names for the read flag (isRead versus readStatus) and the mandatory flag.
 * Room invalidates the paged factories when their queried table changes, so updateReadStatus or
 * deleteNotification refresh any list built on them.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.notification.inapp.InAppNotficationDetail
import com.talveza.vcc.model.gatewaylist.ReDiscoveryGatewayInfo
import com.talveza.vcc.notification.AppScreen
import com.talveza.vcc.notification.NotificationCategory

@Dao
interface DaoInAppNotificationDetail {

    /**
     * REPLACE: a notification arriving again with the same key overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inAppNotficationDetail: InAppNotficationDetail)

    /**
     * IGNORE: bulk inserts keep rows already stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<InAppNotficationDetail>)

    @Query("Delete from NotificationTable")
    fun deleteAll()

    /**
     * Highest id first.
     */
    @Query("Select * FROM NotificationTable ORDER BY id DESC")
    fun getAllInAppNotificationDataSource(): DataSource.Factory<Int, InAppNotficationDetail>

    /**
     * The pattern '%' || appScreen || '%' is a substring match. Any row whose screens text
     * contains the bound screen value matches, including values that merely contain it as part of
     * a longer name.
     */
    @Query("select * from InAppNotficationDetail where screens like ('%' || :appScreen || '%') and readStatus=0 and mandatory=:isMandatory order by creationTimeInMillis DESC")
    fun getUnreadNotificationDataSource(
        appScreen: AppScreen,
        isMandatory: Boolean
    ): DataSource.Factory<Int, InAppNotficationDetail>

    /**
     * Same count as the LiveData variant below, read once.
     */
    @Query("Select count(*) from NotificationTable where isRead=0")
    fun getUnreadNotificationCount(): Int

    /**
     * Single-category variant; the overload below takes a list and matches it with IN.
     */
    @Query("Select * FROM NotificationTable WHERE category=:notificationCategory ORDER BY date DESC")
    fun getAllInAppNotificationDataSourceByCategory(notificationCategory: NotificationCategory): DataSource.Factory<Int, InAppNotficationDetail>

    @Query("Select count(*) from NotificationTable where isRead=0")
    fun getUnreadNotificationCountLivedata(): LiveData<Int>

    @Query("Select * FROM NotificationTable WHERE category IN(:notificationCategoryList) ORDER BY date DESC")
    fun getAllInAppNotificationDataSourceByCategory(notificationCategoryList: List<NotificationCategory>): DataSource.Factory<Int, InAppNotficationDetail>

    /**
     * Maps the NotificationTable row onto ReDiscoveryGatewayInfo, with fields matched by column
     * name. It looks up by railsRecId, not by the row id.
     */
    @Query("Select * from NotificationTable where railsRecId=:notificationId")
    fun getNotificationRediscoveryInfo(notificationId: Int): ReDiscoveryGatewayInfo

    /**
     * Marks the listed rows read. Ids that are not present are skipped, and an empty list updates
     * nothing.
     */
    @Query("UPDATE NotificationTable SET isRead=1 WHERE id IN(:idList)")
    fun updateReadStatus(idList: List<Int>)

    /**
     * Counts unread rows whose screens contain this screen.
     */
    @Query("select count(*) from InAppNotficationDetail where screens like ('%' || :appScreen || '%') and readStatus=0  order by creationTimeInMillis DESC")
    fun getUnreadNotificationCountLiveDataForScreen(
        appScreen: AppScreen
    ): LiveData<Int>

    /**
     * Counts strip notifications, read or unread, whose screens contain this screen.
     */
    @Query("select count(*) from InAppNotficationDetail where strip=1 and screens like ('%' || :appScreen || '%')  order by creationTimeInMillis DESC")
    fun getStripNotificationCountLiveDataForScreen(
        appScreen: AppScreen
    ): LiveData<Int>

    /**
     * Unread rows whose screens contain this screen, newest first.
     */
    @Query("select * from InAppNotficationDetail where screens like ('%' || :appScreen || '%') and readStatus=0 order by creationTimeInMillis DESC")
    fun getUnreadNotificationDataSourceForScreen(appScreen: AppScreen): DataSource.Factory<Int, InAppNotficationDetail>

    /**
     * Strip notifications whose screens contain this screen, newest first.
     */
    @Query("select * from InAppNotficationDetail where strip=1 and screens like ('%' || :appScreen || '%')  order by creationTimeInMillis DESC")
    fun getStripNotificationDataSourceForScreen(appScreen: AppScreen): DataSource.Factory<Int, InAppNotficationDetail>

    /**
     * Rows with isStocked set, highest id first.
     */
    @Query("select * from NotificationTable where isStocked = 1 ORDER BY id DESC")
    fun getAllReminderInAppNotificationDataSource(): DataSource.Factory<Int, InAppNotficationDetail>

    @Query("select * from NotificationTable where isRead = 0 ORDER BY id DESC")
    fun getAllUnreadInAppNotificationDataSource(): DataSource.Factory<Int, InAppNotficationDetail>

    /**
     * Unread rows whose screens contain this screen and whose mandatory flag equals isMandatory; a
     * null isMandatory counts none.
     */
    @Query("select count(*) from InAppNotficationDetail where screens like ('%' || :appScreen || '%') and readStatus=0 and mandatory=:isMandatory order by creationTimeInMillis DESC")
    fun getUnreadNotificationCountLiveData(
        appScreen: AppScreen,
        isMandatory: Boolean?
    ): LiveData<Int>

    /**
     * Counts unread rows that are neither stocked, mandatory nor strip notifications. The next
     * method runs the identical query.
     */
    @Query("Select count(*) from NotificationTable where isRead=0 AND isStocked = 0 AND isMandatory = 0 AND isStripNotification = 0")
    fun getNonMandatoryAndNonActionableNotificationCountLivedata(): LiveData<Int>

    @Query("Select count(*) from NotificationTable where isRead=0 AND isStocked = 0 AND isMandatory = 0 AND isStripNotification = 0")
    fun getAllUnreadNonMandatoryAndNonActionableNotificationCountLivedata(): LiveData<Int>

    /**
     * Same filter without the read condition, so read and unread rows both count.
     */
    @Query("Select COUNT(*) from NotificationTable where isMandatory=0 AND isStocked =0 AND isStripNotification = 0")
    fun getAllNotificationCountLivedata(): LiveData<Int>

    @Query("Select COUNT(*) from NotificationTable where isMandatory=0 AND isStocked =0 AND isStripNotification = 0")
    fun getAllNotificationCount(): Int

    /**
     * Deletes by row id; paged sources over this table are invalidated afterwards.
     */
    @Query("DELETE FROM NotificationTable WHERE id IN (:idList)")
    fun deleteNotification(idList: List<Int>)

    @Query("Select * from NotificationTable where isMandatory = 0 AND isStocked = 0 AND isStripNotification = 0")
    fun getAllNonMandatoryNotificationIds(): List<Int>

    @Query("Select * from NotificationTable where isRead =0 AND isMandatory = 0 AND isStocked = 0 AND isStripNotification = 0")
    fun getAllUnreadNotificationIds(): List<Int>

    @Query("Select * from NotificationTable where isRead =0 AND isMandatory = 0 AND isStocked = 0 AND isStripNotification = 0")
    fun getAllUnreadNonMandatoryAndNonActionableNotificationIds(): List<Int>

    @Query("Select * from NotificationTable where isMandatory = 0 AND isStocked = 0 AND isStripNotification = 0 AND isActionable = 0")
    fun getAllNonMandatoryAndNonActionableNotificationIds(): List<Int>

    /**
     * A row is selected when its cancelButtonLabel differs from dismissText. Rows with a NULL
     * label fail the <> test in SQL and are excluded.
     */
    @Query("select notificationId from InAppNotficationDetail where cancelButtonLabel <>:dismissText and notificationCategory=:notificationCategory")
    fun getAllCategoryUnreadNotificationIds(
        dismissText: String,
        notificationCategory: NotificationCategory
    ): List<Int>

    /**
     * Same condition as the id query above, as a LiveData count.
     */
    @Query("select count(*) from InAppNotficationDetail where cancelButtonLabel <>:dismissText and  notificationCategory=:notificationCategory")
    fun getUnreadCategoryNotificationCountLivedata(
        dismissText: String,
        notificationCategory: NotificationCategory
    ): LiveData<Int>

    /**
     * Keeps only the listed ids and deletes every other row. An empty list deletes the whole
     * table, since NOT IN () is true for every row.
     */
    @Query("DELETE FROM NotificationTable WHERE id NOT IN (:idList)")
    fun deleteNotificationNotIn(idList: List<Int>)

    /**
     * Single-id form: deletes everything except the row with this id.
     */
    @Query("DELETE FROM NotificationTable WHERE id!=:id")
    fun deleteNotificationNotInSingle(id: Int)

    /**
     * Matches on railsRecId, the same key getNotificationRediscoveryInfo uses, not on the row id.
     */
    @Query("UPDATE NotificationTable SET cancelButtonText=:dismissText WHERE railsRecId==:notificationId")
    fun updateCancelButtonLabel(dismissText: String, notificationId: Int)

    @Query("UPDATE NotificationTable SET description=:description WHERE id IN (:idList)")
    fun updateDescription(idList: List<Int>, description: String)

    /**
     * Room binds the Boolean as 1 or 0.
     */
    @Query("UPDATE NotificationTable SET isStripNotification=:status WHERE id IN (:idList)")
    fun updateIsStripStatus(idList: List<Int>, status: Boolean)

    /**
     * Marks every row stored with category 6 as read, regardless of screen or other flags.
     */
    @Query("UPDATE NotificationTable SET isRead=1 WHERE category=6")
    fun updateKindlyRefreshNotificationStatusOfAll()

}
