/*
 * Exercises the web-view page and its message bridge. A test posts JSON as the web page would, and
 * reads the app's answers from the evals list of scripts the app ran in the page. appPage signs in
 * and opens the leave app from the workbench, so each test starts with a web view above the main
 * page. Server data is changed through site.first.db, and stopping the server during a test shows
 * how the app handles a reload that fails.
 */
package uni.UNI2BDBF7F

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import stubs.device.DeviceApi
import stubs.server.OrgNode
import java.io.File

class WebviewTest {
    private val site = Harness.server()

    /** Each test has a site of its own, as tests change its data. */
    @AfterEach
    fun stop() = site.first.stop()

    /** A signed-in phone on the web view page of the leave app. */
    private fun appPage(dir: File = Harness.newDataDir()): DeviceApi = Harness.signedIn(site.second, dir).also {
        it.command("tap 工作台")
        it.command("tap 请假申请")
    }

    /**
     * Sends the JSON through the device's post command, as if the page had sent it.
     */
    private fun DeviceApi.post(json: String) = command("post $json")
    /**
     * The most recent script the app ran in the page; bridge answers arrive as calls such as
     * window.getMessageSuccess(...).
     */
    private fun DeviceApi.lastEval() = command("evals").lines().last()

    @Test
    fun `an app page loads from the site with its title, and back goes through the page's handler when it asked`() {
        val phone = appPage()
        val screen = phone.screen()
        // The URL carries a query after leave?, so only its start is checked.
        assertTrue(screen.startsWith("== pages/main/common/webview/index == 请假申请\n  [1] web-view http://127.0.0.1:${site.second}/mobile/app/leave?"), screen)
        assertTrue(screen.contains("(loaded)"))
        // Registers goBack as the page's own back handler.
        phone.post("""{"action":"interceptor","type":"add","goBack":"goBack"}""")
        // A page it opens and closes leaves its handler in place.
        phone.post("""{"action":"toWebview","url":"/app/trip","title":"出差"}""")
        phone.command("back")
        // Back from the trip page pops it, and the first web view is left above the main page.
        assertEquals("pages/main/index > pages/main/common/webview/index", phone.command("stack"))
        phone.command("back")
        assertEquals("pages/main/common/webview/index", phone.command("route"))
        // With a handler registered, back stays on the page and calls window.goBack() instead of
        // popping.
        assertEquals("window.goBack()", phone.lastEval())
        phone.post("""{"action":"interceptor","type":"remove"}""")
        phone.command("back")
        // Once the handler is removed, back pops as usual.
        assertEquals("pages/main/index", phone.command("route"))
    }

