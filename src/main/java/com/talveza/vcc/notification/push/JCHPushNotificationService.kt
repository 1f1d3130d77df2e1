/*
 * Receives Firebase data messages and posts each one as a system notification. onMessageReceived
 * turns the string payload into a PushNotificationDetail by reflection, with Gson parsing the
 * JSON-valued entries, then hands it to sendNotificationToSystemTray. That method validates the
 * detail, creates a channel, picks an id and builds the notification. It attaches tap and button
 * PendingIntents whose target depends on the action, the app's lifecycle state and a stored
 * operation-screen flag. The Dagger-injected repository may be absent, so every read of it is
 * guarded and falls back to PreferenceUtil.
 */
package com.talveza.vcc.notification.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.text.HtmlCompat
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talveza.vcc.APP_STATE
import com.talveza.vcc.ApplicationLifecycleObserver
import com.talveza.vcc.R
import com.talveza.vcc.SplashScreenActivity
import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.notification.NotificationAction
import com.talveza.vcc.notification.NotificationActionInfo
import com.talveza.vcc.notification.NotificationCategory
import com.talveza.vcc.notification.NotificationReplaceRediscoveryGatewayDetails
import com.talveza.vcc.notification.ServiceNotificationNegativeButtonAction
import com.talveza.vcc.replacegateway.ReplaceGatewayInfo
import com.talveza.vcc.util.getColorVal
import com.talveza.vcc.util.getGatewayDetailAcivityIntent
import com.talveza.vcc.util.getProjectDetailAcivityIntent
import com.talveza.vcc.util.getReplaceGatewayDetailActivityIntent
import com.talveza.vcc.util.isDarkThemeOn
import com.talveza.vcc.util.logDetails
import com.talveza.vcc.util.navigateToEcoGeniusPopupScreen
import com.talveza.vcc.util.navigateToOperationScreen
import com.talveza.vcc.util.navigateToViewPlanActivity
import com.talveza.vcc.util.verifyNotificationAction

import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * The empty primary constructor is the one the system uses when it starts the service for an
 * incoming message or token.
 */
class JCHPushNotificationService() : FirebaseMessagingService() {

  /**
   * Filled by Dagger in onCreate or the secondary constructor; every read checks
   * isRepositoryInitialized first, so an uninjected instance falls back instead of throwing
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var appBaseRepository: AppBaseRepository

  private val REQUEST_CODE_OK_ACTION = 1111
  private val REQUEST_CODE_CANCEL_ACTION = 1112

  /**
   * Milliseconds for setTimeoutAfter, so a notification posted while the app is in the foreground
   * disappears after 3 seconds.
   */
  private val AUTO_TIME_OUT_DURATION = 3000L
  private val TAG = "MSG_PAYLOAD"

  /**
   * Lazy so that application is read on first use rather than while the object is being
   * constructed.
   */
  private val preferenceUtil: PreferenceUtil by lazy {
    PreferenceUtil(this.application)
  }

