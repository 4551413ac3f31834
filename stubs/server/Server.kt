// Backend stand-in: a small working replacement for the office backend (the "site"), which cannot
// be had here. An HTTP and websocket server on 127.0.0.1 that serves the /api paths the app
// requests, the icon font files and the web pages it opens, answering from the state in Db.kt.
package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.javalin.Javalin
import io.javalin.http.Context
import io.javalin.http.Handler
import io.javalin.http.HandlerType
import io.javalin.websocket.WsContext
import java.io.File
import java.net.URLEncoder
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/** Starts the backend stand-in on the port of the setting: system property server.port, env SERVER_PORT, else 8080. */
fun main(args: Array<String>) {
    val port = System.getProperty("server.port")?.toIntOrNull()
        ?: System.getenv("SERVER_PORT")?.toIntOrNull()
        ?: 8080
    val server = BackendServer()
    val bound = server.start(port)
    println("Backend stand-in listening on http://127.0.0.1:$bound")
}

/** The seed file: system property server.seed, else stubs/server/seed.json under the working folder. */
fun readDefaultSeed(): String = File(System.getProperty("server.seed") ?: "stubs/server/seed.json").readText()

private class ApiError(message: String, val code: Int = 400) : Exception(message)

/** A success without data, carrying only a message. */
private class Done(val msg: String)

/** The handler has written the reply itself. */
private object Written

private class Call(val ctx: Context, val user: User, val params: Map<String, String>, val body: JsonElement?) {
    fun param(vararg names: String): String? = names.firstNotNullOfOrNull { params[it]?.takeIf { v -> v != "" } }
    fun int(default: Int, vararg names: String): Int = param(*names)?.toDoubleOrNull()?.toInt() ?: default
    /** The organization the request is for: its comId, else the Com-Id header the app sends with every request. */
    val comId: String? get() = param("comId") ?: ctx.header("Com-Id")
}

class BackendServer(seedText: String = readDefaultSeed()) {
    /** The in-memory state: users, organizations, apps, messages (read flags), notices, approvals, settings, files, tokens. */
    val db = Db(seedText)
    private val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val sockets = ConcurrentHashMap.newKeySet<WsContext>()
    private var app: Javalin? = null

    /** Starts listening on 127.0.0.1; 0 picks a free port. Gives the bound port. */
    fun start(port: Int = 0): Int {
        val javalin = Javalin.create { config ->
            config.showJavalinBanner = false
            config.jetty.modifyWebSocketServletFactory { it.idleTimeout = Duration.ofHours(12) }
        }
        routes(javalin)
        javalin.start("127.0.0.1", port)
        app = javalin
        return javalin.port()
    }

    fun stop() {
        app?.stop()
        app = null
        sockets.clear()
    }

    /** Test hook: every access token issued so far is expired from now on. */
    fun expireAllAccessTokens() = synchronized(db) { db.expireAllAccessTokens() }

    /** Test hook: refresh tokens are refused (true) or accepted again (false). */
    fun refuseRefreshTokens(refuse: Boolean = true) = synchronized(db) { db.refuseRefreshTokens = refuse }

    /** Test hook: requests to these /api paths find their connection closed unanswered, as when the network drops. */
    val dropped: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Tells every connected approval-card socket that approvals changed. */
    fun notifyApprovalChanged() {
        for (socket in sockets.toList()) {
            runCatching { socket.send("{\"msgType\":\"webMsgCorner\"}") }.onFailure { sockets.remove(socket) }
        }
    }

    // ---------------------------------------------------------------- plumbing

    private fun writeJson(ctx: Context, body: Any?, status: Int = 200) {
        ctx.attribute("answered", true)
        ctx.status(status).contentType("application/json; charset=utf-8").result(gson.toJson(body))
    }

    private fun reply(code: Int, msg: String, data: Any?) = linkedMapOf("code" to code, "msg" to msg, "data" to data)