    @Test
    fun `the bridge answers storage, navigation, bar, info, loading and toast, refresh and rotate`() {
        val phone = appPage()
        phone.post("""{"action":"setStorage","key":"NOTE","value":"v1"}""")
        phone.post("""{"action":"getStorage","key":["NOTE","FONT-SCALE"]}""")
        // A list of keys is answered with one object; FONT-SCALE shows "1" in this fresh data
        // directory.
        assertEquals("""window.getMessageSuccess({"NOTE":"v1","FONT-SCALE":"1"})""", phone.lastEval())
        phone.post("""{"action":"removeStorage","key":"NOTE"}""")
        // The removed key now reads "null".
        assertEquals("null", phone.command("storage NOTE"))
        phone.post("""{"action":"setNavigationBarTitle","title":"新标题"}""")
        assertTrue(phone.screen().startsWith("== pages/main/common/webview/index == 新标题"))
        for (info in listOf("getSystemInfo", "getAppBaseInfo", "getDeviceInfo", "getWindowInfo", "getUserAgent")) {
            phone.post("""{"action":"$info"}""")
            // Each info action answers an object through getMessageSuccess; only the prefix is
            // checked.
            assertTrue(phone.lastEval().startsWith("window.getMessageSuccess({"), info)
        }
        phone.post("""{"action":"showLoading"}""")
        assertTrue(phone.screen().contains("加载中"))
        phone.post("""{"action":"hideLoading"}""")
        phone.post("""{"action":"showToast","title":"你好","duration":1500,"mask":false}""")
        // The toast takes the place of the loading overlay that hideLoading closed.
        assertTrue(phone.screen().contains("toast: 你好") && !phone.screen().contains("加载中"))
        phone.post("""{"action":"showToast","title":"只有标题"}""")
        // A toast still shows when duration and mask are left out.
        assertTrue(phone.screen().contains("toast: 只有标题"))
        phone.post("""{"action":"rotate","direction":"landscape"}""")
        // rotate answers with an empty success call.
        assertEquals("window.getMessageSuccess()", phone.lastEval())
        phone.post("""{"action":"toWebview","url":"/app/trip","title":"出差","params":{"a":1}}""")
        // params become the query string of the new page's URL.
        assertTrue(phone.screen().contains("/mobile/app/trip?a=1"))
        phone.post("""{"action":"refresh","count":1}""")
        phone.post("""{"action":"navigateBack"}""")
        // The pending refresh set by count 1 is run on the page below when navigateBack returns to
        // it.
        assertEquals("window.refresh()", phone.lastEval())
        // A page from outside the site is answered no storage.
        phone.post("""{"action":"toWebview","url":"http://localhost:${site.second}/mobile/app/trip","title":"外部"}""")
        phone.post("""{"action":"getStorage","key":"TOKEN"}""")
        assertFalse(phone.lastEval().contains("access_token"), phone.lastEval())
        phone.command("back")
        phone.post("""{"action":"navigateTo","url":"/pages/main/home/notice/index"}""")
        // navigateTo pushes a native page above the web view.
        assertEquals("pages/main/index > pages/main/common/webview/index > pages/main/home/notice/index", phone.command("stack"))
        phone.command("back")
        for (page in listOf("common/task", "me/work-order")) {
            phone.post("""{"action":"navigateTo","url":"/pages/main/$page/index"}""")
            // These two routes show a placeholder page.
            assertTrue(phone.screen().contains("功能开发中..."), page)
            phone.command("back")
        }
        phone.post("""{"action":"redirectTo","url":"/pages/main/home/notice/index"}""")
        // redirectTo replaces the web view instead of pushing on top of it.
        assertEquals("pages/main/index > pages/main/home/notice/index", phone.command("stack"))
        phone.command("back")
        phone.command("tap 请假申请")
        phone.post("""{"action":"switchTab","url":"/pages/main/index"}""")
        // switchTab clears the stack down to the main page, and reLaunch below does the same.
        assertEquals("pages/main/index", phone.command("stack"))
        phone.command("tap 请假申请")
        phone.post("""{"action":"reLaunch","url":"/pages/main/index"}""")
        assertEquals("pages/main/index", phone.command("stack"))
    }