  /**
   * The service attached to [context] and injected as a started one is, for the update reminder
   * worker, which posts through it without starting it.
   */
  constructor(context: Context) : this() {
    // Gives the unstarted instance a base context, which getSystemService, resources and
    // packageManager need while a notification is being posted.
    attachBaseContext(context)
    (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
  }

  override fun onCreate() {
    // Injection runs before super.onCreate so that appBaseRepository is set before any message or
    // token callback can arrive.
    AndroidInjection.inject(this)
    super.onCreate()
  }

  /**
   * Only the fresh token is logged; the repository is just told to check and register the device
   * token itself, and that is skipped when injection has not happened.
   */
  override fun onNewToken(token: String) {
    logDetails("DeviceTOKEN:- $token")
    if (isRepositoryInitialized()) {
      appBaseRepository.checkForDeviceTokenAddToServer()
    }
  }

  private fun isRepositoryInitialized(): Boolean {
    return ::appBaseRepository.isInitialized
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    val msg = remoteMessage.data

    val pushNotificationDetail = getPushDetailFrom(msg)
    logDetails("Push" + "->" + pushNotificationDetail, TAG)

    sendNotificationToSystemTray(pushNotificationDetail)
  }

  fun sendNotificationToSystemTray(pushNotificationDetail: PushNotificationDetail) {

    // A message missing its title or description, or whose action fails verifyNotificationAction
    // (a null action is passed as is), is dropped without any notification.
    if (pushNotificationDetail.title == null) return
    if (pushNotificationDetail.description == null) return
    if (!verifyNotificationAction(pushNotificationDetail.notificationActionInfo?.action)) return

    // The category's name serves as both channel id and channel name, so each category gets its
    // own channel, and messages without one share "default".
    val channelName = pushNotificationDetail.notificationCategory?.name ?: "default"
    val appInForeground = isAppInForeground()
    val channelId = createChannelAndGetId(
      channelName,
      appInForeground
    )
    // The payload id wins; otherwise the repository issues one, or PreferenceUtil does when
    // injection is missing. For example, an "id" of "42" gives 42, while "abc" parses to null and
    // a generated id is used.
    val notificationId: Int = pushNotificationDetail.id ?: if (isRepositoryInitialized()) {
      appBaseRepository.getIdForNotification()
    } else preferenceUtil.newNotificationId
    val notificationBuilder = NotificationCompat.Builder(this, channelId)
    notificationBuilder.setSmallIcon(R.drawable.ic_notification_updated)
    notificationBuilder.setContentTitle(pushNotificationDetail.title)
    notificationBuilder.setContentText(pushNotificationDetail.description)

    notificationBuilder.setStyle(
      NotificationCompat.BigTextStyle().bigText(pushNotificationDetail.description)
    )

    // White accent in dark theme, red otherwise.
    notificationBuilder.setColor(
      this.getColorVal(if (this.isDarkThemeOn()) R.color.white else R.color.colorRed
      )
    )
    notificationBuilder.setColorized(true)
    // The default tap target relaunches the splash screen; it is replaced below when there is an
    // OK button.
    notificationBuilder.setContentIntent(
      getContentAction(
        pushNotificationDetail.notificationActionInfo, notificationId
      )
    )
    notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

    pushNotificationDetail.notificationActionInfo?.let { actionInfo ->

      if (actionInfo.action == NotificationAction.AppAndroidUpdate && !actionInfo.cancelButtonLabel.isNullOrEmpty()) {

        WorkManager.getInstance().cancelAllWorkByTag("AppAndroidUpdate")

        notificationBuilder.addAction(
          R.drawable.cancel_icon,
          actionInfo.cancelButtonLabel,
          getCancelPendingIntent(notificationId, actionInfo.action!!)
        )
      }

      if (!actionInfo.okButtonLabel.isNullOrEmpty()) {
        val okPendingIntent = getOkPendingIntent(notificationId,actionInfo, pushNotificationDetail.replace)
        notificationBuilder.addAction(
          R.drawable.cancel_icon, actionInfo.okButtonLabel, okPendingIntent
        )

        // Tapping the body then does the same as the OK button. getOkPendingIntent returns null
        // for energy-bill actions without an actionableId while the operation-screen flag is set,
        // which leaves the body with no tap target.
        notificationBuilder.setContentIntent(okPendingIntent)
      }
    }

    notificationBuilder.setAutoCancel(true)
    // Priority is high in both branches; the only difference is the auto-dismiss timeout in the
    // foreground.
    if (appInForeground) {
      notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
      notificationBuilder.setTimeoutAfter(AUTO_TIME_OUT_DURATION)
    } else {
      notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
    }

    val notification = notificationBuilder.build()
    val notificationManager =
      applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    // The tag and id are both derived from notificationId, so a message repeating an id replaces
    // the earlier notification instead of adding another.
    notificationManager.notify(notificationId.toString(), notificationId, notification)
  }

  private fun isAppInForeground(): Boolean {
    val appState = ApplicationLifecycleObserver.getInstance().appState
    logDetails("APPSTATE-> $appState")
    return appState == APP_STATE.FOREGROUND
  }

  /**
   * Returns the raw state, which may be null; callers send null and any state other than
   * FOREGROUND and BACKGROUND to their else branch.
   */
  private fun getAppState():APP_STATE? {
    val appState = ApplicationLifecycleObserver.getInstance().appState
    logDetails("APPSTATE-> $appState")
    return appState
  }

  /**
   * Picks the OK-button target by action. Every PendingIntent uses notificationId as its request
   * code, so notifications with different ids keep separate intents. The "push_msg_id" extra hands
   * the id to the opened screen.
   */
  private fun getOkPendingIntent(
    notificationId: Int, actionInfo: NotificationActionInfo,
    replaceRediscoveryGatewayDetails: NotificationReplaceRediscoveryGatewayDetails? = null
  ): PendingIntent? {

    when (actionInfo.action) {
      NotificationAction.AddUser -> {
        val deepLinkIntent: Intent =
          this.getProjectDetailAcivityIntent(actionInfo.actionableId, false)
        deepLinkIntent.putExtra("push_msg_id", notificationId)

        return TaskStackBuilder.create(this).apply {
          // Builds the back stack from the target activity's declared parents, so Back returns
          // through the app instead of leaving it.
          addNextIntentWithParentStack(deepLinkIntent)
        }.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)
      }

      NotificationAction.ReplaceGateway -> {

        // Without gateway details in the payload, falls back to the plain splash-screen action.
        replaceRediscoveryGatewayDetails?.let {
          val deepLinkIntent: Intent = getReplaceGatewayDetailActivityIntent(
            ReplaceGatewayInfo(
              it.oldGatewayName,
              it.oldGatewayId,
              it.oldThingPassword
            ),
            ReplaceGatewayInfo(
              it.newGatewayName, it.newGatewayId, it.newThingPassword
            )
          )

          deepLinkIntent.putExtra("push_msg_id", notificationId)

          return TaskStackBuilder.create(this).apply {
            addNextIntentWithParentStack(deepLinkIntent)
          }.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)

        } ?: return this.getContentAction(
          actionInfo, notificationId
        )
      }

      NotificationAction.RediscoverDevice -> {

        // A missing actionableId is passed as an empty string.
        val deepLinkIntent: Intent =
          this.getGatewayDetailAcivityIntent(actionInfo.actionableId ?: "", true)

        deepLinkIntent.putExtra("push_msg_id", notificationId)

        return TaskStackBuilder.create(this).apply {
          addNextIntentWithParentStack(deepLinkIntent)
        }.getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)
      }

