/*
 * Groups unrelated top-level helpers: date arithmetic, telephony and package lookups, an HTTP GET
 * reader, view and display tweaks, hex and byte utilities, ad-error factories, a drawn close icon,
 * a Windows message lookup through JNA and a mapping from gRPC cancellation to a status. Almost
 * every function is stateless. The only mutable shared state is the AppScope and isEnabled
 * properties, and AppScope must be assigned before anything reads it. Many lookups catch failures
 * and return a fallback (null, -1, an empty string or a given default) instead of throwing.
 * Extension functions with default parameters forward to methods on their receivers, and
 * getSignatureSha1 chains currentApplication, SHA-1 hashing and bytesToHex.
 */
package com.dradario.relax.util

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import com.dradario.relax.common.audio.SoundEngine
import com.dradario.relax.common.authentification.AuthIntentHandler
import com.dradario.relax.common.navigation.Navigator
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.common.presenter.PlayerControls
import com.dradario.relax.common.vibration.VibrationService
import com.dradario.relax.musicfeature.presentation.player.mini.MiniPlayerViewModel
import com.google.common.base.Preconditions
import com.ironsource.mediationsdk.d0
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.logger.IronSourceLogger
import com.ironsource.mediationsdk.logger.IronSourceLoggerManager
import com.my.target.g_2
import com.my.target.j5
import com.pgl.sys.ces.d_2
import com.sun.jna.LastErrorException
import com.sun.jna.a0
import com.sun.jna.platform.win32.Win32Exception
import com.sun.jna.s
import f.x
import io.grpc.Status
import java.io.BufferedReader
import java.io.Closeable
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.util.Arrays
import java.util.BitSet
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeoutException
import java.util.zip.ZipFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import org.json.JSONObject

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
 * assignment has to happen first.
 */
lateinit var AppScope: CoroutineScope

@JvmField
var isEnabled: Boolean = false

/**
 * Declared on String.Companion so callers can write String.BLANK; the getter returns a single
 * space on each access.
 */
val String.Companion.BLANK: String get() = " "

val String.Companion.EMPTY: String get() = ""

/**
 * Builds today's date at the given hour and minute with seconds zeroed, and moves it forward 24
 * hours if that moment has passed. Example: at 22:00, nextTimeOfDay(7, 30) gives tomorrow at
 * 07:30, while at 06:00 it gives today at 07:30.
 */
fun nextTimeOfDay(hour: Int, minutes: Int): Long {
    val calendar = GregorianCalendar()
    val date = Date(System.currentTimeMillis())
    calendar.time = date
    calendar.apply {
        set(GregorianCalendar.HOUR_OF_DAY, hour)
        set(GregorianCalendar.MINUTE, minutes)
        set(GregorianCalendar.SECOND, 0)
    }

    // Only a target strictly earlier than the current moment is pushed to the next day.
    if (System.currentTimeMillis() > calendar.timeInMillis) {
        calendar.add(GregorianCalendar.HOUR_OF_DAY, 24)
    }

    return calendar.timeInMillis
}

/**
 * Returns the TelephonyManager phone type, or -1 when the service lookup or the cast throws;
 * "phone" is the value of Context.TELEPHONY_SERVICE.
 */
