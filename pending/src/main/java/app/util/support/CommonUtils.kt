/*
 * Collects small, independent top-level helpers with no shared state: string building through
 * StringBuilder or `+` concatenation, integer arithmetic such as scaled hash combinations, Parcel
 * binder reads, Kotlin null-parameter checks, Dagger provider wrapping, and forwarding of built
 * messages to log or message sinks. Extensions with a StringBuilder receiver append to the
 * caller's builder, so the builder keeps the new text after the call. Those that return
 * `toString()` give the builder's whole contents, including any earlier text. Null strings and
 * objects are appended or concatenated as the text "null". The suppression lets the file reference
 * declarations that would otherwise be inaccessible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.support

import android.content.Context
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Pair
import android.util.SparseArray
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.media2.exoplayer.external.util.Log
import androidx.media2.session.IMediaController
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.room.util.TableInfo
import app.reporting.events.messages.MessageSink
import com.applovin.impl.sdk.e0
import com.dradario.relax.common.navigation.EmailLoginParams
import com.dradario.relax.common.navigation.ListNavigateParams
import com.dradario.relax.common.navigation.ScreenType
import com.dradario.relax.di2.ActivityCompletionPopupViewModelFactory
import com.dradario.relax.di2.CoreModule
import com.dradario.relax.di2.FeatureUseCaseFactory
import com.dradario.relax.player.state.registry.RegistryHolder
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzazk
import com.google.android.play.core.internal.af
import com.google.android.play.core.tasks.i
import com.inmobi.media.fn
import com.inmobi.media.gk
import com.my.target.g_2
import dagger.internal.DoubleCheck
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Collections
import java.util.Date
import java.util.Locale
import javax.inject.Provider
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.noImpl
import kotlinx.coroutines.repackaged.net.bytebuddy.description.method.MethodDescription
import kotlinx.coroutines.repackaged.net.bytebuddy.description.type.TypeDefinition
import kotlinx.coroutines.repackaged.net.bytebuddy.description.type.TypeDescription
import kotlinx.coroutines.repackaged.net.bytebuddy.matcher.ElementMatcher
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import org.json.JSONException

/**
 * @return the current time in milliseconds since Jan 1, 1970.
 */
fun currentTimeMillis(): Long = Date().time

/**
 * Appends to the receiver itself, so a builder holding "id=" called with 5 and ";" returns "id=5;"
 * and still holds that text afterwards.
 */
fun StringBuilder.appendLongAndString(number: Long, string: String?): String {
    return this
        .append(number)
        .append(string)
        .toString()
}

/**
 * Builds a new Bundle with exactly one String entry; a null value is stored as a null entry for
 * that key.
 */
fun createStringBundle(key: String?, value: String?): Bundle {
    return Bundle().apply { putString(key, value) }
}

fun StringBuilder.appendObjectAndString(item: Any?, string: String?): String {
    return this
        .append(item)
        .append(string)
        .toString()
}

/**
 * The message and cause go only to zzazk.zzc. The returned RemoteException carries neither, and it
 * is returned rather than thrown, so the caller must throw it.
 */
fun createRemoteException(errorMessage: String?, error: Throwable?): RemoteException {
    zzazk.zzc(errorMessage, error)
    return RemoteException()
}

fun StringBuilder.appendStringAndChar(string: String?, ch: Char): String {
    return this
        .append(string)
        .append(ch)
        .toString()
}

/**
 * The rule is added with addRule(int), which sets that verb with no anchor view; width and height
 * may be concrete sizes or the LayoutParams size constants.
 */
