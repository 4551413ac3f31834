// Backend stand-in: a small working replacement for the office backend (the "site"), which cannot
// be had here. This file holds its in-memory state, seeded from seed.json, and the rules that
// answers are computed by: passwords and tokens, lists and their filters, read flags, approval
// state, saved settings and uploaded files.
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class User(
    var userId: String = "",
    var username: String = "",
    var password: String = "",
    var post: String = "",
    /** Ids of the organizations (company nodes) the user belongs to; empty means none. */
    var organizations: MutableList<String> = mutableListOf(),
    /** userHumName, userCode, userSex, userPhone, userEmail, userPicBase64, userMainComName, userMainComDeptName. */
    var profile: JsonObject = JsonObject(),
    /** Seeded workbench settings; moved into Db.userSettings at load. */
    var userCollectMenu: JsonElement? = null
) {
    fun name(): String = profile.get("userHumName")?.asString ?: username
    fun avatar(): String = profile.get("userPicBase64")?.takeIf { !it.isJsonNull }?.asString ?: ""
}

class OrgNode(
    var id: String = "",
    var pid: String = "0",
    var name: String = "",
    /** Null when the organization has no short name. */
    var shortName: String? = null,
    /** "com" for a company or project, "dept" for a department. */
    var type: String = "com",
    var comRightsSourceType: String = "in",
    var isClose: Int = 0,
    var isDissolve: Int = 0,
    /** Ids of the users placed directly in this node. */
    var users: MutableList<String> = mutableListOf(),
    /** Ids of the organizations this node is a stakeholder of. */
    var stakeHolderOf: MutableList<String> = mutableListOf()
)

class ConfigItem(var code: String = "", var cValue: JsonElement? = null)

class Glyph(var name: String = "", var unicode: String = "", var font_class: String = "")

class App(
    var id: String = "",
    var pid: String = "0",
    var name: String = "",
    var code: String = "",
    var icon: String = "",
    var color: String? = null,
    var path: String? = null,
    var type: String = "APP",
    /** A disabled app is left out of the app list. */
    var enabled: Boolean = true
)

class Message(
    var userMessageId: String = "",
    var userId: String = "",
    var comId: String = "",
    var webMsgType: String = "",
    var subject: String = "",
    var content: String = "",
    var creationDate: String = "",
    var sendName: String = "",
    /** 0 unread, 1 read. */
    var readFlag: Int = 0,
    var msgExtInfoObj: JsonElement? = null
)

class Notice(
    var id: String = "",
    var comId: String = "",
    var name: String = "",
    var content: String = "",
    /** Null for a notice with no publication date. */
    var pubTime: String? = null,
    var publisher: String = "",
    var isPinTop: String = "0"
)

class ApprovalNode(var nodeKey: String = "", var nodeName: String = "", var users: MutableList<String> = mutableListOf())

class Handling(var userId: String = "", var action: String = "", var opinion: String = "", var time: String = "")

class Approval(
    var id: String = "",
    var bizId: String = "",
    var formCode: String = "",
    var modelName: String = "",
    var title: String = "",
    var starterId: String = "",
    var comId: String = "",
    var createTime: String = "",
    var nodes: MutableList<ApprovalNode> = mutableListOf(),
    /** Index of the node waiting for approval, -1 once the process has ended. */
    var current: Int = -1,
    /** "running", "completed" or "manualEnd". */
    var status: String = "running",
    var handled: MutableList<Handling> = mutableListOf(),
    var copyTo: MutableList<String> = mutableListOf(),
    var copyRead: MutableList<String> = mutableListOf(),
    /** Seed only: hours from the server's start to the due time. */
    var dueInHours: Double? = null,
    var dueTime: String? = null
) {
    /** The to-do task id of the current node: the process id followed by the node index. */
    fun taskId(): String = if (current >= 0) "$id$current" else ""
    fun assignees(): List<String> = if (status == "running" && current >= 0 && current < nodes.size) nodes[current].users else emptyList()
}

class StoredFile(
    var fileId: String = "",
    var fileName: String = "",
    var fileExt: String = "",
    var md5: String = "",
    var fileSize: Long = 0,
    var fileKey: String = "",
    var userId: String = "",
    var fileMetaData: String = "",
    var attachmentUuid: String = "",
    var uploadTime: String = "",
    /** Seed only: the text content of a seeded file. */
    var content: String? = null,
    @Transient var bytes: ByteArray = ByteArray(0)
)

class Seed(
    var tokenExpiresIn: Int = 7200,
    var users: MutableList<User> = mutableListOf(),
    var organizations: MutableList<OrgNode> = mutableListOf(),
    var uiConfig: MutableList<ConfigItem> = mutableListOf(),
    var iconGlyphs: MutableList<Glyph> = mutableListOf(),
    var apps: MutableList<App> = mutableListOf(),
    var sexOptions: JsonArray = JsonArray(),
    var messages: MutableList<Message> = mutableListOf(),
    var notices: MutableList<Notice> = mutableListOf(),
    var approvals: MutableList<Approval> = mutableListOf(),
    var uploadSettings: JsonObject = JsonObject(),
    var files: MutableList<StoredFile> = mutableListOf()
)

class Token(val value: String, val userId: String, var expiresAt: Long)

