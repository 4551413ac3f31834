// Stand-in for the UTS runtime: the one UI thread. Every callback, timer, network reply and
// promise step runs here; after each task the framework flushes watchers and renders.
package io.dcloud.uts

import java.util.PriorityQueue
import kotlin.coroutines.createCoroutine
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object EventLoop {
    /** A test sets this so timers and Date follow [advance] instead of the wall clock. */
    @Volatile var virtualClock = false
    @Volatile private var virtualNow = System.currentTimeMillis()
    fun now(): Long = if (virtualClock) virtualNow else System.currentTimeMillis()

    private class Timer(val id: Int, val due: Long, val seq: Long, val cb: () -> Unit)
    private val tasks = LinkedBlockingQueue<() -> Unit>()
    private val micro = ArrayDeque<() -> Unit>()
    private val timers = PriorityQueue<Timer>(compareBy<Timer>({ it.due }, { it.seq }))
    private val ids = AtomicInteger(0)
    private var seq = 0L
    private val inflight = AtomicInteger(0)
    @Volatile var stopped = false

    /** Run by the framework after each task: watchers, render, nextTick callbacks. */
    var afterTask: () -> Unit = {}
    /** Uncaught errors of tasks, as a JS engine would report them. */
    val errors = ArrayList<Throwable>()

    fun reset() {
        tasks.clear(); micro.clear(); synchronized(timers) { timers.clear() }; errors.clear()
        inflight.set(0); stopped = false; afterTask = {}
        virtualNow = System.currentTimeMillis()
    }

    fun post(task: () -> Unit) { tasks.add(task) }
    fun microtask(task: () -> Unit) { micro.addLast(task) }

    fun setTimeout(cb: () -> Unit, ms: Number): Int {
        val id = ids.incrementAndGet()
        synchronized(timers) { timers.add(Timer(id, now() + kotlin.math.max(ms.toLong(), 0), seq++, cb)) }
        return id
    }

    fun clearTimeout(id: Number?) {
        if (id == null) return
        synchronized(timers) { timers.removeIf { it.id == id.toInt() } }
    }

    /** Blocking work off the UI thread (network, sockets); its result comes back as a task. */
    fun io(work: () -> (() -> Unit)) {
        inflight.incrementAndGet()
        Thread {
            val done = try { work() } catch (e: Throwable) { { throw e } }
            tasks.add(done)
            inflight.decrementAndGet()
        }.apply { isDaemon = true }.start()
    }

    /** Runs app code (a hook, a callback) and reports its error as uncaught, as the framework does. */
    fun guard(fn: () -> Unit) {
        try {
            fn()
        } catch (e: ExitSignal) {
            throw e
        } catch (e: Throwable) {
            errors.add(e)
            console.log("Uncaught " + e)
            if (System.getProperty("uts.trace") != null) e.printStackTrace()
        }
    }

    fun runTask(task: () -> Unit) {
        try {
            task()
            while (micro.isNotEmpty()) micro.removeFirst()()
        } catch (e: ExitSignal) {
            throw e
        } catch (e: Throwable) {
            errors.add(e)
            console.log("Uncaught " + e)
            if (System.getProperty("uts.trace") != null) e.printStackTrace()
        }
        try {
            afterTask()
            while (micro.isNotEmpty()) micro.removeFirst()()
        } catch (e: ExitSignal) {
            throw e
        } catch (e: Throwable) {
            errors.add(e)
            console.log("Uncaught " + e)
            if (System.getProperty("uts.trace") != null) e.printStackTrace()
        }
    }

    private fun dueTimer(): Timer? = synchronized(timers) {
        val t = timers.peek()
        if (t != null && t.due <= now()) timers.poll() else null
    }

    /** Runs tasks and due timers until none is left and no network work is in flight. */
    fun runUntilIdle() {
        while (!stopped) {
            val t = dueTimer()
            if (t != null) { runTask(t.cb); continue }
            val task = tasks.poll()
            if (task != null) { runTask(task); continue }
            if (inflight.get() > 0) {
                tasks.poll(20, TimeUnit.MILLISECONDS)?.let { runTask(it) }
                continue
            }
            break
        }
    }

    /** Moves the virtual clock forward, firing the timers that fall due on the way. */
    fun advance(ms: Number) {
        val target = virtualNow + ms.toLong()
        runUntilIdle()
        while (!stopped) {
            val next = synchronized(timers) { timers.peek() }
            if (next == null || next.due > target) break
            virtualNow = kotlin.math.max(virtualNow, next.due)
            runUntilIdle()
        }
        virtualNow = target
        runUntilIdle()
    }

    /** The phone's own loop: forever, on the wall clock. */
    fun loop() {
        while (!stopped) {
            val t = dueTimer()
            if (t != null) { runTask(t.cb); continue }
            val wait = synchronized(timers) { timers.peek()?.let { it.due - now() } } ?: 100L
            tasks.poll(kotlin.math.max(1L, kotlin.math.min(wait, 100L)), TimeUnit.MILLISECONDS)?.let { runTask(it) }
        }
    }
}

/** Thrown to end the program when the app calls exit(). */
class ExitSignal : RuntimeException("exit")

fun setTimeout(callback: () -> Unit, timeout: Number = 0): Number = EventLoop.setTimeout(callback, timeout)
fun clearTimeout(id: Number?) = EventLoop.clearTimeout(id)