    /** The user of the Authorization header "<token_type> <access_token>". */
    private fun authUser(ctx: Context): User? {
        // A page the app opens in a web view carries its token as access_token.
        val token = ctx.header("Authorization")?.trim()?.substringAfter(' ', "")?.trim() ?: ctx.queryParam("access_token") ?: return null
        return db.userForToken(token)
    }

    /** Query, form and top-level JSON body fields, as text. */
    private fun params(ctx: Context, body: JsonElement?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        ctx.queryParamMap().forEach { (k, v) -> v.firstOrNull()?.let { map[k] = it } }
        val type = ctx.contentType() ?: ""
        if (type.contains("form-urlencoded") || type.contains("multipart")) {
            ctx.formParamMap().forEach { (k, v) -> v.firstOrNull()?.let { map[k] = it } }
        }
        if (body != null && body.isJsonObject) {
            body.asJsonObject.entrySet().forEach { (k, v) ->
                if (v.isJsonPrimitive) map[k] = v.asString else if (!v.isJsonNull) map[k] = v.toString()
            }
        }
        return map
    }

    private fun jsonBody(ctx: Context): JsonElement? {
        val type = ctx.contentType() ?: ""
        if (type.contains("form-urlencoded") || type.contains("multipart")) return null
        val text = ctx.body().trim()
        if (!text.startsWith("{") && !text.startsWith("[")) return null
        return runCatching { JsonParser.parseString(text) }.getOrNull()
    }

    /** An /api route: checks the token, runs the handler under the state's lock and wraps its answer as {code, msg, data}. */
    private fun api(javalin: Javalin, method: HandlerType, path: String, handler: (Call) -> Any?) {
        javalin.addHttpHandler(method, "/api$path", Handler { ctx ->
            if ("/api$path" in dropped) {
                org.eclipse.jetty.server.Request.getBaseRequest(ctx.req()).httpChannel.endPoint.close()
                return@Handler
            }
            var changed = false
            synchronized(db) {
                val user = authUser(ctx)
                if (user == null) {
                    writeJson(ctx, linkedMapOf("code" to -1, "msg" to "访问令牌不合法"), 401)
                    return@Handler
                }
                val body = jsonBody(ctx)
                try {
                    when (val result = handler(Call(ctx, user, params(ctx, body), body))) {
                        Written -> {}
                        is Done -> writeJson(ctx, reply(0, result.msg, null))
                        else -> writeJson(ctx, reply(0, "操作成功", result))
                    }
                    changed = ctx.attribute<Boolean>("approvalChanged") == true
                } catch (e: ApiError) {
                    writeJson(ctx, reply(e.code, e.message ?: "请求错误", null))
                }
            }
            if (changed) notifyApprovalChanged()
        })
    }

    private fun <T> page(list: List<T>, current: Int, size: Int): List<T> {
        val from = ((current.coerceAtLeast(1) - 1) * size.coerceAtLeast(1)).coerceAtMost(list.size)
        return list.subList(from, (from + size.coerceAtLeast(1)).coerceAtMost(list.size))
    }

