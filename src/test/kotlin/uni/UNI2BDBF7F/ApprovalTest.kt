/*
 * Drives the approval list on a signed-in phone against a backend whose data the tests read and
 * change directly. Each test opens the list from the me tab and compares the rows on screen with
 * the server's to-do, submitted, joined and copied lists, matching rows by creation time. Changes
 * to the server data are made inside synchronized(db).
 */
package uni.UNI2BDBF7F

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class ApprovalTest {
    /**
     * A new server is started for each test instance, and JUnit by default creates one instance
     * per test method, so every test starts from the seed data.
     */
    private val site = Harness.server()

    /** Each test has a site of its own, as tests change its data. */
    @AfterEach
    fun stop() = site.first.stop()

    /**
     * This is a getter, so every use reads db from the running server.
     */
    private val db get() = site.first.db
    /** The user's to-dos in the order the site lists them, newest first; each row shows its time. */
    private fun todo() = synchronized(db) { db.todoOf("10001").sortedByDescending { it.createTime } }

    /**
     * The route check makes the test fail at once if the taps did not reach the approval page,
     * before any list check runs.
     */
    private fun openApprovals(): stubs.device.DeviceApi {
        val phone = Harness.signedIn(site.second)
        phone.command("tap 我的")
        phone.command("tap 我的审批")
        assertEquals("pages/main/common/approval/index", phone.command("route"))
        return phone
    }

    @Test
    fun `my approvals list the four statuses, page and refresh`() {
        val phone = openApprovals()
        val first = phone.screen()
        // The first page shows exactly the newest ten to-dos; the 11th, at index 10, must not be
        // on screen yet.
        assertTrue(todo().take(10).all { first.contains("送达时间：" + it.createTime) }, first)
        assertFalse(first.contains(todo()[10].createTime))
        // #7 is the element number of the scroll view in the screen listing. Scrolling to its end
        // loads the next page, after which the 12th newest to-do, at index 11, appears.
        phone.command("fire #7 scrolltolower")
        assertTrue(phone.screen().contains(todo()[11].createTime))
        // A row kept through the refresh shows the site's new data.
        synchronized(db) { todo()[0].title = "标题已修改的请假" }
        // A refresh goes back to the first page, so the index 11 row disappears again while the
        // renamed newest row shows its new title.
        phone.command("fire #7 refresherrefresh")
        assertFalse(phone.screen().contains(todo()[11].createTime))
        assertTrue(phone.screen().contains("标题已修改的请假"))
        // Each tab label is paired with the server list that tab must show for user 10001.
        val lists = mapOf("我发起" to db.submittedBy("10001"), "我参与" to db.joinedBy("10001"), "抄送我" to db.copiedTo("10001"))
        for ((tab, list) in lists) {
            phone.command("tap $tab")
            val screen = phone.screen()
            // Only the items of the current organization (示例集团有限公司) are listed.
            val (shown, other) = list.partition { it.comId == "2001" }
            // Each tab must show at least one row of the current organization and no row of any
            // other organization.
            assertTrue(shown.isNotEmpty() && shown.all { screen.contains(it.createTime) } && other.none { screen.contains(it.createTime) }, "$tab\n$screen")
        }
        // This confirms that the seed data does hold a copied item of another organization, so the
        // absence check above actually tests something.
        assertTrue(db.copiedTo("10001").any { it.comId == "2100" })
    }

    @Test
    fun `agreeing one to-do and rejecting another takes them off the list, on the server and on the home card`() {
        val phone = openApprovals()
        val (a, b) = todo().take(2)
        // numberOf picks the agree button that follows this row's time, so the tap lands on this
        // row and not on the first button on screen.
        phone.command("tap " + phone.numberOf("同意", a.createTime))
        assertTrue(phone.command("toasts").contains("已同意1条"))
        phone.command("tap " + phone.numberOf("驳回", b.createTime))
        val screen = phone.screen()
        assertFalse(screen.contains(a.createTime) || screen.contains(b.createTime), screen)
        // Acting on two to-dos leaves ten on the server; the home card check below expects the
        // same number.
        assertEquals(10, todo().size)
        // A rejected to-do stays on the server with status manualEnd rather than being removed.
        assertEquals("manualEnd", synchronized(db) { b.status })
        phone.command("back")
        phone.command("tap 首页")
        // \s+ allows line breaks or spaces between the label and the count.
        assertTrue(Regex("待审批\\s+10").containsMatchIn(phone.screen()))
    }

    @Test
    fun `batch mode agrees two to-dos at once, and a row opens its form`() {
        val phone = openApprovals()
        val (a, b) = todo().take(2)
        phone.command("tap 批量同意")
        phone.command("tap 送达时间：${a.createTime}")
        phone.command("tap 送达时间：${b.createTime}")
        // The confirm button shows how many rows are selected, so two taps on rows lead to the
        // label with (2).
        phone.command("tap 同意(2)")
        assertEquals(10, todo().size)
        // After the batch, the newest remaining row opens the web view page titled with that
        // to-do's title.
        phone.command("tap 送达时间：${todo()[0].createTime}")
        assertTrue(phone.screen().startsWith("== pages/main/common/webview/index == ${todo()[0].title}"))
    }

    @Test
    fun `to-do rows tag their due time with the days left rounded up, soon overdue within a day, or overdue`() {
        val screen = openApprovals().screen()
        // Row by row, the text before a row's time holds its tag; due times are hours from the site's start.
        val tags = mapOf("2025-06-22 12:24:00" to null, "2025-06-21 11:17:00" to "剩余2天", "2025-06-17 15:49:00" to "即将超期", "2025-06-16 14:42:00" to "已经超期")
        // Splitting on the time label puts each row's tag in the piece before its time. So row is
        // the index of the piece that starts with the time, minus one.
        val rows = screen.split("送达时间：")
        for ((time, tag) in tags) {
            val row = rows.indexOfFirst { it.startsWith(time) } - 1
            // Only the text after the last agree label of that piece is searched, which excludes
            // the previous row's content. No match gives null, which is what the first entry
            // expects.
            val shown = Regex("剩余\\d+天|即将超期|已经超期").find(rows[row].substringAfterLast("同意"))?.value
            assertEquals(tag, shown, time)
        }
    }
}
