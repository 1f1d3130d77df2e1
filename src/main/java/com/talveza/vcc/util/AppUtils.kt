/*
 * Shared helpers that Android screens call directly: a single waiting dialog, a cached set of
 * Resources for the app locale, toast and snackbar styling, copying a downloaded stream into
 * shared storage under a free name, Gson conversion, and many Calendar and SimpleDateFormat date
 * helpers. The waiting dialog and the localized Resources are top-level mutable state shared by
 * every caller. updateResources rebuilds that cache, and getStringValue and getLocalizedRes fill
 * it on first use. Both download writers pick a name through getModifiedFileName before copying
 * any bytes. Most date helpers read the current clock, default locale and time zone, so their
 * output depends on device settings.
 */
package com.talveza.vcc.util

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Environment
import android.provider.MediaStore
import android.text.InputFilter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.talveza.cal.SelectedRangeInfo
import com.talveza.vcc.R
import com.talveza.vcc.data.ResponseDownloadFileDetail
import com.talveza.vcc.data.errmgmt.Mode
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.notification.NotificationAction
import com.talveza.vcc.uam.DataHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TreeMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * 1024 * 1024, the byte count of one mebibyte.
 */
const val MB_VALUE = 1048576
private  const val  KB_VALUE = 1024
private const val LOG_TAG = "AirCloudPro"
/**
 * The negated class matches every code point whose category is not letter, mark, number,
 * punctuation, separator, format, surrogate or whitespace, such as symbols and control characters;
 * removeEmojiFromString deletes each match.
 */
private val characterFilter = Regex("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]")

// Log output is disabled; only the tag is built.
fun logDetails(msg: String, tag_suffix: String? = "") {
   if(!tag_suffix.isNullOrEmpty()) {
       val tag = "${LOG_TAG}_${tag_suffix}"
   }
}
/**
 * One dialog for the whole process; it keeps the Context that first created it until
 * dismissWaitingDialog sets this back to null.
 */
private var waitingDialog: WaitingDialog? = null
/**
 * Later calls reuse the existing instance even from a different Context, and a call while it is
 * already visible does nothing.
 */
fun Context.showWaitingDialog() {
    if (waitingDialog == null) {
        waitingDialog = WaitingDialog(this)
    }
    if (waitingDialog?.isShowing!!) {
        return
    }
    waitingDialog?.show()
}

fun dismissWaitingDialog() {
    try {
        if (waitingDialog != null) {
            if (waitingDialog?.isShowing == true) {
                waitingDialog?.dismiss()
            }
            // Clearing the reference means the next showWaitingDialog builds a new dialog bound to
            // that caller's Context.
            waitingDialog = null
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Null until updateResources runs; after that it is reused until updateResources is called again.
 */
private var localizedResources: Resources? = null
/**
 * Copies the configuration instead of changing it, so this Context's own resources keep their
 * locale; the new configuration context resolves strings for the locale that ConstantValues
 * reports.
 */
private fun Context.updateModifyLocalizedResources(): Resources {
    val currentAppLocale = ConstantValues.getAppLocale()
    val configuration: Configuration = resources.configuration
    val newConfiguration = Configuration(configuration)
    newConfiguration.setLocale(currentAppLocale)
    val context: Context = createConfigurationContext(newConfiguration)
    return context.resources
}

/**
 * The only place the cache is replaced; it also passes this Context to DataHolder.init each time.
 */
fun Context.updateResources() {
    localizedResources = updateModifyLocalizedResources()
    DataHolder.init(this)
}

/**
 * A null id gives an empty string; the first call fills the cache, and the elvis falls back to
 * this Context's own resources if the cache is still null.
 */
fun Context.getStringValue(resId: Int?): String {
    if (resId == null) {
        return ""
    }
    if (localizedResources == null) {
        updateResources()
    }
    return (localizedResources ?: resources).getString(resId)
}

fun Context.getLocalizedRes(): Resources {
    if (localizedResources == null) {
        updateResources()
    }
    return (localizedResources ?: resources)
}

fun AppCompatActivity.showToast(msg: String) {
    // The ?. calls skip all styling when the toast has no view object, which newer platform
    // versions report for plain text toasts.
    val toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT)
    toast.view?.background = resources.getDrawable(R.drawable.circle_backgroud_lightgray, null)
    toast.view?.alpha = 0.7f
    val text = toast.view?.findViewById<TextView>(android.R.id.message)
    text?.setTextColor(ContextCompat.getColor(this, R.color.white))
    text?.setTextAppearance(android.R.style.TextAppearance_Material_Medium)
    // The _5sdp dimension is already in pixels and is applied on all four sides of the message
    // text.
    val padding = resources.getDimension(R.dimen._5sdp).toInt()
    text?.setPadding(padding, padding, padding, padding)
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show()
}

/**
 * @param view view the snackbar is attached to; a toast is shown instead when it is null
 */

fun AppCompatActivity.showSnackbar(view: View?, msg: String, actionValue: String = "") {
    if (view == null) {
        showToast(msg)
        return
    }
    val mSnackbar = Snackbar.make(
        view,
        msg,
        Snackbar.LENGTH_SHORT
    )
    (mSnackbar.view as? FrameLayout)?.run {
        // The snackbar root is made transparent and the text view gets the gray background, so
        // only the text box shows.
        setBackgroundColor(Color.TRANSPARENT)
        findViewById<TextView>(R.id.snackbar_text)?.run {
            // Together with minLines set below, the message always takes two or three lines.
            setMaxLines(3)
            setBackgroundColor(getColor(R.color.color_444444))
            // Fresh params replace the text view's own: full width, wrapped height, and a bottom
            // margin of _5sdp, because new params start with zero margins.
            val paramsText = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val bottomMarginText = this.resources.getDimension(R.dimen._5sdp).roundToInt()
            paramsText.setMargins(
                paramsText.leftMargin,
                paramsText.topMargin,
                paramsText.rightMargin,
                paramsText.bottomMargin + bottomMarginText
            )

            // getDimension already returns pixels, so the size is set in px units; passing it as
            // sp would scale it a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(
                    R.dimen._12sdp
                )
            )
            typeface = ResourcesCompat.getFont(
                this.context,
                R.font.sourcesanspro_regular
            )
            this.resources.getDimension(R.dimen._2sdp).roundToInt()
                .let {
                    // Top and bottom padding are set to zero; left and right padding stay as they
                    // were.
                    this.setPadding(
                        this.paddingLeft,
                        0,
                        this.paddingRight,
                        0
                    )
                    this.minLines = 2


                }
            // Assigned after the margins are set so the whole params object takes effect at once.
            layoutParams = paramsText

        }
    }
    mSnackbar.show()
    // Only a non-empty actionValue goes on to build a second, unstyled LENGTH_LONG snackbar that
    // carries the action label.
    if (TextUtils.isEmpty(actionValue)) {
        return
    }
    Snackbar.make(
        view,
        msg,
        Snackbar.LENGTH_LONG
    )
        .setAction(actionValue) {
            // Responds to click on the action
        }.show()
}

