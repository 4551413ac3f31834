/*
 * Covers login and the session: a good login and what it stores, refused logins, failed user or
 * organization requests, the agreement modal, keeping and ending the session across restarts,
 * token refresh, and push setup. Stored data and push activity are read through the device's
 * storage, push-log and log commands, and a restart is a new boot on the same data folder.
 */
package uni.UNI2BDBF7F

import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LoginTest {
    /**
     * A new server is started for each test instance, so token and refresh settings changed by one
     * test never leak into another.
     */
    private val site = Harness.server()

    /** Each test has a site of its own, as tests change its data. */
    @AfterEach
    fun stop() = site.first.stop()

    @Test
    fun `a seeded user logs in, with token, user and organizations stored, the push alias set and the main page open`() {
        val phone = Harness.boot()
        phone.enterSite(site.second)
        phone.screen()
        // Ticking this option is what puts ACCOUNT among the stored keys checked below.
        phone.command("tap 保存账号和密码")
        phone.login("zhangsan", "123456")
        assertEquals("pages/main/index", phone.command("route"))
        // The storage command prints null for an absent key, so each key must hold a value.
        for (key in listOf("TOKEN", "USER", "ORGANIZATION", "ORGANIZATION-LIST", "ACCOUNT")) assertTrue(phone.command("storage $key") != "null", key)
        assertTrue(phone.command("storage USER").contains("10001"))
        // The push alias is set to the user id 10001.
        assertTrue(phone.command("push-log").contains("setAlias 10001"))
    }

    @Test
    fun `login refuses an empty username, a wrong password and a user without organization, and the next start opens login`() {
        val dir = Harness.newDataDir()
        val phone = Harness.boot(dir)
        phone.enterSite(site.second)
        // The agreement is not ticked yet, and still the empty-username toast comes first.
        phone.command("tap 登录")
        assertTrue(phone.screen().contains("toast: 请输入用户名"))
        phone.command("tap 《隐私政策》")
        assertTrue(phone.screen().startsWith("== pages/main/me/agreement/service-agreement == 隐私政策"))
        phone.command("back")
        phone.login("zhangsan", "wrong")
        assertTrue(phone.screen().contains("toast: 用户名或密码错误"))
        phone.command("wait 2000")
        // The earlier login call already tapped the agreement, so it is not tapped again here.
        phone.login("zhaoliu", "123456", agree = false)
        assertTrue(phone.screen().contains("toast: 当前用户无组织，请联系系统管理员"))
        assertEquals("pages/login/index", phone.command("route"))
        // A new boot on the same folder still opens login, so the refused attempts kept no
        // session.
        assertEquals("pages/login/index", Harness.boot(dir).command("route"))
    }

    @Test
    fun `a login whose user or organization request fails hides the loading, keeps no token, and can be tried again`() {
        val phone = Harness.boot()
        phone.enterSite(site.second)
        phone.screen()
        // The agreement is ticked once here, and every attempt in the loop passes agree false.
        phone.command("tap 阅读并同意")
        for (path in listOf("/api/base/personal/information", "/api/base/baseCom/curUser/tree")) {
            // Each path is in the dropped set for one attempt only and is cleared before the next.
            site.first.dropped.add(path)
            phone.login("zhangsan", "123456", agree = false)
            assertFalse(phone.screen().contains("loading:"), path)
            // No access token may be stored after a failed attempt.
            assertFalse(phone.command("storage TOKEN").contains("access_token"), path)
            site.first.dropped.clear()
        }
        // The fields still hold the last values, so tapping login alone now succeeds.
        phone.command("tap 登录")
        assertEquals("pages/main/index", phone.command("route"))
    }

    @Test
    fun `without the agreement ticked the modal asks, and its confirm goes on with the login`() {
        val phone = Harness.boot()
        phone.enterSite(site.second)
        phone.login("zhangsan", "123456", agree = false)
        assertTrue(phone.screen().contains("为了更好地保障您的合法权益"))
        phone.command("tap 确定")
        assertEquals("pages/main/index", phone.command("route"))
    }

    /**
     * This binds the helper to this test's server port.
     */
    private fun signedIn(dir: java.io.File = Harness.newDataDir()) = Harness.signedIn(site.second, dir)

    @Test
    fun `a restart keeps the session, and after logging out it opens login`() {
        val dir = Harness.newDataDir()
        // The first device is not used again; the boot below on its folder acts as the restart.
        signedIn(dir)
        val again = Harness.boot(dir)
        assertEquals("pages/main/index", again.command("route"))
        again.command("tap 我的")
        again.command("tap 退出登录")
        assertTrue(again.screen().contains("退出登录后，您将不再收到来自系统的消息"))
        // This picks the first entry of the logout sheet, which must be the one that logs out.
        again.command("sheet 0")
        assertEquals("pages/login/index", again.command("route"))
        // Logout clears these keys to null and removes the access token.
        for (key in listOf("USER", "ORGANIZATION", "ORGANIZATION-LIST")) assertEquals("null", again.command("storage $key"), key)
        assertFalse(again.command("storage TOKEN").contains("access_token"))
        assertTrue(again.command("push-log").contains("deleteAlias"))
        // A further restart on the same folder still opens login.
        assertEquals("pages/login/index", Harness.boot(dir).command("route"))
    }

    @Test
    fun `an expired token is refreshed and the request retried, and a refused refresh logs out`() {
        val dir = Harness.newDataDir()
        val phone = signedIn(dir)
        val token = phone.command("storage TOKEN")
        site.first.expireAllAccessTokens()
        phone.command("tap 我的")
        // Opening the profile sends a request with the expired token.
        phone.command("tap 张三")
        // 100 ms of waiting lets the refresh and the retried request finish.
        phone.command("wait 100")
        assertTrue(phone.command("storage TOKEN") != token)
        assertTrue(phone.command("log 200").contains("刷新了token"))
        assertTrue(phone.screen().contains("张三"))
        // Refresh is refused and the tokens expire again, so the next start can only end on the
        // login page.
        site.first.refuseRefreshTokens()
        site.first.expireAllAccessTokens()
        try {
            val again = Harness.boot(dir)
            again.command("wait 100")
            assertEquals("pages/login/index", again.command("route"))
            assertFalse(again.command("storage TOKEN").contains("access_token"))
        } finally {
            // The refresh setting is restored even when an assertion above fails.
            site.first.refuseRefreshTokens(false)
        }
    }

    @Test
    fun `once privacy is agreed the next launch starts the push plugin and its vendor channels, and push events are logged`() {
        val dir = Harness.newDataDir()
        val phone = Harness.boot(dir)
        phone.command("wait 1000")
        phone.command("tap 同意")
        // The launch on which consent is given does not start push.
        assertFalse(phone.command("push-log").contains("init"))
        val again = Harness.boot(dir)
        // The next launch on the same folder starts it.
        assertTrue(again.command("push-log").contains("init"))
        val log = again.command("log 50")
        // Each vendor channel must log its own init line.
        for (vendor in listOf("huawei", "xiaomi", "honor", "meizu", "oppo", "vivo")) assertTrue(log.contains("init $vendor"), vendor)
        // Each push event name is paired with the text its log line must contain.
        val events = mapOf("onTagOperatorResult" to "标签操作结果", "onMobileNumberOperatorResult" to "手机号码操作结果", "onCustomMessage" to "收到自定义消息",
            "onNotifyMessageArrived" to "收到通知", "onClickMessage" to "点击通知", "onConnected" to "连接状态")
        for ((event, line) in events) {
            again.command("push $event {\"message\":\"hi\"}")
            assertTrue(again.command("log 5").contains(line), event)
        }
        // An alias result that carries errorCode 6002 must log the failed-alias message.
        again.command("push onAliasOperatorResult {\"alias\":\"10001\",\"errorCode\":\"6002\"}")
        assertTrue(again.command("log 5").contains("设置别名失败"))
    }
}