/** A JavaScript promise; its reactions run as microtasks on the UI thread. */
open class UTSPromise<T> {
    private var state = 0 // 0 pending, 1 fulfilled, 2 rejected
    private var result: Any? = null
    private val reactions = ArrayList<() -> Unit>()
    private var handled = false

    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try {
            executor({ v -> settle(1, v) }, { e -> settle(2, e) })
        } catch (e: ExitSignal) {
            throw e
        } catch (e: Throwable) {
            settle(2, e)
        }
    }

    private fun settle(s: Int, v: Any?) {
        if (state != 0) return
        if (s == 1 && v is UTSPromise<*>) {
            @Suppress("UNCHECKED_CAST")
            (v as UTSPromise<Any?>).then({ x: Any? -> settle(1, x) }, { e: Any? -> settle(2, e) })
            return
        }
        state = s; result = v
        reactions.forEach { EventLoop.microtask(it) }
        reactions.clear()
        if (s == 2) EventLoop.microtask { if (!handled) console.log("Uncaught (in promise)", v) }
    }

    private fun <R> chain(onFulfilled: ((T) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> {
        handled = true
        return UTSPromise { resolve, reject ->
            val react = {
                try {
                    @Suppress("UNCHECKED_CAST")
                    if (state == 1) {
                        if (onFulfilled != null) resolve(onFulfilled(result as T) as R) else resolve(result as R)
                    } else {
                        if (onRejected != null) resolve(onRejected(result) as R) else reject(result)
                    }
                } catch (e: ExitSignal) {
                    throw e
                } catch (e: Throwable) {
                    reject(e)
                }
            }
            if (state == 0) reactions.add(react) else EventLoop.microtask(react)
        }
    }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain({ onFulfilled(it) }, null)
    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)
    fun <R> then(onFulfilled: (T) -> R, onRejected: (Any?) -> R): UTSPromise<R> = chain({ onFulfilled(it) }, { onRejected(it) })
    fun <R> `catch`(onRejected: (Any?) -> R): UTSPromise<R> = chain(null, { onRejected(it) })
    fun <R> `catch`(onRejected: () -> R): UTSPromise<R> = chain(null, { onRejected() })
    /**
     * A rejection reason that is not a Throwable leaves finally wrapped in a UTSError of its text,
     * while JavaScript passes the original reason on unchanged.
     */
    fun `finally`(fn: () -> Unit): UTSPromise<T> = chain({ fn(); it }, { e -> fn(); throw (e as? Throwable ?: UTSError(e.toString())) })

    companion object {
        fun <T> resolve(v: T): UTSPromise<T> = UTSPromise { res, _ -> res(v) }
        fun <T> reject(e: Any?): UTSPromise<T> = UTSPromise { _, rej -> rej(e) }
    }
}

/** Runs a suspend block that does not suspend (the app's only use), as a settled promise. */
fun <T> wrapUTSPromise(fn: suspend () -> T): UTSPromise<T> = UTSPromise { resolve, reject ->
    fn.startCoroutineUnintercepted(resolve, reject)
}

private fun <T> (suspend () -> T).startCoroutineUnintercepted(resolve: (T) -> Unit, reject: (Any?) -> Unit) {
    this.createCoroutine(object : kotlin.coroutines.Continuation<T> {
        override val context = kotlin.coroutines.EmptyCoroutineContext
        override fun resumeWith(result: Result<T>) {
            result.fold(resolve, reject)
        }
    }).resumeWith(Result.success(Unit))
}

/** A JavaScript Date on the event loop's clock, in the machine's time zone. */
open class Date {
    private val ms: Long

    constructor() { ms = EventLoop.now() }
    constructor(value: Number) { ms = value.toLong() }
    constructor(value: Any?) {
        // A null or other unlisted value gives the current time here, while JavaScript's new
        // Date(null) gives 0, the epoch.
        ms = when (value) {
            is Number -> value.toLong()
            is Date -> value.ms
            is String -> parseText(value)
            else -> EventLoop.now()
        }
    }

    private fun local() = java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault())
    fun getTime(): Number = normalizeNumber(ms.toDouble())
    fun getFullYear(): Number = local().year
    fun getMonth(): Number = local().monthValue - 1
    fun getDate(): Number = local().dayOfMonth
    fun getHours(): Number = local().hour
    fun getMinutes(): Number = local().minute
    fun getSeconds(): Number = local().second
    /**
     * Prints the ISO-8601 text of java.time with offset and zone id, not the form JavaScript's
     * Date.prototype.toString gives.
     */
    override fun toString(): String = local().toString()

    companion object {
        fun now(): Number = normalizeNumber(EventLoop.now().toDouble())

        private fun parseText(s: String): Long {
            val t = s.trim()
            try { return java.time.OffsetDateTime.parse(t).toInstant().toEpochMilli() } catch (_: Exception) {}
            try { return java.time.Instant.parse(t).toEpochMilli() } catch (_: Exception) {}
            // Text with only year, month and day is read here as local midnight, while JavaScript
            // reads the date-only ISO form as UTC midnight; text that matches nothing gives
            // Long.MIN_VALUE rather than JavaScript's NaN.
            val m = Regex("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[ T](\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?").find(t) ?: return Long.MIN_VALUE
            val g = m.groupValues
            val dt = java.time.LocalDateTime.of(g[1].toInt(), g[2].toInt(), g[3].toInt(),
                g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt())
            return dt.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        }
    }
}