fun AppCompatActivity.showSnackbarCustom(view: View?, msg: String) {
    // An empty message shows nothing at all, not even the toast fallback.
    if (msg.isEmpty()) return
    if (view == null) {
        showToast(msg)
        return
    }
    val layoutInflater = LayoutInflater.from(this)
    val customView: View = layoutInflater.inflate(R.layout.snackbar_curstom_layout, null)
    customView.findViewById<TextView>(R.id.msg).text = msg
    val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)
    val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    // The default text and action children are removed and the root made transparent, so only the
    // inflated layout and its own background are visible.
    snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
    snackbarLayout.removeAllViewsInLayout();
    snackbarLayout.addView(customView);
    snackbar.show()
}

/**
 * Integer division truncates at each step: 1,572,864 bytes gives 1536 KB, which is not under 1024,
 * so the MB branch formats 1536 / 1024 as "1.50"; 1023 bytes gives 0 KB. The decimal separator
 * comes from the default locale.
 */
fun Context.getFileSizeDescription(fileSizeInBytes: Long): String {
    var totalSizeInKb = fileSizeInBytes / KB_VALUE
    return if (totalSizeInKb < KB_VALUE) {
        getString(R.string.label_file_Size_kb, totalSizeInKb)
    } else {
        getString(
            R.string.label_file_Size_mb,
            String.format("%.2f",(totalSizeInKb / 1024.toFloat()))
        )
    }
}

fun Context.getFormattedDate(date: Long, format: String): String {
    // A new formatter is built on each call, using the default locale and time zone.
    var formater = SimpleDateFormat(format, Locale.getDefault())
    return formater.format(Date(date))
}

fun getSelectedAppLanguageServerCode(): String {
    // Reads the stored language from a new PreferenceUtil on the application context on every
    // call.
    return PreferenceUtil(JCHApplication.getAppContext()).selectedLanguage.serverSideLangCode
}

fun Context.getColorVal(colorResId: Int) = ContextCompat.getColor(this, colorResId)

/**
 * Returning "" drops the whole inserted chunk when any char in it is half of a surrogate pair,
 * which is how code points beyond the BMP appear; null accepts the input unchanged. Assigning a
 * new array replaces any filters the EditText already had, such as a length limit.
 */
fun EditText.addInputFilterFordisableEmoji() {
    val filter =
        InputFilter { source, start, end, dest, dstart, dend ->
            for (index in start until end) {
                // Character.SURROGATE is a Byte constant, so the Int category is converted before
                // the comparison.
                val type = Character.getType(source[index]).toByte()
                if (type == Character.SURROGATE) {
                    return@InputFilter ""
                }
            }
            null
        }
    filters = arrayOf(filter)
}