/** The whole state of the backend stand-in. Callers hold its monitor while they read or change it. */
class Db(seedText: String) {
    private val seed: Seed = Gson().fromJson(seedText, Seed::class.java)
    val startedAt: Long = System.currentTimeMillis()
    /** Lifetime of an access token, seconds. */
    var tokenExpiresIn: Int = seed.tokenExpiresIn
    val users: MutableList<User> = seed.users
    val organizations: MutableList<OrgNode> = seed.organizations
    val uiConfig: MutableList<ConfigItem> = seed.uiConfig
    val iconGlyphs: MutableList<Glyph> = seed.iconGlyphs
    val apps: MutableList<App> = seed.apps
    val sexOptions: JsonArray = seed.sexOptions
    /** Every user's to-do and system messages; readFlag is the read flag. */
    val messages: MutableList<Message> = seed.messages
    val notices: MutableList<Notice> = seed.notices
    val approvals: MutableList<Approval> = seed.approvals
    val uploadSettings: JsonObject = seed.uploadSettings
    val files: MutableList<StoredFile> = seed.files
    /** Saved workbench settings (userCollectMenu) by user id. */
    val userSettings: MutableMap<String, JsonElement> = mutableMapOf()
    val accessTokens: MutableMap<String, Token> = mutableMapOf()
    /** Refresh token to user id. */
    val refreshTokens: MutableMap<String, String> = mutableMapOf()
    /** When set, every refresh is refused. */
    var refuseRefreshTokens: Boolean = false

    init {
        for (user in users) {
            user.userCollectMenu?.let { if (!it.isJsonNull) userSettings[user.userId] = it }
            user.userCollectMenu = null
        }
        for (approval in approvals) {
            approval.dueInHours?.let { approval.dueTime = formatTime(startedAt + (it * 3600_000).toLong()) }
        }
        for (file in files) {
            if (file.content != null) {
                file.bytes = file.content!!.toByteArray(Charsets.UTF_8)
                file.content = null
            }
            file.fileSize = file.bytes.size.toLong()
            file.md5 = md5(file.bytes)
            if (file.fileKey == "") file.fileKey = "upload/seed/" + file.fileId + file.fileExt
        }
    }

    fun user(userId: String): User? = users.find { it.userId == userId }
    fun org(id: String): OrgNode? = organizations.find { it.id == id }

    // ---- tokens ----

    /** Checks the password and issues a token pair, or gives null. */
    fun login(username: String, password: String): Map<String, Any?>? {
        val user = users.find { it.username == username } ?: return null
        if (user.password != password) return null
        val refresh = UUID.randomUUID().toString()
        refreshTokens[refresh] = user.userId
        return issue(user, refresh)
    }

    /** A new access token for a known refresh token; null when it is unknown or refused. */
    fun refresh(refreshToken: String): Map<String, Any?>? {
        if (refuseRefreshTokens) return null
        val user = refreshTokens[refreshToken]?.let { user(it) } ?: return null
        return issue(user, refreshToken)
    }

    private fun issue(user: User, refresh: String): Map<String, Any?> {
        val access = UUID.randomUUID().toString()
        accessTokens[access] = Token(access, user.userId, System.currentTimeMillis() + tokenExpiresIn * 1000L)
        return linkedMapOf(
            "access_token" to access,
            "refresh_token" to refresh,
            "token_type" to "bearer",
            "expires_in" to tokenExpiresIn,
            "scope" to "server",
            "user_id" to user.userId
        )
    }

    /** The user of a valid, unexpired access token. */
    fun userForToken(accessToken: String?): User? {
        val token = accessTokens[accessToken ?: return null] ?: return null
        if (token.expiresAt <= System.currentTimeMillis()) return null
        return user(token.userId)
    }

    fun expireAllAccessTokens() {
        accessTokens.values.forEach { it.expiresAt = 0 }
    }

    // ---- organizations ----

    fun children(id: String): List<OrgNode> = organizations.filter { it.pid == id }

    /** The node and all below it. */
    fun subtree(id: String): List<OrgNode> {
        val root = org(id) ?: return emptyList()
        return listOf(root) + children(id).flatMap { subtree(it.id) }
    }

    // ---- approvals ----

    fun todoOf(userId: String) = approvals.filter { userId in it.assignees() }
    fun submittedBy(userId: String) = approvals.filter { it.starterId == userId }
    fun joinedBy(userId: String) = approvals.filter { a -> a.handled.any { it.userId == userId } }
    fun copiedTo(userId: String) = approvals.filter { userId in it.copyTo }

    /**
     * Agrees or rejects the given to-do tasks of the user. Agreeing moves a process to its next node,
     * or completes it after the last; rejecting ends it. Gives the number of tasks acted on.
     */
    fun act(userId: String, action: String, taskIds: List<String>, opinion: String): Int {
        var count = 0
        for (taskId in taskIds) {
            val approval = approvals.find { it.taskId() == taskId && userId in it.assignees() } ?: continue
            approval.handled.add(Handling(userId, action, opinion, formatTime(System.currentTimeMillis())))
            if (action == "agree") {
                if (approval.current < approval.nodes.size - 1) {
                    approval.current++
                } else {
                    approval.current = -1
                    approval.status = "completed"
                }
            } else {
                approval.current = -1
                approval.status = "manualEnd"
            }
            count++
        }
        return count
    }

    companion object {
        fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(millis))

        fun md5(bytes: ByteArray): String =
            java.security.MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
    }
}