fun createLayoutParams(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams {
    return RelativeLayout.LayoutParams(width, height).apply { addRule(rule) }
}

fun StringBuilder.appendStringAndTwoChars(string: String?, ch1: Char, ch2: Char): String {
    return this
        .append(string)
        .append(ch1)
        .append(ch2)
        .toString()
}

/**
 * Multiplication happens before the additions and Int overflow wraps silently; for example
 * 3.computeProductSum(4, 1, 2) gives 3*4+1+2 = 15.
 */
fun Int.computeProductSum(b: Int, c: Int, d: Int): Int = this * b + c + d

fun StringBuilder.appendTwoStrings(a: String?, b: String?): String {
    return append(a).append(b).toString()
}

/**
 * enforceInterface must run before the binder read because the interface token precedes the binder
 * in the parcel; a mismatched descriptor makes it throw. Unlike readObjectWrapper, this does not
 * recycle the parcel, so the caller still owns it.
 */
inline fun Parcel.asMediaController(descriptor: String?): IMediaController? {
    enforceInterface(descriptor)
    return IMediaController.Stub.asInterface(readStrongBinder())
}

fun StringBuilder.appendThreeStrings(a: String?, b: String?, c: String?): String {
    return append(a).append(b).append(c).toString()
}

/**
 * The binder is read before recycle() is called, and the parcel is recycled here, so callers must
 * not read from or recycle it again.
 */
fun Parcel.readObjectWrapper(): IObjectWrapper? {
    val objWrapper = IObjectWrapper.Stub.asInterface(readStrongBinder())
    recycle()
    return objWrapper
}

fun StringBuilder.appendFourStrings(a: String?, b: String?, c: String?, d: String?): String {

    return this.append(a)
        .append(b)
        .append(c)
        .append(d)
        .toString()
}

/**
 * The arguments array is spread into c as varargs, and a new `i` is constructed with no arguments
 * and returned whatever c does.
 */
fun af.invokeTaskWithArgs(taskName: String?, arguments: Array<Any?>): i<Any> {
    c(taskName, *arguments)
    return i()
}

/**
 * Combines the list hash as (hash + modifier) * multiplier with wrapping Int arithmetic; a list
 * hashing to 10 with modifier 3 and multiplier 31 gives 403.
 */
fun List<*>.hashListScaled(modifier: Int, multiplier: Int): Int {
    return (hashCode() + modifier) * multiplier
}

/**
 * The block receives the character at index; an index outside 0 until length throws before the
 * block runs.
 */
fun <T> CharSequence.invokeOnCharAt(index: Int, block: (Char) -> T): T {
    return block(this[index])
}

fun StringBuilder.appendListAndString(list: List<*>?, string: String?): String {
    return append(list).append(string).toString()
}

/**
 * Position counts from the end starting at 1. For [a, b, c], position 1 gives c and 3 gives a,
 * while position 0 or a position above size throws IndexOutOfBoundsException.
 */
fun <T> List<T>.getFromEnd(position: Int): T {
    return this[size - position]
}

fun StringBuilder.appendMatcherAndString(matcher: ElementMatcher<*>?, string: String?): String {
    return append(matcher).append(string).toString()
}

/**
 * Same pattern as invokeOnCharAt for unsigned bytes; the element is read as UByte and an
 * out-of-range index throws.
 */
fun <T> UByteArray.invokeOnUByteAt(index: Int, block: (UByte) -> T): T {
    return block(this[index])
}

fun StringBuilder.appendBooleanAndChar(boolean: Boolean, char: Char): String {
    return append(boolean).append(char).toString()
}

fun <T> UIntArray.invokeOnUIntAt(index: Int, block: (UInt) -> T): T {
    return block(this[index])
}

fun StringBuilder.appendBooleanAndString(boolean: Boolean, string: String?): String {
    return append(boolean).append(string).toString()
}

/**
 * A null receiver still works because Any?.toString() yields "null", giving "null" plus the
 * string.
 */
fun TypeDescription?.concatDescription(string: String?): String {
    return this.toString() + string
}

fun <T> ULongArray.invokeOnULongAt(index: Int, block: (ULong) -> T): T {
    return block(this[index])
}

fun <T> UShortArray.invokeOnUShortAt(index: Int, block: (UShort) -> T): T {
    return block(this[index])
}

// String.format never returns null, so message is not needed here.
fun <T> Array<T>.formatLocalized(endIndex: Int, locale: Locale?, format: String?, message: String?): String {
    // copyOf(endIndex) keeps the first endIndex elements as format arguments and pads with nulls
    // if endIndex exceeds the size. For [1, 2, 3] with endIndex 2 and "%s-%s", the result is
    // "1-2". A negative endIndex throws, and a null locale applies no localization.
    return java.lang.String.format(locale, format, *copyOf(endIndex))
}

/**
 * Capacity only sizes the builder's initial buffer; the text may grow past it, but a negative
 * capacity throws.
 */
fun buildStringWithInt(capacity: Int, string: String?, number: Int): String {
    return StringBuilder(capacity).append(string).append(number).toString()
}

fun Char.newBuilderWithChar(): StringBuilder {
    return StringBuilder().append(this)
}

/**
 * Multiplies before dividing, so 10.computeScaledSum(3, 4, 1) is 30/4 = 7 (truncated) plus 1 = 8.
 * An xTarget of 0 throws ArithmeticException, and large products can overflow before the division.
 */
fun Int.computeScaledSum(rs: Int, xTarget: Int, xRel: Int): Int {
    return this * rs / xTarget + xRel
}

/**
 * The receiver is the initial capacity, not text. The builder is returned unfinished, so callers
 * can keep appending before calling toString().
 */
fun Int.newBuilderWithIntsAndStrings(string: String?, number: Int, string1: String?, number1: Int): StringBuilder {
    return StringBuilder(this).append(string).append(number).append(string1).append(number1)
}

fun buildMixedString(capacity: Int, string: String?, number: Int, string1: String?): String {
    return StringBuilder(capacity).append(string).append(number).append(string1).toString()
}

fun Int.newBuilderWithLongAndStrings(string: String?, number: Long, string1: String?): StringBuilder {
    return StringBuilder(this).append(string).append(number).append(string1)
}

fun buildStringWithTwoInts(capacity: Int, string: String?, number: Int, string1: String?, number1: Int): String {
    return StringBuilder(capacity).append(string).append(number).append(string1).append(number1).toString()
}

fun Int.newBuilderWithFourStrings(string: String?, string1: String?, string2: String?, string3: String?): StringBuilder {
    return StringBuilder(this).append(string).append(string1).append(string2).append(string3)
}

fun buildStringWithLong(capacity: Int, string: String?, number: Long): String {
    return StringBuilder(capacity).append(string).append(number).toString()
}

/**
 * Same combination as hashListScaled: (hashCode() + offset) * multiplier with wrapping overflow.
 */
fun List<*>.hashListOffset(offset: Int, multiplier: Int): Int {
    return (hashCode() + offset) * multiplier
}

fun buildStringWithLongAndString(capacity: Int, string: String?, number: Long, string1: String?): String {
    return StringBuilder(capacity).append(string).append(number).append(string1).toString()
}

/**
 * A null receiver starts the builder with the text "null".
 */
fun String?.newBuilderWithString(): StringBuilder {
    return StringBuilder().append(this)
}

fun buildTwoStrings(capacity: Int, string: String?, string1: String?): String {
    return StringBuilder(capacity).append(string).append(string1).toString()
}

fun String?.newBuilderWithIntAndString(number: Int, string: String?): StringBuilder {
    return StringBuilder().append(this).append(number).append(string)
}

fun buildThreeStrings(capacity: Int, string: String?, string1: String?, string2: String?): String {
    return StringBuilder(capacity).append(string).append(string1).append(string2).toString()
}

fun String?.newBuilderWithTwoIntsAndStrings(
    number: Int,
    string1: String?,
    number1: Int,
    string2: String?
): StringBuilder {
    return StringBuilder().append(this).append(number).append(string1).append(number1).append(string2)
}

fun buildFourStrings(
    capacity: Int,
    string: String?,
    string1: String?,
    string2: String?,
    string3: String?
): String {
    return StringBuilder(capacity).append(string).append(string1).append(string2).append(string3).toString()
}

fun String?.newBuilderWithLongAndString(number: Long, string: String?): StringBuilder {
    return StringBuilder().append(this).append(number).append(string)
}

/**
 * Uses the fully qualified name, such as "java.lang.String", and returns the whole builder
 * contents.
 */
fun Class<*>.appendClassName(builder: StringBuilder, string: String?): String {
    return builder.append(name).append(string).toString()
}

fun String?.newBuilderWithTwoStrings(string: String?): StringBuilder {
    return StringBuilder().append(this).append(string)
}

/**
 * Uses the simple name, such as "String"; for an anonymous class, simpleName is empty, so only the
 * string is added.
 */
fun Class<*>.appendClassSimpleName(builder: StringBuilder, string: String?): String {
    return builder.append(simpleName).append(string).toString()
}

fun String?.newBuilderWithThreeStrings(string: String?, string1: String?): StringBuilder {
    return StringBuilder().append(this).append(string).append(string1)
}

/**
 * A Class appends as "class " plus its name, for example "class java.lang.String", not as the bare
 * name.
 */
fun Any.appendObjectClass(builder: StringBuilder): String {
    return builder.append(javaClass).toString()
}

fun String?.newBuilderWithFiveStrings(
    string: String?,
    string1: String?,
    string2: String?,
    string3: String?
): StringBuilder {
    return StringBuilder().append(this).append(string).append(string1).append(string2).append(string3)
}

/**
 * Computes (this - startValue) * endValue + interpolatedValue; for example 5f.interpolate(2f, 3f,
 * 1f) gives 3 * 3 + 1 = 10.
 */
fun Float.interpolate(startValue: Float, endValue: Float, interpolatedValue: Float): Float {
    return (this - startValue) * endValue + interpolatedValue
}

/**
 * A null receiver counts as "null", so null.lengthPlus(1) returns 5.
 */
fun String?.lengthPlus(offset: Int): Int {
    return toString().length + offset
}

/**
 * Any list already stored under the key is replaced and lost. Re-putting an existing key keeps
 * that key's original insertion position, and the returned list is the stored one, so filling it
 * fills the map entry.
 */
fun <K, V> LinkedHashMap<K, MutableList<V>>.putNewListInLinkedMap(key: K): ArrayList<V> {
    val newList = ArrayList<V>()
    this[key] = newList
    return newList
}

/**
 * Plain left-to-right Int addition; overflow wraps without error.
 */
fun Int.sumInts(b: Int, c: Int, d: Int): Int {
    return this + b + c + d
}

fun Any.appendObjectClassName(builder: StringBuilder, string: String?): String {
    return builder.append(javaClass.name).append(string).toString()
}

/**
 * Same replace-and-return behaviour as putNewListInLinkedMap for any mutable map; the returned
 * list is the instance stored in the map.
 */
fun <K, V> MutableMap<K, MutableList<V>>.putNewListInMap(key: K): ArrayList<V> {
    val newList = ArrayList<V>()
    this[key] = newList
    return newList
}

/**
 * Uses only the end bound, so an empty range such as 5..1 still yields 1 + value.
 */
fun IntRange.addEndInclusive(value: Int): Int {
    return endInclusive + value
}

fun String?.concatStringInt(number: Int): String {
    return this + number
}

fun singletonHashMap(key: String?, value: String?): HashMap<String?, String?> {
    return hashMapOf(key to value)
}

/**
 * Checks run in parameter order, and the first null throws NullPointerException with a message
 * built from its matching name string; when all are non-null, nothing else happens.
 */
inline fun NavController?.checkNavigationArgs(
    controllerName: String,
    screen: EmailLoginParams?,
    screenName: String,
    navParams: ScreenType?,
    navParamsName: String,
    navDirections: NavDirections?,
    navDirectionsName: String
) {
    Intrinsics.checkNotNullParameter(this, controllerName)
    Intrinsics.checkNotNullParameter(screen, screenName)
    Intrinsics.checkNotNullParameter(navParams, navParamsName)
    Intrinsics.checkNotNullParameter(navDirections, navDirectionsName)
}

fun String?.concatStringIntString(number: Int, string: String?): String {
    return this + number + string
}

/**
 * toInt() keeps the bit pattern, so values above Int.MAX_VALUE become negative; 4294967295u gives
 * -1, and adding 1 gives 0.
 */
fun UInt.addUnsignedInt(value: Int): Int {
    return this.toInt() + value
}

inline fun NavController?.checkScreenNavigation(
    controllerName: String,
    screen: ScreenType?,
    screenName: String,
    navDirections: NavDirections?,
    navDirectionsName: String
) {
    Intrinsics.checkNotNullParameter(this, controllerName)
    Intrinsics.checkNotNullParameter(screen, screenName)
    Intrinsics.checkNotNullParameter(navDirections, navDirectionsName)
}

fun String?.concatStringIntStringInt(number1: Int, string1: String?, number2: Int): String {
    return this + number1 + string1 + number2
}

/**
 * The column replaces any existing column of the same name. The returned set is new, empty and not
 * stored in the map; temporaryCapacity only sets its initial capacity.
 */
fun HashMap<String, TableInfo.Column>.putColumnAndCreateSet(
    name: String,
    column: TableInfo.Column,
    temporaryCapacity: Int
): HashSet<TableInfo.ForeignKey> {
    this[name] = column
    val foreignKeys = HashSet<TableInfo.ForeignKey>(temporaryCapacity)
    return foreignKeys
}

fun ListNavigateParams?.checkNavigationHandler(
    handlerName: String,
    navController: NavController?,
    navControllerName: String,
    screen: ScreenType?,
    screenName: String,
    navDirections: NavDirections?,
    navDirectionsName: String
) {
    Intrinsics.checkNotNullParameter(this, handlerName)
    Intrinsics.checkNotNullParameter(navController, navControllerName)
    Intrinsics.checkNotNullParameter(screen, screenName)
    Intrinsics.checkNotNullParameter(navDirections, navDirectionsName)
}

fun String?.concatFiveParts(number1: Int, string1: String?, number2: Int, string2: String?): String {
    return this +
            number1 +
            string1 +
            number2 +
            string2
}

/**
 * Each single map call is synchronized on the map, but iterating its views still requires the
 * caller to synchronize on the returned map.
 */
fun newSynchronizedMap(): Map<Any, Any> {
    return Collections.synchronizedMap(HashMap())
}

/**
 * The exception is passed to listener.a wrapped in a new gk, not directly.
 */
fun Exception.notifyError(listener: fn) {
    listener.a(gk(this))
}

fun String?.concatStringLong(number: Long): String {
    return this + number
}

/**
 * Stores the receiver under key, then returns RegistryHolder.nextMap(), which is obtained
 * separately from the map just written.
 */
fun Int.putAndReturnRegistry(map: MutableMap<Int?, Int>, key: Int?): Map<*, *> {
    map[key] = this
    return RegistryHolder.nextMap()
}

fun String?.logConcatenated(string: String?) {
    g_2.a(this + string)
}

fun String?.concatStringLongString(number: Long, string: String?): String {
    return this + number + string
}

/**
 * DoubleCheck caches the first result of the factory and returns it on later get() calls; each
 * call here creates a separate cache, so callers should keep the returned provider.
 */
fun CoreModule.wrapInSingleProvider(param: Provider<Context>): Provider<*> {
    return DoubleCheck.provider(FeatureUseCaseFactory(this, param))
}

/**
 * The receiver becomes the pair's first value; an existing pair at the same key is replaced.
 */
fun String?.putPairInSparseArray(
    string: String?,
    keySet: SparseArray<Pair<String?, String?>>,
    key: Int
) {
    keySet.put(key, Pair(this, string))
}

fun String?.concatStringUri(uri: Uri?): String {
    return this + uri
}

/**
 * Same caching as wrapInSingleProvider, with both providers passed to the factory in this order
 * after the module.
 */
fun CoreModule.wrapInDualProvider(
    preferences: Provider<*>,
    subscriptionManager: Provider<*>
): Provider<*> {
    return DoubleCheck.provider(
        ActivityCompletionPopupViewModelFactory(
            this,
            preferences,
            subscriptionManager
        )
    )
}

/**
 * The three strings are joined in order with nulls as "null" and sent under place as the first
 * argument.
 */
fun String?.sendConcatenatedMessage(string: String?, string1: String?, place: String?) {
    MessageSink.send(place, this + string + string1)
}

fun String?.concatFragment(fragment: Fragment?, string: String?): String {
    return this + fragment + string
}

/**
 * noImpl() returns Nothing, so this function never returns normally and its declared return type
 * is never produced.
 */
fun throwNoImplementation(): KotlinNothingValueException {
    noImpl()
}

/**
 * Each value is checked against its matching name in order; the first null stops the checks and
 * throws.
 */
fun checkNotNullPairs(
    value: String?,
    valueName: String,
    value1: String?,
    value1Name: String,
    value2: String?,
    value2Name: String
) {
    Intrinsics.checkNotNullParameter(value, valueName)
    Intrinsics.checkNotNullParameter(value1, value1Name)
    Intrinsics.checkNotNullParameter(value2, value2Name)
}

fun String?.concatTableInfos(this_: TableInfo?, string1: String?, other: TableInfo?): String {
    return this + this_ + string1 + other
}

// Only the canvas restore does work; the marker arguments are ignored.
fun restoreCanvasToCount(startMarker: Int, canvas: Canvas, count: Int, endMarker: Int) {
    canvas.restoreToCount(count)
}

/**
 * Returns nothing; the only effect is the text appended to the receiver.
 */
fun StringBuilder.appendStringCharString(string: String?, char: Char, string1: String?) {
    append(string).append(char).append(string1)
}

fun String.hashStringScaled(additionalHash: Int, multiplier: Int): Int {
    return (hashCode() + additionalHash) * multiplier
}

/**
 * Logs through the media2 ExoPlayer Log class; logWarnExo builds the same message but logs through
 * the ExoPlayer2 Log class.
 */
fun logWarnBuilt(capacity: Int, string: String?, number: Int, tag: String?) {
    Log.w(tag, StringBuilder(capacity).append(string).append(number).toString())
}

fun StringBuilder.appendStringLongString(string: String?, number: Long, string1: String?) {
    append(string).append(number).append(string1)
}

fun String?.concatFile(file: File?): String {
    return this + file
}

fun logWarnExo(capacity: Int, string: String?, number: Int, tag: String?) {
    com.google.android.exoplayer2.util.Log.w(tag, StringBuilder(capacity).append(string).append(number).toString())
}

/**
 * Same (hash + additionalHash) * multiplier combination as the other hash helpers, based on the
 * description's own hashCode.
 */
fun MethodDescription.hashDescriptionScaled(additionalHash: Int, multiplier: Int): Int {
    return (hashCode() + additionalHash) * multiplier
}

fun String?.concatClass(clazz: Class<*>?): String {
    return this + clazz
}

// Only the channel cancellation does work; the marker arguments are ignored.
fun cancelConsumedChannel(startMarker: Int, channel: ReceiveChannel<*>, other: Throwable?, endMarker: Int) {
    channel.cancelConsumed(other)
}

/**
 * The string is appended to the builder before logging, so the builder keeps it after the call.
 */
fun StringBuilder.logDebugBuilder(string: String?, tag: String?) {
    android.util.Log.d(tag, append(string).toString())
}

fun String?.concatObject(obj: Any?): String {
    return this + obj
}

fun StringBuilder.logWarnBuilder(string: String?, tag: String?) {
    android.util.Log.w(tag, append(string).toString())
}

fun String?.concatTwoStrings(string1: String?): String {
    return this + string1
}

/**
 * Both strings are appended before the call, and the logger receives the tag plus the builder's
 * full contents.
 */
fun StringBuilder.sendBuilderToLogger(string: String?, string1: String?, logger: e0, tag: String?) {
    append(string).append(string1)
    logger.f(tag, toString())
}

fun String?.concatThreeStrings(string1: String?, string2: String?): String {
    return this + string1 + string2
}

fun StringBuilder.appendThreeStringsTo(string: String?, string1: String?, string2: String?) {
    append(string).append(string1).append(string2)
}

fun String?.concatFourStrings(string1: String?, string2: String?, string3: String?): String {
    return this + string1 + string2 + string3
}

fun StringBuilder.appendFourStringsTo(string: String?, string1: String?, string2: String?, string3: String?) {
    append(string).append(string1).append(string2).append(string3)
}

fun String?.concatFiveStrings(string1: String?, string2: String?, string3: String?, string4: String?): String {
    return this + string1 + string2 + string3 + string4
}

/**
 * A null message is appended as "null"; the builder keeps the appended text and its whole contents
 * are logged.
 */
fun Throwable.logThrowableMessage(builder: StringBuilder) {
    builder.append(message)
    g_2.a(builder.toString())
}

fun String?.concatType(type: Type?): String {
    return this + type
}

/**
 * Same wrapping and hand-off as notifyError, limited to JSONException.
 */
fun JSONException.notifyJsonError(listener: fn) {
    listener.a(gk(this))
}

fun String?.concatMethodDescription(methodFilter: MethodDescription?): String {
    return this + methodFilter
}

// name is not needed here; the flag value is never null.
fun Flags.BooleanFlagField.getBooleanFlag(flags: Int, name: String?): Boolean = this[flags]

fun String?.concatTypeDescription(paramType: TypeDescription?): String {
    return this + paramType
}

/**
 * stackSize.size is 0, 1 or 2 slots, so a long or double type with a parameter size of 3 gives 5.
 */
fun TypeDefinition.addStackSize(parameterSize: Int): Int {
    return stackSize.size + parameterSize
}

fun Method.hashMethodScaled(additionalHash: Int, multiplier: Int): Int {
    return (hashCode() + additionalHash) * multiplier
}

/**
 * Uses the generic type's own hashCode in the same scaled combination with wrapping overflow.
 */
fun TypeDescription.Generic.hashGenericScaled(defaultHash: Int, multiplier: Int): Int {
    return (hashCode() + defaultHash) * multiplier
}

fun StringBuilder.appendIntAndChar(number: Int, char: Char): String {
    return append(number).append(char).toString()
}

fun TypeDescription.hashTypeScaled(additionalHash: Int, multiplier: Int): Int {
    return (hashCode() + additionalHash) * multiplier
}

fun StringBuilder.appendIntAndString(number: Int, string: String?): String {
    return append(number).append(string).toString()
}

fun ElementMatcher<*>.hashMatcherScaled(additionalHash: Int, multiplier: Int): Int {
    return (hashCode() + additionalHash) * multiplier
}

/**
 * Appends to the receiver and returns its whole contents; for example "x=" with 7 and ';' gives
 * "x=7;".
 */
fun StringBuilder.appendLongAndChar(number: Long, char: Char): String {
    return append(number).append(char).toString()
}