fun String?.removeEmojiFromString(): String {
    // A null receiver yields an empty string rather than null.
    return this?.replace(characterFilter, "")
        ?: ""
}

/**
 * Linear scan over the enum that returns the first entry whose modeValue matches, or null when
 * none does.
 */
fun getMode(mode: Int): Mode? {
    for (data in Mode.values()) {
        if (data.modeValue == mode) {
            return data
        }
    }
    return null
}

/**
 * Same as getMidnightCalendar; with the default true, the time is cleared to 00:00:00.000 in the
 * default time zone.
 */
fun getCalendarWithLocale(setMidnight: Boolean = true): Calendar {
    return Calendar.getInstance().also { if (setMidnight) it.setMidnight() }
}

fun getMidnightCalendar(setMidnight: Boolean = true): Calendar {
    return Calendar.getInstance().also { if (setMidnight) it.setMidnight() }
}

fun Calendar.setMidnight() {
    // HOUR_OF_DAY is the 24-hour field, so an afternoon time also becomes midnight of the same
    // day; setting HOUR alone would not reset AM/PM.
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
}

fun writeContentToFile(responseDownloadFileDetail: ResponseDownloadFileDetail): ResponseDownloadFileDetail {
    val inputStream = responseDownloadFileDetail.inputStream
    val fileDownload =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // Taking only the last path element of the supplied name keeps directory parts out of the
    // target path.
    val requestedFileName = File(responseDownloadFileDetail.fileName).name
    val downloadFileName = getModifiedFileName(fileDownload, requestedFileName)
    logDetails("NewFILE_Name->${downloadFileName} old->${responseDownloadFileDetail.fileName}")
    val downloadFile = File(fileDownload, downloadFileName)
    // Throws when the resolved file does not sit directly in Downloads; for example, a name of
    // ".." resolves to a directory above Downloads.
    if (downloadFile.canonicalFile.parentFile != fileDownload.canonicalFile) {
        throw IOException("Invalid file name: ${responseDownloadFileDetail.fileName}")
    }
    // The chosen name is normally free, so this creates an empty file; if a file exists anyway,
    // FileOutputStream truncates it.
    downloadFile.createNewFile()
    val outputStream = FileOutputStream(downloadFile)
    // use closes both streams even when read or write throws; the output stream closes first
    // because it is the inner block.
    inputStream.use { outputStream.use {
    // Copies in 4 KB chunks until read returns -1 at end of stream, writing only the count
    // actually read.
    val data = ByteArray(4096)
    var count: Int = inputStream.read(data)
    while (count != -1) {
        outputStream.write(data, 0, count)
        count = inputStream.read(data)
    }
    outputStream.flush()
    } }
    // Changes the passed-in object in place and returns that same instance.
    responseDownloadFileDetail.fileName = downloadFileName
    responseDownloadFileDetail.absoluteFilePath = downloadFile.absolutePath
    return responseDownloadFileDetail
}
/**
 * Counts existing entries whose name contains fileName and appends that count, raised until
 * the name is free, before the
 * extension. For example, one match for "report.pdf" gives "report(1).pdf". An unreadable
 * directory makes list() return null, which orEmpty() turns into "keep the name".
 */
fun getModifiedFileName(directory: File, fileName: String): String {
    val filenameList: Array<out String> = directory.list { dir, name ->
        name.contains(fileName)
    }.orEmpty()
    if(filenameList.isNotEmpty()) {
    logDetails("FILE_NAMEList->${filenameList.size} ${filenameList}")
        val file = File(directory, fileName)
        var count = filenameList.size
        // Example: Downloads holds only "report.pdf" and "report(1).pdf"; only the first contains
        // "report.pdf", so count starts at 1, "report(1).pdf" exists, and the result is
        // "report(2).pdf".
        while (File(directory, "${file.nameWithoutExtension}($count).${file.extension}").exists()) count++
        return "${file.nameWithoutExtension}($count).${file.extension}"
    }
    return fileName
}

