/*
 * Tests the workbench tab: the groups and apps from the site's menu, opening an app, search, and
 * the settings pages. Settings edit the groups and save them to the site's userSettings record for
 * user 10001. Drafts posted by a web page are written to a file kept per site and per user.
 * saved() reads the settings record under the db lock, so assertions see what the app last sent.
 */
package uni.UNI2BDBF7F

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class WorkbenchTest {
    private val site = Harness.server()

    /** Each test has a site of its own, as tests change its data. */
    @AfterEach
    fun stop() = site.first.stop()

    @Test
    fun `the workbench lists groups and apps, opens an app and records it, and refuses a disabled app or one without path`() {
        val phone = Harness.signedIn(site.second)
        phone.command("tap 工作台")
        val screen = phone.screen()
        assertTrue(screen.contains("常用") && screen.contains("日常办公") && screen.contains("人事行政") && screen.contains("财务管理"), screen)
        phone.command("tap 用印申请")
        assertTrue(phone.screen().startsWith("== pages/main/common/webview/index == 用印申请"))
        phone.command("back")
        // Opening an app records it in DAILY-SETTING.
        assertTrue(phone.command("storage DAILY-SETTING").contains("用印申请"))
        phone.command("tap 会议室预定")
        // An app with no path is refused with this toast.
        assertTrue(phone.screen().contains("toast: 路由未正确配置"))
        // Waits for the toast to go, so the check below sees no toast left over from this one.
        phone.command("wait 2000")
        phone.command("tap 旧版考勤")
        assertEquals("pages/main/index", phone.command("route"))
        // A disabled app does nothing: no page and no toast.
        assertFalse(phone.screen().contains("toast:"))
    }

    @Test
    fun `a favourites menu without a list still shows its groups`() {
        // Removing list from the user's saved settings leaves the groups to be drawn without it.
        synchronized(site.first.db) { site.first.db.userSettings["10001"]!!.asJsonObject.remove("list") }
        val phone = Harness.signedIn(site.second)
        phone.command("tap 工作台")
        assertTrue(phone.screen().contains("日常办公"), phone.screen())
    }

    @Test
    fun `search finds apps by name and opens one`() {
        val phone = Harness.signedIn(site.second)
        phone.command("tap 工作台")
        phone.command("tap 查找应用")
        assertEquals("pages/main/workbench/search/index", phone.command("route"))
        phone.command("type 查找应用 报销")
        phone.command("confirm 查找应用")
        val found = phone.screen()
        assertTrue(found.contains("费用报销") && !found.contains("请假申请"), found)
        phone.command("tap 费用报销")
        assertTrue(phone.screen().startsWith("== pages/main/common/webview/index == 费用报销"))
    }

    /**
     * The user's settings record as JSON text, read under the db lock.
     */
    private fun saved() = synchronized(site.first.db) { site.first.db.userSettings["10001"].toString() }

    @Test
    fun `settings choose the daily list, rename a group, remove and add apps, delete a group, and are saved`() {
        val phone = Harness.signedIn(site.second)
        phone.command("tap 工作台")
        phone.command("tap 工作台设置")
        phone.command("tap 未分组收藏菜单")
        // Switches the daily list to recently opened apps.
        phone.command("tap 最近打开的应用")
        assertTrue(phone.screen().contains("最近打开的应用"))
        phone.command("tap 分组管理")
        // Leaving a group with back keeps it as it was.
        phone.command("tap 日常办公")
        phone.command("type 请输入分组名称 改了的名")
        phone.command("back")
        // Back drops the typed name, and the group keeps its old one.
        assertTrue(phone.screen().contains("日常办公") && !phone.screen().contains("改了的名"), phone.screen())
        phone.command("tap 日常办公")
        phone.command("type 请输入分组名称 ")
        phone.command("tap 保存")
        // An empty name is refused with a toast.
        assertTrue(phone.screen().contains("toast: 请输入分组名称"))
        phone.command("type 请输入分组名称 办公常用")
        phone.command("tap " + phone.numberAfter("费用报销"))
        // The control after 费用报销 plus the first sheet option removes 旧版考勤 from the group.
        phone.command("sheet 0")
        assertFalse(phone.screen().contains("旧版考勤"))
        phone.command("tap 添加应用")
        // The control after 出差申请 on the add page adds that app to the group.
        phone.command("tap " + phone.numberAfter("出差申请"))
        phone.command("back")
        assertTrue(phone.screen().contains("出差申请"))
        phone.command("tap 保存")
        phone.command("back")
        assertEquals("pages/main/workbench/setting/index", phone.command("route"))
        assertTrue(phone.screen().contains("办公常用"))
        phone.command("back")
        // Leaving the settings pages has saved the changes to the site.
        val kept = saved()
        assertTrue(kept.contains("办公常用") && kept.contains("出差申请") && !kept.contains("旧版考勤"), kept)
        assertTrue(phone.screen().contains("办公常用"))
        phone.command("tap 工作台设置")
        phone.command("tap 分组管理")
        phone.command("tap 办公常用")
        phone.command("tap 删除")
        phone.command("sheet 0")
        phone.command("back")
        phone.command("back")
        // Deleting the group and leaving the settings pages removes it from the saved record.
        assertFalse(saved().contains("办公常用"))
    }

    @Test
    fun `a draft saved by a web page is listed, found, opened, and removed by the page`() {
        val dir = Harness.newDataDir()
        val phone = Harness.signedIn(site.second, dir)
        phone.command("tap 工作台")
        phone.command("tap 请假申请")
        // Escaped twice: once for Kotlin, and once as a JSON string inside the posted value.
        val draft = "{\\\"id\\\":1,\\\"dataId\\\":\\\"d1\\\",\\\"title\\\":\\\"请假草稿\\\",\\\"path\\\":\\\"/app/leave\\\",\\\"comId\\\":\\\"2001\\\",\\\"modelKeyword\\\":\\\"leave\\\"}"
        phone.command("post {\"action\":\"setDraft\",\"value\":\"$draft\"}")
        // The draft file sits under files/ in the data directory, at a path built from the site
        // address and the user id.
        val file = java.io.File(dir, "files/http:/127.0.0.1:${site.second}/10001/draft.txt")
        assertTrue(file.readText().contains("请假草稿"))
        phone.command("back")
        phone.screen()
        // #2 on the workbench opens the draft list, as the route check shows.
        phone.command("tap #2")
        assertEquals("pages/main/workbench/draft/index", phone.command("route"))
        assertTrue(phone.screen().contains("请假草稿"))
        // The log must hold no Uncaught error from drawing the draft.
        assertFalse(phone.command("log 1000").contains("Uncaught"), "an item renders without an error")
        // The search placeholder carries the draft count, here 1.
        phone.command("type 搜索共1条 出差")
        phone.command("confirm 搜索共1条")
        assertFalse(phone.screen().contains("请假草稿"))
        phone.command("type 搜索共1条 请假")
        phone.command("confirm 搜索共1条")
        assertTrue(phone.screen().contains("请假草稿"))
        phone.command("tap 请假草稿")
        // Opening a draft loads its path, with dataId d1 and the title in the query.
        assertTrue(phone.screen().contains("/mobile/app/leave?dataId=d1&title="), phone.screen())
        phone.command("post {\"action\":\"removeDraft\",\"key\":\"d1\"}")
        // removeDraft with the dataId as key removes the draft from the file.
        assertFalse(file.readText().contains("请假草稿"))
    }
}
