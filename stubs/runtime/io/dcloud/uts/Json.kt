// Stand-in for the UTS runtime's JSON: parsing and class mapping handed on to gson, values kept in
// UTS types (UTSJSONObject, UTSArray, normalized numbers).
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object JSON {
    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(UtsFactory)
        .setObjectToNumberStrategy { reader -> normalizeNumber(reader.nextString().toDouble()) }
        .setNumberToNumberStrategy { reader -> normalizeNumber(reader.nextString().toDouble()) }
        .create()

    fun parse(s: String): Any? = try {
        fromTree(JsonParser.parseString(s))
    } catch (e: Exception) {
        null
    }

    @JvmName("parseAs")
    inline fun <reified T> parse(s: String): T? = parseType(s, object : TypeToken<T>() {}.type)

    @Suppress("UNCHECKED_CAST")
    fun <T> parseType(s: String, type: Type): T? = try {
        if (s.isBlank()) null else gson.fromJson<T>(s, type)
    } catch (e: Exception) {
        null
    }

    fun parseObject(s: String): UTSJSONObject? = parse(s) as? UTSJSONObject

    @Suppress("UNCHECKED_CAST")
    fun parseArray(s: String): UTSArray<Any?>? = parse(s) as? UTSArray<Any?>

    @JvmName("parseArrayAs")
    inline fun <reified T> parseArray(s: String): UTSArray<T>? = parseType(s, object : TypeToken<UTSArray<T>>() {}.type)

    fun stringify(v: Any?): String = StringBuilder().also { write(it, v, HashSet()) }.toString()

    fun fromTree(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> UTSJSONObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o[k] = fromTree(v) } }
        e.isJsonArray -> UTSArray<Any?>().also { a -> e.asJsonArray.forEach { a.add(fromTree(it)) } }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        e.asJsonPrimitive.isNumber -> normalizeNumber(e.asDouble)
        else -> e.asString
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) when {
            c == '"' -> sb.append("\\\"")
            c == '\\' -> sb.append("\\\\")
            c == '\n' -> sb.append("\\n")
            c == '\r' -> sb.append("\\r")
            c == '\t' -> sb.append("\\t")
            c < ' ' -> sb.append(String.format("\\u%04x", c.code))
            else -> sb.append(c)
        }
        sb.append('"')
    }

    /**
     * A cycle through arrays or objects writes null where it closes, and a function at the top
     * level writes null; JavaScript's JSON.stringify throws a TypeError on a cycle and returns
     * undefined for a function.
     */
    private fun write(sb: StringBuilder, v: Any?, seen: MutableSet<Any>) {
        when (v) {
            null -> sb.append("null")
            is String -> quote(sb, v)
            is Number -> { val d = v.toDouble(); sb.append(if (d.isNaN() || d.isInfinite()) "null" else v.toString(10)) }
            is Boolean -> sb.append(v)
            is Function<*> -> sb.append("null")
            is io.dcloud.uniapp.vue.Ref<*> -> write(sb, v.value, seen)
            is UTSJSONObject -> obj(sb, v, v.map.entries.map { it.key to it.value }, seen)
            is kotlin.collections.Map<*, *> -> obj(sb, v, v.entries.map { it.key.toString() to it.value }, seen)
            is Iterable<*> -> {
                if (!seen.add(v)) { sb.append("null"); return }
                sb.append('['); var first = true
                for (x in v) { if (!first) sb.append(','); first = false; write(sb, if (x is Function<*>) null else x, seen) }
                sb.append(']'); seen.remove(v)
            }
            is UTSObject -> obj(sb, v, v.keysOf().map { it to v[it] }, seen)
            // The framework's result classes are plain objects to a page.
            else -> if (v.javaClass.name.startsWith("uts.sdk.modules.")) write(sb, fields(v), seen) else quote(sb, v.toString())
        }
    }

    private fun obj(sb: StringBuilder, owner: Any, entries: List<Pair<String, Any?>>, seen: MutableSet<Any>) {
        if (!seen.add(owner)) { sb.append("null"); return }
        sb.append('{'); var first = true
        for ((k, x) in entries) {
            if (x is Function<*>) continue
            if (!first) sb.append(','); first = false
            quote(sb, k); sb.append(':'); write(sb, x, seen)
        }
        sb.append('}'); seen.remove(owner)
    }

    /** Reads UTSJSONObject, UTSArray and plain values through the UTS value tree; typed elements through gson. */
    private object UtsFactory : TypeAdapterFactory {
        override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val raw = type.rawType
            if (raw != UTSJSONObject::class.java && raw != UTSArray::class.java && raw != Number::class.java) return null
            val elem: Type = (type.type as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: Any::class.java
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T) { out.jsonValue(stringify(value)) }
                @Suppress("UNCHECKED_CAST")
                override fun read(reader: JsonReader): T {
                    val tree = JsonParser.parseReader(reader)
                    if (raw != UTSArray::class.java || !tree.isJsonArray) return fromTree(tree) as T
                    val plain = elem == Any::class.java || elem == UTSJSONObject::class.java || elem == String::class.java ||
                        elem == Number::class.java || (elem is ParameterizedType && elem.rawType == UTSArray::class.java)
                    val out = UTSArray<Any?>()
                    tree.asJsonArray.forEach { out.add(if (plain) fromTree(it) else gson.fromJson<Any?>(it, elem)) }
                    return out as T
                }
            }
        }
    }
}