fun AppCompatActivity.checkPermissionGranted(permission: String): Boolean {
    // When the permission is missing it is requested and false is returned; the result arrives
    // later under PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE whatever permission was asked, so
    // callers must retry after the grant.
    if (ContextCompat.checkSelfPermission(
            this,
            permission
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        requestPermissions(
            arrayOf(permission),
            PERMISSION_CODE_WRITE_TO_EXTERNAL_STORAGE
        )
        return false
    }
    return true

}

fun createStringFromMap(map: Map<*, *>): String {
    val stringBuilder = StringBuilder()
    // Each entry is wrapped in its own html and body block, so two entries give two concatenated
    // documents, each with the key, a line break, then the value.
    map.forEach {
        val key = "${it.key} ->"
        val value = it.value
        stringBuilder.append("<html>")
        stringBuilder.append("<body>")
        stringBuilder.append("<p>${it.key}<br>$value<br><br></p>")
        stringBuilder.append("</body>")
        stringBuilder.append("</html>")
    }
    return stringBuilder.toString()
}


fun getAppLocale(canReturnDefault: Boolean = false): Locale {
    return ConstantValues.getAppLocale()
}

fun Drawable.changeDrawableColor(color: Int) {
    // mutate separates this drawable's state, so the filter does not recolor other drawables
    // loaded from the same resource.
    mutate()
    // SRC_IN paints every non-transparent pixel in the given color and keeps the original alpha.
    colorFilter = PorterDuffColorFilter(
        color, PorterDuff.Mode.SRC_IN
    );
}

fun ImageView.changeDrawableColor(color: Int) {
    // MULTIPLY multiplies channels, so white areas take the color and dark areas stay dark.
    this .setColorFilter(color, PorterDuff.Mode.MULTIPLY)
}

/**
 * The anonymous TypeToken subclass keeps the full generic type, such as List<Foo>, which a
 * Class-based call loses to erasure.
 */
inline fun <reified T> Gson.fromJson(json: String) =
    this.fromJson<T>(json, object : TypeToken<T>() {}.type)


/**
 * Null input and any serialization exception both give an empty string; the exception is only
 * printed.
 */
fun getGsonString(data: Any?): String {
    if(data == null) return ""
    return try {
        var gsonString = getGsonObj().toJson(data)
        logDetails("gsonString -> ${gsonString}")
        gsonString
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

/**
 * Receiver forms of logDetails and getGsonString, as several callers write them.
 */
@JvmName("logDetailsOf")
fun String.logDetails(tag_suffix: String? = "") = logDetails(this, tag_suffix)

/**
 * Without distinct JVM names these receiver forms would compile to the same static signatures as
 * logDetails(String, String) and getGsonString(Object) above.
 */
@JvmName("gsonStringOf")
fun Any?.getGsonString(): String = getGsonString(this)

/**
 * A new Gson is built per call; pretty printing adds newlines and indentation, and HTML escaping
 * is off, so characters such as < > & = appear literally.
 */
fun getGsonObj(): Gson {
    return GsonBuilder()
        .setPrettyPrinting()
        .disableHtmlEscaping()
        .create()
}

fun convertStringMapToJson(map: Map<String, String>): String {
    val collectionType: Type = object : TypeToken<Map<String?, String?>?>() {}.type
    return getGsonObj().toJson(map, collectionType) ?: ""
}

fun convertJsonToStringMap(json: String): Map<String, String> {
    // Parsing into a TreeMap returns the entries sorted by key, whatever order the JSON had.
    val mapType = object : TypeToken<TreeMap<String?, String?>?>() {}.type
    return getGsonObj().fromJson(json, mapType)
}

fun Calendar.getTotalNuOfDaysInMonth(): Int {
    // Uses the actual calendar, e.g. 29 for February in a leap year; the year version gives 365 or
    // 366.
    return this.getActualMaximum(Calendar.DAY_OF_MONTH)
}

fun Calendar.getTotalNuOfDaysInYear(): Int {
    return this.getActualMaximum(Calendar.DAY_OF_YEAR)
}

fun Context.isDarkThemeOn(): Boolean {
    // Only the night bits of uiMode are compared, so other mode flags do not affect the result.
    return resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun String?.checkEmptyAndNullString():String?{
    // Null or "" become "----"; a blank string such as " " is returned unchanged.
    return if(this == null || this!!.isEmpty()){
        "----"
    }else{
        return this
    }
}

fun verifyNotificationAction(action: NotificationAction?): Boolean {
    // Null gives false, AppiOSUpdate gives false, and every other action gives true.
    if (action == null) return false
    return action != NotificationAction.AppiOSUpdate
}

fun Context.checkOnline(showMsg: Boolean = false): Boolean {
    // Online returns true at once; when offline, the message is shown through MyCustomToast only
    // if showMsg is set.
    if (ConstantValues.isOnline(this)) {
        return true;
    }
    if (showMsg) {
        MyCustomToast(this).showToast(getStringValue(R.string.no_internet_message))
    }
    return false;
}



fun String.replaceCommaWithDot(): String = this.replace(",", ".")

fun Float?.formatFloatValueAndGetString(defaultValue: String): String = if (this != null) {
    // "%.1f" follows the default locale and may produce "2,5"; replacing the comma makes 2.46f
    // always come out as "2.5".
    String.format("%.1f", this).replaceCommaWithDot()
} else {
    defaultValue
}



fun getCurrentDate(): String {
    // Day and abbreviated month in the device language, e.g. "05 Mar" for English.
    val sdf = SimpleDateFormat("dd MMM", Locale.getDefault())
    val currentDate = sdf.format(Date())
    return currentDate
}

private fun yesterday(): Date {
    val cal = Calendar.getInstance()
    cal.add(Calendar.DATE, -1)
    return cal.time
}

/**
 * The one-argument SimpleDateFormat constructor uses the default locale for the month name.
 */
fun getYesterdayDate(): String = SimpleDateFormat("dd MMM").format(yesterday())



fun getWeekStartDate(): Date {
    val cal = Calendar.getInstance()
    // Steps back one day at a time to the most recent Sunday, or stays on today if it is Sunday;
    // the time of day is kept.
    while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
        cal.add(Calendar.DATE, -1)
    }
    return cal.time
}

fun getWeekEndDate(): Date {
    val cal = Calendar.getInstance()
    // On a weekday it moves to the next Sunday and steps back one day; on a Sunday it walks
    // forward six days. Either way it lands on the Saturday that closes the week starting at
    // getWeekStartDate, e.g. a Wednesday gives the Saturday three days later.
    if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
            cal.add(Calendar.DATE, 1)
        cal.add(Calendar.DATE, -1)
    } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
        while (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY)
            cal.add(Calendar.DATE, 1)
    }
    return cal.time
}

fun getWeekStartEndDate(): String {
    val sdfDD_MMM = SimpleDateFormat("dd MMM")
    // Produces a range such as "03 Mar - 09 Mar".
    return sdfDD_MMM.format(getWeekStartDate()) + " - " + sdfDD_MMM.format(getWeekEndDate())
}

fun getCurrentMonth(): String {
    val format = SimpleDateFormat("MMM", Locale.getDefault())
    val current = Date()
    return format.format(current)
}

fun formatTempEnergyValue(doubleValue: Double?): Pair<String, String> {
    // Null and exactly 0.0 both give "----" with an empty unit.
    return if (doubleValue == null) {
        Pair("----", "")
    } else if (doubleValue == 0.0) {
        return Pair("----", "")
    } else {
        val decimal = DecimalFormat("#.#")
        // Values strictly between 1000 and 1,000,000 are divided by 1000 (2500.0 gives "2.5";
        // 3000.0 formats as "3" and becomes "3.0"); exactly 1000.0 falls to the last branch as
        // "1000.0" with "kWh".
        if (doubleValue > 1000 && doubleValue < 1000000) {
            var value = decimal.format(doubleValue / 1000).replace(",", ".")
            value = if (!value.contains(".")) "$value.0" else value
            return Pair(value, "mWh")
        } else if (doubleValue >= 1000000) {
            // At or above one million the value is divided by 1,000,000, so 2,340,000.0 gives
            // "2.3".
            var value = decimal.format(doubleValue / 1000000).replace(",", ".")
            value = if (!value.contains(".")) "$value.0" else value
            return Pair(value, "gWh")
        } else {
            // "#.#" omits the fraction for whole numbers, so ".0" is added when neither a dot nor
            // a locale comma is present; commas are changed to dots just below.
            var value = decimal.format(doubleValue).let {
                var tempStr = it
                if (!tempStr.contains(".")) {
                    if (!tempStr.contains(",")) {
                        "$tempStr.0"
                    } else {
                        tempStr
                    }
                } else {
                    tempStr
                }
            }

            value = if (value.contains(",")) value.replace(",", ".") else value
            return Pair(value, "kWh")
        }
    }
}


fun getLastMonthLastDate(): Date {
    // Adding -1 month clamps the day, so 31 March becomes the last day of February before the day
    // is set to the month's real maximum; the time of day is kept.
    val aCalendar = Calendar.getInstance()
    // add -1 month to current month
    aCalendar.add(Calendar.MONTH, -1)
    // set day of month to the last day
    aCalendar[Calendar.DAY_OF_MONTH] = aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)

    return aCalendar.time;
}