fun getPhoneType(context: Context): Int {
    var phoneType = -1
    try {
        phoneType = (context.getSystemService("phone") as TelephonyManager).phoneType
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    return phoneType
}

/**
 * When the service is missing or an exception is thrown, this returns an empty string; a null from
 * simOperator is passed through unchanged.
 */
fun getSimOperator(context: Context): String? {
    try {
        val manager = context.getSystemService("phone") as TelephonyManager?
        if (manager != null) {
            return manager.simOperator
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

    return ""
}

/**
 * Performs a GET with 15-second connect and read timeouts and joins the body lines with nothing
 * between them. A 400 response reports "Bad Request - 400" to the listener and returns null. Any
 * Exception returns null after cleanup, and an empty body also yields null.
 */
@Throws(Exception::class)
fun fetchUrlContent(url: String?, listener: d0.a?): String? {
    var out: String? = null
    var connection: HttpURLConnection? = null
    var reader: BufferedReader? = null
    try {
        connection = URL(url)
            .openConnection() as HttpURLConnection
        connection.readTimeout = 15 * 1000
        connection.connectTimeout = 15 * 1000
        connection.requestMethod = "GET"
        connection.doInput = true
        connection.connect()

        if (connection.responseCode == 400) {
            listener?.a("Bad Request - 400")
            connection.disconnect()
            return null
        }

        reader = BufferedReader(InputStreamReader(connection.inputStream))
        val buffer = StringBuilder()
        var line: String?

        while (reader.readLine().also { line = it } != null) {
            buffer.append(line)
        }
        out = buffer.toString()
    } catch (ex: Exception) {
        connection?.disconnect()
        reader?.close()
        return null
    } catch (t: Throwable) {
        connection?.disconnect()
        reader?.close()
        throw t
    }

    // Cleanup on the success path. The early 400 return disconnects before any reader exists.
    connection?.disconnect()
    reader?.close()
    if (TextUtils.isEmpty(out)) {
        return null
    }
    return out
}

/**
 * Drops focus from this view, then asks InputMethodManager to hide the soft keyboard for this
 * view's window; nothing is called when the service is unavailable.
 */
fun View.hideKeyboard() {
    clearFocus()
    ContextCompat.getSystemService(context, InputMethodManager::class.java)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Assigning the flags replaces any visibility flags set earlier on the decor view; the sticky
 * immersive flag lets swiped-in bars hide again.
 */
fun Activity.hideNavigation() {
    window.decorView.apply {
        systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }
}

/**
 * The default level is read from getDuration() on the receiver at each call, then forwarded to
 * setStep.
 */
fun PlayerControls.setLevelWithDefault(level: Int = getDuration()) {
    setStep(level)
}

/**
 * True only when id is exactly "do_not_sell" and value is non-empty. Example: ("do_not_sell", "0")
 * gives true and ("do_not_sell", "") gives false.
 */
fun isDoNotSell(id: String, value: String): Boolean {
    var flag = 0
    if (id == "do_not_sell" && value.isNotEmpty()) {
        flag = flag or 1
    }
    return flag == 1
}

/**
 * Converts the pixel size to dp by dividing by density, then requires a height above 720 and a
 * width of at least 728. Example: 1600x2560 px at density 2 is 800x1280 dp, so the result is true.
 * A null activity logs a message and returns false.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun isLargeScreen(activity: Activity?): Boolean {
    return if (activity != null) {
        val displayMetrics = activity.resources.displayMetrics
        val height = displayMetrics.heightPixels / displayMetrics.density
        val width = displayMetrics.widthPixels / displayMetrics.density
        height > 720 && width >= 728
    } else {
        IronSourceLoggerManager.getLogger()
            .log(
                IronSourceLogger.IronSourceTag.API,
                "AdapterUtils isLargeScreen - activity is null",
                3
            )
        false
    }
}

/**
 * Creates a lazy value with no locking, so the first access should come from one thread;
 * concurrent first reads are not guarded.
 */
inline fun <T> lazyNone(noinline initializer: () -> T): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE, initializer)
}

fun VibrationService.callWithDefaultDelay(delay: Long = 50) {
    vibrate(delay)
}

fun Navigator.navigateWithDefaults(
    screenType: ScreenType? = null,
    options: Navigator.TransitionOptions? = null,
    bundleArgs: Map<String, Any>? = null
) {
    navigate(screenType, options, null)
}

/**
 * Assigning the current value back makes LiveData dispatch to observers again, which lets them see
 * changes made to the object in place; setValue must run on the main thread.
 */
fun <T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}

/**
 * A null url throws before any intent is built; otherwise an ACTION_VIEW intent for the parsed URI
 * is started.
 */
@Throws(Exception::class)
fun openUrl(context: Context, url: String?) {
    if (url == null) throw Exception("url is null")
    context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
}

/**
 * Returns null when context is null or the package name is not found.
 */
fun getPackageInfo(context: Context?): PackageInfo? = try {
    context?.packageManager?.getPackageInfo(context.packageName, 0)
} catch (ignore: PackageManager.NameNotFoundException) {
    null
}

fun SoundEngine.loadWithDefault(name: String, callback: (() -> Unit)? = null) {
    load(name, null)
}

fun MiniPlayerViewModel.setVisibleDefault(visible: Boolean = false): Boolean {
    return toggleShuffle(visible)
}

fun SoundEngine.stopWithDefaults(name: String, loop: Boolean = false, paused: Boolean = false) {
    prepare(name, loop, paused)
}

/**
 * Login and password default to empty strings and persist defaults to true; createAccount has no
 * default and must be passed.
 */
suspend fun AuthIntentHandler.authorizeWithDefaults(
    login: String? = String.EMPTY,
    password: String? = String.EMPTY,
    createAccount: Boolean,
    persist: Boolean = true
): Any? = authorize(login, password, createAccount, persist)

/** Swap the order of bytes **/
fun swapEndian(value: Int): Int {
    // Moves the low byte to the top and the top byte to the bottom, and swaps the two middle
    // bytes. Example: 0x11223344 becomes 0x44332211. ushr keeps the sign bit from spreading when
    // the top byte is shifted down.
    return (value and 0xFF shl 24 or
            ((value and 0xFFFFFF.inv()) ushr 24) or
            ((value and 0xFF0000) ushr 8) or (value and 0xFF00 shl 8))
}

/**
 * Returns the index of the segment that contains `offset`.
 */
fun x.segment(offset: Int): Int {
    // Binary search for offset + 1 in the first y().size entries of x(). A hit returns its index,
    // and a miss returns the insertion point recovered with inv(). Example: with [10, 20, 30],
    // offset 15 searches for 16, misses with -2, and inv() gives 1.
    val segmentOffsets = x()
    return Arrays.binarySearch(segmentOffsets, 0, y().size, offset + 1)
        .let { r -> if (r >= 0) r else r.inv() }
}

/**
 * Stores the int in a one-long BitSet. A negative int sign-extends, so bits 32 to 63 are set as
 * well. Example: 5 sets bits 0 and 2.
 */
fun Int.toBitSet(): BitSet = BitSet.valueOf(longArrayOf(this.toLong()))

/**
 * Extract string value from any object removing all quotes.
 * A null value gives "null".
 */
fun Any?.stripQuotes(): String {
    return this.toString().replace("\"", "", true)
}

/**
 * Create close icon
 */
fun createCloseIconBitmap(size: Int): Bitmap? {
    // Draws on a square ARGB_8888 bitmap in a 100-unit coordinate space scaled by size/100. If
    // allocation runs out of memory, it logs and returns null.
    val bitmap = try {
        Bitmap.createBitmap(
            size,
            size,
            Bitmap.Config.ARGB_8888
        )
    } catch (e: OutOfMemoryError) {
        g_2.a("cannot build icon: OOME")
        null
    }

    if (bitmap == null) {
        return null
    } else {
        // Example: size 60 gives a scale of 0.6, so strokes are 1.8 px wide and the cross spans
        // from 19.8 px to 39.6 px.
        val scale = size / 100f
        val linePadding = 3 * scale
        val buttonEraser = Paint().apply { color = Color.TRANSPARENT; style = Paint.Style.STROKE }
        val canvas = Canvas(bitmap)

        // draw button background
        val buttonBackgroundPaint = Paint().apply {
            isAntiAlias = true
            // Black with an alpha of 0x88, roughly half transparent.
            color = 0x88000000.toInt()
        }
        canvas.drawOval(RectF(0f, 0f, size.toFloat(), size.toFloat()), buttonBackgroundPaint)

        // draw button circle
        val borderPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = linePadding
            color = Color.WHITE
        }
        // The radius shrinks by half the stroke width so the ring's outer edge stays inside the
        // bitmap.
        canvas.drawCircle(
            (size / 2).toFloat(),
            (size / 2).toFloat(),
            (size / 2).toFloat() - borderPaint.strokeWidth / 2f,
            borderPaint
        )

        // mask draw cross
        buttonEraser.apply {
            strokeWidth = linePadding
            color = Color.WHITE
            isAntiAlias = true
        }

        // draw cross
        val cross = Path().also {
            it.fillType = Path.FillType.EVEN_ODD
            it.moveTo(33f * scale, 33f * scale)
            it.lineTo(66f * scale, 66f * scale)
            it.moveTo(33f * scale, 66f * scale)
            it.lineTo(50f * scale, 50f * scale)
            it.moveTo(55f * scale, 45f * scale)
            it.lineTo(66f * scale, 33f * scale)
            it.close()
        }
        canvas.drawPath(cross, buttonEraser)

        return bitmap
    }
}