    @Test
    fun `upload from a page through the popup, a picked image, file and video, the MD5 check and the result answered`() {
        val phone = appPage()
        val image = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1)) }
        // The dotted name checks that the answered fileName keeps the whole name.
        val doc = File(Harness.newDataDir(), "year.report.v2.pdf").apply { writeText("report") }
        val video = File.createTempFile("clip", ".mp4").apply { writeText("video") }
        // The image comes twice; the fourth round sends an image the site already has.
        for ((type, file, button) in listOf(Triple("Image", image, "相册选择"), Triple("File", doc, "文件夹选择"), Triple("Video", video, "视频库"), Triple("Image", image, "相册选择"))) {
            phone.post("""{"action":"upload","type":"$type","multiple":false}""")
            // The first time, the permission notice goes first; a tap on it goes on.
            if (phone.screen().contains("获取摄像头权限或文件权限")) phone.command("tap #2")
            phone.command("pick ${file.path}")
            phone.command("tap $button")
            // Gives the upload time to finish before the evals are read.
            phone.command("wait 500")
            // Other calls may follow the completion call, so the last completion call is searched
            // for.
            val done = phone.command("evals").lines().last { it.startsWith("window.getUploadCompleteResult(") }
            assertTrue(done.contains("\"fileName\":\"${file.name}\"") && done.contains("\"percent\":100"), done)
        }
        // The same image again: the MD5 check finds it on the site, so it is not sent again.
        val evals = phone.command("evals").lines()
        // The last eval naming the image at 100 percent is the very last eval.
        assertEquals(evals.size - 1, evals.indexOfLast { it.contains(image.name) && it.contains("\"percent\":100") })
        // The eval before it names no image, so the repeat reported no upload progress.
        assertTrue(evals.last().startsWith("window.getUploadCompleteResult(") && !evals[evals.size - 2].contains(image.name))
        assertTrue(phone.screen().contains("上传成功"))
    }

    @Test
    fun `download from a page puts the file in the data folder, and preview opens the file's page`() {
        val dir = Harness.newDataDir()
        val phone = appPage(dir)
        // 70001 is a file id the site has; the file lands in the Download folder under the phone's
        // data directory.
        phone.post("""{"action":"download","fileId":"70001","fileName":"员工手册.txt","fileExt":".txt"}""")
        phone.command("wait 500")
        assertTrue(phone.screen().contains("toast: 下载成功"))
        assertTrue(File(dir, "Download/PowerMJ/员工手册.txt").readText().startsWith("员工手册"))
        phone.post("""{"action":"download","fileId":"70001","fileName":"员工手册.txt","fileExt":".txt"}""")
        // The same download again is answered with 文件已下载.
        assertTrue(phone.screen().contains("toast: 文件已下载"))
        // A file the site does not have fails, is told, and can be tried again.
        for (i in 1..2) {
            phone.post("""{"action":"download","fileId":"79999","fileName":"缺失.txt","fileExt":".txt"}""")
            phone.command("wait 500")
            assertTrue(phone.screen().contains("toast: 下载失败"), phone.screen())
        }
        // preview opens a web view on the site's preview URL with the access token, titled from
        // title.
        phone.post("""{"action":"preview","fileId":"70001","fileExt":".pdf","title":"员工手册"}""")
        val screen = phone.screen()
        assertTrue(screen.startsWith("== pages/main/common/webview/index == 员工手册") && screen.contains("web-view http://127.0.0.1:${site.second}/api/base/files/preview/70001?access_token=") && screen.contains("(loaded)"), screen)
    }

    @Test
    fun `edit input opens with the page's value and answers the edited one`() {
        val phone = appPage()
        phone.post("""{"action":"editInput","value":"原来的内容","title":"备注","editable":true,"maxLength":50}""")
        // The counter shows the value's length over maxLength.
        assertTrue(phone.screen().contains("== pages/main/common/webview/edit-input/index == 备注\n  [1] textarea \"原来的内容\"\n  5 / 50"), phone.screen())
        phone.command("type #1 新的内容")
        phone.command("tap 保存")
        // Saving returns to the web view and answers the edited text as a JSON string.
        assertEquals("window.getMessageSuccess(\"新的内容\")", phone.lastEval())
    }

    @Test
    fun `select users one or many through the tree and the recent list, and an organization`() {
        val phone = appPage()
        phone.post("""{"action":"select","type":"USER","multiple":false}""")
        phone.command("tap 本组织通讯录")
        phone.command("tap 综合管理部")
        phone.command("tap 李四")
        // A single choice returns at once and answers one user object.
        assertTrue(phone.lastEval().startsWith("window.getMessageSuccess({\"id\":\"10002\",\"name\":\"李四\""))
        phone.post("""{"action":"select","type":"USER","multiple":true}""")
        // The user picked before now leads the recent contacts, shown with its first character.
        assertTrue(phone.screen().contains("最近联系人\n  [5]\n    李\n    李四"))
        phone.command("tap 企业通讯录")
        phone.command("tap 财务部")
        phone.command("tap 王五")
        phone.command("tap 韩十一")
        // The confirm label carries the count of users picked.
        phone.command("tap 确定 2")
        assertEquals("pages/main/common/webview/index", phone.command("route"))
        // Many picks are answered as an array, ids 10003 then 10021 in the order they were tapped.
        assertTrue(Regex("""window.getMessageSuccess\(\[\{"id":"10003".*\{"id":"10021".*]\)""").matches(phone.lastEval()))
        // Picked users are saved into RECENT-LIST.
        assertTrue(phone.command("storage RECENT-LIST").contains("王五"))
        phone.post("""{"action":"select","type":"ORGANIZATION","multiple":false}""")
        phone.command("tap 协作单位")
        assertEquals("pages/main/common/webview/index", phone.command("route"))
        // The organization answer holds the id 2100 of the unit tapped.
        assertTrue(phone.lastEval().contains("\"2100\""), phone.lastEval())
    }

    @Test
    fun `collapsing a node of the organization tree hides all below it`() {
        // Adds a node one level deeper under 2011, so collapsing is checked past direct children.
        site.first.db.organizations.add(OrgNode("2012", "2011", "市场一组", "市场一组", "dept"))
        val phone = appPage()
        phone.post("""{"action":"select","type":"USER","multiple":false}""")
        phone.command("tap 企业通讯录")
        assertTrue(phone.screen().contains("市场一组"))
        // The control after the branch name folds it.
        phone.command("tap " + phone.numberAfter("示例集团华东分公司"))
        assertFalse(phone.screen().contains("市场部") || phone.screen().contains("市场一组"), phone.screen())
    }

    @Test
    fun `a user list refreshed empty is emptied, and the organization tree filters names without a short one and keeps its nodes when a reload fails`() {
        val phone = appPage()
        phone.post("""{"action":"select","type":"USER","multiple":true}""")
        phone.command("tap 企业通讯录")
        phone.command("tap 信息中心")
        assertTrue(phone.screen().contains("秦十四"))
        // The company's users have all left; its breadcrumb lists none.
        synchronized(site.first.db) { site.first.db.subtree("2001").forEach { it.users.clear() } }
        // Tapping the breadcrumb reloads the company's users, which now come back empty.
        phone.command("tap 示例集团有限公司")
        assertFalse(phone.screen().contains("秦十四"), phone.screen())
        repeat(3) { phone.command("back") }
        phone.post("""{"action":"select","type":"ORGANIZATION","multiple":false}""")
        // 已关闭试点项目 has no short name.
        val input = phone.numberOfKind("input")
        phone.command("type $input 协作")
        // Filtering on 协作 keeps only the matching unit, and a node with no short name must not
        // stop the filter.
        phone.command("confirm $input")
        assertTrue(phone.screen().contains("协作单位") && !phone.screen().contains("示例集团"), phone.screen())
        phone.command("tap #2")
        // The server is stopped before the switch, so the reload the switch starts fails.
        site.first.stop()
        phone.command("switch " + phone.numberOfKind("switch") + " on")
        // The nodes already shown stay after the failed reload.
        assertTrue(phone.screen().contains("协作单位"), phone.screen())
    }

    @Test
    fun `the gateway tab asks its page to refresh when shown with a refresh pending`() {
        val phone = Harness.signedIn(site.second)
        phone.command("tap 门户")
        // The portal tab loads the site's portal page.
        assertTrue(phone.screen().contains("web-view http://127.0.0.1:${site.second}/mobile/portal/index"))
        // count 1 leaves one refresh pending for the tab.
        phone.post("""{"action":"refresh","count":1}""")
        phone.command("tap 首页")
        phone.command("tap 门户")
        // Showing the tab again runs window.refresh().
        assertEquals("window.refresh()", phone.lastEval())
        phone.command("tap 首页")
        phone.command("tap 门户")
        // The pending refresh is used up once, so showing the tab again adds none.
        assertEquals(1, phone.command("evals").lines().count { it == "window.refresh()" })
    }
}
