// Stand-in for the UTS language runtime: arrays, JSON objects, maps, sets and the small globals.
package io.dcloud.uts

import java.lang.reflect.Method

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class JsonNotNull

open class UTSError(message: String? = null) : Exception(message)

/** A JavaScript array: an ArrayList with the Array.prototype methods the app calls. */
open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    var length: Number
        get() = size
        set(value) {
            val n = value.toInt()
            while (size > n) removeAt(size - 1)
            @Suppress("UNCHECKED_CAST")
            while (size < n) add(null as E)
        }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): E = if (index in 0 until size) super.get(index) else null as E
    operator fun get(index: Number): E = get(index.toInt())
    operator fun set(index: Number, element: E): E {
        val i = index.toInt()
        @Suppress("UNCHECKED_CAST")
        while (size <= i) add(null as E)
        return super.set(i, element)
    }

    fun push(vararg items: E): Number { items.forEach { add(it) }; return size }
    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): E? = if (isEmpty()) null else removeAt(0)

    fun splice(start: Number, deleteCount: Number = size, vararg items: E): UTSArray<E> {
        var s = start.toInt()
        if (s < 0) s = kotlin.math.max(size + s, 0)
        s = kotlin.math.min(s, size)
        val n = deleteCount.toInt().coerceIn(0, size - s)
        val removed = UTSArray<E>()
        repeat(n) { removed.add(removeAt(s)) }
        addAll(s, items.toList())
        return removed
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        fun idx(n: Int) = if (n < 0) kotlin.math.max(size + n, 0) else kotlin.math.min(n, size)
        val a = idx(start.toInt()); val b = idx(end?.toInt() ?: size)
        return if (a >= b) UTSArray() else UTSArray(subList(a, b).toList())
    }

    /** Arrays among the arguments are spread one level, as Array.prototype.concat does. */
    @Suppress("UNCHECKED_CAST")
    fun concat(vararg items: Any?): UTSArray<E> {
        val out = UTSArray<E>(this)
        for (x in items) if (x is List<*>) out.addAll(x as Collection<E>) else out.add(x as E)
        return out
    }

    @JvmName("concatAs")
    @Suppress("UNCHECKED_CAST")
    fun <T> concat(vararg items: Any?): UTSArray<T> = concat(*items) as UTSArray<T>

    fun includes(element: Any?): Boolean = any { numberEquals(it, element) }
    fun find(predicate: (E) -> Boolean): E? = firstOrNull(predicate)
    fun findIndex(predicate: (E) -> Boolean): Number = indexOfFirst(predicate)
    fun filter(predicate: (E) -> Boolean): UTSArray<E> = UTSArray((this as ArrayList<E>).filter(predicate))
    fun <R> map(transform: (E) -> R): UTSArray<R> = UTSArray((this as ArrayList<E>).map(transform))
    fun some(predicate: (E) -> Boolean): Boolean = any(predicate)
    fun every(predicate: (E) -> Boolean): Boolean = all(predicate)
    fun forEach(action: (E) -> Unit) { for (e in ArrayList(this)) action(e) }
    fun forEach(action: (E, Number) -> Unit) { ArrayList(this).forEachIndexed { i, e -> action(e, i) } }
    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else it.toString(10) }
    fun reverse(): UTSArray<E> { java.util.Collections.reverse(this); return this }

    fun sort(compare: ((E, E) -> Number)? = null): UTSArray<E> {
        val c: Comparator<E> = if (compare != null) Comparator { a, b -> compare(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }
        else Comparator { a, b -> a.toString(10).compareTo(b.toString(10)) }
        sortWith(c)
        return this
    }

    override fun toString(): String = join(",")

    companion object {
        // A string is split into UTF-16 chars, so a character outside the BMP gives two items,
        // unlike JavaScript's Array.from, which splits by code point.
        fun from(source: Any?): UTSArray<Any?> = when (source) {
            is Iterable<*> -> UTSArray(source.toList())
            is String -> UTSArray(source.map { it.toString() })
            else -> UTSArray()
        }
    }
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.toList())
fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.toList())