      // Same project-detail intent as AddUser, but with the flag set to true instead of false.
      NotificationAction.AssignGateway, NotificationAction.EditZone, NotificationAction.DeleteZone -> {

        val deepLinkIntent: Intent =
          this.getProjectDetailAcivityIntent(actionInfo.actionableId, true)

        deepLinkIntent.putExtra("push_msg_id", notificationId)

        return TaskStackBuilder.create(this).apply {
          addNextIntentWithParentStack(deepLinkIntent)
        }
          .getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)
      }

      NotificationAction.AppAndroidUpdate -> {
        return this.getContentActionForPlayStore(notificationId)
      }

      NotificationAction.EcoGenius -> {

          // The foreground and background branches are identical. With the operation-screen flag
          // set, the popup opens directly without a back stack; otherwise the operation screen
          // opens with its parent stack, which is also what the else branch does.
          when (getAppState()) {
            APP_STATE.FOREGROUND -> {
              if (preferenceUtil.getBooleanData(preferenceUtil.KEY_IS_OPERATION_SCREEN)) {

                return this.getASMPopupScreenAction(notificationId)
              } else {

                val deepLinkIntent: Intent =
                  this.navigateToOperationScreen()

                return TaskStackBuilder.create(this).apply {
                  addNextIntentWithParentStack(deepLinkIntent)
                }
                  .getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)
              }
            }

            APP_STATE.BACKGROUND -> {
              if (preferenceUtil.getBooleanData(preferenceUtil.KEY_IS_OPERATION_SCREEN)) {
                return this.getASMPopupScreenAction(notificationId)
              } else {
                val deepLinkIntent: Intent =
                  this.navigateToOperationScreen()

                return TaskStackBuilder.create(this).apply {
                  addNextIntentWithParentStack(deepLinkIntent)
                }
                  .getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)
              }
            }

            else -> {
              val deepLinkIntent: Intent =
                this.navigateToOperationScreen()

              return TaskStackBuilder.create(this).apply {
                addNextIntentWithParentStack(deepLinkIntent)
              }
                .getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)
            }
          }
        }

      // Mirrors EcoGenius but passes actionableId: with the flag set, the plan screen opens for
      // that id, and the result is null when the id is missing.
      NotificationAction.EnergyBill, NotificationAction.CurrentEnergyBill -> {
        when (getAppState()) {
          APP_STATE.FOREGROUND -> {
            if (preferenceUtil.getBooleanData(preferenceUtil.KEY_IS_OPERATION_SCREEN)) {

              return actionInfo.actionableId?.let { this.getSetPlanScreenAction(notificationId, it) }
            } else {

              val deepLinkIntent: Intent =
                this.navigateToOperationScreen(actionInfo.actionableId, true)

              return TaskStackBuilder.create(this).apply {
                addNextIntentWithParentStack(deepLinkIntent)
              }
                .getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)
            }
          }

          APP_STATE.BACKGROUND -> {
            if (preferenceUtil.getBooleanData(preferenceUtil.KEY_IS_OPERATION_SCREEN)) {
              return actionInfo.actionableId?.let { this.getSetPlanScreenAction(notificationId, it) }
            } else {
              val deepLinkIntent: Intent =
                this.navigateToOperationScreen(actionInfo.actionableId, true)

              return TaskStackBuilder.create(this).apply {
                addNextIntentWithParentStack(deepLinkIntent)
              }
                .getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)
            }
          }

          else -> {
            val deepLinkIntent: Intent =
              this.navigateToOperationScreen(actionInfo.actionableId, true)

            return TaskStackBuilder.create(this).apply {
              addNextIntentWithParentStack(deepLinkIntent)
            }
              .getPendingIntent(notificationId, PendingIntent.FLAG_IMMUTABLE)
          }
        }
      }

      else -> return this.getContentAction(actionInfo, notificationId)
    }

  }

  /**
   * Routes the cancel button to a service instead of an activity, keyed by notificationId so each
   * notification's cancel intent stays distinct.
   */
  private fun getCancelPendingIntent(
    notificationId: Int,
    action: NotificationAction
  ): PendingIntent {
    return PendingIntent.getService(this, notificationId,
      ServiceNotificationNegativeButtonAction.getIntent(
        this, notificationId, action
      ),
      PendingIntent.FLAG_IMMUTABLE
    )
  }

  /**
   * actionInfo is not read, so every caller gets the same splash-screen intent, differing only in
   * request code.
   */
  private fun getContentAction(
    actionInfo: NotificationActionInfo?, notificationId: Int
  ): PendingIntent {
    val deepLinkIntent = Intent(this, SplashScreenActivity::class.java)
    deepLinkIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    return PendingIntent.getActivity(this, notificationId, deepLinkIntent, PendingIntent.FLAG_IMMUTABLE)
  }

  /**
   * Tries the market scheme first. When no installed app resolves it, the thrown
   * ActivityNotFoundException sends control to the catch block, which builds the same target as an
   * https store link.
   */
  private fun getContentActionForPlayStore(
    notificationId: Int
  ): PendingIntent {
    var deepLinkIntent: Intent
    return try {
      deepLinkIntent = Intent("android.intent.action.VIEW", Uri.parse(
        "market://details?id=com.example.app"))
      deepLinkIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
      if (deepLinkIntent.resolveActivity(packageManager) == null) throw ActivityNotFoundException()
      PendingIntent.getActivity(this, notificationId, deepLinkIntent, PendingIntent.FLAG_IMMUTABLE)
    } catch (anfe: ActivityNotFoundException) {
      deepLinkIntent = Intent("android.intent.action.VIEW", Uri.parse(
        "https://play.google.com/store/apps/details?id=com.example.app"))
      deepLinkIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
      PendingIntent.getActivity(this, notificationId, deepLinkIntent, PendingIntent.FLAG_IMMUTABLE)
    }
  }

  /**
   * Importance is always high. Creating a channel whose id already exists does not change its
   * importance on Android, so calling this on every message is harmless.
   */
  private fun createChannelAndGetId(
    channelName: String, appIsInForeground: Boolean
  ): String {

    val importance = NotificationManager.IMPORTANCE_HIGH

    val mChannel = NotificationChannel(channelName, channelName, importance)
    val notificationManager =
      getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    notificationManager.createNotificationChannel(mChannel)

    return mChannel.id
  }

  /**
   * A plain activity PendingIntent with no back stack, unlike the TaskStackBuilder targets.
   */
  private fun getASMPopupScreenAction(notificationId: Int): PendingIntent {
    return PendingIntent.getActivity(this, notificationId, this.navigateToEcoGeniusPopupScreen(), PendingIntent.FLAG_IMMUTABLE)
  }

  private fun getSetPlanScreenAction(notificationId: Int, projectId: String): PendingIntent {
    return PendingIntent.getActivity(this, notificationId, this.navigateToViewPlanActivity(projectId), PendingIntent.FLAG_IMMUTABLE)
  }


  /**
   * Logs the whole payload and then each entry, before mapping it.
   */
  private fun getPushDetailFrom(data: MutableMap<String, String>): PushNotificationDetail {
    logDetails("PUSH NOTIICATION-> $data", TAG)

    data.forEach { (key, value) ->
      logDetails("$key ->$value", TAG)
    }

    // Fill each declared field from the data payload entry with the same name, converted by field type
    return PushNotificationDetail().apply {
      // Relies on PushNotificationDetail's field names matching payload keys exactly; a key absent
      // from the payload sets the field to null, and fields of unlisted types keep their defaults.
      val fields = this::class.java.declaredFields

      fields.forEach { field ->
        field.isAccessible = true
        when (field.type) {
          String::class.java -> {
            field.set(
              this@apply, data[field.name] //null is default value if there is no such key
            )
          }

          // These entries hold JSON text; malformed JSON makes Gson throw JsonSyntaxException,
          // which escapes onMessageReceived.
          NotificationActionInfo::class.java -> {
            field.set(
              this@apply, convertStringToNotificationActionInfo(data[field.name])
            )
          }

          NotificationCategory::class.java -> {
            field.set(
              this@apply, convertStringToNotificationCategory(data[field.name])
            )
          }
          NotificationReplaceRediscoveryGatewayDetails::class.java -> {
            field.set(
              this@apply, convertStringToNotificationReplaceRediscoveryGatewayDetails(data[field.name])
            )
          }

          // A nullable Kotlin Int compiles to a java.lang.Integer field, hence javaObjectType;
          // "12" becomes 12, while "x" becomes null.
          Int::class.javaObjectType -> {
            field.set(
              this@apply, data[field.name]?.toIntOrNull()
            )
          }

          else -> {

          }
        }
      }
    }
  }

  /**
   * A null value short-circuits to null, and a new Gson instance is created on each call.
   */
  private fun convertStringToNotificationReplaceRediscoveryGatewayDetails(value: String?): NotificationReplaceRediscoveryGatewayDetails? {
    if (value == null) return null

    return Gson().fromJson(value, object : TypeToken<NotificationReplaceRediscoveryGatewayDetails?>() {}.type)
  }

  private fun convertStringToNotificationActionInfo(value: String?): NotificationActionInfo? {
    if (value == null) return null

    return Gson().fromJson(value, object : TypeToken<NotificationActionInfo?>() {}.type)
  }

  private fun convertStringToNotificationCategory(value: String?): NotificationCategory? {
    if (value == null) return null

    return Gson().fromJson(value, object : TypeToken<NotificationCategory?>() {}.type)
  }

  /**
   * Wraps the label in bold and colour tags, but toString on the parsed Spanned drops all styling,
   * so only the label's text comes back.
   */
  fun getHTMLLabel(lable: String): String {
    return HtmlCompat.fromHtml(
      "<b> <font color=\"" + this.getColorVal(R.color.colorRed
      ) + "\">" + lable + "</font>",
      HtmlCompat.FROM_HTML_MODE_LEGACY
    ).toString()
  }
}
