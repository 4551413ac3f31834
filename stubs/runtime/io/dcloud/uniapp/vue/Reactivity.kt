// Stand-in for the framework's reactivity. There is no dependency tracking: after each task on the UI
// thread every watcher's source is read again and compared with its last snapshot, and the page is
// rendered again, so a change made anywhere shows on the next flush.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.normalizeNumber
import java.util.IdentityHashMap

/** Counts writes to refs, data and reactive objects, so a render that writes state is rendered again. */
object Writes {
    var count = 0L
}

open class Ref<T>(initial: T) {
    open var value: T = initial
        set(v) { field = v; Writes.count++ }
}

open class ComputedRef<T>(private val getter: () -> T) {
    /**
     * The getter runs on every read. Nothing is cached, unlike Vue's computed, which keeps its
     * value until something it depends on changes.
     */
    open val value: T get() = getter()
}

fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> ref(): Ref<T?> = Ref(null)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)
fun <T> unref(ref: Ref<T>): T = ref.value
fun <T> unref(ref: ComputedRef<T>): T = ref.value
fun <T> unref(v: T): T {
    @Suppress("UNCHECKED_CAST")
    return when (v) {
        is Ref<*> -> v.value as T
        is ComputedRef<*> -> v.value as T
        else -> v
    }
}

/** reactive() gives the object's own generated reactive wrapper. */
@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T = if (target is UTSReactiveObject) target.__v_create(false, false, false) as T else target

open class UTSReactiveObject : UTSObject() {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
    /**
     * A wrapper refuses writes until its __v_raw is set: the base class constructor's own field
     * writes reach the wrapper's overridden setters before that.
     */
    open fun __v_canSet(key: String): Boolean {
        val wrapper = this as? IUTSReactive<*> ?: return true
        return wrapper.__v_raw != null && !wrapper.__v_isReadonly
    }
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
}

fun <T> _tRG(target: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value
fun _tRS(target: Any, key: String, oldValue: Any?, newValue: Any?) { Writes.count++ }

class WatchOptions(val deep: Boolean? = null, val flush: String? = null, val immediate: Boolean? = null)

/** One watcher: re-reads its source after each task and calls back when the snapshot differs. */
class Watcher(
    val owner: ComponentInternalInstance?,
    private val source: () -> Any?,
    private val cb: (Any?) -> Unit,
    immediate: Boolean,
) {
    private var last: Any? = NONE
    var active = true

    init {
        Watchers.all.add(this)
        val v = read()
        if (v !== NONE) {
            last = snapshot(v)
            if (immediate) cb(v)
        }
    }

    private fun read(): Any? = try { source() } catch (e: NoSuchElementException) { NONE } catch (e: NullPointerException) { NONE }

    /** Returns true when the callback ran. */
    fun check(): Boolean {
        if (!active) return false
        val v = read()
        if (v === NONE) return false
        val snap = snapshot(v)
        if (last === NONE) { last = snap; return false }
        if (snap == last) return false
        last = snap
        io.dcloud.uts.EventLoop.guard { cb(v) }
        return true
    }

    fun stop() { active = false }

    companion object {
        private val NONE = Any()

        /** A value-equal copy for comparison: containers by content, other objects by identity. */
        fun snapshot(v: Any?, seen: IdentityHashMap<Any, Boolean> = IdentityHashMap(), depth: Int = 0): Any? {
            if (v == null || v is String || v is Boolean) return v
            if (v is Number) return normalizeNumber(v.toDouble())
            if (depth > 32 || seen.containsKey(v)) return Identity(v)
            seen[v] = true
            val out: Any? = when (v) {
                is Ref<*> -> listOf("ref", snapshot(v.value, seen, depth + 1))
                is UTSJSONObject -> v.map.entries.associate { it.key to snapshot(it.value, seen, depth + 1) }
                is kotlin.collections.Map<*, *> -> v.entries.associate { it.key to snapshot(it.value, seen, depth + 1) }
                is Iterable<*> -> v.map { snapshot(it, seen, depth + 1) }
                is UTSReactiveObject -> v.keysOf().associateWith { snapshot(v[it], seen, depth + 1) }
                else -> Identity(v)
            }
            seen.remove(v)
            return out
        }
    }

    private class Identity(val o: Any) {
        override fun equals(other: Any?) = other is Identity && other.o === o
        override fun hashCode() = System.identityHashCode(o)
    }
}

object Watchers {
    val all = ArrayList<Watcher>()

    /** Runs every watcher whose source changed; returns true when any callback ran. */
    fun flush(): Boolean {
        var any = false
        all.removeIf { !it.active }
        for (w in ArrayList(all)) if (w.check()) any = true
        return any
    }
}

/**
 * Unlike Vue, which compares a getter's result by identity unless deep is set, any change inside a
 * returned array, map or reactive object fires the callback here, because the snapshot compares
 * contents. The deep and flush options are ignored.
 */
fun <T> watch(source: () -> T, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit {
    @Suppress("UNCHECKED_CAST")
    val w = Watcher(currentInstance, source, { cb(it as T) }, options?.immediate == true)
    return { w.stop() }
}

@JvmName("watchNoArg")
fun <T> watch(source: () -> T, cb: () -> Unit, options: WatchOptions? = null): () -> Unit {
    val w = Watcher(currentInstance, source, { cb() }, options?.immediate == true)
    return { w.stop() }
}

fun <T> watch(source: Ref<T>, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit = watch({ source.value }, cb, options)

/** The data() map of an options-style component: computed entries read through. */
class DataMap : Map<String, Any?>() {
    override fun get(key: String): Any? = when (val v = super.get(key)) {
        is ComputedRef<*> -> v.value
        is Ref<*> -> v.value
        else -> v
    }

    override fun put(key: String, value: Any?): Any? {
        Writes.count++
        val old = super.get(key)
        if (old is Ref<*> && value !is Ref<*>) {
            @Suppress("UNCHECKED_CAST")
            (old as Ref<Any?>).value = value
            return old
        }
        return super.put(key, value)
    }
}