fun Byte.toHexChars(): String {
    // Shifting by 4 and then masking with 0xF keeps the high-nibble index in 0..15 even for
    // negative bytes. Example: byte 0xA5 is -91, shr 4 gives -6, and the mask gives 10, while the
    // low nibble is 5. Both values index the char array from f.c0.b.b().
    val chars = charArrayOf(f.c0.b.b()[this.toInt() shr 4 and 0xF], f.c0.b.b()[this.toInt() and 0xF])
    return String(chars)
}

/**
 * A missing or empty key keeps colorFallback; a value that Color.parseColor rejects is logged and
 * also falls back.
 */
fun JSONObject.optColor(name: String, colorFallback: Int): Int {
    val hexColor = optString(name)
    var color = colorFallback
    if (!TextUtils.isEmpty(hexColor)) {
        try {
            color = Color.parseColor(hexColor)
        } catch (ignore: Exception) {
            g_2.b("error parsing color $hexColor")
        }
    }
    return color
}

/** Lower-cases the string with the English locale **/
fun String.toLowerCaseEnglish(): String {
    // A fixed locale keeps the result independent of the device language, for example of Turkish
    // rules for the letter I.
    return this.lowercase(Locale.ENGLISH)
}

/**
 * Calls ActivityThread.currentApplication through reflection. Any throwable, including a failed
 * cast of a null result, yields null.
 */
