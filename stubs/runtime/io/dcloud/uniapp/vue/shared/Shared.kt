// Stand-in for the framework's render normalizers: class, style, text and truthiness.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString

/** A class value: strings, arrays and {name: condition} maps, as one space-separated string. */
fun _nC(cls: Any?): String = when (cls) {
    null -> ""
    is String -> cls
    is kotlin.collections.Map<*, *> -> cls.entries.filter { isTrue(it.value) }.joinToString(" ") { it.key.toString() }
    is UTSJSONObject -> cls.map.entries.filter { isTrue(it.value) }.joinToString(" ") { it.key }
    is Iterable<*> -> cls.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    else -> cls.toString()
}

/**
 * A style string is split at every ';', even one inside parentheses, which Vue's style parser
 * keeps within the value.
 */
fun _nS(style: Any?): Map<String, Any?> = when (val s = unref(style)) {
    is kotlin.collections.Map<*, *> -> Map<String, Any?>().also { m -> s.forEach { (k, v) -> m[k.toString()] = v } }
    is UTSJSONObject -> Map(s.map)
    is Iterable<*> -> Map<String, Any?>().also { m -> s.forEach { m.putAll(_nS(it)) } }
    is String -> Map<String, Any?>().also { m -> s.split(";").filter { it.contains(":") }.forEach { m[it.substringBefore(":").trim()] = it.substringAfter(":").trim() } }
    else -> Map()
}

fun _tD(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is Number -> v.toString(10)
    is UTSJSONObject, is Iterable<*>, is kotlin.collections.Map<*, *> -> io.dcloud.uts.JSON.stringify(v)
    else -> v.toString()
}

fun isTrue(v: Any?): Boolean = when (v) {
    null -> false
    is Boolean -> v
    is Number -> v.toDouble() != 0.0 && !v.toDouble().isNaN()
    is String -> v.isNotEmpty()
    else -> true
}
