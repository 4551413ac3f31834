/*
 * Drives a signed-in phone through the Me tab and its sub-pages against a local test site, and
 * checks routes, screen text, stored keys and the site's user records. Each test builds its phone
 * with me(), which signs in and then taps the Me tab. Tests that restart the app pass their own
 * data directory, so a second Harness.boot opens the same storage. A fresh server is made for each
 * test instance and stopped after each test. The tests read or change site.first.db directly to
 * set up server state or to check what the app saved.
 */
package uni.UNI2BDBF7F

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.io.File

class MeTest {
    /**
     * Pairs the server object (first, which has db and stop) with the number used as its port in
     * every URL (second).
     */
    private val site = Harness.server()

    /** Each test has a site of its own, as tests change its data. */
    @AfterEach
    fun stop() = site.first.stop()

    /**
     * The default is a fresh data directory; passing one in lets a later Harness.boot(dir) reopen
     * the same storage.
     */
    private fun me(dir: File = Harness.newDataDir()) = Harness.signedIn(site.second, dir).also { it.command("tap 我的") }

    @Test
    fun `the Me tab shows the user, its rows open their pages, and the offline switch is kept`() {
        val dir = Harness.newDataDir()
        val phone = me(dir)
        // The expected text shows the screen nesting the organization line four spaces under the
        // user's name.
        assertTrue(phone.screen().contains("张三\n    示例集团 - 综合管理部"), phone.screen())
        // The offline row is hidden until the offline flags have been stored and the app started
        // again.
        assertFalse(phone.screen().contains("离线模式"))
        // Each row label maps to the route suffix after pages/main/; the row with the user's name
        // opens user info.
        val pages = mapOf("我的审批" to "common/approval", "账号安全" to "me/account-safe", "系统设置" to "me/system-setting", "关于我们" to "me/about-us", "张三" to "me/user-info")
        for ((row, page) in pages) {
            phone.command("tap $row")
            assertEquals("pages/main/$page/index", phone.command("route"))
            // Back returns to the Me tab, so the next row can be tapped.
            phone.command("back")
        }
        // A site page that allows offline use stores the flags; they are read at the next start.
        phone.command("tap 门户")
        phone.command("""post {"action":"setStorage","key":"OFFLINE-APP-STATUS","value":true}""")
        phone.command("""post {"action":"setStorage","key":"OFFLINE-STATUS","value":false}""")
        // The same data directory carries the stored flags into this second start, which is when
        // they are read.
        val again = Harness.boot(dir)
        again.command("tap 我的")
        assertTrue(again.screen().contains("离线模式"), again.screen())
        // numberOfKind finds the switch's number, so the command does not depend on where the
        // switch sits on screen.
        again.command("switch " + again.numberOfKind("switch") + " on")
        // Storage is answered as JSON text, so the quoted form shows that the switch stores a
        // string.
        assertEquals("\"true\"", again.command("storage OFFLINE-STATUS"), again.screen())
    }

    @Test
    fun `user info changes the sex through the select modal and the email through its popup`() {
        val phone = me()
        phone.command("tap 张三")
        phone.command("tap 性别")
        phone.command("tap 女")
        phone.command("tap 确定")
        phone.command("tap 邮箱")
        // An invalid email is typed first, so the save is refused with a toast and the popup stays
        // open.
        phone.command("type " + phone.numberOfKind("input") + " bad")
        phone.command("tap 保存")
        // Only the end of the toast list is checked, because the sex change may have added a toast
        // before it.
        assertTrue(phone.command("toasts").endsWith("请输入正确的邮箱"))
        phone.command("type " + phone.numberOfKind("input") + " zs@example.cn")
        phone.command("tap 保存")
        // Leaving and reopening user info shows the values come from saved data, not from the
        // page's own state.
        phone.command("back")
        phone.command("tap 张三")
        val screen = phone.screen()
        assertTrue(screen.contains("性别\n    女") && screen.contains("zs@example.cn"), screen)
    }

    @Test
    fun `a sex that was never set must be chosen before it is saved`() {
        // Blanking userSex on the server before sign-in makes user info open with no sex chosen.
        site.first.db.users.first { it.username == "zhangsan" }.profile.addProperty("userSex", "")
        val phone = me()
        phone.command("tap 张三")
        phone.command("tap 性别")
        // Confirming the modal without picking an option must save nothing.
        phone.command("tap 确定")
        assertFalse(phone.command("toasts").contains("保存成功"))
        // The server record still holds the empty string, so no save request changed it.
        assertEquals("", site.first.db.users.first { it.username == "zhangsan" }.profile.get("userSex").asString)
    }

    @Test
    fun `a picked avatar is saved and drawn at once on user info and the Me tab`() {
        val phone = me()
        phone.command("tap 张三")
        // A temp file with a few fixed bytes and a .png name serves as the picked image.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        phone.command("tap 头像")
        // The first avatar tap shows the permission notice before any picker.
        assertTrue(phone.screen().contains("获取摄像头权限或文件权限"))
        // The file is queued with pick before the notice is tapped, so the picker takes it once
        // the flow goes on.
        phone.command("pick ${picture.path}")
        // The notice goes on when tapped.
        phone.command("tap " + phone.numberAfter("主组织"))
        // The data URI prefix shows the USER record keeps the picture inline, base64-encoded with
        // the png type.
        assertTrue(phone.command("storage USER").contains("data:image/png;base64,iVBORw"))
        assertTrue(phone.screen().contains("image data:image/png;base64,iVBORw"), phone.screen())
        phone.command("back")
        // After back, the Me tab draws the same image without a new sign-in.
        assertTrue(phone.screen().contains("image data:image/png;base64,iVBORw"), phone.screen())
    }