fun getLastMonthFirstDate(): Date {
    val aCalendar = Calendar.getInstance()
    // add -1 month to current month
    aCalendar.add(Calendar.MONTH, -1)
    aCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    // set day of month to the first day
    aCalendar[Calendar.DAY_OF_MONTH] = 1

    return aCalendar.time;
}

fun getLast7Day(): Date {
    val date: Date = Date()
    val calendar: Calendar = GregorianCalendar()
    calendar.time = date

    // Going back 6 days makes a 7-day span that includes today.
    calendar.add(Calendar.DATE, -6)
    return calendar.time
}

fun getLast30Day(): Date {
    val date: Date = Date()
    val calendar: Calendar = GregorianCalendar()
    calendar.time = date

    // Going back 29 days makes a 30-day span that includes today.
    calendar.add(Calendar.DATE, -29)
    return calendar.time
}

fun getCurrentMonthFirstDay(): Date {
    val aCalendar = Calendar.getInstance()
    //current Date becomes first date of the month
    aCalendar.set(Calendar.DATE, aCalendar.getActualMinimum(Calendar.DAY_OF_MONTH))
    return aCalendar.time
}


fun getCurrentDay(): Date {
    val currentDate = Calendar.getInstance().time
    return currentDate
}

fun getParseDurationForTopDataTrends(dateRange: String) :String{
    // Expects "yyyy-MM-dd", four separator characters, then "yyyy-MM-dd" (24 characters): the end
    // date occupies indices 14 to 23, so the end year is at 14 to 17 and the end month at 19 to
    // 20. Shorter input throws StringIndexOutOfBoundsException.
    val startDate = dateRange.take(10)
    val startDay = dateRange.substring(8,10)
    val endDate = dateRange.takeLast(10)
    val startMonth = dateRange.substring(5,7)
    val endMonth = dateRange.substring(19,21)
    val startYear = dateRange.take(4)
    val endYear = dateRange.subSequence(14,18)

    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
    val outputFormat = SimpleDateFormat("dd MMM yyyy")

    var formattedStartDate : String? = null
    var formattedEndDate : String? = null
    try {
        formattedStartDate = outputFormat.format(inputFormat.parse(startDate))
        formattedEndDate = outputFormat.format(inputFormat.parse(endDate))
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    // Same month and year gives "01 - 15 Mar 2024"; the same year in different months keeps the
    // first six characters of the start, giving "01 Mar - 15 Apr 2024"; otherwise both dates are
    // shown in full.
    if(startMonth == endMonth && startYear == endYear) {
        return "$startDay - $formattedEndDate"
    } else if(startYear == endYear){
        return "${formattedStartDate?.take(6).orEmpty()} - $formattedEndDate"
    } else {
        return "$formattedStartDate - $formattedEndDate"
    }
}

fun getFormatDoubleValue(value: Float): String {
    if (value.toString().contains(".")) {
        // Truncates rather than rounds, by cutting the decimal digits after the first: 2.58f gives
        // "2.5".
        val responseData = value.toString().split(".")
        return responseData[0] + "." + responseData[1].take(1)
    } else {
        return value.toDouble().toString()
    }
}

fun showRotationDialog(mContext: Context): Dialog {
    val dialog = Dialog(mContext)
    // No title and a transparent window mean only the inflated layout is visible.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(R.layout.dialog_running_hr_graph_rotation)
    dialog.show()
    // Back and outside touches cannot close it; it closes on a tap of dialogView or when the timer
    // finishes.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.findViewById<View>(R.id.dialogView).setOnClickListener {

        dialog.dismiss()
    }

    // Ticks are ignored; onFinish dismisses the dialog 5000 ms after show. The dialog is returned
    // so the caller can close it sooner.
    object : CountDownTimer(5000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            dialog.dismiss()
        }
    }.start()

    return dialog
}