/** A JavaScript Map; also the map type of props, data, styles and slots. */
open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(m: kotlin.collections.Map<K, V>) : super(m)
    open operator fun set(key: K, value: V): Map<K, V> { put(key, value); return this }
    fun has(key: K): Boolean = containsKey(key)
    fun delete(key: K): Boolean = containsKey(key).also { remove(key) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { m -> pairs.forEach { m.put(it.first, it.second) } }
fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = _uM(*pairs)

open class Set<E> : LinkedHashSet<E> {
    constructor() : super()
    constructor(items: Iterable<E>?) : super() { items?.forEach { add(it) } }
    fun has(e: E): Boolean = contains(e)
    fun delete(e: E): Boolean = remove(e)
}

/**
 * Objects with string-keyed access. Typed classes (the reactive data classes, request params)
 * are read and written through their Kotlin properties.
 */
open class UTSObject {
    open operator fun get(key: String): Any? = accessor(javaClass, key, false)?.invoke(this)
    open operator fun set(key: String, value: Any?) {
        accessor(javaClass, key, true)?.invoke(this, value)
    }
    open fun keysOf(): List<String> = properties(javaClass)

    companion object {
        private val cache = HashMap<String, Method?>()
        internal fun accessor(cls: Class<*>, key: String, setter: Boolean): Method? = synchronized(cache) {
            cache.getOrPut(cls.name + (if (setter) "#set#" else "#get#") + key) {
                // Kotlin names accessors getX/setX, isX/setX for an "isX" property, and a renamed
                // accessor (JvmName) may carry a numeric suffix.
                val cap = key.replaceFirstChar { it.uppercase() }
                val names = if (setter) listOf("set$cap", "set" + key.removePrefix("is")) else listOf("get$cap", key)
                val arity = if (setter) 1 else 0
                // The names are tried in order: "isX" is setIsX before setX, which is another property's.
                names.firstNotNullOfOrNull { n -> cls.methods.firstOrNull { m -> m.parameterCount == arity && (m.name == n || m.name.matches(Regex(Regex.escape(n) + "\\d+"))) } }
            }
        }

        /** The Kotlin properties of a data class, in declaration order of its constructor. */
        internal fun properties(cls: Class<*>): List<String> {
            var c: Class<*>? = cls
            while (c != null && c.name.endsWith("ReactiveObject")) c = c.superclass
            val ctor = c?.declaredConstructors?.maxByOrNull { it.parameterCount }
            val fields = ArrayList<String>()
            var k: Class<*>? = c
            while (k != null && k != UTSObject::class.java && k != Any::class.java) {
                k.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.name.startsWith("__v_") && !it.isSynthetic }
                    .forEach { if (!fields.contains(it.name)) fields.add(it.name) }
                k = k.superclass
            }
            if (ctor != null && ctor.parameters.all { it.isNamePresent }) {
                val order = ctor.parameters.map { it.name }
                return fields.sortedBy { order.indexOf(it).let { i -> if (i < 0) Int.MAX_VALUE else i } }
            }
            return fields
        }
    }
}

/** A JSON object: ordered string keys to values. */
open class UTSJSONObject : UTSObject {
    val map: LinkedHashMap<String, Any?> = LinkedHashMap()

    constructor()
    constructor(m: kotlin.collections.Map<String, Any?>) { map.putAll(m) }

    override operator fun get(key: String): Any? = map[key]
    override operator fun set(key: String, value: Any?) { map[key] = value }
    override fun keysOf(): List<String> = map.keys.toList()
    fun getString(key: String): String? = map[key] as? String
    override fun toString(): String = JSON.stringify(this)
    override fun equals(other: Any?): Boolean = other is UTSJSONObject && other.map == map
    override fun hashCode(): Int = map.hashCode()

    companion object {
        /** Object.assign: later sources win; UTSJSONObject and typed objects are read key by key. */
        @JvmStatic
        fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject = doAssign(target, sources)

        private fun doAssign(target: UTSJSONObject, sources: Array<out Any?>): UTSJSONObject {
            for (s in sources) copyInto(target, s)
            return target
        }

        @JvmStatic
        @JvmName("assignAs")
        @Suppress("UNCHECKED_CAST")
        fun <T> assign(target: UTSJSONObject, vararg sources: Any?): T = doAssign(target, sources) as T

        private fun copyInto(target: UTSJSONObject, s: Any?) {
            when (s) {
                null -> {}
                is UTSJSONObject -> target.map.putAll(s.map)
                is kotlin.collections.Map<*, *> -> s.forEach { (k, v) -> target[k.toString()] = v }
                is UTSObject -> s.keysOf().forEach { target[it] = s[it] }
            }
        }
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject = UTSJSONObject().also { o -> pairs.forEach { o[it.first] = it.second } }

fun resolveUTSKeyIterator(o: Any?): Iterable<String> = when (o) {
    is UTSObject -> o.keysOf()
    is kotlin.collections.Map<*, *> -> o.keys.map { it.toString() }
    else -> emptyList()
}

object UTSAndroid {
    fun `typeof`(v: Any?): String = when (v) {
        null -> "object"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
    inline fun <reified T> getGenericType(): java.lang.reflect.Type = object : io.dcloud.uts.gson.reflect.TypeToken<T>() {}.type
    inline fun <reified T> getGenericClassName(): String = T::class.java.name
}

/** The fields of an API result object, as JSON writes it. */
internal fun fields(v: Any): Map<String, Any?> = Map<String, Any?>().also { m ->
    v.javaClass.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }.forEach { f ->
        f.isAccessible = true
        m[f.name] = f.get(v).let { x -> if (x is Function<*>) null else x }
    }
}

object console {
    var sink: (String) -> Unit = { System.err.println(it) }
    fun log(vararg a: Any?) = sink(a.joinToString(" ") { fmt(it) })
    /**
     * info, warn and error print exactly as log does, to the same sink with no level, unlike a
     * real console, where each has its own level.
     */
    fun info(vararg a: Any?) = log(*a)
    fun warn(vararg a: Any?) = log(*a)
    fun error(vararg a: Any?) = log(*a)
    private fun fmt(v: Any?): String = when (v) {
        is String -> v
        is Number -> v.toString(10)
        null -> "null"
        is UTSJSONObject, is List<*>, is UTSObject -> try { JSON.stringify(v) } catch (e: Throwable) { v.toString() }
        else -> if (v.javaClass.name.startsWith("uts.sdk.modules.")) v.javaClass.simpleName + JSON.stringify(v) else v.toString()
    }
}
