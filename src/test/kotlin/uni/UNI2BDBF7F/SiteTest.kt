/*
 * Tests entering a site and managing the site list against two local servers, both made for each
 * test instance and stopped after each test. enterSite fills in the site form and confirms it. The
 * storage keys SITE, SITE-LIST, CONFIG and others show what the app keeps after a check succeeds.
 * A second boot on the same data directory shows what survives a restart, and whether a refused
 * site or a list change moves the selected site.
 */
package uni.UNI2BDBF7F

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SiteTest {
    private val site = Harness.server()
    /**
     * A second, separate server, so the list can hold two distinct sites.
     */
    private val second = Harness.server()

    /** Each test has a site of its own, as tests change its data. */
    @AfterEach
    fun stop() { site.first.stop(); second.first.stop() }

    @Test
    fun `the first site is checked, stored with its config and icons, and leads to login`() {
        val phone = Harness.boot()
        phone.enterSite(site.second)
        // An empty toast list means the site check passed with no complaint.
        assertTrue(phone.command("toasts").isEmpty())
        assertEquals("pages/login/index", phone.command("route"))
        assertTrue(phone.screen().contains("示例移动办公"))
        assertEquals("\"http://127.0.0.1:${site.second}\"", phone.command("storage SITE"))
        // Storage answers "null" for an absent key, so each of these keys must have been written.
        for (key in listOf("SITE-ID", "SITE-LIST", "CONFIG", "P-ICON-LIST")) assertTrue(phone.command("storage $key") != "null", key)
    }

    @Test
    fun `a site where nothing answers, or a plain error page, is refused, the page stays, and the next start asks again`() {
        val dir = Harness.newDataDir()
        val phone = Harness.boot(dir)
        // No test server listens on port 1, so the check gets no answer.
        phone.enterSite(1)
        assertTrue(phone.screen().contains("toast: 站点无效，请重新输入"))
        // Lets the first toast go away, so the toast checked next comes from the second attempt.
        phone.command("wait 2000")
        // Appending /oa to the port points the check at a path on the live server, whose answer is
        // a plain error page.
        phone.command("type 请输入端口 ${site.second}/oa")
        phone.command("tap 确定")
        assertTrue(phone.screen().contains("toast: 站点无效，请重新输入"))
        assertEquals("pages/site/empty/index", phone.command("route"))
        val again = Harness.boot(dir)
        // Nothing was stored, so after the restart the loading page again leads to the empty-site
        // page.
        again.command("wait 1000")
        assertEquals("pages/site/empty/index", again.command("route"))
    }

    @Test
    fun `the site page adds a second site, switches to it, shows its details and deletes it`() {
        val phone = Harness.boot()
        phone.enterSite(site.second)
        phone.command("tap 站点")
        assertEquals("pages/site/index", phone.command("route"))
        assertTrue(phone.screen().contains("127.0.0.1:${site.second}"))
        phone.command("tap 添加站点")
        phone.enterSite(second.second, agree = false)
        val list = phone.screen()
        assertTrue(list.contains("127.0.0.1:${second.second}"), list)
        // Each stored site has one port field, so counting "port" counts the sites in the list.
        assertEquals(2, Regex("port").findAll(phone.command("storage SITE-LIST")).count())
        phone.command("tap 127.0.0.1:${second.second}")
        assertTrue(phone.screen().contains("切换成功"))
        assertEquals("\"http://127.0.0.1:${second.second}\"", phone.command("storage SITE"))
        // numberAfter gives the control after the first site's label, which opens that site's
        // details.
        phone.command("tap " + phone.numberAfter("127.0.0.1:${site.second}"))
        assertTrue(phone.screen().contains("站点信息"))
        phone.command("tap 删除站点")
        assertEquals(1, Regex("port").findAll(phone.command("storage SITE-LIST")).count())
        assertFalse(phone.screen().contains("127.0.0.1:${site.second}"))
        // Deleting the site that is not selected leaves SITE on the second one.
        assertEquals("\"http://127.0.0.1:${second.second}\"", phone.command("storage SITE"))
    }

    @Test
    fun `after a restart without a session, switching keeps the site page, and a refused site, a later add and deleting another site keep the selected site`() {
        val dir = Harness.newDataDir()
        // The first boot only stores the site; the second boot starts from that storage with no
        // session.
        Harness.boot(dir).enterSite(site.second)
        val phone = Harness.boot(dir)
        phone.command("tap 站点")
        phone.command("tap 添加站点")
        phone.enterSite(second.second, agree = false)
        phone.command("tap 127.0.0.1:${second.second}")
        // Without a session, switching keeps the site page open instead of moving on to another
        // page.
        assertEquals("pages/site/index", phone.command("route"))
        val selected = "\"http://127.0.0.1:${second.second}\""
        assertEquals(selected, phone.command("storage SITE"))
        // A site whose config answer holds no list (its /api path answers 404).
        phone.command("tap 添加站点")
        phone.command("type 请输入站点地址 127.0.0.1")
        phone.command("type 请输入端口 ${site.second}/api")
        phone.command("tap 确定")
        assertTrue(phone.screen().contains("toast: 站点无效，请重新输入"))
        assertEquals(selected, phone.command("storage SITE"))
        // localhost reaches the same server under another host name, so it is added as a separate
        // entry.
        phone.command("type 请输入站点地址 localhost")
        phone.command("type 请输入端口 ${site.second}")
        phone.command("tap 确定")
        assertTrue(phone.screen().contains("localhost:${site.second}"))
        // Adding a site does not change which site is selected.
        assertEquals(selected, phone.command("storage SITE"))
        phone.command("tap " + phone.numberAfter("localhost:${site.second}"))
        phone.command("tap 删除站点")
        // Deleting the site just added keeps the selection too.
        assertEquals(selected, phone.command("storage SITE"))
    }
}
