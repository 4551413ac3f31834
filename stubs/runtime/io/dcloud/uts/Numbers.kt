// Stand-in for the UTS language runtime (the framework's own runtime is not served by any registry):
// JavaScript number and string semantics on top of kotlin.Number and kotlin.String.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

typealias string = String
typealias number = Number
typealias boolean = Boolean
typealias any = Any

internal fun Number.isIntegral() = this is Int || this is Long || this is Short || this is Byte

/** Integral values become Int (or Long past Int), so 2.0 prints "2" as in JavaScript. */
fun normalizeNumber(d: Double): Number {
    if (d.isNaN() || d.isInfinite() || d != kotlin.math.floor(d)) return d
    if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) return d.toInt()
    if (kotlin.math.abs(d) < 9.007199254740992E15) return d.toLong()
    return d
}

private fun exact(a: Number, b: Number, op: (Long, Long) -> Long, dop: (Double, Double) -> Double): Number {
    if (a.isIntegral() && b.isIntegral()) {
        val r = dop(a.toDouble(), b.toDouble())
        if (kotlin.math.abs(r) < 9.007199254740992E15) return normalizeNumber(op(a.toLong(), b.toLong()).toDouble())
        return r
    }
    return normalizeNumber(dop(a.toDouble(), b.toDouble()))
}

operator fun Number.plus(o: Number): Number = exact(this, o, { x, y -> x + y }, { x, y -> x + y })
operator fun Number.plus(o: String): String = this.toString(10) + o
operator fun Number.minus(o: Number): Number = exact(this, o, { x, y -> x - y }, { x, y -> x - y })
operator fun Number.times(o: Number): Number = exact(this, o, { x, y -> x * y }, { x, y -> x * y })
operator fun Number.div(o: Number): Number = normalizeNumber(this.toDouble() / o.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.compareTo(o: Number): Int =
    if (this.isIntegral() && o.isIntegral()) this.toLong().compareTo(o.toLong()) else this.toDouble().compareTo(o.toDouble())

private fun Number.toInt32(): Int = if (this.isIntegral()) this.toLong().toInt() else {
    val d = this.toDouble(); if (d.isNaN() || d.isInfinite()) 0 else BigDecimal(d).toBigInteger().toInt()
}
infix fun Number.and(o: Number): Number = this.toInt32() and o.toInt32()
infix fun Number.or(o: Number): Number = this.toInt32() or o.toInt32()
infix fun Number.xor(o: Number): Number = this.toInt32() xor o.toInt32()
infix fun Number.shl(o: Number): Number = this.toInt32() shl o.toInt32()
infix fun Number.shr(o: Number): Number = this.toInt32() shr o.toInt32()

fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) return a.compareTo(b) == 0
    return a == b
}

/** JavaScript's Number.prototype.toString(radix). */
fun Number.toString(radix: Number): String {
    val r = radix.toInt()
    if (this.isIntegral()) return java.lang.Long.toString(this.toLong(), r)
    val d = this.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21) return BigDecimal(d).toBigInteger().toString(r)
    // Non-integers in a radix other than 10 come out in decimal here, so 0.5.toString(2) gives
    // "0.5" where JavaScript gives "0.1".
    if (r != 10) return java.lang.Double.toString(d)
    val a = kotlin.math.abs(d)
    // Java writes the mantissa with ".0", so 1e21 comes out as "1.0e+21" where JavaScript writes
    // "1e+21".
    if (a >= 1e21 || a < 1e-6) return java.lang.Double.toString(d).replace("E", "e+").replace("e+-", "e-")
    return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
}

fun Any?.toString(radix: Number): String = when (this) {
    null -> "null"
    is Number -> this.toString(radix)
    else -> this.toString()
}

@JvmName("toStringNumberNullableOf")
fun toString_number_nullable(v: Any?, radix: Number = 10): String = v.toString(radix)
fun Any?.toString_number_nullable(radix: Number = 10): String = this.toString(radix)

fun Number.toFixed(digits: Number = 0): String =
    BigDecimal(this.toDouble()).setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()

/**
 * No 0x prefix is detected: with the default radix 10, "0x1A" keeps only "0" and gives 0, where
 * JavaScript's parseInt gives 26.
 */
fun parseInt(s: String?, radix: Number = 10): Number {
    if (s == null) return Double.NaN
    val m = Regex("^\\s*([+-]?[0-9a-zA-Z]+)").find(s) ?: return Double.NaN
    val digits = m.groupValues[1].takeWhile { it == '+' || it == '-' || Character.digit(it, radix.toInt()) >= 0 }
    return digits.toLongOrNull(radix.toInt())?.let { normalizeNumber(it.toDouble()) } ?: Double.NaN
}

