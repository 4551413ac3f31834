/*
 * Checks startup on a phone with no site stored: the loading page, the empty-site page with its
 * one-time privacy consent, the site form's empty-address check, and the double-back exit. No
 * server is started, and waits give the app's timers time to run.
 */
package uni.UNI2BDBF7F

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StartTest {
    @Test
    fun `an empty phone goes from the loading page to the empty-site page, which asks for privacy consent once`() {
        val dir = Harness.newDataDir()
        val phone = Harness.boot(dir)
        assertEquals("pages/loading/index", phone.command("route"))
        // The loading page moves on within 1000 ms when no site is stored.
        phone.command("wait 1000")
        assertEquals("pages/site/empty/index", phone.command("route"))
        val screen = phone.screen()
        assertTrue(screen.contains("请输入站点地址") && screen.contains("不同意"), screen)
        phone.command("tap 同意")
        // Consent is stored as an unquoted boolean true.
        assertEquals("true", phone.command("storage privacyAgreed"))
        phone.command("wait 300")
        assertFalse(phone.screen().contains("不同意"))
        val again = Harness.boot(dir)
        again.command("wait 1000")
        // Restarting on the same data directory reads the stored consent and does not ask again.
        assertFalse(again.screen().contains("不同意"))
    }

    @Test
    fun `submitting the site form without an address asks for one`() {
        val phone = Harness.boot()
        phone.command("wait 1000")
        phone.command("tap 确定")
        assertTrue(phone.screen().contains("toast: 请输入站点地址"))
        assertEquals("pages/site/empty/index", phone.command("route"))
    }

    @Test
    fun `back on the last page warns first, exits on a second press within 2 s, and warns again after 2 s`() {
        val phone = Harness.boot()
        phone.command("wait 1000")
        phone.command("back")
        assertTrue(phone.screen().contains("toast: 再按一次退出应用"))
        // 2100 ms is past the 2 s window, so the next back warns again instead of exiting.
        phone.command("wait 2100")
        phone.command("back")
        assertEquals(listOf("再按一次退出应用", "再按一次退出应用"), phone.command("toasts").lines())
        // 1500 ms is inside the window that the last warning opened, so this back exits.
        phone.command("wait 1500")
        phone.command("back")
        assertEquals("(exited)", phone.screen())
    }
}