fun AppCompatActivity.getDeviceOrientation(): Int {
    // Returns a Configuration.ORIENTATION_* constant such as portrait or landscape.
    return resources.configuration.orientation
}

/**
 * Expects at least 16 characters, with the date in the first 10 and HH:mm at indices 11 to 15:
 * "2024-03-05T14:30:00" gives "<label> 14:30 Mar 05, 2024". Empty input gives "".
 */
fun Context.parseLastUpdatedOn(dateValue: String): String {

    if(dateValue.length == 0){
        return ""
    }

    val inputFormat = SimpleDateFormat("yyyy-MM-dd")
    val outputFormat = SimpleDateFormat("MMM dd, yyyy")


    var formattedDate : String? = null
    try {
        formattedDate = outputFormat.format(inputFormat.parse(dateValue.take(10)))
    } catch (e: ParseException) {
        e.printStackTrace()
    }

    val label = getStringValue(R.string.last_updated_on)
    return "$label ${dateValue.substring(11,16)} $formattedDate"
}

fun parseStartAndEndDate(selectedRangeInfo: SelectedRangeInfo?): String {
    selectedRangeInfo.run {
        // A null range or a missing start or end date gives ""; ENGLISH month names make the text
        // the same in every device language, e.g. "05 Mar 24 - 12 Mar 24".
        if(selectedRangeInfo == null || selectedRangeInfo!!.startDate == null || selectedRangeInfo!!.endDate == null){
            return ""
        }else{
            return "${SimpleDateFormat("dd MMM yy",
                Locale.ENGLISH).format(selectedRangeInfo!!.startDate)} - ${SimpleDateFormat("dd MMM yy",
                Locale.ENGLISH).format(selectedRangeInfo!!.endDate)}"
        }

    }
}

