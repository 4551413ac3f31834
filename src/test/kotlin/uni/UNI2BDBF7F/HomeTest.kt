/*
 * Checks the main page after sign-in: the tab bar and each tab's body, the home cards with their
 * counts and links, and the notice and message lists with paging, refresh and opening an item. The
 * tests change server data under synchronized(db) and then look for the change on screen. In one
 * test only a server notification can bring the change to the phone.
 */
package uni.UNI2BDBF7F

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class HomeTest {
    /**
     * A new server is started for each test instance, so changes made by one test never reach
     * another.
     */
    private val site = Harness.server()

    /** Each test has a site of its own, as tests change its data. */
    @AfterEach
    fun stop() = site.first.stop()

    /**
     * The text is escaped so characters such as parentheses match literally; matches are counted
     * without overlap.
     */
    private fun count(screen: String, text: String) = Regex(Regex.escape(text)).findAll(screen).count()

    @Test
    fun `the main page shows the tab bar of the config and the body of each tab`() {
        val phone = Harness.signedIn(site.second)
        assertTrue(phone.screen().contains("我的审批"))
        phone.command("tap 工作台")
        assertTrue(phone.screen().contains("全部应用"))
        phone.command("tap 门户")
        // The portal tab shows a web-view line with the running site's portal page, marked loaded.
        assertTrue(phone.screen().contains("web-view http://127.0.0.1:${site.second}/mobile/portal/index (loaded)"))
        phone.command("tap 我的")
        assertTrue(phone.screen().contains("退出登录"))
        phone.command("tap 首页")
        assertTrue(phone.screen().contains("待审批"))
    }

    @Test
    fun `the home cards show the banner, notices, approvals and messages, open them, and a socket message reloads approvals`() {
        val phone = Harness.signedIn(site.second)
        val home = phone.screen()
        assertTrue(home.contains("/mobile/assets/banner/banner-1.png") && home.contains("/mobile/assets/banner/banner-2.png"))
        // The seeded counts are 12 to-dos and 1 copied item; \s+ allows the number to sit after
        // spaces or on the next line.
        assertTrue(Regex("待审批\\s+12").containsMatchIn(home) && Regex("抄送我\\s+1").containsMatchIn(home), home)
        // The approvals card lists five rows whose titles contain the submitted label.
        assertEquals(5, count(home, "提交的"))
        assertTrue(home.contains("通知公告"))
        phone.command("tap 办公系统升级公告")
        assertTrue(phone.screen().startsWith("== pages/main/common/webview/index == 办公系统升级公告"))
        phone.command("back")
        phone.command("tap 李四提交的报销")
        assertTrue(phone.screen().startsWith("== pages/main/common/webview/index == 李四提交的报销"))
        phone.command("back")
        val db = site.first.db
        // The first to-do is agreed on the server directly, not through the phone, so only the
        // notification can update the card.
        synchronized(db) { db.act("10001", "agree", listOf(db.todoOf("10001").first().taskId()), "") }
        site.first.notifyApprovalChanged()
        // This polls up to 50 times, 100 ms apart, about five seconds in real time. The assertion
        // below reports the timeout.
        for (i in 0 until 50) { if (Regex("待审批\\s+11").containsMatchIn(phone.screen())) break; Thread.sleep(100) }
        assertTrue(Regex("待审批\\s+11").containsMatchIn(phone.screen()))
    }

    @Test
    fun `the notice list pages, loads more, refreshes and opens a notice`() {
        val phone = Harness.signedIn(site.second)
        // This taps the first numbered element listed after that notice's line.
        phone.command("tap " + phone.numberAfter("年度先进个人表彰决定"))
        assertEquals("pages/main/home/notice/index", phone.command("route"))
        // The first page holds ten dated notices.
        assertEquals(10, count(phone.screen(), "发布时间"))
        phone.command("fire #1 scrolltolower")
        // The second page holds 办公用品申领说明, which has no publication date.
        assertEquals(14, count(phone.screen(), "发布时间"))
        // The undated notice is checked by its name, since the date count does not include it.
        assertTrue(phone.screen().contains("办公用品申领说明"))
        // Renaming a first-page notice on the server lets the refresh prove that it reloads data
        // rather than keeping the old rows.
        synchronized(site.first.db) { site.first.db.notices.first { it.id == "60001" }.name = "端午节放假安排（更新）" }
        phone.command("fire #1 refresherrefresh")
        // A refresh drops back to the first page, so the count returns from 14 to ten.
        assertEquals(10, count(phone.screen(), "发布时间"))
        assertTrue(phone.screen().contains("端午节放假安排（更新）"))
        phone.command("tap 食堂就餐时间调整")
        assertTrue(phone.screen().startsWith("== pages/main/common/webview/index == 食堂就餐时间调整"))
    }

    @Test
    fun `the message list opened through the bridge pages, refreshes, marks a message read and opens it`() {
        val phone = Harness.signedIn(site.second)
        phone.command("tap 办公系统升级公告")
        // post sends a bridge message from the open web view, asking the app to navigate to the
        // message list.
        phone.command("post {\"action\":\"navigateTo\",\"url\":\"/pages/main/home/message/index\"}")
        assertEquals("pages/main/home/message/index", phone.command("route"))
        assertEquals(10, count(phone.screen(), "发送人"))
        phone.command("fire #1 scrolltolower")
        assertEquals(14, count(phone.screen(), "发送人"))
        // Tapping an unread message reloads the rows shown, without doubling them, and shows it read.
        phone.command("tap 待办提醒：参数缺失的消息")
        val screen = phone.screen()
        // That message lacks parameters, so a toast appears in place of navigation.
        assertTrue(screen.contains("toast: 参数缺失，请联系管理员"))
        assertEquals(14, count(screen, "发送人"))
        assertTrue(Regex("已读\\s+待办提醒：参数缺失的消息").containsMatchIn(screen), screen)
        phone.command("fire #1 refresherrefresh")
        assertEquals(10, count(phone.screen(), "发送人"))
        // This picks the newest message with that subject for user 10001, since several may share
        // it.
        val message = synchronized(site.first.db) { site.first.db.messages.filter { it.userId == "10001" && it.subject == "待办提醒：孙一提交的请假" }.maxBy { it.creationDate } }
        assertEquals(0, message.readFlag)
        phone.command("tap 待办提醒：孙一提交的请假")
        // The tap alone marks it read on the server, flipping readFlag from 0 to 1.
        assertEquals(1, message.readFlag)
        assertEquals("pages/main/common/webview/index", phone.command("route"))
    }
}