fun parseFloat(s: String?): Number {
    if (s == null) return Double.NaN
    // Infinity is not recognised, so parseFloat("Infinity") gives NaN here, while JavaScript gives
    // Infinity.
    val m = Regex("^\\s*[+-]?(\\d+\\.?\\d*([eE][+-]?\\d+)?|\\.\\d+([eE][+-]?\\d+)?)").find(s) ?: return Double.NaN
    return normalizeNumber(m.value.trim().toDouble())
}

fun isNaN(n: Any?): Boolean = when (n) {
    // Here null counts as NaN and strings go through parseFloat, so isNaN(null) and isNaN("") are
    // true and isNaN("12px") false; JavaScript converts with Number and gives the opposite in all
    // three.
    null -> true
    is Number -> n.toDouble().isNaN()
    is String -> parseFloat(n).toDouble().isNaN()
    else -> true
}

object Math {
    fun random(): Number = java.lang.Math.random()
    fun floor(x: Number): Number = normalizeNumber(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = normalizeNumber(kotlin.math.ceil(x.toDouble()))
    fun round(x: Number): Number = normalizeNumber(kotlin.math.floor(x.toDouble() + 0.5))
    fun abs(x: Number): Number = normalizeNumber(kotlin.math.abs(x.toDouble()))
    fun max(vararg x: Number): Number = x.maxByOrNull { it.toDouble() }?.let { normalizeNumber(it.toDouble()) } ?: Double.NEGATIVE_INFINITY
    fun min(vararg x: Number): Number = x.minByOrNull { it.toDouble() }?.let { normalizeNumber(it.toDouble()) } ?: Double.POSITIVE_INFINITY
}

// ---- strings, with the JavaScript meaning of each method ----

fun String.split(sep: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (sep == "") this.forEach { out.add(it.toString()) } else out.addAll(this.split(sep, ignoreCase = false, limit = 0))
    return out
}

fun String.indexOf(s: String, from: Number = 0): Number = (this as java.lang.String).indexOf(s, from.toInt())

fun String.substring(start: Number, end: Number? = null): String {
    var a = start.toInt().coerceIn(0, length)
    var b = (end?.toInt() ?: length).coerceIn(0, length)
    if (a > b) { val t = a; a = b; b = t }
    return (this as java.lang.String).substring(a, b)
}

fun String.slice(start: Number, end: Number? = null): String {
    fun idx(n: Int) = if (n < 0) kotlin.math.max(length + n, 0) else kotlin.math.min(n, length)
    val a = idx(start.toInt())
    val b = idx(end?.toInt() ?: length)
    return if (a >= b) "" else (this as java.lang.String).substring(a, b)
}

/** Replaces the first occurrence only, as String.prototype.replace does with a string pattern. */
fun String.replace(pattern: String, replacement: String): String {
    // Replacement patterns such as $& are inserted as plain text here, while JavaScript expands
    // them even for a string pattern.
    val i = (this as java.lang.String).indexOf(pattern)
    return if (i < 0) this else (this as java.lang.String).substring(0, i) + replacement + (this as java.lang.String).substring(i + pattern.length)
}

fun String.replace(pattern: UTSRegExp, replacement: String): String =
    if (pattern.global) pattern.regex.replace(this, replacement.replace("$", "\\$"))
    else pattern.regex.replaceFirst(this, replacement.replace("$", "\\$"))

fun String.replace(pattern: UTSRegExp, replacer: (String, Number, String) -> String): String {
    val sb = StringBuilder()
    var last = 0
    for (m in pattern.regex.findAll(this)) {
        sb.append(this, last, m.range.first).append(replacer(m.value, m.range.first, this))
        last = m.range.last + 1
        if (!pattern.global) break
    }
    return sb.append(this, last, length).toString()
}

fun String.replaceAll(pattern: String, replacement: String): String = (this as java.lang.String).replace(pattern, replacement)
fun String.toLowerCase(): String = this.lowercase()
fun String.padStart(n: Number, pad: String = " "): String {
    if (length >= n.toInt() || pad.isEmpty()) return this
    val fill = StringBuilder()
    while (fill.length < n.toInt() - length) fill.append(pad)
    return fill.substring(0, n.toInt() - length) + this
}
fun String.Companion.fromCharCode(vararg codes: Number): String = codes.map { it.toInt().toChar() }.joinToString("")

fun encodeURIComponent(s: String): String? =
    java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
        .replace("%28", "(").replace("%29", ")").replace("%7E", "~")

fun decodeURIComponent(s: String): String? = java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

open class UTSRegExp(source: String, flags: String = "") {
    val global = flags.contains("g")
    val regex = Regex(source, if (flags.contains("i")) setOf(RegexOption.IGNORE_CASE) else emptySet())
    fun test(s: String): Boolean = regex.containsMatchIn(s)
}