// Returns the length in milliseconds of the year ahead: 365 days, or 366 when it spans a leap day.
fun checkLeapYearInBtwDateRanage(): Double {
    // The period starts tomorrow (now plus one day), while the year-ahead point is now plus 365
    // days.
    val getLocalDate =  System.currentTimeMillis() + 24 * 3600 * 1000.0
    val currentTime: Double = System.currentTimeMillis().toDouble()
    val oneYear = 365 * 24 * 60 * 60 * 1000.0

    val startDate: Calendar = Calendar.getInstance()
    startDate.setTimeInMillis((getLocalDate).toLong())

    val oneYearAhead = Calendar.getInstance();
    oneYearAhead.setTimeInMillis((currentTime + oneYear).toLong())
    val gc = startDate as GregorianCalendar

    // When tomorrow's week-year is a leap year, a start in January or February still has 29
    // February ahead (366 days); a start from March on has passed it (365 days).
    if (gc.isLeapYear(gc.getWeekYear())) {
        if (startDate.get(Calendar.MONTH) > Calendar.FEBRUARY) {
            return oneYear
        }
    } else {
        val gcAhead = oneYearAhead as GregorianCalendar

        if (!gcAhead.isLeapYear(gcAhead.getWeekYear())) {
            return oneYear
        }
        // When the year-ahead point is in a leap year but still before 29 February, no leap day is
        // inside the span. Example: tomorrow is 10 June 2023 and the point is 9 June 2024, so 366
        // days are returned.
        if ((oneYearAhead.get(Calendar.MONTH) == Calendar.FEBRUARY && oneYearAhead.get(Calendar.DAY_OF_MONTH) <= 28) || oneYearAhead.get(Calendar.MONTH) < Calendar.FEBRUARY) {
            return oneYear
        }

    }
    //if it is a leap year, add one extra day
    return 366 * 24 * 60 * 60 * 1000.0

}

/**
 * Fixed ENGLISH pattern, e.g. "05 Mar 24", in the default time zone.
 */
fun getDateFromMillisecs(millisecs: Long) = SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(
    Date(
        millisecs
    )
).toString()

// rate validation
fun rateValidation(rate: String): Boolean {
    var isEmailValid: Boolean
    // Up to six integer digits with an optional dot and one to five decimals: "123456.12345" and
    // ".5" match, "5." and "1234567" do not, and the empty string matches because both parts are
    // optional.
    val expression = "^\\d{0,6}(\\.\\d{1,5})?\$"
    val inputStr: CharSequence = rate
    val pattern: Pattern = Pattern.compile(expression)
    val matcher: Matcher = pattern.matcher(inputStr)
    isEmailValid = matcher.matches()
    return isEmailValid
}

fun setNameValidationOfAlphaNumeric(setName :String) : Boolean {
    var isEmailValid: Boolean
    // Must begin with a letter, then any mix of letters, digits, spaces and underscores: "a 1_"
    // matches, "1a" and "" do not.
    val expression = "^(?:[A-Za-z]+)(?:[A-Za-z0-9 _]*)\$"
    val inputStr: CharSequence = setName
    val pattern: Pattern = Pattern.compile(expression)
    val matcher: Matcher = pattern.matcher(inputStr)
    isEmailValid = matcher.matches()
    return isEmailValid
}
fun parseDateDDMMMYY(date:String):Date {
    try {
        // The value is formatted and parsed again with the "dd MMM yy" pattern, which gives a
        // local midnight Date. Input already in "dd MMM yy" form is parsed by the fallback, and a
        // ParseException escapes when neither pattern fits.
        val fromDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)
        val sdf = SimpleDateFormat("dd MMM yy", Locale.ENGLISH)
        return sdf.parse(sdf.format(fromDate))
    }catch (e:java.lang.Exception){
        return SimpleDateFormat("dd MMM yy", Locale.ENGLISH).parse(date)
    }
}

fun parseDateToStringDDMMMYY(date:String) :String {
    try {
        // Input not in "yyyy-MM-dd" form is returned unchanged.
        val fromDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)
        return SimpleDateFormat("dd MMM yy", Locale.ENGLISH).format(fromDate)
    }catch (e:java.lang.Exception){
        return date
    }
}

fun convertDateFormatToDDMM(date: String): String{
 try {
     // Parses "yyyy-MM-dd hh:mm:ss" and outputs "dd MMM"; the catch returns the parameter, because
     // the shadowing val exists only inside the try block.
     val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
     val date = inputFormat.parse(date)
     return SimpleDateFormat("dd MMM", Locale.getDefault()).format(date)
 }catch (e:java.lang.Exception){
     return date
 }

}

fun getYesterDayDate(projectDate: String) : String{
  try {
      // Moves one calendar day back from the parsed date and returns "dd MMM"; unparseable input
      // comes back unchanged.
      val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
      val date = inputFormat.parse(projectDate)
      var cal = Calendar.getInstance()
      cal.setTime(date)
      cal.add(Calendar.DATE, -1)
      return SimpleDateFormat("dd MMM", Locale.getDefault()).format(cal.time)
  }catch (e :java.lang.Exception){
      return projectDate
  }
}