    private fun listReply(items: List<Any?>, total: Int, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> =
        linkedMapOf<String, Any?>("list" to items, "total" to total).apply { putAll(extra) }

    private fun ids(text: String?): List<String> {
        if (text == null || text == "") return emptyList()
        if (text.trim().startsWith("[")) {
            return runCatching { JsonParser.parseString(text).asJsonArray.map { it.asString } }.getOrDefault(emptyList())
        }
        return text.split(",").map { it.trim() }.filter { it != "" }
    }

    // ---------------------------------------------------------------- routes

    private fun routes(javalin: Javalin) {
        // OAuth token: password grant (form body) and refresh grant (query). Raw OAuth object, no wrapper.
        javalin.post("/api/auth/oauth/token") { ctx ->
            synchronized(db) {
                val p = params(ctx, jsonBody(ctx))
                when (p["grant_type"]) {
                    "password" -> {
                        val token = db.login(p["username"] ?: "", p["password"] ?: "")
                        if (token == null) writeJson(ctx, reply(400, "用户名或密码错误", null)) else writeJson(ctx, token)
                    }
                    "refresh_token" -> {
                        val token = db.refresh(p["refresh_token"] ?: "")
                        if (token == null) writeJson(ctx, linkedMapOf("code" to 401, "msg" to "刷新令牌无效"), 401) else writeJson(ctx, token)
                    }
                    else -> writeJson(ctx, reply(400, "不支持的授权类型", null))
                }
            }
        }

        // UI config of the app: open to all.
        javalin.get("/api/base/base-sys-config/ui") { ctx ->
            synchronized(db) { writeJson(ctx, reply(0, "操作成功", listReply(uiConfigList(ctx), db.uiConfig.size))) }
        }

        userRoutes(javalin)
        workbenchRoutes(javalin)
        messageRoutes(javalin)
        approvalRoutes(javalin)
        organizationRoutes(javalin)
        fileRoutes(javalin)

        javalin.ws("/api/websocket/websocket") { ws ->
            ws.onConnect { ctx ->
                val valid = synchronized(db) { db.userForToken(ctx.queryParam("access_token")) != null }
                if (valid) sockets.add(ctx) else ctx.closeSession(4001, "访问令牌不合法")
            }
            ws.onClose { ctx -> sockets.remove(ctx) }
            ws.onError { ctx -> sockets.remove(ctx) }
        }

        // The site's web pages and assets under /mobile.
        javalin.get("/mobile/assets/font/iconfont.json") { ctx ->
            synchronized(db) {
                writeJson(ctx, linkedMapOf("font_family" to "iconfont", "css_prefix_text" to "mdi-", "glyphs" to db.iconGlyphs))
            }
        }
        javalin.get("/mobile/assets/font/iconfont.ttf") { ctx ->
            // A blank TrueType header (no tables): a placeholder for the icon font.
            ctx.contentType("font/ttf").result(byteArrayOf(0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
        }
        javalin.get("/mobile/*") { ctx ->
            if (ctx.path().endsWith(".png")) {
                ctx.contentType("image/png").result(blankPng)
            } else {
                val path = ctx.path().removePrefix("/mobile")
                val title = ctx.queryParam("title") ?: path
                page(ctx, title, "<p>${html(path)}</p><p>${html(ctx.queryString() ?: "")}</p>")
            }
        }

        javalin.error(404) { ctx ->
            if (ctx.path().startsWith("/api/") && ctx.attribute<Boolean>("answered") != true) {
                writeJson(ctx, reply(404, "接口不存在", null), 404)
            }
        }
    }

    private fun uiConfigList(ctx: Context): List<Map<String, Any?>> = db.uiConfig.map { item ->
        val value = item.cValue
        var text = when {
            value == null || value.isJsonNull -> ""
            value.isJsonPrimitive -> value.asString
            else -> value.toString()
        }
        // A logo on the site is given as a full address of this server.
        if (item.code == "APP-logo" && text.startsWith("/")) text = "http://" + ctx.host() + text
        linkedMapOf("code" to item.code, "cValue" to text)
    }

    /** A plain web page: the title as its heading, then the body. */
    private fun page(ctx: Context, title: String, body: String) {
        ctx.contentType("text/html; charset=utf-8").result(
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${html(title)}</title></head><body><h1>${html(title)}</h1>$body</body></html>"
        )
    }

    private fun html(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    // ---------------------------------------------------------------- user

    private fun userInfo(user: User): Map<String, Any?> {
        val info = LinkedHashMap<String, Any?>()
        info["userId"] = user.userId
        info["username"] = user.username
        user.profile.entrySet().forEach { (k, v) -> info[k] = v }
        info["userPostNames"] = user.post
        info["userCollectMenu"] = db.userSettings[user.userId]
        return info
    }

    private fun orgItem(node: OrgNode) = linkedMapOf<String, Any?>(
        "id" to node.id, "pid" to node.pid, "name" to node.name, "shortName" to node.shortName, "type" to node.type,
        "comRightsSourceType" to node.comRightsSourceType, "isClose" to node.isClose, "isDissolve" to node.isDissolve
    )

    private fun userRoutes(javalin: Javalin) {
        api(javalin, HandlerType.GET, "/base/personal/information") { call -> userInfo(call.user) }

        api(javalin, HandlerType.PUT, "/base/personal/updateInfo") { call ->
            val body = call.body?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError("参数错误")
            val editable = setOf("userHumName", "userPicBase64", "userSex", "userEmail", "userPhone")
            val changes = body.entrySet().filter { it.key in editable }
            if (changes.isEmpty()) throw ApiError("没有可修改的字段")
            changes.forEach { (k, v) -> call.user.profile.add(k, v) }
            Done("修改成功")
        }

        api(javalin, HandlerType.POST, "/base/personal/updatePassword") { call ->
            val old = call.param("oldPassword") ?: ""
            val new = call.param("newPassword") ?: ""
            if (old != call.user.password) throw ApiError("原密码错误")
            if (new == "") throw ApiError("新密码不能为空")
            call.user.password = new
            Done("密码修改成功")
        }

        api(javalin, HandlerType.GET, "/base/BaseDataModel/meta/BaseAccUser") { _ ->
            linkedMapOf("BaseAccUser" to linkedMapOf(
                "name" to "BaseAccUser",
                "enum" to linkedMapOf("sex" to linkedMapOf("name" to "sex", "data" to db.sexOptions))
            ))
        }

        // The user's organizations as a tree; filterProjIsClose=1 leaves closed ones out.
        api(javalin, HandlerType.GET, "/base/baseCom/curUser/tree") { call ->
            val hideClosed = call.param("filterProjIsClose") == "1"
            val mine = call.user.organizations.mapNotNull { db.org(it) }.filter { !(hideClosed && it.isClose == 1) }
            val mineIds = mine.map { it.id }.toSet()
            fun nearestIncludedParent(node: OrgNode): String? {
                var pid = node.pid
                while (pid != "0") {
                    if (pid in mineIds) return pid
                    pid = db.org(pid)?.pid ?: return null
                }
                return null
            }
            val parentOf = mine.associate { it.id to nearestIncludedParent(it) }
            fun build(node: OrgNode): Map<String, Any?> = orgItem(node).apply {
                this["children"] = mine.filter { parentOf[it.id] == node.id }.map { build(it) }
            }
            val tree = mine.filter { parentOf[it.id] == null }.map { build(it) }
            listReply(tree, mine.size)
        }
    }

    // ---------------------------------------------------------------- workbench

    private fun workbenchRoutes(javalin: Javalin) {
        api(javalin, HandlerType.GET, "/webapp/getAllAppList") { _ ->
            val list = db.apps.filter { it.enabled }.map {
                linkedMapOf("id" to it.id, "pid" to it.pid, "name" to it.name, "code" to it.code, "icon" to it.icon,
                    "color" to it.color, "path" to it.path, "type" to it.type)
            }
            listReply(list, list.size)
        }

        api(javalin, HandlerType.POST, "/webapp/saveUserSettings") { call ->
            val menu = call.body?.takeIf { it.isJsonObject }?.asJsonObject?.get("userCollectMenu")
            if (menu == null || !menu.isJsonObject) throw ApiError("缺少userCollectMenu")
            db.userSettings[call.user.userId] = menu
            Done("保存成功")
        }
    }

    // ---------------------------------------------------------------- messages and notices

    private fun messageRoutes(javalin: Javalin) {
        // Messages of the user in the organization, newest first; paged by page and size.
        api(javalin, HandlerType.GET, "/message/getMessageList") { call ->
            val type = call.param("webMsgType")
            val ascending = (call.param("sort") ?: "").lowercase().endsWith("asc")
            val withContent = call.param("withContent") != "0"
            var all = db.messages.filter { it.userId == call.user.userId && it.comId == call.comId && (type == null || it.webMsgType == type) }
            all = if (ascending) all.sortedBy { it.creationDate } else all.sortedByDescending { it.creationDate }
            val current = call.int(1, "page")
            val size = call.int(10, "size")
            val items = page(all, current, size).map {
                linkedMapOf("userMessageId" to it.userMessageId, "subject" to it.subject,
                    "content" to if (withContent) it.content else "", "creationDate" to it.creationDate,
                    "sendName" to it.sendName, "readFlag" to it.readFlag, "webMsgType" to it.webMsgType,
                    "msgExtInfoObj" to it.msgExtInfoObj)
            }
            listReply(items, all.size, mapOf("current" to current, "size" to size))
        }

        api(javalin, HandlerType.POST, "/message/readMessage") { call ->
            val ids = ids(call.param("userMessageIdList"))
            if (ids.isEmpty()) throw ApiError("缺少消息id")
            db.messages.filter { it.userId == call.user.userId && it.userMessageId in ids }.forEach { it.readFlag = 1 }
            Done("操作成功")
        }

        api(javalin, HandlerType.GET, "/message/getUnReadMessageCount") { call ->
            mapOf("count" to db.messages.count { it.userId == call.user.userId && it.readFlag == 0 })
        }

        // Notices of the organization: topFlag 1 gives only the pinned ones; pinned first, then newest first; paged by pageIndex (from 1) and pageSize.
        api(javalin, HandlerType.GET, "/message/getNoticeList") { call ->
            val pinnedOnly = call.param("topFlag") == "1"
            val all = db.notices.filter { it.comId == call.comId && (!pinnedOnly || it.isPinTop == "1") }
                .sortedWith(compareByDescending<Notice> { it.isPinTop == "1" }.thenByDescending { it.pubTime })
            val current = call.int(1, "pageIndex")
            val size = call.int(10, "pageSize")
            listReply(page(all, current, size), all.size, mapOf("current" to current, "size" to size))
        }

        api(javalin, HandlerType.GET, "/common/getBaseSysConfig") { call -> listReply(uiConfigList(call.ctx), db.uiConfig.size) }
    }

    // ---------------------------------------------------------------- approvals

    private fun approvalItem(a: Approval, status: String, userId: String): Map<String, Any?> {
        val starter = db.user(a.starterId)
        val item = linkedMapOf<String, Any?>(
            "id" to if (status == "APPROVAL") a.taskId() else a.id,
            "procInstId" to a.id, "bizId" to a.bizId, "formCode" to a.formCode, "modelName" to a.modelName,
            "title" to a.title, "status" to a.status, "createTime" to a.createTime,
            "createBy" to a.starterId, "creator" to (starter?.name() ?: ""), "procStarterName" to (starter?.name() ?: ""),
            "avatar" to (starter?.avatar() ?: ""), "comId" to a.comId, "projName" to (db.org(a.comId)?.name ?: "")
        )
        when (status) {
            "APPROVAL" -> {
                item["dueTime"] = a.dueTime
                item["nodeName"] = a.nodes.getOrNull(a.current)?.nodeName
            }
            "SUBMIT" -> {
                item["curNodeAssigneeNames"] = a.assignees().mapNotNull { db.user(it)?.name() }.joinToString(",").ifEmpty { null }
                item["taskDefConfigVOList"] = listOf(mapOf("identityConfigs" to a.nodes.flatMap { node ->
                    node.users.map { uid ->
                        linkedMapOf("type" to "user", "configValue" to uid, "typeDesc" to (db.user(uid)?.name() ?: uid),
                            "nodeKey" to node.nodeKey, "nodeName" to node.nodeName)
                    }
                }))
            }
            "COPY" -> {
                item["triggerUserName"] = starter?.name() ?: ""
                item["receiveTime"] = a.createTime
                item["readFlag"] = if (userId in a.copyRead) 1 else 0
            }
        }
        return item
    }

    /** The counts of the user's lists in the organization. */
    private fun approvalCounts(userId: String, comId: String?): Map<String, Int> {
        fun List<Approval>.ofCom() = filter { it.comId == comId }
        return linkedMapOf(
            "todoTaskCount" to db.todoOf(userId).ofCom().size,
            "applyCount" to db.submittedBy(userId).ofCom().size,
            "approveCount" to db.joinedBy(userId).ofCom().size,
            "unreadCarbonCount" to db.copiedTo(userId).ofCom().count { userId !in it.copyRead }
        )
    }

    /** The approvals of the list in the request's organization, newest first; paged by current and size. */
    private fun approvalList(call: Call, status: String, source: List<Approval>): Map<String, Any?> {
        val all = source.filter { it.comId == call.comId }.sortedByDescending { it.createTime }
        val current = call.int(1, "current")
        val size = call.int(10, "size")
        val items = page(all, current, size).map { approvalItem(it, status, call.user.userId) }
        return listReply(items, all.size, mapOf("current" to current, "size" to size, "extendData" to approvalCounts(call.user.userId, call.comId)))
    }

    private fun approvalRoutes(javalin: Javalin) {
        api(javalin, HandlerType.GET, "/approval/getApprovalList") { call -> approvalList(call, "APPROVAL", db.todoOf(call.user.userId)) }
        api(javalin, HandlerType.GET, "/approval/getSubmitApprovalList") { call -> approvalList(call, "SUBMIT", db.submittedBy(call.user.userId)) }
        api(javalin, HandlerType.GET, "/approval/getJoinApprovalList") { call -> approvalList(call, "JOIN", db.joinedBy(call.user.userId)) }
        api(javalin, HandlerType.GET, "/approval/getCopyApprovalList") { call -> approvalList(call, "COPY", db.copiedTo(call.user.userId)) }

        // Agree or reject to-dos: {actionName: agree|reject, taskIdList: [...], opinion}.
        api(javalin, HandlerType.POST, "/approval/submitApprovalResult") { call ->
            val action = (call.param("actionName") ?: "").lowercase()
            if (action != "agree" && action != "reject") throw ApiError("未知的审批操作")
            val listElement = call.body?.takeIf { it.isJsonObject }?.asJsonObject?.get("taskIdList")
            val taskIds = if (listElement != null && listElement.isJsonArray) listElement.asJsonArray.map { it.asString }
                else ids(call.param("taskIdList"))
            if (taskIds.isEmpty()) throw ApiError("请选择审批任务")
            val count = db.act(call.user.userId, action, taskIds, call.param("opinion") ?: "")
            if (count == 0) throw ApiError("任务不存在或已处理")
            call.ctx.attribute("approvalChanged", true)
            Done(if (action == "agree") "已同意${count}条" else "已驳回${count}条")
        }

        api(javalin, HandlerType.GET, "/sso/getBatchUserAvatar") { call ->
            val result = LinkedHashMap<String, Any?>()
            ids(call.param("bpmUserId")).forEach { id -> result[id] = db.user(id)?.avatar() ?: "" }
            result
        }
    }

    // ---------------------------------------------------------------- organizations for selection

    private fun organizationRoutes(javalin: Javalin) {
        // Organization nodes as a flat list (id, pid; roots have pid "0") by type:
        // com = all, curLevel = under belongComId, stakeHolder = the stakeholders of shId. isDissolve=0 leaves dissolved ones out.
        api(javalin, HandlerType.GET, "/organization/getOrganizationTree") { call ->
            val hideDissolved = call.param("isDissolve") == "0"
            val nodes: List<OrgNode> = when (call.param("type")) {
                "curLevel" -> db.subtree(call.param("belongComId") ?: "")
                "stakeHolder" -> db.organizations.filter { (call.param("shId") ?: "") in it.stakeHolderOf }.flatMap { db.subtree(it.id) }
                else -> db.organizations
            }.filter { !(hideDissolved && it.isDissolve == 1) }
            val ids = nodes.map { it.id }.toSet()
            val list = nodes.map { orgItem(it).apply { if (it.pid !in ids) this["pid"] = "0" } }
            listReply(list, list.size)
        }

        // Users of a node (shId), with those of the nodes below when containsDeptUser is true; pageIndex counts from 0.
        api(javalin, HandlerType.GET, "/organization/getOrganizationUserList") { call ->
            val shId = call.param("shId") ?: throw ApiError("缺少组织id")
            val nodes = if (call.param("containsDeptUser") == "true") db.subtree(shId) else listOfNotNull(db.org(shId))
            val users = nodes.flatMap { node -> node.users.mapNotNull { db.user(it)?.let { u -> u to node } } }
                .distinctBy { it.first.userId }
            val index = call.int(0, "pageIndex")
            val size = call.int(15, "pageSize")
            val items = page(users, index + 1, size).map { (u, node) ->
                linkedMapOf("id" to u.userId, "name" to u.name(), "userName" to u.username,
                    "code" to (u.profile.get("userCode")?.asString ?: ""), "sex" to (u.profile.get("userSex")?.asString ?: ""),
                    "postNames" to u.post, "deptId" to node.id, "deptName" to node.name,
                    "comId" to companyOf(node).id, "projName" to companyOf(node).name)
            }
            listReply(items, users.size)
        }
    }

    /** The company a node belongs to: itself or its nearest company ancestor. */
    private fun companyOf(node: OrgNode): OrgNode {
        var current = node
        while (current.type != "com") current = db.org(current.pid) ?: return node
        return current
    }

    // ---------------------------------------------------------------- files

    private fun fileRoutes(javalin: Javalin) {
        api(javalin, HandlerType.GET, "/common/getUploadInfo") { _ -> db.uploadSettings }

        api(javalin, HandlerType.GET, "/common/checkMD5") { call ->
            val md5 = (call.param("md5") ?: "").lowercase()
            val file = db.files.find { it.md5 == md5 && md5 != "" } ?: throw ApiError("文件不存在")
            linkedMapOf("fileId" to file.fileId, "fileKey" to file.fileKey, "fileName" to file.fileName, "fileSize" to file.fileSize)
        }

        // Multipart upload of the part "file", with the form fields the app sends (fileId, fileName or filename, fileExt ...).
        api(javalin, HandlerType.POST, "/file/upload/multipart") { call ->
            val part = call.ctx.uploadedFile("file") ?: throw ApiError("没有上传文件")
            val bytes = part.content().use { it.readBytes() }
            val name = call.param("fileName", "filename") ?: part.filename()
            val ext = call.param("fileExt") ?: name.substringAfterLast('.', "").let { if (it == "") "" else ".$it" }
            val fileId = call.param("fileId") ?: (System.currentTimeMillis().toString() + db.files.size)
            val file = StoredFile(
                fileId = fileId, fileName = name, fileExt = ext, md5 = Db.md5(bytes), fileSize = bytes.size.toLong(),
                fileKey = "upload/${call.user.userId}/$fileId$ext", userId = call.user.userId,
                fileMetaData = call.param("fileMetaData") ?: "", attachmentUuid = call.param("attachmentUuid") ?: "",
                uploadTime = Db.formatTime(System.currentTimeMillis()), bytes = bytes
            )
            db.files.removeIf { it.fileId == fileId }
            db.files.add(file)
            linkedMapOf("fileId" to file.fileId, "fileKey" to file.fileKey, "fileUrl" to file.fileKey, "fileName" to file.fileName,
                "fileExt" to file.fileExt, "fileSize" to file.fileSize, "md5" to file.md5)
        }

        // The preview page of a file, as the web view opens it.
        api(javalin, HandlerType.GET, "/base/files/preview/{fileId}") { call ->
            val file = db.files.find { it.fileId == call.ctx.pathParam("fileId") } ?: throw ApiError("文件不存在")
            page(call.ctx, file.fileName, "<pre>${html(String(file.bytes))}</pre>")
            Written
        }

        api(javalin, HandlerType.GET, "/file/download-by-id") { call ->
            val file = db.files.find { it.fileId == call.param("fileId") }
            if (file == null) {
                writeJson(call.ctx, reply(404, "文件不存在", null), 404)
            } else {
                val encoded = URLEncoder.encode(file.fileName, "UTF-8").replace("+", "%20")
                call.ctx.header("Content-Disposition", "attachment; filename*=UTF-8''$encoded")
                call.ctx.contentType("application/octet-stream").result(file.bytes)
            }
            Written
        }
    }

    private val blankPng: ByteArray by lazy {
        val image = java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(image, "png", out)
        out.toByteArray()
    }
}