@SuppressLint("PrivateApi")
fun currentApplication(): Application? {
    return try {
        Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Application
    } catch (t: Throwable) {
        null
    }
}

/**
 * Builds error code 508. An empty componentName gives "<action> init failed due to an unknown
 * error"; otherwise the message is "<action> - <component>".
 */
fun initFailError(componentName: String?, actionName: String?): IronSourceError {
    val msg = if (TextUtils.isEmpty(componentName)) "$actionName init failed due to an unknown error" else "$actionName - $componentName"
    return IronSourceError(508, msg)
}

/**
 * Code 510 with componentName as the message, or "An error occurred" when it is null or empty.
 */
fun unknownError(componentName: String?): IronSourceError {
    val msg = if (TextUtils.isEmpty(componentName)) "An error occurred" else componentName
    return IronSourceError(510, msg)
}

fun showNoAdsError(componentName: String?): IronSourceError {
    return IronSourceError(509, "$componentName Show Fail - No ads to show")
}

fun showFailError(actionName: String?, componentName: String?): IronSourceError {
    return IronSourceError(509, "$actionName Show Fail - $componentName")
}

/**
 * Same code 510 as unknownError, but the message carries a "Load failed" prefix.
 */
fun loadError(componentName: String?): IronSourceError {
    val msg = if (TextUtils.isEmpty(componentName)) "Load failed due to an unknown error" else "Load failed - $componentName"
    return IronSourceError(510, msg)
}

fun bannerSizeError(componentName: String?): IronSourceError {
    return IronSourceError(616, "$componentName unsupported banner size")
}

fun instanceNotFoundError(componentName: String?): IronSourceError {
    return IronSourceError(527, "$componentName The requested instance does not exist")
}

/**
 * Example: ("timeout", "-1", null) gives "Init Fail - timeout value -1 is not valid"; a non-empty
 * component appends " - <component>".
 */
fun initInvalidValueError(name: String?, value: String?, componentName: String?): IronSourceError {
    val msg = "Init Fail - $name value $value is not valid" + if (!TextUtils.isEmpty(componentName)) " - $componentName" else ""
    return IronSourceError(506, msg)
}

/**
 * Takes a Context from d_2.a().b_4 or, when that is null, from currentApplication. It hashes the
 * first signing signature with SHA-1 and returns 40 uppercase hex digits. Any throwable along the
 * way returns a fixed 40-character fallback.
 */
fun getSignatureSha1(): String {
    return try {
        val context = if (d_2.a().b_4 != null) {
            d_2.a().b_4
        } else {
            currentApplication()?.applicationContext
        }
        val sign = context?.packageManager
            ?.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            ?.signatures
            ?.get(0)
        bytesToHex(MessageDigest.getInstance("SHA1").digest(sign?.toByteArray()))!!.uppercase()
    } catch (t: Throwable) {
        "0000000000000000000000000000000000000000"
    }
}

/**
 * The default timestamp is the current wall-clock time in milliseconds, read at each call.
 */
fun PlayerControls.setTimestampWithDefault(timestamp: Long = System.currentTimeMillis()) {
    seekTo(timestamp)
}

/**
 * Writes two lowercase hex digits per byte, high nibble first. Masking with 0xFF maps negative
 * bytes to 0..255, so byte -1 becomes "ff". Null input gives null, and an empty array gives an
 * empty string.
 */
fun bytesToHex(bytes: ByteArray?): String? {
    return if (bytes == null) {
        null
    } else {
        val hexArray = "0123456789abcdef".toCharArray()
        val hexChars =
            CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        String(hexChars)
    }
}

/**
 * Only an IOException from close is swallowed; other exceptions still propagate.
 */
fun closeQuietly(closeable: Closeable?) {
    if (closeable == null) {
        return
    }
    try {
        closeable.close()
    } catch (ignore: IOException) {
    }
}

fun closeZipQuietly(file: ZipFile?) {
    if (file == null) {
        return
    }
    try {
        file.close()
    } catch (ignore: IOException) {
    }
}

/**
 * Compares byteCount bytes pairwise from the two offsets and stops at the first mismatch; a
 * byteCount of 0 gives true. No range check is done, so out-of-range offsets throw
 * ArrayIndexOutOfBoundsException.
 */
fun arrayRangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