@Throws(ParseException::class)
fun getLast7DayUsingProjectCurrentDate(projectCurrentDate :String): Date {
    // A ParseException reaches the caller; the result is 6 days before the parsed instant with its
    // time of day kept.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
    val date = inputFormat.parse(projectCurrentDate)
    val calendar: Calendar = GregorianCalendar()
    calendar.setTime(date)
    calendar.add(Calendar.DATE, -6)
    return calendar.getTime()
}

@Throws(ParseException::class)
fun getLast30DayUsingProjectCurrentDate(projectCurrentDate :String): Date {
    // Same as the 7-day form but 29 days back; ENGLISH only affects parsing of the all-numeric
    // pattern.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.ENGLISH)
    val date = inputFormat.parse(projectCurrentDate)
    val calendar: Calendar = GregorianCalendar()
    calendar.setTime(date)

    calendar.add(Calendar.DATE, -29)
    return calendar.getTime()
}

fun convertDateIntoCalendar(date :Date?) :Calendar?{
    // Null passes through as null; otherwise a default-zone Calendar set to the same instant.
    return if(date != null){
        val cal: Calendar = Calendar.getInstance()
        cal.setTime(date)
        cal
    }else{
        null
    }

}

fun getDayFromCalendars(dayName :String) :String{
    // Maps three-letter English day names to localized strings through the cached localized
    // resources; any other text is returned as it is.
    return  when(dayName){
        "Sun" -> JCHApplication.getAppContext().getStringValue(
            R.string.sun)
        "Mon" -> JCHApplication.getAppContext().getStringValue(
            R.string.mon)
        "Tue" -> JCHApplication.getAppContext().getStringValue(
            R.string.tue)
        "Wed" -> JCHApplication.getAppContext().getStringValue(
            R.string.wed)
        "Thu" -> JCHApplication.getAppContext().getStringValue(
            R.string.thu)
        "Fri" -> JCHApplication.getAppContext().getStringValue(
            R.string.fri)
        "Sat" -> JCHApplication.getAppContext().getStringValue(
            R.string.sat)
        else ->{
            dayName
        }
    }
}

fun writeContentToFileForHigherVersion(responseDownloadFileDetail: ResponseDownloadFileDetail): ResponseDownloadFileDetail {
    val inputStream = responseDownloadFileDetail.inputStream

    // Rows are inserted on the primary external volume under the Documents relative path;
    // RELATIVE_PATH is only honored on API 29 and above.
    val volumeUri = MediaStore.Files.getContentUri("external_primary")
    val directory = Environment.DIRECTORY_DOCUMENTS
    val downloadFileName = getModifiedFileName(
        File(directory),
        File(responseDownloadFileDetail.fileName).name
    )

    val latestValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, downloadFileName)
        // MediaStore expects DATE_ADDED in seconds and DATE_TAKEN in milliseconds, hence the
        // different units.
        put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
        put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())

    }
    try {
        // A null insert result becomes an IOException, which is printed and rethrown; any other
        // exception is printed and swallowed, and the detail comes back without a new name or
        // path.
        val uri: Uri = JCHApplication.getAppContext().contentResolver.insert(volumeUri, latestValues)
            ?: throw IOException("Not added to the media store: $downloadFileName")
        val outputStream: OutputStream? = JCHApplication.getAppContext().contentResolver.openOutputStream(uri)
        inputStream.use { outputStream.use {
        val data = ByteArray(4096)
        var count: Int = inputStream.read(data)
        while (count != -1) {
            outputStream?.write(data, 0, count)
            count = inputStream.read(data)
        }
        outputStream?.flush()
        } }
        responseDownloadFileDetail.fileName = downloadFileName
        // This stores the content Uri's path, not a filesystem path.
        responseDownloadFileDetail.absoluteFilePath = uri.path.toString()
    }catch (e :IOException){
        e.printStackTrace()
        throw e
    }catch (e :Exception){
        e.printStackTrace()
    }
    return responseDownloadFileDetail
}
fun getDayFromCalendar(dayCode: Int) :String{
    // Codes outside Calendar.SUNDAY to SATURDAY (1 to 7) give an empty string.
    return when(dayCode){
        Calendar.SUNDAY -> "Mon"
        Calendar.MONDAY -> "Tue"
        Calendar.TUESDAY -> "Wed"
        Calendar.WEDNESDAY -> "Thu"
        Calendar.THURSDAY -> "Fri"
        Calendar.FRIDAY -> "Sat"
        Calendar.SATURDAY -> "Sun"
        else -> {
            ""
        }
    }
}
