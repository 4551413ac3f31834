/*
 * Provides the helpers every UI test uses. server() starts a backend on a free port, boot()
 * creates a device from the compiled app classes, and signedIn() chains boot, site entry and
 * login. The DeviceApi extensions drive the device only through text commands and find elements by
 * parsing the screen listing, where an element appears as its number in brackets. Tests that check
 * persistence boot twice on the same data folder.
 */
package uni.UNI2BDBF7F

import stubs.device.DeviceApi
import stubs.server.BackendServer
import java.io.File
import java.net.URLClassLoader
import java.nio.file.Files

/**
 * Boots the app on the device stand-in the way a phone starts a process: each boot loads the app and
 * the framework stand-in in a class loader of its own, so nothing is carried over but the data folder.
 * Timers run on a virtual clock.
 */
object Harness {
    /**
     * This is the app's compiled output, which AppLoader searches before its parent.
     */
    private val classes = File("target/classes").toURI().toURL()

    private class AppLoader(parent: ClassLoader) : URLClassLoader(arrayOf(classes), parent) {
        // Loading is child first: a class found in target/classes is defined again by this loader,
        // so static state of the app starts fresh on every boot.
        override fun loadClass(name: String, resolve: Boolean): Class<*> = synchronized(getClassLoadingLock(name)) {
            // DeviceApi and the server package always come from the parent. That keeps one
            // DeviceApi type for the cast in boot and one server class shared by the tests and the
            // app.
            val shared = name == DeviceApi::class.java.name || name.startsWith("stubs.server.")
            // Names with no class file in target/classes, such as JDK classes, are also delegated
            // to the parent.
            if (shared || findResource(name.replace('.', '/') + ".class") == null) return super.loadClass(name, resolve)
            // findLoadedClass is checked first so that a second request returns the class already
            // defined, since defining the same name twice in one loader fails.
            findLoadedClass(name) ?: findClass(name)
        }
    }

    /**
     * Each call creates a new empty temporary folder; nothing here deletes it.
     */
    fun newDataDir(): File = Files.createTempDirectory("phone").toFile()

    fun boot(dataDir: File = newDataDir()): DeviceApi {
        val loader = AppLoader(javaClass.classLoader)
        // The class is looked up by name through the new loader, so the rules of AppLoader apply
        // to Device and to everything it loads.
        val cls = loader.loadClass("stubs.device.Device")
        // The device is built through its (File, boolean) constructor. The cast succeeds only
        // because DeviceApi is shared with the parent loader.
        return cls.getConstructor(File::class.java, Boolean::class.javaPrimitiveType).newInstance(dataDir, true) as DeviceApi
    }

    /** A phone with the site entered and the seeded user zhangsan logged in, on the main page. */
    fun signedIn(port: Int, dir: File = newDataDir()): DeviceApi = boot(dir).also {
        // Site entry must come before login, since it takes the fresh device through to the login
        // page.
        it.enterSite(port)
        it.login("zhangsan", "123456")
    }

    /** A started backend stand-in and the site address to type into the site form. */
    fun server(): Pair<BackendServer, Int> {
        val server = BackendServer()
        // Port 0 lets the system choose a free port; start returns the chosen port, which
        // enterSite later types in.
        return server to server.start(0)
    }
}

/**
 * Returns the text of the show command, the listing that all the element lookups below parse.
 */
fun DeviceApi.screen(): String = command("show")

/** The number of the first numbered element listed after the line holding text. */
fun DeviceApi.numberAfter(text: String): String {
    val lines = screen().lines()
    // If text is missing, indexOfFirst gives -1 and the search starts from the first line.
    val from = lines.indexOfFirst { it.contains(text) }
    // first throws when no bare bracketed-number line follows, so a missing element fails the test
    // here.
    return "#" + lines.drop(from + 1).first { it.trim().matches(Regex("\\[\\d+]")) }.trim().removeSurrounding("[", "]")
}

/** From a fresh phone: privacy consent and the first site. */
fun DeviceApi.enterSite(port: Int, agree: Boolean = true) {
    // Lets one second of timers run before the first tap.
    command("wait 1000")
    // With agree false, the consent prompt is left unanswered.
    if (agree) command("tap 同意")
    command("type 请输入站点地址 127.0.0.1")
    command("type 请输入端口 $port")
    command("tap 确定")
}

/** On the login page: account, password, the agreement, then login. */
fun DeviceApi.login(username: String, password: String, agree: Boolean = true) {
    screen()
    // #2 and #3 are the account and password fields by their element numbers in the login page
    // listing.
    command("type #2 $username")
    command("type #3 $password")
    // The agreement is tapped, not set, so calling login twice with agree true taps it twice.
    if (agree) command("tap 阅读并同意")
    command("tap 登录")
}

/** The number of the element showing text that comes first after the line holding after. */
fun DeviceApi.numberOf(text: String, after: String): String {
    val lines = screen().lines().map { it.trim() }
    // If after is missing, -1 makes the scan start from the first line.
    var i = lines.indexOfFirst { it.contains(after) }
    while (++i < lines.size) {
        // This matches an element listed on one line as [n] followed by text.
        if (lines[i] == "[" + lines[i].removePrefix("[").substringBefore("]") + "] $text") return "#" + lines[i].removePrefix("[").substringBefore("]")
        // This matches an element listed as a bare [n] line with text alone on the next line.
        if (lines[i].matches(Regex("\\[\\d+]")) && lines.getOrNull(i + 1) == text) return "#" + lines[i].removeSurrounding("[", "]")
    }
    // The test fails with the text that was looked for when no element follows.
    error("no $text after $after")
}

/** The number of the first element of a kind, such as input or switch. */
fun DeviceApi.numberOfKind(kind: String): String = "#" + Regex("\\[(\\d+)] $kind\\b").find(screen())!!.groupValues[1]