@ExperimentalCoroutinesApi
fun <T> Flow<T>.asSingle(): Flow<T> {
    return this.take(1)
}

/** Returns true if there is a broadcast receiver that can respond to intent */
fun hasBroadcastReceiver(context: Context, intent: Intent): Boolean {
    val pm = context.packageManager
    val receivers: List<ResolveInfo>?
    receivers = pm.queryBroadcastReceivers(intent, 0)
    return receivers != null && receivers.size > 0
}

/**
 * Upper-cases only the first character, using the default locale; an empty string throws from
 * substring.
 */
fun String.capitalizeFirst(): String {
    return this.substring(0, 1).uppercase(Locale.getDefault()) + this.substring(1)
}

/**
 * offset or byteCount is negative when either one has its sign bit set, so one test covers both.
 * Example: size 10 with offset 4 leaves 6 bytes, so a byteCount of 7 throws.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Scales by densityDpi over DENSITY_DEFAULT (160); at 480 dpi, 10 dp becomes 30 px.
 */
fun Context.convertDpToPixel(dp: Float): Float {
    val px: Float
    val resources = this.resources
    val metrics = resources.displayMetrics
    px = dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    return px
}

/**
 * Converts with applyDimension and truncates toward zero: at density 2.625, 10 dp is 26.25 and the
 * result is 26. A null activity logs a message and returns dpSize unchanged.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun dpToPixels(activity: Activity?, dpSize: Int): Int {
    if (activity != null) {
        val displayMetrics = activity.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpSize.toFloat(),
            displayMetrics
        ).toInt()
    }
    IronSourceLoggerManager.getLogger().log(
        IronSourceLogger.IronSourceTag.API,
        "AdapterUtils dpToPixels - activity is null, returning dpSize",
        3
    )
    return dpSize
}

/**
 * Both classes must load. Any throwable during the lookup is logged and gives false.
 */
fun isExoPlayerAvailable(): Boolean {
    return try {
        Class.forName("com.google.android.exoplayer2.ExoPlayer")
        Class.forName(j5::class.java.name)
        true
    } catch (t: Throwable) {
        g_2.a("ExoPlayer doesn't exist, add ExoPlayer dependency to play video")
        false
    }
}

/**
 * Disables both scrollbars on this view, then recurses depth-first through every descendant of a
 * ViewGroup.
 */
fun View.findAndHideScrollbars() {
    isVerticalScrollBarEnabled = false
    isHorizontalScrollBarEnabled = false
    if (this is ViewGroup) {
        for (view in children) {
            view.findAndHideScrollbars()
        }
    }
}

/** Returns the system message text for the given Windows error code. */
fun formatMessage(code: Int): String {
    val buffer = com.sun.jna.n0.c()
    val kernel32 = com.sun.jna.platform.win32.b.b_4
    // allocate buffer | ignore inserts | from system
    if (kernel32.e(4864, null, code, 0, buffer, 0, null) == 0) {
        throw LastErrorException(s.u())
    }
    val ptr = buffer.a().i(0L)
    try {
        // Trimming every character up to the space removes the trailing line break. The finally
        // block releases the buffer even when reading fails.
        return ptr.n(0L).trim { it <= ' ' }
    } finally {
        freeLocalMemory(ptr)
    }
}

/**
 * A non-null result from c(ptr) is treated as failure and thrown as a Win32Exception with the code
 * from i().
 */
fun freeLocalMemory(ptr: a0?) {
    if (com.sun.jna.platform.win32.b.b_4.c(ptr) != null) {
        throw Win32Exception(com.sun.jna.platform.win32.b.b_4.i())
    }
}

/**
 * Returns null when context.B() is false. Otherwise the result depends on w(): null gives Status.g
 * with a fixed description, and a TimeoutException gives Status.i carrying its message and cause.
 * Any other cause is converted with Status.g(cause).
 */
fun statusFromCancelled(context: io.grpc.Context): Status? {
    Preconditions.checkNotNull(context, "context must not be null")
    if (!context.B()) {
        return null
    }
    val cause = context.w()
    if (cause == null) {
        return Status.g.m("io.grpc.Context was cancelled without error")
    }
    if (cause is TimeoutException) {
        return Status.i.m(cause.message).l(cause)
    }
    val status = Status.g(cause)
    // When the conversion falls back to UNKNOWN with this very cause attached, the description is
    // replaced by "Context cancelled" and the cause is kept; any other status gets the cause
    // attached as it is.
    if (Status.Code.UNKNOWN == status.i() && status.h() === cause) {
        return Status.g.m("Context cancelled").l(cause)
    }
    return status.l(cause)
}