    @Test
    fun `modify password checks its fields and the old password, and the next login needs the new one`() {
        val dir = Harness.newDataDir()
        val phone = me(dir)
        phone.command("tap 账号安全")
        phone.command("tap 修改密码")
        phone.screen()
        // This second tap submits the form with every field empty; the old and new passwords are
        // then equal, which gives the first toast in the list below.
        phone.command("tap 修改密码")
        // #1, #3 and #5 are the old, new and confirm fields, in the order the later steps use
        // them.
        phone.command("type #1 654321")
        phone.command("type #3 abc123")
        phone.command("type #5 abc124")
        // The confirmation differs from the new password, which gives the second toast.
        phone.command("tap " + phone.numberAfter("确认新密码"))
        phone.command("type #5 abc123")
        phone.command("tap " + phone.numberAfter("确认新密码"))
        // Matching fields pass the page's own checks and bring up a confirm modal; accepting it
        // sends the wrong old password to the site, which answers with 原密码错误.
        phone.command("modal ok")
        // Now the old password is right, and accepting the modal gives 密码修改成功.
        phone.command("type #1 123456")
        phone.command("tap " + phone.numberAfter("确认新密码"))
        phone.command("modal ok")
        assertEquals(listOf("新密码与旧密码不能相同", "两次密码不一致", "原密码错误", "密码修改成功"), phone.command("toasts").lines())
        assertFalse(phone.command("log 1000").contains("abc123"), "the passwords are not logged")
        // A fresh data directory holds no saved session, so both passwords are tried through a
        // full login.
        val again = Harness.boot(Harness.newDataDir())
        again.enterSite(site.second)
        again.login("zhangsan", "123456")
        // The route stays on login because the site refuses the old password.
        assertEquals("pages/login/index", again.command("route"))
        again.login("zhangsan", "abc123", agree = false)
        assertEquals("pages/main/index", again.command("route"))
    }

    @Test
    fun `system settings open the site page, the theme page switches the theme, and the font scale is kept`() {
        val dir = Harness.newDataDir()
        val phone = me(dir)
        phone.command("tap 系统设置")
        phone.command("tap 站点切换")
        assertEquals("pages/site/index", phone.command("route"))
        phone.command("back")
        // The second back leaves system settings for the Me tab.
        phone.command("back")
        // The theme and font-size pages open by their routes, as a web page asks through the bridge.
        phone.command("tap 工作台")
        phone.command("tap 请假申请")
        // navigateTo is posted from the leave app's web view, the way a web page reaches native
        // pages.
        phone.command("post {\"action\":\"navigateTo\",\"url\":\"/pages/main/me/system-setting/theme/index\"}")
        for ((label, theme) in listOf("深色模式" to "dark", "跟随系统" to "auto")) {
            phone.command("tap $label")
            // Each theme change is confirmed by the log line it writes, read from the last few log
            // lines.
            assertTrue(phone.command("log 3").contains("设置appTheme为 $theme 成功"), label)
        }
        // With 跟随系统 chosen, the light option shows ◇ for the theme the system follows.
        assertTrue(phone.screen().contains("浅色模式\n    ◇"), "following the system shows its light theme")
        phone.command("back")
        phone.command("post {\"action\":\"navigateTo\",\"url\":\"/pages/main/me/system-setting/font-size/index\"}")
        phone.screen()
        // A slider position of 0.3 is stored as font scale 1.1.
        phone.command("slide #1 0.3")
        assertEquals("\"1.1\"", phone.command("storage FONT-SCALE"))
        phone.command("back")
        phone.command("post {\"action\":\"navigateTo\",\"url\":\"/pages/main/me/system-setting/font-size/index\"}")
        // Reopening the page puts the slider back at 0.3, worked out from the stored scale.
        assertTrue(phone.screen().contains("slider 0.3"), "the page opens at the saved scale")
        val again = Harness.boot(dir)
        // The kept session sends the restart straight to the main page, with the font scale still
        // stored.
        assertEquals("pages/main/index", again.command("route"))
        assertEquals("\"1.1\"", again.command("storage FONT-SCALE"))
    }

    @Test
    fun `about us shows the logo, name and version, and opens the version update and feature pages`() {
        val phone = me()
        phone.command("tap 关于我们")
        val screen = phone.screen()
        // Logo URL on the site's port, then name, then version, each on its own indented line.
        assertTrue(screen.contains("image http://127.0.0.1:${site.second}/mobile/assets/logo.png\n  示例移动办公\n  V1.0.0"), screen)
        phone.command("tap 版本更新")
        assertEquals("pages/main/me/agreement/updating", phone.command("route"))
        phone.command("back")
        phone.command("tap 功能介绍")
        assertEquals("pages/main/me/agreement/Introduction", phone.command("route"))
        assertTrue(phone.screen().contains("== 功能介绍"), phone.screen())
    }
}
