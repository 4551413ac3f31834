/*
 * Holds the app's shared state and helpers, and registers every page and component with the
 * uni-app runtime. Several reactive stores are changed through small setter functions: the main
 * state with site, token, user and organization, plus the webview, workbench, file-record, select
 * and tree stores. The main-state setters also write each value to local storage under a fixed
 * key, and initStoreData reads those keys back at start. Every API call goes through request,
 * which builds the URL from state.site and baseUrl, adds headers from state and flattens the
 * server's reply into one object. A rejected token makes request run refreshToken and send the
 * call again. main registers the routes, sets the entry page and mounts the app, in that order.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getStorageInfoSync
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.loadFontFace
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toFixed
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.PageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.and
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.minus
import io.dcloud.uts.or
import io.dcloud.uts.padStart
import io.dcloud.uts.parseInt
import io.dcloud.uts.resolveUTSKeyIterator
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import uts.sdk.modules.jgJpushU.deleteAlias
import uts.sdk.modules.jgJpushU.setAlias

/**
 * Runs once, when this file's top-level values are first set up. It gives the runtime a lambda
 * rather than a value, so GenApp.styles is read each time the runtime asks for the app styles.
 */
internal val runBlock1: Unit = run {
    __uniConfig.getAppStyles = {
        GenApp.styles
    }
}

/**
 * The one main store. Fields start empty, false or, for fontScale, 1, so a start with no saved
 * data looks logged out until initStoreData fills it from storage. Change fields through the
 * setters below, which keep storage in step; assigning a field directly changes memory only.
 */
internal val state: State = reactive(
    State(site = "", siteId = "", siteList = UTSArray<SiteType>(), config = _uO(), pIconList = UTSArray<UTSJSONObject>(), loginStatus = false, accountInfo = AccountType(
        "",
        "",
        ""
    ), token = _uO(), userInfo = _uO(), organization = _uO(), organizationList = UTSArray<UTSJSONObject>(), offlineStatus = false, offlineAppStatus = false, fontScale = 1)
)

/**
 * The site text is the start of every request URL (state.site + baseUrl + path) and part of the
 * draft file path, so it must include any port. An empty string means no site is chosen, and
 * getMJIconFont, getDraftList and saveDraftData then stop at once.
 */
internal val setSite = fun(value: String){
    state.site = value
    setStorageSync("SITE", value)
}

/**
 * Saved as plain text under SITE-ID. initStoreData reads it back with a String cast and no key
 * check, so it must be saved whenever SITE is.
 */
internal val setSiteId = fun(value: String){
    state.siteId = value
    setStorageSync("SITE-ID", value)
}

/**
 * The list is saved as JSON text. initStoreData parses it back and uses an empty array when the
 * parse gives null.
 */
internal val setSiteList = fun(value: UTSArray<SiteType>){
    state.siteList = value
    setStorageSync("SITE-LIST", JSON.stringify(value))
}

/**
 * Takes the merged object built by setStoreConfig. It is saved and restored whole, so the defaults
 * in SystemConfig only apply again when setStoreConfig runs.
 */
internal val setConfig = fun(value: UTSJSONObject){
    state.config = value
    setStorageSync("CONFIG", JSON.stringify(value))
}

/**
 * getMJIconFont calls this only inside the font-load success callback, so a saved list means the
 * p-icon font did register. initStoreData restores it only when the P-ICON-LIST key exists.
 */
internal val setPIconList = fun(value: UTSArray<UTSJSONObject>){
    state.pIconList = value
    setStorageSync("P-ICON-LIST", JSON.stringify(value))
}

/**
 * Memory only. setToken drives it from the token's access_token, so calling this alone leaves
 * loginStatus out of step with the token.
 */
internal val setLoginStatus = fun(value: Boolean){
    state.loginStatus = value
}

/**
 * Saved as JSON under ACCOUNT. initStoreData restores it only when the saved token has a string
 * access_token, and uses three empty strings when the parse gives null.
 */
internal val setAccountInfo = fun(value: AccountType){
    state.accountInfo = value
    setStorageSync("ACCOUNT", JSON.stringify(value))
}

/**
 * The token object is stored whole, so fields that refreshToken adds survive a restart, such as
 * expires_in turned into an absolute time.
 */
internal val setToken = fun(value: UTSJSONObject){
    state.token = value
    // loginStatus is never written to storage. It is set here on every token update, true only
    // when the token holds an access_token string, so it is rebuilt each time initStoreData
    // calls setToken, and the empty object of a start without a session leaves it false.
    setLoginStatus(UTSAndroid.`typeof`(value["access_token"]) == "string")
    setStorageSync("TOKEN", JSON.stringify(value))
}

/**
 * Calls setAlias with the number 1 and the user's id before storing the user. clearStateData calls
 * deleteAlias(1) to undo it. initStoreData calls this on each start with a saved session, so the
 * alias is set again each time.
 */
internal val setUserInfo = fun(value: UTSJSONObject){
    // userId must be a string or absent. Without it no alias is set, but the user is still stored
    // in memory and under USER.
    val userId = value["userId"] as String?
    if (userId != null) {
        setAlias(1, userId)
    }
    state.userInfo = value
    setStorageSync("USER", JSON.stringify(value))
}

/**
 * Memory and storage differ here. Memory holds a copy whose children field is null, while storage
 * keeps the value with its children. Example: {id:"7", children:[…]} is held in state as {id:"7",
 * children:null} but saved with the children list. request reads organization.id from this copy
 * for its Com-Id header.
 */
internal val setOrganization = fun(value: UTSJSONObject){
    // assign fills a new object from left to right, so the last argument wins: children is null
    // whatever the value held.
    state.organization = UTSJSONObject.assign(_uO(), value, _uO("children" to null))
    setStorageSync("ORGANIZATION", JSON.stringify(value))
}

/**
 * Saved as JSON. initStoreData reads it back together with USER and ORGANIZATION, but only when a
 * saved token has a string access_token.
 */
internal val setOrganizationList = fun(value: UTSArray<UTSJSONObject>){
    state.organizationList = value
    setStorageSync("ORGANIZATION-LIST", JSON.stringify(value))
}

/**
 * Saved as the JSON text true or false. initStoreData restores OFFLINE-STATUS only when the
 * OFFLINE-APP-STATUS key exists, so the two should be saved together.
 */
internal val setOfflineStatus = fun(value: Boolean){
    state.offlineStatus = value
    setStorageSync("OFFLINE-STATUS", JSON.stringify(value))
}

/**
 * The storage key written here is the one initStoreData checks before it reads either offline
 * flag.
 */
internal val setOfflineAppStatus = fun(value: Boolean){
    state.offlineAppStatus = value
    setStorageSync("OFFLINE-APP-STATUS", JSON.stringify(value))
}

/**
 * Saved as base-10 text, for example 1.25 becomes "1.25". initStoreData turns it back into a
 * number with JSON.parse.
 */
internal val setFontScale = fun(value: Number){
    state.fontScale = value
    setStorageSync("FONT-SCALE", value.toString(10))
}

/**
 * Resets the four session fields in memory to their start values. It then calls deleteAlias(1),
 * which undoes the setAlias(1, userId) made by setUserInfo. state.token is assigned directly, not
 * through setToken.
 */
internal val clearStateData = fun(){
    state.token = _uO()
    state.userInfo = _uO()
    state.organization = _uO()
    state.organizationList = UTSArray()
    // The writes above change only memory. The TOKEN, USER, ORGANIZATION and ORGANIZATION-LIST storage keys,
    // the site, the config and loginStatus are left as they are.
    deleteAlias(1)
}

internal var firstBackTime: Number = 0

/**
 * Describes the root app component that createApp hands to createSSRApp. It has type "app" and no
 * props, emits or child components, and it uses the same GenApp.styles that runBlock1 gives the
 * runtime. The last lambda builds the GenApp instance.
 */
internal val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "app",
        name = "",
        inheritAttrs = true,
        inject = Map(),
        props = Map(),
        propsNeedCastKeys = UTSArray(),
        emits = Map(),
        components = Map(),
        styles = GenApp.styles
    )
}, { instance ->
    GenApp(instance)
})

internal val h5Basename: String = ""

// 基础路径
internal val baseUrl: String = "/api"

/**
 * Built-in default config. setStoreConfig copies it through JSON and then overwrites fields from
 * the server, so this object itself is not changed there. Of the four tab entries, only ME has
 * homepage 1. All four have isShow 1, type DEFAULT and init false, and each key equals its
 * character value: HOME, WORKBENCH, GATEWAY and ME.
 */
internal val SystemConfig = _uO(
    "name" to "示例经营管理系统",
    "logo" to "" + "/static/logo.png",
    "themeColor" to "#178FD2",
    "tabbarList" to _uA(
        _uO(
            "name" to "\u9996\u9875",
            "icon" to "icon-shouye-01",
            "iconActive" to "icon-shouye-02",
            "key" to "HOME",
            "character" to "HOME",
            "type" to "DEFAULT",
            "init" to false,
            "homepage" to 0,
            "isShow" to 1
        ),
        _uO(
            "name" to "\u5de5\u4f5c\u53f0",
            "icon" to "icon-gongzuotai-01",
            "iconActive" to "icon-gongzuotai-02",
            "key" to "WORKBENCH",
            "character" to "WORKBENCH",
            "type" to "DEFAULT",
            "init" to false,
            "homepage" to 0,
            "isShow" to 1
        ),
        _uO(
            "name" to "\u95e8\u6237",
            "icon" to "icon-menhu-01",
            "iconActive" to "icon-menhu-02",
            "key" to "GATEWAY",
            "character" to "GATEWAY",
            "type" to "DEFAULT",
            "init" to false,
            "homepage" to 0,
            "isShow" to 1
        ),
        _uO(
            "name" to "\u6211\u7684",
            "icon" to "icon-wode-01",
            "iconActive" to "icon-wode-02",
            "key" to "ME",
            "character" to "ME",
            "type" to "DEFAULT",
            "init" to false,
            "homepage" to 1,
            "isShow" to 1
        )
    )
)

/**
 * Each CreateVueComponent call pairs a component class with an options lambda and a factory. The
 * options copy the class's static inheritAttrs, inject, props, emits, components and styles. setup
 * casts the generic VueComponent to the concrete class before calling its static setup. The
 * factory builds the instance; plain components ignore the renderer argument.
 */
internal val GenComponentsPLoadingPLoadingClass = CreateVueComponent(GenComponentsPLoadingPLoading::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPLoadingPLoading.inheritAttrs,
        inject = GenComponentsPLoadingPLoading.inject,
        props = GenComponentsPLoadingPLoading.props,
        propsNeedCastKeys = GenComponentsPLoadingPLoading.propsNeedCastKeys,
        emits = GenComponentsPLoadingPLoading.emits,
        components = GenComponentsPLoadingPLoading.components,
        styles = GenComponentsPLoadingPLoading.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPLoadingPLoading.setup(props as GenComponentsPLoadingPLoading)
    }
    )
}, { instance, _ ->
    GenComponentsPLoadingPLoading(instance)
})

/**
 * Table of icon names and glyphs. Most names have their own glyph, but down and bottom share one
 * code, and up and top share another, so either name of a pair draws the same icon.
 */
internal val fontData: UTSArray<IconsDataItem> = _uA(
    IconsDataItem("arrow-down", "\ue6be"),
    IconsDataItem("arrow-left", "\ue6bc"),
    IconsDataItem("arrow-right", "\ue6bb"),
    IconsDataItem("arrow-up", "\ue6bd"),
    IconsDataItem("auth", "\ue6ab"),
    IconsDataItem("auth-filled", "\ue6cc"),
    IconsDataItem("back", "\ue6b9"),
    IconsDataItem("bars", "\ue627"),
    IconsDataItem("calendar", "\ue6a0"),
    IconsDataItem("calendar-filled", "\ue6c0"),
    IconsDataItem("camera", "\ue65a"),
    IconsDataItem("camera-filled", "\ue658"),
    IconsDataItem("cart", "\ue631"),
    IconsDataItem("cart-filled", "\ue6d0"),
    IconsDataItem("chat", "\ue65d"),
    IconsDataItem("chat-filled", "\ue659"),
    IconsDataItem("chatboxes", "\ue696"),
    IconsDataItem("chatboxes-filled", "\ue692"),
    IconsDataItem("chatbubble", "\ue697"),
    IconsDataItem("chatbubble-filled", "\ue694"),
    IconsDataItem("checkbox", "\ue62b"),
    IconsDataItem("checkbox-filled", "\ue62c"),
    IconsDataItem("checkmarkempty", "\ue65c"),
    IconsDataItem("circle", "\ue65b"),
    IconsDataItem("circle-filled", "\ue65e"),
    IconsDataItem("clear", "\ue66d"),
    IconsDataItem("close", "\ue673"),
    IconsDataItem("closeempty", "\ue66c"),
    IconsDataItem("cloud-download", "\ue647"),
    IconsDataItem("cloud-download-filled", "\ue646"),
    IconsDataItem("cloud-upload", "\ue645"),
    IconsDataItem("cloud-upload-filled", "\ue648"),
    IconsDataItem("color", "\ue6cf"),
    IconsDataItem("color-filled", "\ue6c9"),
    IconsDataItem("compose", "\ue67f"),
    IconsDataItem("contact", "\ue693"),
    IconsDataItem("contact-filled", "\ue695"),
    IconsDataItem("down", "\ue6b8"),
    IconsDataItem("bottom", "\ue6b8"),
    IconsDataItem("download", "\ue68d"),
    IconsDataItem("download-filled", "\ue681"),
    IconsDataItem("email", "\ue69e"),
    IconsDataItem("email-filled", "\ue69a"),
    IconsDataItem("eye", "\ue651"),
    IconsDataItem("eye-filled", "\ue66a"),
    IconsDataItem("eye-slash", "\ue6b3"),
    IconsDataItem("eye-slash-filled", "\ue6b4"),
    IconsDataItem("fire", "\ue6a1"),
    IconsDataItem("fire-filled", "\ue6c5"),
    IconsDataItem("flag", "\ue65f"),
    IconsDataItem("flag-filled", "\ue660"),
    IconsDataItem("folder-add", "\ue6a9"),
    IconsDataItem("folder-add-filled", "\ue6c8"),
    IconsDataItem("font", "\ue6a3"),
    IconsDataItem("forward", "\ue6ba"),
    IconsDataItem("gear", "\ue664"),
    IconsDataItem("gear-filled", "\ue661"),
    IconsDataItem("gift", "\ue6a4"),
    IconsDataItem("gift-filled", "\ue6c4"),
    IconsDataItem("hand-down", "\ue63d"),
    IconsDataItem("hand-down-filled", "\ue63c"),
    IconsDataItem("hand-up", "\ue63f"),
    IconsDataItem("hand-up-filled", "\ue63e"),
    IconsDataItem("headphones", "\ue630"),
    IconsDataItem("heart", "\ue639"),
    IconsDataItem("heart-filled", "\ue641"),
    IconsDataItem("help", "\ue679"),
    IconsDataItem("help-filled", "\ue674"),
    IconsDataItem("home", "\ue662"),
    IconsDataItem("home-filled", "\ue663"),
    IconsDataItem("image", "\ue670"),
    IconsDataItem("image-filled", "\ue678"),
    IconsDataItem("images", "\ue650"),
    IconsDataItem("images-filled", "\ue64b"),
    IconsDataItem("info", "\ue669"),
    IconsDataItem("info-filled", "\ue649"),
    IconsDataItem("left", "\ue6b7"),
    IconsDataItem("link", "\ue6a5"),
    IconsDataItem("list", "\ue644"),
    IconsDataItem("location", "\ue6ae"),
    IconsDataItem("location-filled", "\ue6af"),
    IconsDataItem("locked", "\ue66b"),
    IconsDataItem("locked-filled", "\ue668"),
    IconsDataItem("loop", "\ue633"),
    IconsDataItem("mail-open", "\ue643"),
    IconsDataItem("mail-open-filled", "\ue63a"),
    IconsDataItem("map", "\ue667"),
    IconsDataItem("map-filled", "\ue666"),
    IconsDataItem("map-pin", "\ue6ad"),
    IconsDataItem("map-pin-ellipse", "\ue6ac"),
    IconsDataItem("medal", "\ue6a2"),
    IconsDataItem("medal-filled", "\ue6c3"),
    IconsDataItem("mic", "\ue671"),
    IconsDataItem("mic-filled", "\ue677"),
    IconsDataItem("micoff", "\ue67e"),
    IconsDataItem("micoff-filled", "\ue6b0"),
    IconsDataItem("minus", "\ue66f"),
    IconsDataItem("minus-filled", "\ue67d"),
    IconsDataItem("more", "\ue64d"),
    IconsDataItem("more-filled", "\ue64e"),
    IconsDataItem("navigate", "\ue66e"),
    IconsDataItem("navigate-filled", "\ue67a"),
    IconsDataItem("notification", "\ue6a6"),
    IconsDataItem("notification-filled", "\ue6c1"),
    IconsDataItem("paperclip", "\ue652"),
    IconsDataItem("paperplane", "\ue672"),
    IconsDataItem("paperplane-filled", "\ue675"),
    IconsDataItem("person", "\ue699"),
    IconsDataItem("person-filled", "\ue69d"),
    IconsDataItem("personadd", "\ue69f"),
    IconsDataItem("personadd-filled", "\ue698"),
    IconsDataItem("personadd-filled-copy", "\ue6d1"),
    IconsDataItem("phone", "\ue69c"),
    IconsDataItem("phone-filled", "\ue69b"),
    IconsDataItem("plus", "\ue676"),
    IconsDataItem("plus-filled", "\ue6c7"),
    IconsDataItem("plusempty", "\ue67b"),
    IconsDataItem("pulldown", "\ue632"),
    IconsDataItem("pyq", "\ue682"),
    IconsDataItem("qq", "\ue680"),
    IconsDataItem("redo", "\ue64a"),
    IconsDataItem("redo-filled", "\ue655"),
    IconsDataItem("refresh", "\ue657"),
    IconsDataItem("refresh-filled", "\ue656"),
    IconsDataItem("refreshempty", "\ue6bf"),
    IconsDataItem("reload", "\ue6b2"),
    IconsDataItem("right", "\ue6b5"),
    IconsDataItem("scan", "\ue62a"),
    IconsDataItem("search", "\ue654"),
    IconsDataItem("settings", "\ue653"),
    IconsDataItem("settings-filled", "\ue6ce"),
    IconsDataItem("shop", "\ue62f"),
    IconsDataItem("shop-filled", "\ue6cd"),
    IconsDataItem("smallcircle", "\ue67c"),
    IconsDataItem("smallcircle-filled", "\ue665"),
    IconsDataItem("sound", "\ue684"),
    IconsDataItem("sound-filled", "\ue686"),
    IconsDataItem("spinner-cycle", "\ue68a"),
    IconsDataItem("staff", "\ue6a7"),
    IconsDataItem("staff-filled", "\ue6cb"),
    IconsDataItem("star", "\ue688"),
    IconsDataItem("star-filled", "\ue68f"),
    IconsDataItem("starhalf", "\ue683"),
    IconsDataItem("trash", "\ue687"),
    IconsDataItem("trash-filled", "\ue685"),
    IconsDataItem("tune", "\ue6aa"),
    IconsDataItem("tune-filled", "\ue6ca"),
    IconsDataItem("undo", "\ue64f"),
    IconsDataItem("undo-filled", "\ue64c"),
    IconsDataItem("up", "\ue6b6"),
    IconsDataItem("top", "\ue6b6"),
    IconsDataItem("upload", "\ue690"),
    IconsDataItem("upload-filled", "\ue68e"),
    IconsDataItem("videocam", "\ue68c"),
    IconsDataItem("videocam-filled", "\ue689"),
    IconsDataItem("vip", "\ue6a8"),
    IconsDataItem("vip-filled", "\ue6c6"),
    IconsDataItem("wallet", "\ue6b1"),
    IconsDataItem("wallet-filled", "\ue6c2"),
    IconsDataItem("weibo", "\ue68b"),
    IconsDataItem("weixin", "\ue691")
)

/**
 * Unlike most registrations here, it passes the class's own name and gives no setup function, so
 * the component's logic sits in its class rather than in a static setup.
 */
internal val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenUniModulesUniIconsComponentsUniIconsUniIcons.name,
        inheritAttrs = GenUniModulesUniIconsComponentsUniIconsUniIcons.inheritAttrs,
        inject = GenUniModulesUniIconsComponentsUniIconsUniIcons.inject,
        props = GenUniModulesUniIconsComponentsUniIconsUniIcons.props,
        propsNeedCastKeys = GenUniModulesUniIconsComponentsUniIconsUniIcons.propsNeedCastKeys,
        emits = GenUniModulesUniIconsComponentsUniIconsUniIcons.emits,
        components = GenUniModulesUniIconsComponentsUniIconsUniIcons.components,
        styles = GenUniModulesUniIconsComponentsUniIconsUniIcons.styles
    )
}, { instance, _ ->
    GenUniModulesUniIconsComponentsUniIconsUniIcons(instance)
})

// Maps a file extension (with or without the leading dot) to its document icon
internal val getDocumentIconByExt = fun(ext: String): String {
    // Lower-casing makes the match case-free, so ".PDF" becomes "pdf" and gets pdf.png. An empty
    // or unlisted extension falls to the else branch and gets other.png.
    when (ext.replace(".", "").toLowerCase()) {
        "properties", "js", "md", "cfg", "env", "htm", "log", "txt", "xml", "conf", "html", "json", "markdown" -> return "/static/images/document/text.png"
        "7z", "gz", "ace", "dmg", "jar", "rar", "tar", "tgz", "war", "zip" -> return "/static/images/document/zip.png"
        "aac", "mp3", "wav", "flac" -> return "/static/images/document/audio.png"
        "avi", "flv", "mkv", "mp4", "mov", "ogg", "rmvb", "webm" -> return "/static/images/document/video.png"
        "bmp", "gif", "ico", "jpg", "png", "svg", "heic", "heif", "jfif", "jpeg", "webp" -> return "/static/images/document/pic.png"
        "dgn", "drw", "dwg", "dwt", "dxf" -> return "/static/images/document/cad.png"
        "doc", "docx" -> return "/static/images/document/word.png"
        "pdf" -> return "/static/images/document/pdf.png"
        "ppt", "pptx" -> return "/static/images/document/ppt.png"
        "xls", "xlsx" -> return "/static/images/document/excel.png"
        else -> return "/static/images/document/other.png"
    }
}

// Formats a byte count with two decimals, dropping a ".00" fraction
internal val byteFormatConversion = fun(size: Number): String {
    var result: String
    // Each unit takes over at one tenth of its own size: 102.4 B is 0.1 KB, 104857.6 B is 0.1 MB
    // and 1.073741824E08 B is 0.1 GB. So a value in a larger unit is always at least 0.10.
    // Example: 500 is at least 102.4, so it shows 500 / 1024 = 0.488…, printed "0.49KB".
    if (size < 102.4) {
        result = size.toFixed(2) + "B"
    } else if (size < 104857.6) {
        result = (size / 1024).toFixed(2) + "KB"
    } else if (size < 1.073741824E08) {
        result = (size / 1048576).toFixed(2) + "MB"
    } else {
        result = (size / 1073741824).toFixed(2) + "GB"
    }
    // toFixed(2) always gives a dot and two decimals, so index is the dot's place. A ".00" part is
    // cut out and the unit after it stays. Example: 2048 gives "2.00KB"; the two characters after
    // the dot are "00", so the result is "2" + "KB" = "2KB". 1536 gives "1.50KB", which is kept as
    // it is.
    val index = result.indexOf(".")
    return if (result.substring(index + 1, index + 3) == "00") {
        result.substring(0, index) + result.substring(index + 3, result.length)
    } else {
        result
    }
}

/**
 * The first argument of each CommonTypeList is the text shown and the second is the key, here OPEN
 * and COLLECT.
 */
internal val dailyAppTypeList: UTSArray<CommonTypeList> = _uA(
    CommonTypeList("\u6700\u8fd1\u6253\u5f00\u7684\u5e94\u7528", "OPEN"),
    CommonTypeList("\u672a\u5206\u7ec4\u6536\u85cf\u83dc\u5355", "COLLECT")
)

/**
 * The keys auto, light and dark are the theme values; each has its label as the first argument.
 */
internal val themeTypeList: UTSArray<CommonTypeList> = _uA(
    CommonTypeList("\u8ddf\u968f\u7cfb\u7edf", "auto"),
    CommonTypeList("\u6d45\u8272\u6a21\u5f0f", "light"),
    CommonTypeList("\u6df1\u8272\u6a21\u5f0f", "dark")
)

/**
 * Pairs each error-view image path, as the first argument, with its key. getErrorViewList returns
 * this same array.
 */
internal val ErrorViewList: UTSArray<CommonTypeList> = _uA(
    CommonTypeList("" + "/static/images/error-view/empty-button.png", "EmptyButton"),
    CommonTypeList("" + "/static/images/error-view/empty.png", "Empty"),
    CommonTypeList("" + "/static/images/error-view/network-error.png", "NetworkError"),
    CommonTypeList("" + "/static/images/error-view/no-permission.png", "NoPermission"),
    CommonTypeList("" + "/static/images/error-view/search-empty.png", "SearchEmpty"),
    CommonTypeList("" + "/static/images/error-view/server-error.png", "ServerError"),
    CommonTypeList("" + "/static/images/error-view/system-update.png", "SystemUpdate")
)

/**
 * The error-view component's registration follows the same pattern, with a static setup that gets
 * its props cast to the class.
 */
internal val GenComponentsPErrorViewPErrorViewClass = CreateVueComponent(GenComponentsPErrorViewPErrorView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPErrorViewPErrorView.inheritAttrs,
        inject = GenComponentsPErrorViewPErrorView.inject,
        props = GenComponentsPErrorViewPErrorView.props,
        propsNeedCastKeys = GenComponentsPErrorViewPErrorView.propsNeedCastKeys,
        emits = GenComponentsPErrorViewPErrorView.emits,
        components = GenComponentsPErrorViewPErrorView.components,
        styles = GenComponentsPErrorViewPErrorView.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPErrorViewPErrorView.setup(props as GenComponentsPErrorViewPErrorView)
    }
    )
}, { instance, _ ->
    GenComponentsPErrorViewPErrorView(instance)
})

/**
 * Holds the webview pages' data in memory only. None of its setters write storage, so it starts
 * from these values on every launch. openWebview fills paramsList before it navigates.
 */
internal val webviewState: State__1 = reactive(State__1(UTSArray<ParamsType>(), 0, "portrait", _uO(), ""))

/**
 * Replaces the whole list. openWebview passes a one-entry list, so anything already there is
 * dropped.
 */
internal val setParamsList = fun(value: UTSArray<ParamsType>){
    webviewState.paramsList = value
}

/**
 * This setter and the three after it only assign one field of webviewState; none of them save
 * anything.
 */
internal val setRefreshCount = fun(value: Number){
    webviewState.refreshCount = value
}

internal val setPageOrientation = fun(value: String){
    webviewState.pageOrientation = value
}

internal val setEditInputParams = fun(value: UTSJSONObject){
    webviewState.editInputParams = value
}

internal val setEditInputValue = fun(value: String){
    webviewState.editInputValue = value
}

/**
 * Sent with no-token, so request adds no token header from state; it carries its own fixed Basic
 * header and form encoding instead. The token endpoint's reply has a string access_token and no
 * success code, so request's access_token branch passes the whole body to the caller.
 */
internal val getUserToken = fun(data: Any): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/auth/oauth/token", "POST", data, _uO(
        "no-token" to true,
        "Authorization" to "Basic YOUR_CLIENT_CREDENTIALS",
        "Content-Type" to "application/x-www-form-urlencoded"
    )))
}

/**
 * Needs a token in state, because request casts token_type and access_token to strings whenever
 * no-token is not set. initStoreData calls it only after setToken.
 */
internal val getUserInfo = fun(): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/base/personal/information", "GET"))
}

/**
 * assign copies data's fields into a new object, so the body sent is not the caller's object.
 */
internal val modifyUserInfo = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    val body = UTSJSONObject.assign<Any>(_uO(), data)
    return request(RequestParams("/base/personal/updateInfo", "PUT", body, _uO("Content-Type" to "application/json")))
}

internal val getBaseUserConfig = fun(): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/base/BaseDataModel/meta/BaseAccUser", "GET"))
}

/**
 * A null params sends no query string. Otherwise getQueryParams adds "?key=value&…" to the path.
 */
internal val getUserOrganizationTreeList = fun(params: UTSJSONObject?): UTSPromise<UTSJSONObject> {
    val query = if (params != null) getQueryParams(params) else ""
    return request(RequestParams("/base/baseCom/curUser/tree" + query, "GET"))
}

/**
 * Sent as a JSON body. On success request resolves with the server's data or with a code 200
 * object. A refused change gives a code 400 object, so callers must check code rather than catch.
 */
internal val getUserUpdatePassword = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/base/personal/updatePassword", "POST", data, _uO("Content-Type" to "application/json")))
}

/**
 * Keys each user API function by its own name, so a caller can pick one by string. The values are
 * the same function objects defined above.
 */
internal val mod = _uO(
    "getUserToken" to getUserToken,
    "getUserInfo" to getUserInfo,
    "modifyUserInfo" to modifyUserInfo,
    "getBaseUserConfig" to getBaseUserConfig,
    "getUserOrganizationTreeList" to getUserOrganizationTreeList,
    "getUserUpdatePassword" to getUserUpdatePassword
)

// Restores the cached store; without a saved site, goes to the empty-site page
internal val initStoreData = fun() {
    // A null or empty SITE means no site is saved. Only in that case does the method reach the
    // timer at the end.
    val site = getStorageSync("SITE") as String?
    if (site != null && site != "") {
        // setSite runs first, because getMJIconFont reads state.site to build both font URLs.
        setSite(site)
        getMJIconFont()
        // When SITE is saved, SITE-ID, SITE-LIST and CONFIG must be saved too: they are read with
        // String casts and no key check.
        setSiteId(getStorageSync("SITE-ID") as String)
        val siteList = JSON.parse<UTSArray<SiteType>>(getStorageSync("SITE-LIST") as String)
        setSiteList(siteList ?: UTSArray())
        setConfig(JSON.parse(getStorageSync("CONFIG") as String) as UTSJSONObject)
        // The list of storage keys is read once and used for every optional key below.
        val keys = getStorageInfoSync().keys
        if (keys.includes("P-ICON-LIST")) {
            setPIconList(JSON.parse(getStorageSync("P-ICON-LIST") as String) as UTSArray<UTSJSONObject>)
        }
        // Only a saved token whose access_token is a string restores the session. Any other token,
        // or none, is replaced by an empty object through setToken, which keeps loginStatus false.
        if (keys.includes("TOKEN")) {
            val token = JSON.parse(getStorageSync("TOKEN") as String) as UTSJSONObject
            if (UTSAndroid.`typeof`(token["access_token"]) == "string") {
                val accountInfo = JSON.parse<AccountType>(getStorageSync("ACCOUNT") as String)
                setAccountInfo(accountInfo ?: AccountType("", "", ""))
                // setUserInfo also calls setAlias again for the restored userId.
                setUserInfo(JSON.parse(getStorageSync("USER") as String) as UTSJSONObject)
                setOrganization(JSON.parse(getStorageSync("ORGANIZATION") as String) as UTSJSONObject)
                setOrganizationList(JSON.parse(getStorageSync("ORGANIZATION-LIST") as String) as UTSArray<UTSJSONObject>)
                // getDraftList runs after SITE and USER are restored, because it builds the draft
                // path from state.site and state.userInfo's userId.
                getDraftList()
                // setToken comes before getUserInfo, because request reads state.token when it
                // starts and builds the Authorization header from it.
                setToken(token)
                // Goes through request, so if the server rejects the saved token, refreshToken
                // runs and the call is sent again.
                getUserInfo()
            } else {
                setToken(_uO())
            }
        } else {
            setToken(_uO())
        }
        // FONT-SCALE holds base-10 text such as "1.25"; JSON.parse turns it back into the number.
        if (keys.includes("FONT-SCALE")) {
            setFontScale(JSON.parse(getStorageSync("FONT-SCALE") as String) as Number)
        }
        // Only the OFFLINE-APP-STATUS key is checked. OFFLINE-STATUS is then read with a String
        // cast, so both must have been saved.
        if (keys.includes("OFFLINE-APP-STATUS")) {
            setOfflineStatus(JSON.parse(getStorageSync("OFFLINE-STATUS") as String) as Boolean)
            setOfflineAppStatus(JSON.parse(getStorageSync("OFFLINE-APP-STATUS") as String) as Boolean)
        }
        // Returning here skips the redirect below.
        return
    }
    // With no saved site, the app waits 1000 ms and then relaunches at the empty-site page.
    // reLaunch closes the whole page stack, so there is no page to go back to.
    var timer: Number = 0
    timer = setTimeout(fun() {
        reLaunch(ReLaunchOptions(url = "/pages/site/empty/index"))
        clearTimeout(timer)
    }, 1000)
}

internal val setStoreSite = fun(site: SiteType) {
    // An empty port adds no colon: address
    // "host" with port "8080" gives "host:8080", and with port "" gives "host".
    val address = site.address
    val port = site.port
    // Example: a site with id "s1", address "host" and port "8080" saves SITE-ID "s1" and SITE
    // "host:8080". Later requests then go to "host:8080/api/…".
    setSiteId(site.id)
    setSite(address + (if (port != "") ":" + port else ""))
}

// Overrides the default SystemConfig with the server's UI settings
internal val setStoreConfig = fun(list: UTSArray<UTSJSONObject>) {
    // The JSON round trip builds a new object from SystemConfig, so the fields set below never
    // change the defaults.
    val config = JSON.parse(JSON.stringify(SystemConfig)) as UTSJSONObject
    // Each pair maps a server config code (listKey) to the field it fills in config (key).
    for (item in _uA(
        _uO("listKey" to "APP-name", "key" to "name"),
        _uO("listKey" to "APP-logo", "key" to "logo"),
        _uO("listKey" to "APP-set-primary", "key" to "themeColor"),
        _uO("listKey" to "APP-is-title", "key" to "showNavTitle"),
        _uO("listKey" to "APP-bigmenu", "key" to "tabbarList"),
        _uO("listKey" to "APP-banner", "key" to "bannerList"),
        _uO("listKey" to "APP-is-allOut", "key" to "groupExpand"),
        _uO("listKey" to "APP-is-hiddenMenu", "key" to "hideApp"),
        _uO("listKey" to "APP-is-hiddenGroup", "key" to "hideGroup"),
        _uO("listKey" to "UI-PK", "key" to "pk")
    )) {
        // find returns the first entry whose code matches listKey. With no match, the default
        // stays.
        val target = list.find(fun(el: UTSJSONObject): Boolean {
            return numberEquals(el["code"], item["listKey"])
        })
        if (target != null) {
            val value = target["cValue"]
            // A null or empty cValue keeps the default value. Keys that SystemConfig does not
            // have, such as showNavTitle, bannerList or pk, are then simply left out.
            if (value != null && value != "") {
                // tabbarList and bannerList arrive as JSON text and are parsed into arrays.
                // Example: the text [{"key":"HOME"}] becomes an array holding one object.
                if (_uA("tabbarList", "bannerList").includes(item["key"] as String)) {
                    config.set(item["key"] as String, JSON.parse(value as String))
                    continue
                }
                // Every other value is stored exactly as the server sent it.
                config.set(item["key"] as String, value)
            }
        }
    }
    // setConfig saves the result under CONFIG, so the next launch restores these overrides without
    // asking the server.
    setConfig(config)
}

// Downloads the site's icon font description and registers the "p-icon" font
internal val getMJIconFont = fun() {
    // An empty site stops here, as there is no host to download from.
    val site = state.site
    if (site == "") {
        return
    }
    // loadFont runs only after the JSON has been downloaded and parsed. The icon list is saved
    // only in the font's success callback, so state.pIconList changes only once the font has
    // registered.
    val loadFont = fun(iconList: UTSArray<UTSJSONObject>) {
        // global = true registers the p-icon family for the whole app, not for one page. The ttf
        // is fetched from the same folder under the site as the JSON.
        loadFontFace(LoadFontFaceOptions(global = true, family = "p-icon", source = "url('" + site + "/mobile/assets/font/iconfont.ttf')", success = fun(_: AsyncApiSuccessResult) {
            console.log("\u52a0\u8f7d\u6210\u529f")
            setPIconList(iconList)
        }, fail = fun(_: LoadFontFaceFail) {
            console.log("p-icon\u52a0\u8f7d\u5931\u8d25")
        }))
    }
    downloadFile(DownloadFileOptions(url = site + "/mobile/assets/font/iconfont.json", success = fun(res: DownloadFileSuccess) {
        console.log(res)
        // The temp file from the download is read synchronously as UTF-8 text.
        val content = getFileSystemManager().readFileSync(res.tempFilePath, "utf-8") as String
        // Newlines are removed before parsing. The text must be an object whose glyphs entry is an
        // array of objects with name and unicode fields.
        val glyphs = (JSON.parse(content.replace("\n", "")) as UTSJSONObject)["glyphs"] as UTSArray<UTSJSONObject>
        val iconList = UTSArray<UTSJSONObject>()
        for (item in glyphs) {
            iconList.push(_uO(
                "name" to "mdi-" + item["name"].toString(10),
                "code" to "\\u" + item["unicode"].toString(10)
            ))
        }
        loadFont(iconList)
    }, fail = fun(_: DownloadFileFail) {
        // A failed download only logs, and state.pIconList keeps its earlier value.
        console.log("=====")
    }))
}

/**
 * Workbench data, in memory only. editGroupIndex starts at -1, the value setEditGroupIndex treats
 * as "no existing group chosen".
 */
internal val workbenchState: State__2 = reactive(State__2(UTSArray<UTSJSONObject>(), UTSArray<UTSJSONObject>(), UTSArray<UTSJSONObject>(), false, -1, _uO(), UTSArray<UTSJSONObject>()))

internal val setAppList = fun(value: UTSArray<UTSJSONObject>){
    workbenchState.appList = value
}

/**
 * saveable is only ever set to true here. Passing false leaves an earlier true in place, so
 * clearing it needs setSaveable(false).
 */
internal val setGroupList = fun(value: UTSArray<UTSJSONObject>, saveable: Boolean){
    workbenchState.groupList = value
    if (saveable) {
        setSaveable(saveable)
    }
}

internal val setSaveable = fun(value: Boolean){
    workbenchState.saveable = value
}

internal val setTabsGroupList = fun(value: UTSArray<UTSJSONObject>){
    workbenchState.tabsGroupList = value
}

/**
 * Setting -1 also resets addGroupForm to an empty name and an empty app list, so a form for a new
 * group starts blank. Any other index leaves the form as it is, for the caller to fill.
 */
internal val setEditGroupIndex = fun(value: Number){
    workbenchState.editGroupIndex = value
    if (numberEquals(value, -1)) {
        setAddGroupForm(_uO("name" to "", "appList" to UTSArray<UTSJSONObject>()))
    }
}

internal val setAddGroupForm = fun(value: UTSJSONObject){
    workbenchState.addGroupForm = value
}

internal val setDraftList = fun(value: UTSArray<UTSJSONObject>){
    workbenchState.draftList = value
}

// Drafts are kept per site and user in USER_DATA_PATH/<site>/<userId>/draft.txt
internal val getDraftList = fun() {
    // Reads state when called, so state.site and state.userInfo must already be restored;
    // initStoreData calls it after both.
    val site = state.site
    val userInfo = state.userInfo
    // An empty site returns without touching draftList.
    if (site == "") {
        return
    }
    val fileManager = getFileSystemManager()
    // Example: site "host:8080" and userId 42 give env.USER_DATA_PATH followed directly by
    // "host:8080/42/draft.txt".
    val filePath = env.USER_DATA_PATH + site + "/" + userInfo["userId"].toString(10) + "/draft.txt"
    // access checks first whether the file can be reached. If it can, the file is read
    // synchronously and parsed, and a null parse gives an empty list. If it cannot, the list is
    // set empty.
    fileManager.access(AccessOptions(path = filePath, success = fun(_: FileManagerSuccessResult) {
        val content = fileManager.readFileSync(filePath, "utf-8") as String
        setDraftList((JSON.parse(content) as UTSArray<UTSJSONObject>?) ?: UTSArray())
    }, fail = fun(_: IUniError) {
        setDraftList(UTSArray())
    }))
}

/**
 * Asynchronous form of the read in getDraftList. On success the parsed text replaces draftList; on
 * failure the error is only logged. The parse is cast without a null check, so the file must hold
 * a JSON array.
 */
private fun draftListRead(fs: FileSystemManager, filePath: String, stats: FileManagerSuccessResult) {
    fs.readFile(ReadFileOptions(
        encoding = "utf-8",
        filePath = filePath,
        success = fun(res: ReadFileSuccessResult){
            val list = (JSON.parse(res.data as String) as UTSArray<UTSJSONObject>)
            setDraftList(list)
        },
        fail = fun(res: IFileSystemManagerFail){
            console.log(res)
        }
    ))
}

// On error code 1300002 the draft file is created with an empty list.
private fun draftListWriteFailed(fs: FileSystemManager, filePath: String, err: IUniError) {
    // Any other error code is ignored. The list written is the JSON text of an empty array, which
    // getDraftList parses back as an empty list.
    if (numberEquals(err.errCode, 1300002)) {
        fs.writeFile(WriteFileOptions(
            filePath = filePath,
            data = JSON.stringify(UTSArray<UTSJSONObject>()),
            success = fun(res: FileManagerSuccessResult){
                console.log(res)
            },
            fail = fun(res: IUniError){
                console.log(res)
            }
        ))
    }
}

internal val saveDraftData = fun() {
    // Uses the same path rule as getDraftList, so reads and writes meet in one file for each site
    // and user.
    val site = state.site
    val userInfo = state.userInfo
    // With no site nothing is written; the list in memory is kept but not saved.
    if (site == "") {
        return
    }
    val fileManager = getFileSystemManager()
    val filePath = env.USER_DATA_PATH + site + "/" + userInfo["userId"].toString(10) + "/draft.txt"
    // The full list is serialized on every call, so after a successful write the file matches
    // memory.
    val data = JSON.stringify(workbenchState.draftList)
    // The write is asynchronous and its result is only logged; callers are not told if it fails.
    fileManager.writeFile(WriteFileOptions(filePath = filePath, data = data, success = fun(res: FileManagerSuccessResult) {
        console.log(res)
    }, fail = fun(err: IUniError) {
        console.log(err)
    }))
}

internal val openWebview = fun(item: UTSJSONObject) {
    // title and id are always added. ext is added only when present, and as JSON text.
    val params = _uO("title" to item["title"], "id" to item["id"])
    if (item["ext"] != null) {
        params.set("ext", JSON.stringify(item["ext"]))
    }
    // url must be a string; it is the page the webview page will open.
    val path = item["url"] as String
    // Example: path "/a?x=1" with title "T" and id 3 gives "/a?x=1&title=T&id=3", while path "/a"
    // gives "/a?title=T&id=3".
    val query = getQueryParams(params)
    // A url with its own query keeps it first; the other params follow it after '&'.
    val url = path + (if (path.contains("?")) "&" + query.slice(1) else query)
    // The list is replaced by a single entry for this url before navigateTo opens the webview
    // page.
    setParamsList(_uA(ParamsType(item["title"] as String, url, 0, true, "")))
    navigateTo(NavigateToOptions(url = "/pages/main/common/webview/index"))
}

internal val addDraftData = fun(item: UTSJSONObject) {
    // Appends in memory, then rewrites the whole file through saveDraftData.
    workbenchState.draftList.push(item)
    saveDraftData()
}

internal val removeDraftData = fun(dataId: String) {
    // Compares dataId as a string, removes one entry and rewrites the file.
    val index = workbenchState.draftList.findIndex(fun(el: UTSJSONObject): Boolean {
        return el["dataId"] == dataId
    })
    workbenchState.draftList.splice(index, 1)
    saveDraftData()
}

// Stores the current "DAILY" group into the DAILY-SETTING cache, replacing an entry with the same id
internal val updateDailyGroup = fun() {
    // groupList must hold a group with type DAILY: find's result is cast to UTSJSONObject with no
    // null check.
    val dailyGroup = workbenchState.groupList.find(fun(el: UTSJSONObject): Boolean {
        return el["type"] == "DAILY"
    }) as UTSJSONObject
    // DAILY-SETTING holds a JSON array of daily groups, at most one for each id.
    val setting = getStorageSync("DAILY-SETTING") as String?
    if (setting != null && setting != "") {
        val list = JSON.parse(setting) as UTSArray<UTSJSONObject>
        // Example: stored [{id:1},{id:2}] and a daily group with id 2. findIndex gives 1, and
        // splice puts the new group there, giving [{id:1}, new group]. A group with id 3 would be
        // pushed to the end instead.
        if (list.some(fun(el: UTSJSONObject): Boolean {
            return numberEquals(el["id"], dailyGroup["id"])
        })) {
            list.splice(list.findIndex(fun(el: UTSJSONObject): Boolean {
                return numberEquals(el["id"], dailyGroup["id"])
            }), 1, dailyGroup)
        } else {
            list.push(dailyGroup)
        }
        setStorageSync("DAILY-SETTING", JSON.stringify(list))
    } else {
        // With no saved setting, the array starts with this group alone.
        setStorageSync("DAILY-SETTING", JSON.stringify(_uA(dailyGroup)))
    }
}

internal val getSystemConfig = fun(): UTSPromise<UTSJSONObject> {
    // no-token lets this run before login, since request then adds no Authorization or Com-Id
    // header. Its 3000 ms timeout is shorter than the 30000 ms default.
    return request(RequestParams("/base/base-sys-config/ui?type=app", "GET", null, _uO("no-token" to true), 3000))
}

/**
 * Page registrations differ from component ones: their type is "page" and their factory passes the
 * renderer to the constructor. This one backs pages/loading/index, the entry page set in
 * defineAppConfig.
 */
internal val GenPagesLoadingIndexClass = CreateVueComponent(GenPagesLoadingIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesLoadingIndex.inheritAttrs,
        inject = GenPagesLoadingIndex.inject,
        props = GenPagesLoadingIndex.props,
        propsNeedCastKeys = GenPagesLoadingIndex.propsNeedCastKeys,
        emits = GenPagesLoadingIndex.emits,
        components = GenPagesLoadingIndex.components,
        styles = GenPagesLoadingIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesLoadingIndex.setup(props as GenPagesLoadingIndex)
    }
    )
}, { instance, renderer ->
    GenPagesLoadingIndex(instance, renderer)
})

// 字体Map
internal val FontMap: UTSArray<UTSJSONObject> = _uA(
    _uO("name" to "icon-icon-zuijinlianxiren", "code" to "\ue741"),
    _uO("name" to "icon-icon-benzuzhi", "code" to "\ue73e"),
    _uO("name" to "icon-icon-qitaganxiren", "code" to "\ue73f"),
    _uO("name" to "icon-icon-qiyetongxunlu", "code" to "\ue740"),
    _uO("name" to "icon-icon-zuijindakai", "code" to "\ue73d"),
    _uO("name" to "icon-icon-paizhaoshangchuan", "code" to "\ue6a1"),
    _uO("name" to "icon-icon-wenjianjiaxuanze", "code" to "\ue6a2"),
    _uO("name" to "icon-icon-xiangcexuanze", "code" to "\ue6a3"),
    _uO("name" to "icon-icon-paishe", "code" to "\ue79f"),
    _uO("name" to "icon-icon-shipinku", "code" to "\ue79e"),
    _uO("name" to "icon-icon-gengduo", "code" to "\ue73c"),
    _uO("name" to "icon-icon-lixianmoshi", "code" to "\ue73b"),
    _uO("name" to "icon-icon-caogaoxiang", "code" to "\ue73a"),
    _uO("name" to "icon-icon-shouye-fasongwode", "code" to "\ue736"),
    _uO("name" to "icon-icon-shouye-chaosongwode", "code" to "\ue737"),
    _uO("name" to "icon-icon-shouye-shenpi", "code" to "\ue738"),
    _uO("name" to "icon-icon-shouye-wocanyude", "code" to "\ue739"),
    _uO("name" to "icon-icon-unchecked", "code" to "\ue970"),
    _uO("name" to "icon-icon-checked", "code" to "\ue69d"),
    _uO("name" to "icon-icon-denglu-zhanghao", "code" to "\ue732"),
    _uO("name" to "icon-icon-dneglu-yincang", "code" to "\ue733"),
    _uO("name" to "icon-icon-denglu-zhandian", "code" to "\ue734"),
    _uO("name" to "icon-icon-denglu-saomiao", "code" to "\ue735"),
    _uO("name" to "icon-icon-wode-xiangmu", "code" to "\ue720"),
    _uO("name" to "icon-icon-wode-shenpi", "code" to "\ue72d"),
    _uO("name" to "icon-icon-wode-renwu", "code" to "\ue72e"),
    _uO("name" to "icon-icon-wode-gongdan", "code" to "\ue72f"),
    _uO("name" to "icon-icon-wode-quanxian", "code" to "\ue730"),
    _uO("name" to "icon-icon-wode-shoucang", "code" to "\ue731"),
    _uO("name" to "icon-icon-shouye-tixing", "code" to "\ue723"),
    _uO("name" to "icon-icon-qiehuanzuzhi-xiangmu", "code" to "\ue724"),
    _uO("name" to "icon-icon-qiehuanzuzhi-shaixuan", "code" to "\ue725"),
    _uO("name" to "icon-icon-qiehuanzuzhi-zuzhi", "code" to "\ue726"),
    _uO("name" to "icon-icon-gongzuotai-shezhi", "code" to "\ue727"),
    _uO("name" to "icon-icon-wode-guanyuwomen", "code" to "\ue728"),
    _uO("name" to "icon-icon-wode-bangzhuzhongxin", "code" to "\ue729"),
    _uO("name" to "icon-icon-gognzuotai-leibie", "code" to "\ue72a"),
    _uO("name" to "icon-icon-shouye-zuzhi", "code" to "\ue72b"),
    _uO("name" to "icon-icon-gongzuotaishezhi-chuangjian", "code" to "\ue72c"),
    _uO("name" to "icon-icon-wode-zhanghaoanquan", "code" to "\ue721"),
    _uO("name" to "icon-icon-wode-xitongshezhi", "code" to "\ue722"),
    _uO("name" to "icon-icon-shouye-02", "code" to "\ue71d"),
    _uO("name" to "icon-icon-menhu-02", "code" to "\ue71e"),
    _uO("name" to "icon-icon-shouye-01", "code" to "\ue718"),
    _uO("name" to "icon-icon-gongzuotai-01", "code" to "\ue719"),
    _uO("name" to "icon-icon-wode-01", "code" to "\ue71a"),
    _uO("name" to "icon-icon-gongzuotai-02", "code" to "\ue71b"),
    _uO("name" to "icon-icon-wode-02", "code" to "\ue71c"),
    _uO("name" to "icon-icon-menhu-01", "code" to "\ue71f")
)

/**
 * Registration for the icon component; its static setup gets the props cast to the class.
 */
internal val GenComponentsPIconPIconClass = CreateVueComponent(GenComponentsPIconPIcon::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPIconPIcon.inheritAttrs,
        inject = GenComponentsPIconPIcon.inject,
        props = GenComponentsPIconPIcon.props,
        propsNeedCastKeys = GenComponentsPIconPIcon.propsNeedCastKeys,
        emits = GenComponentsPIconPIcon.emits,
        components = GenComponentsPIconPIcon.components,
        styles = GenComponentsPIconPIcon.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPIconPIcon.setup(props as GenComponentsPIconPIcon)
    }
    )
}, { instance, _ ->
    GenComponentsPIconPIcon(instance)
})

internal val GenComponentsPPopoverPPopoverClass = CreateVueComponent(GenComponentsPPopoverPPopover::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPPopoverPPopover.inheritAttrs,
        inject = GenComponentsPPopoverPPopover.inject,
        props = GenComponentsPPopoverPPopover.props,
        propsNeedCastKeys = GenComponentsPPopoverPPopover.propsNeedCastKeys,
        emits = GenComponentsPPopoverPPopover.emits,
        components = GenComponentsPPopoverPPopover.components,
        styles = GenComponentsPPopoverPPopover.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPPopoverPPopover.setup(props as GenComponentsPPopoverPPopover)
    }
    )
}, { instance, _ ->
    GenComponentsPPopoverPPopover(instance)
})

internal val GenComponentsPInputPInputClass = CreateVueComponent(GenComponentsPInputPInput::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPInputPInput.inheritAttrs,
        inject = GenComponentsPInputPInput.inject,
        props = GenComponentsPInputPInput.props,
        propsNeedCastKeys = GenComponentsPInputPInput.propsNeedCastKeys,
        emits = GenComponentsPInputPInput.emits,
        components = GenComponentsPInputPInput.components,
        styles = GenComponentsPInputPInput.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPInputPInput.setup(props as GenComponentsPInputPInput)
    }
    )
}, { instance, _ ->
    GenComponentsPInputPInput(instance)
})

/**
 * Its setup also takes the SetupContext and passes it on unchanged. Of the registrations here,
 * only this one and PNotification do so.
 */
internal val GenComponentsPGlobalToastPGlobalToastClass = CreateVueComponent(GenComponentsPGlobalToastPGlobalToast::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPGlobalToastPGlobalToast.inheritAttrs,
        inject = GenComponentsPGlobalToastPGlobalToast.inject,
        props = GenComponentsPGlobalToastPGlobalToast.props,
        propsNeedCastKeys = GenComponentsPGlobalToastPGlobalToast.propsNeedCastKeys,
        emits = GenComponentsPGlobalToastPGlobalToast.emits,
        components = GenComponentsPGlobalToastPGlobalToast.components,
        styles = GenComponentsPGlobalToastPGlobalToast.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsPGlobalToastPGlobalToast.setup(props as GenComponentsPGlobalToastPGlobalToast, ctx)
    }
    )
}, { instance, _ ->
    GenComponentsPGlobalToastPGlobalToast(instance)
})

internal val GenComponentsSiteFormSiteFormClass = CreateVueComponent(GenComponentsSiteFormSiteForm::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsSiteFormSiteForm.inheritAttrs,
        inject = GenComponentsSiteFormSiteForm.inject,
        props = GenComponentsSiteFormSiteForm.props,
        propsNeedCastKeys = GenComponentsSiteFormSiteForm.propsNeedCastKeys,
        emits = GenComponentsSiteFormSiteForm.emits,
        components = GenComponentsSiteFormSiteForm.components,
        styles = GenComponentsSiteFormSiteForm.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsSiteFormSiteForm.setup(props as GenComponentsSiteFormSiteForm)
    }
    )
}, { instance, _ ->
    GenComponentsSiteFormSiteForm(instance)
})

/**
 * Its setup takes no arguments, unlike the others, so no props object is passed in.
 */
internal val GenComponentsPPrivacyPopupPPrivacyPopupClass = CreateVueComponent(GenComponentsPPrivacyPopupPPrivacyPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPPrivacyPopupPPrivacyPopup.inheritAttrs,
        inject = GenComponentsPPrivacyPopupPPrivacyPopup.inject,
        props = GenComponentsPPrivacyPopupPPrivacyPopup.props,
        propsNeedCastKeys = GenComponentsPPrivacyPopupPPrivacyPopup.propsNeedCastKeys,
        emits = GenComponentsPPrivacyPopupPPrivacyPopup.emits,
        components = GenComponentsPPrivacyPopupPPrivacyPopup.components,
        styles = GenComponentsPPrivacyPopupPPrivacyPopup.styles, setup = fun(): Any? {
        return GenComponentsPPrivacyPopupPPrivacyPopup.setup()
    }
    )
}, { instance, _ ->
    GenComponentsPPrivacyPopupPPrivacyPopup(instance)
})

/**
 * Backs pages/site/empty/index, the page initStoreData relaunches to when no site is saved.
 */
internal val GenPagesSiteEmptyIndexClass = CreateVueComponent(GenPagesSiteEmptyIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesSiteEmptyIndex.inheritAttrs,
        inject = GenPagesSiteEmptyIndex.inject,
        props = GenPagesSiteEmptyIndex.props,
        propsNeedCastKeys = GenPagesSiteEmptyIndex.propsNeedCastKeys,
        emits = GenPagesSiteEmptyIndex.emits,
        components = GenPagesSiteEmptyIndex.components,
        styles = GenPagesSiteEmptyIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesSiteEmptyIndex.setup(props as GenPagesSiteEmptyIndex)
    }
    )
}, { instance, renderer ->
    GenPagesSiteEmptyIndex(instance, renderer)
})

/**
 * Backs pages/login/index.
 */
internal val GenPagesLoginIndexClass = CreateVueComponent(GenPagesLoginIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesLoginIndex.inheritAttrs,
        inject = GenPagesLoginIndex.inject,
        props = GenPagesLoginIndex.props,
        propsNeedCastKeys = GenPagesLoginIndex.propsNeedCastKeys,
        emits = GenPagesLoginIndex.emits,
        components = GenPagesLoginIndex.components,
        styles = GenPagesLoginIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesLoginIndex.setup(props as GenPagesLoginIndex)
    }
    )
}, { instance, renderer ->
    GenPagesLoginIndex(instance, renderer)
})

/**
 * Returns the field.label entry of the first item whose field.value entry matches value, or ""
 * when none does. Example: list [{value:1, label:"A"}] and value 1 give "A". The label is cast to
 * String without a check, so it must be text.
 */
fun getListAssignField(value: Any?, list: UTSArray<UTSJSONObject>, field: FieldType = FieldType("value", "label")): String {
    // 获取数组中value字段值等于指定值 的label字段值
    val obj = list.find(fun(item: UTSJSONObject): Boolean {
        return numberEquals(item.get(field.value), value)
    }
    )
    if (obj != null) {
        val res = obj.get(field.label);
        return (res as String)
    }
    return ""
}

fun getUUID(): String {
    // The g flag makes the callback run for every x and y in the 32-character template; the 4
    // stays as it is. The result is 32 hex characters with no dashes.
    return "xxxxxxxxxxxx4xxxyxxxxxxxxxxxxxxx".replace(UTSRegExp("[xy]", "g"), fun(c: String, offset: Number, source: String): String {
        // or 0 cuts the random value in 0 to 16 down to a whole number from 0 to 15.
        val r = (Math.random() * 16) or 0
        val v = if (c == "x") {
            r
        } else {
            // and 3 keeps the two low bits, and or 8 sets the high bit, so y always becomes 8, 9,
            // a or b. Example: r = 13 gives 13 and 3 = 1, then 1 or 8 = 9, so y becomes "9".
            r and 0x3 or 0x8
        }
        return v.toString(16)
    }
    )
}

fun getBase64Prefix(path: String): String {
    // Takes the text after the last dot. A path with no dot uses the whole path, which matches no
    // case. Matching is case-sensitive, so "a.PNG" gets "".
    val img_type = path.split(".")[path.split(".").length - 1]
    val prefix: String
    // The result is the data-URI start to put before base64 text. Example: "img/a.jpeg" gives
    // "data:image/jpeg;base64,".
    when (img_type) {
        "bmp" -> prefix = "data:image/bmp;base64,"
        "gif" -> prefix = "data:image/gif;base64,"
        "ico" -> prefix = "data:image/x-icon;base64,"
        "jpg", "jpeg" -> prefix = "data:image/jpeg;base64,"
        "png" -> prefix = "data:image/png;base64,"
        "svg" -> prefix = "data:image/svg+xml;base64,"
        else -> prefix = ""
    }
    return prefix
}

fun pathToBase64(path: String): UTSPromise<String> {
    return UTSPromise(fun(resolve, reject){;
        // Reads the file with base64 encoding and resolves with the encoded text. A read error is
        // only logged.
        getFileSystemManager().readFile(ReadFileOptions(
            encoding = "base64",
            filePath = path,
            success = fun(res: ReadFileSuccessResult){
                resolve(res.data as String)
            },
            fail = fun(error: IFileSystemManagerFail){
                console.log(error);
            }
        ))
    }
    )
}

fun getQueryParams(params: UTSJSONObject): String {
    // Starts with "?" and adds "key=value&" for each key; slice(0, -1) then drops the last
    // character. Example: {title:"a b", id:5} gives "?title=a%20b&id=5". An empty object gives
    // "?", which the slice turns into "".
    var url = "?"
    for(key in resolveUTSKeyIterator(params)) {
        var value: Any? = null
        // Only string values are URI-encoded. Numbers and other values are written with
        // toString(10) as they are.
        if (UTSAndroid.`typeof`(params.get(key)) == "string") {
            value = encodeURIComponent(params.get(key) as String)
        } else {
            value = params.get(key)
        }
        url += "$key=${value.toString(10)}&"
    }
    return url.slice(0, -1)
}

fun request(params: RequestParams): UTSPromise<UTSJSONObject> {
    // The promise resolves for every reply the server sends, with failures shaped as {code:400,
    // msg}. It rejects only when the transport itself fails, so callers check code inside then.
    return UTSPromise(fun(resolve, reject){;
        // The token and organization are read when the request starts, so a retry after a token
        // refresh reads them again.
        val token = state.token
        val organization = state.organization
        // A header that is not an object is replaced by an empty one.
        val header = if (UTSAndroid.`typeof`(params.header) == "object" && params.header != null) {
            params.header
        } else {
            _uO()
        }
        // The JSON round trip builds a new header object. So the Authorization, Content-Type and
        // Com-Id set below never change the caller's params.header, which a retry passes in again.
        val headers = JSON.parseObject(JSON.stringify(header))
        // Unless no-token is true, state.token must hold token_type and access_token as strings.
        // They are cast and joined with one space, as "<token_type> <access_token>".
        if (headers == null || headers.get("no-token") != true) {
            val tokenType = token.get("token_type") as String
            val accessToken = token.get("access_token") as String
            headers?.set("Authorization", tokenType + " " + accessToken)
            // A Content-Type given by the caller wins; JSON is only the default.
            if (headers?.get("Content-Type") == null && headers != null) {
                headers.set("Content-Type", "application/json")
            }
            // Com-Id is sent only when the current organization's id is a string.
            if (UTSAndroid.`typeof`(organization.get("id")) == "string" && headers != null) {
                headers.set("Com-Id", organization.get("id") as String)
            }
        }
        // Example: site "host:8080" and params.url "/message/getUnReadMessageCount" give
        // "host:8080/api/message/getUnReadMessageCount".
        val url = state.site + baseUrl + params.url
        // The body is left out, as it may hold a password.
        console.log(params.method, url);
        // timeout is 30000 ms unless params.timeout is a number.
        val options = RequestOptions<Any>(url = url, data = params.data, header = headers, method = params.method, timeout = if (UTSAndroid.`typeof`(params.timeout) == "number") {
            params.timeout
        } else {
            30000
        }, success = fun(res: RequestSuccess<Any>){
            console.log(res);
            // A 200 status still has its body checked. A null body gives code 400, and a text body
            // is passed on as {code:200, data}.
            if (numberEquals(res.statusCode, 200)) {
                val data = res.data;
                if (data == null) {
                    console.log(url);
                    console.log(data);
                    resolve(_uO("code" to 400, "msg" to "请求错误"));
                    return;
                } else {
                    if (UTSAndroid.`typeof`(data) == "string") {
                        console.log(res);
                        resolve(_uO("code" to 200, "data" to data));
                        return;
                    }
                    val newRes = data as UTSJSONObject;
                    // A code of 0 or "Success" removes the wrapper. The caller gets data itself
                    // when it is an object, {data} when it is text, and {code:200, msg} when it is
                    // absent.
                    if (numberEquals(newRes.get("code"), 0) || newRes.get("code") == "Success") {
                        val resData = newRes.get("data");
                        val msg = newRes.get("msg") ?: "";
                        if (resData == null) {
                            resolve(_uO("code" to 200, "msg" to msg));
                        } else if (UTSAndroid.`typeof`(resData) == "string") {
                            resolve(_uO("data" to resData));
                        } else {
                            resolve(resData as UTSJSONObject);
                        }
                    } else if (numberEquals(newRes.get("code"), 200)) {
                        val res = newRes.get("data") as UTSJSONObject?;
                        if (res == null) {
                            resolve(_uO("code" to 200));
                        } else {
                            resolve(res);
                        }
                    } else {
                        // A body with a string access_token is a token reply, such as the one
                        // getUserToken gets, and is passed on whole.
                        if (UTSAndroid.`typeof`(newRes.get("access_token")) == "string") {
                            resolve(newRes);
                        } else {
                            console.log(url);
                            console.log(data);
                            console.log(res);
                            // An InternalError body whose message holds code -1 followed by the
                            // same msg text that the non-200 branch checks gets the same handling:
                            // refreshToken, then a retry. The lazy .*? lets any text sit between
                            // the two parts.
                            if (newRes.get("code") == "InternalError") {
                                val msg = newRes.get("message") as String?;
                                val reg = UTSRegExp("\"code\":-1.*?\"msg\":\"访问令牌不合法\"", "")
                                if (msg != null && reg.test(msg)) {
                                    console.log("进入错误信息");
                                    // refresh the token, then retry the same request
                                    refreshToken(fun(){
                                        request(params).then(fun(res){
                                            resolve(res);
                                        }
                                        );
                                    }
                                    );
                                    return;
                                }
                            }
                            // Any other body becomes code 400, keeping the server's msg when it is
                            // a string.
                            resolve(_uO("code" to 400, "msg" to if (UTSAndroid.`typeof`(newRes.get("msg")) == "string") {
                                newRes.get("msg")
                            } else {
                                "请求错误"
                            }));
                        }
                    }
                }
            } else {
                console.log(url);
                console.log(res.statusCode);
                console.log(res.data);
                // An empty or non-JSON body, such as a plain error page, gets the same 400 result.
                if (UTSAndroid.`typeof`(res.data) == "string") {
                    resolve(_uO("code" to 400, "msg" to "请求错误"));
                    return;
                }
                // A non-200 object body is checked for code -1 together with that fixed msg text.
                // Only that pair triggers the refresh and retry.
                val errRes = res.data as UTSJSONObject;
                if (numberEquals(errRes.get("code"), -1) && errRes.get("msg") == "访问令牌不合法") {
                    refreshToken(fun(){
                        request(params).then(fun(res){
                            resolve(res);
                        }
                        );
                    }
                    );
                    return;
                }
                // Every other non-200 reply resolves, not rejects, with code 400.
                resolve(_uO("code" to 400, "msg" to "请求错误"));
            }
        }
        , fail = fun(err: RequestFail){
            console.log(url);
            console.log(err);
            // Only transport failures reject, with the platform's errCode and errMsg.
            reject(_uO("code" to err.errCode, "msg" to err.errMsg));
        }
        )
        // The generic type and class name are for Any, so the body comes back untyped, which is
        // why the branches above test it with typeof.
        val type: Type = UTSAndroid.getGenericType<Any>()
        val typeName = UTSAndroid.getGenericClassName<Any>()
        // Sends through NetworkManager with a listener built from these same options, so the
        // success and fail callbacks above are the ones called.
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, typeName))
    }
    )
}

// Refreshes the stored token; if that fails, the saved login data is cleared and the app restarts at the loading page.
fun refreshToken(fn: () -> Unit) {
	// Reads state.token when called. Its refresh_token goes into the query of the token URL, which
	// uses the same site and baseUrl as request.
	val token = state.token;
	val url = "${state.site}${baseUrl}/auth/oauth/token?grant_type=refresh_token&refresh_token=${token["refresh_token"]}";
	// Same fixed Basic header and form encoding as getUserToken. This call bypasses request, so no
	// header from state.token is added.
	val headers = _uO(
		"Authorization" to "Basic YOUR_CLIENT_CREDENTIALS",
		"Content-Type" to "application/x-www-form-urlencoded"
	);
	val options = RequestOptions<Any>(
		url = url,
		header = headers,
		method = "POST",
		timeout = 30000,
		success = fun(res: RequestSuccess<Any>){
			if (numberEquals(res.statusCode, 200)) {
				val data = res.data as UTSJSONObject?;
				// A 200 reply must hold both access_token and refresh_token; anything else falls
				// through to clearing the saved session.
				if (data != null && data["access_token"] != null && data["refresh_token"] != null) {
					// expires_in is turned from seconds into an absolute time in ms: a reply of
					// 7200 at Date.now() = N stores N + 7200000. setToken saves the result and
					// sets loginStatus.
					setToken(UTSJSONObject.assign(_uO(), data, _uO(
						"expires_in" to (data["expires_in"] as Number) * 1000 + Date.now()
					)));
					console.log("刷新了token");
					// fn runs only after the new token is in state, so the retry in request reads
					// it.
					fn();
					return;
				}
			}
			console.log("执行删除");
			// Only the four session keys are removed. SITE, SITE-ID, CONFIG and ACCOUNT stay, so
			// the site is still saved for the next start.
			removeStorageSync("TOKEN");
			removeStorageSync("USER");
			removeStorageSync("ORGANIZATION");
			removeStorageSync("ORGANIZATION-LIST");
			// Relaunching at the loading page closes every open page and starts again from the
			// entry page.
			reLaunch(ReLaunchOptions(
				url = "/pages/loading/index"
			));
		},
		fail = fun(res: RequestFail){
			// A transport failure does the same cleanup and relaunch as a refused refresh.
			removeStorageSync("TOKEN");
			removeStorageSync("USER");
			removeStorageSync("ORGANIZATION");
			removeStorageSync("ORGANIZATION-LIST");
			reLaunch(ReLaunchOptions(
				url = "/pages/loading/index"
			));
		}
	);
	// TypeToken gives Any as the reply type, the same type request gets through UTSAndroid.
	val type = object : TypeToken<Any>() {}.type;
	val className = object : TypeToken<Any>() {}.rawType.name;
	NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, className));
}

internal val getAllAppList = fun(): UTSPromise<UTSJSONObject> {
    // Sends the token and organization headers that request adds by default.
    return request(RequestParams("/webapp/getAllAppList", "GET"))
}

internal val saveWorkbenchSetting = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // data is the body, sent with request's default JSON Content-Type.
    return request(RequestParams("/webapp/saveUserSettings", "POST", data))
}

internal val getUploadConfig = fun(): UTSPromise<UTSJSONObject> {
    // A plain GET with the default token headers.
    return request(RequestParams("/common/getUploadInfo", "GET"))
}

internal val checkFileMD5 = fun(md5: String): UTSPromise<UTSJSONObject> {
    // The md5 text goes in the query, URI-encoded by getQueryParams.
    return request(RequestParams("/common/checkMD5" + getQueryParams(_uO("md5" to md5)), "GET"))
}

/**
 * One file record state for the whole app; every caller changes the same upload and download
 * lists.
 */
internal val fileRecordState: State__3 = reactive(State__3(UTSArray<UTSJSONObject>(), UTSArray<UTSJSONObject>(), UTSArray<UploadTask>(), UTSArray<DownloadTask>(), "", 0))

internal val setAction = fun(value: String){
    fileRecordState.action = value
}

internal val setFileTotal = fun(value: Number){
    fileRecordState.fileTotal = value
}

/**
 * push changes the existing array in place, while setUploadFileList puts in a new one. Code that
 * holds the old array sees pushes but not replacements.
 */
internal val addUploadFileList = fun(value: UTSJSONObject){
    fileRecordState.uploadFileList.push(value)
}

internal val setUploadFileList = fun(value: UTSArray<UTSJSONObject>){
    fileRecordState.uploadFileList = value
}

internal val updateUploadFileList = fun(index: Number, value: UTSJSONObject){
    // Replaces the record at index with value in one splice, so the list keeps its length and
    // order.
    fileRecordState.uploadFileList.splice(index, 1, value)
}

internal val addDownloadFileList = fun(value: UTSJSONObject){
    // Appends in place, like addUploadFileList.
    fileRecordState.downloadFileList.push(value)
}

// Replaces the download record with the same fileId
internal val updateDownloadFileList = fun(fileId: String, value: UTSJSONObject){
    fileRecordState.downloadFileList.splice(fileRecordState.downloadFileList.findIndex(fun(item: UTSJSONObject): Boolean {
        return item["fileId"] == fileId
    }), 1, value)
}

// Removes the download record with the same fileId, so a failed download can be tried again
internal val removeDownloadFileList = fun(fileId: String){
    fileRecordState.downloadFileList.splice(fileRecordState.downloadFileList.findIndex(fun(item: UTSJSONObject): Boolean {
        return item["fileId"] == fileId
    }), 1)
}

/**
 * Two separate select states exist; setResultList and setSelectParams write to this one, the
 * user selection.
 */
internal val selectState: SelectState = reactive(SelectState(UTSArray<UTSJSONObject>(), UTSArray<UTSJSONObject>(), UTSArray<UTSJSONObject>(), _uO()))

internal val setBreadcrumbList = fun(value: UTSArray<UTSJSONObject>){
    selectState.breadcrumbList = value
}

internal val setResultList = fun(value: UTSArray<UTSJSONObject>){
    selectState.resultList = value
}

// A selection is one user or a list of users. The newest go first, each id is kept once, and the
// list is stored under RECENT-LIST, which the select-user page reads back.
internal val setRecentList = fun(value: Any){
    // An array is taken as a list of users; any other value is cast to one user object.
    val selected = if (value is UTSArray<*>) value as UTSArray<UTSJSONObject> else _uA(value as UTSJSONObject)
    // Example: recentList [A, B, C] and a selection [B, D]. A and C are kept because B is in the
    // selection, and the result is [B, D, A, C].
    val recentList = selected.concat<UTSJSONObject>(selectState.recentList.filter(fun(item: UTSJSONObject): Boolean {
        return !selected.some(fun(el: UTSJSONObject): Boolean {
            return numberEquals(el["id"], item["id"])
        })
    }))
    selectState.recentList = recentList
    // The merged list is saved as JSON, so it survives a restart.
    setStorageSync("RECENT-LIST", JSON.stringify(recentList))
}

internal val setSelectParams = fun(value: UTSJSONObject){
    selectState.selectParams = value
}

/**
 * The __1 setters write to this second select state, the organization selection, so the two
 * result lists never share data.
 */
internal val selectState__1: SelectState__1 = reactive(SelectState__1(UTSArray<UTSJSONObject>(), _uO()))

internal val setResultList__1 = fun(value: UTSArray<UTSJSONObject>){
    selectState__1.resultList = value
}

internal val setSelectParams__1 = fun(value: UTSJSONObject){
    selectState__1.selectParams = value
}

internal val EPOCH: Number = 1732924800000

internal val MACHINE_ID_BITS: Number = 10

internal val SEQUENCE_BITS: Number = 12

/**
 * -1 shifted left by 10 has only its low 10 bits clear. xor with -1 sets exactly those bits,
 * giving 1023, the largest 10-bit value.
 */
internal val MAX_MACHINE_ID: Number = -1 xor (-1 shl MACHINE_ID_BITS.toInt())

/**
 * Same rule with 12 bits, giving 4095.
 */
internal val MAX_SEQUENCE: Number = -1 xor (-1 shl SEQUENCE_BITS.toInt())

/**
 * A single Snowflake instance shared by the whole app.
 */
internal val sequence = Snowflake()

/**
 * A bound reference, so every call runs nextId on that same shared instance.
 */
internal val createId: () -> String = sequence::nextId

internal val spacing: Number = 8

/**
 * The upload popup's methods for each upload type it is opened with.
 */
internal val uploadTypeList: UTSArray<UTSJSONObject> = _uA(
    _uO("key" to "Image", "list" to _uA(
        _uO("type" to "TakePhoto", "icon" to "icon-icon-paizhaoshangchuan", "label" to "拍照上传"),
        _uO("type" to "Album", "icon" to "icon-icon-xiangcexuanze", "label" to "相册选择")
    )),
    _uO("key" to "Video", "list" to _uA(
        _uO("type" to "Shooting", "icon" to "icon-icon-paishe", "label" to "拍摄"),
        _uO("type" to "Video", "icon" to "icon-icon-shipinku", "label" to "视频库")
    )),
    _uO("key" to "File", "list" to _uA(
        _uO("type" to "TakePhoto", "icon" to "icon-icon-paizhaoshangchuan", "label" to "拍照上传"),
        _uO("type" to "Album", "icon" to "icon-icon-xiangcexuanze", "label" to "相册选择"),
        _uO("type" to "Shooting", "icon" to "icon-icon-paishe", "label" to "拍摄"),
        _uO("type" to "Video", "icon" to "icon-icon-shipinku", "label" to "视频库"),
        _uO("type" to "File", "icon" to "icon-icon-wenjianjiaxuanze", "label" to "文件夹选择")
    ))
)

/**
 * Without JvmName, this and uploadTypeList would both compile to a getter named getUploadTypeList,
 * and the JVM cannot hold both in one class. The rename to getUploadTypeList_2 keeps them apart.
 */
@get:JvmName("getUploadTypeList_2")
internal val UploadTypeList: UTSArray<UTSJSONObject> = _uA(
    _uO("icon" to "icon-tupian2", "color" to "var(--success-color)", "type" to "image", "label" to "上传图片"),
    _uO("icon" to "icon-sul-file-video", "color" to "var(--warning-color)", "type" to "video", "label" to "上传视频"),
    _uO("icon" to "icon-wenjian", "color" to "var(--info-color)", "type" to "file", "label" to "上传文档")
)

/**
 * Tree data in memory only, with two object lists and one list of strings.
 */
internal val treeState: TreeState = reactive(TreeState(UTSArray<UTSJSONObject>(), UTSArray<UTSJSONObject>(), UTSArray<String>()))

internal val setNodeList = fun(value: UTSArray<UTSJSONObject>){
    treeState.nodeList = value
}

internal val setRecordList = fun(value: UTSArray<UTSJSONObject>){
    treeState.recordList = value
}

internal val getUnReadMessageCount = fun(): UTSPromise<UTSJSONObject> {
    // A plain GET; like every call here, it needs a token in state.
    return request(RequestParams("/message/getUnReadMessageCount", "GET"))
}

/**
 * Named with __1 because getMessageList below takes the plain name. This one calls
 * /message/getMessageList, while the other calls /message/getNoticeList.
 */
internal val getMessageList__1 = fun(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/message/getMessageList" + getQueryParams(params), "GET"))
}

internal val readMessage = fun(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // A POST with the params in the query and no body.
    return request(RequestParams("/message/readMessage" + getQueryParams(params), "POST"))
}

internal val getBatchUserAvatar = fun(bpmUserId: String): UTSPromise<UTSJSONObject> {
    // The id text goes in the query, URI-encoded by getQueryParams.
    return request(RequestParams("/sso/getBatchUserAvatar" + getQueryParams(_uO("bpmUserId" to bpmUserId)), "GET"))
}

internal val getBaseSysConfig = fun(): UTSPromise<UTSJSONObject> {
    // Unlike getSystemConfig, it sends the token and uses the 30000 ms default timeout.
    return request(RequestParams("/common/getBaseSysConfig", "GET"))
}

internal val getMessageList = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/message/getNoticeList" + getQueryParams(data), "GET"))
}

internal val getApprovalList = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // The four approval lists share one shape: data becomes the query string of a GET.
    return request(RequestParams("/approval/getApprovalList" + getQueryParams(data), "GET"))
}

internal val getSubmitApprovalList = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/approval/getSubmitApprovalList" + getQueryParams(data), "GET"))
}

internal val getJoinApprovalList = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/approval/getJoinApprovalList" + getQueryParams(data), "GET"))
}

internal val getCopyApprovalList = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/approval/getCopyApprovalList" + getQueryParams(data), "GET"))
}

// The action (agree or reject), the task ids and the opinion go in the body.
internal val submitApprovalResult = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // Sent as the body with the default JSON Content-Type.
    return request(RequestParams("/approval/submitApprovalResult", "POST", data))
}

internal val getOrganizationTree = fun(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // params becomes the query string, with strings URI-encoded.
    return request(RequestParams("/organization/getOrganizationTree" + getQueryParams(params), "GET"))
}

internal val getOrganizationUserList = fun(params: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return request(RequestParams("/organization/getOrganizationUserList" + getQueryParams(params), "GET"))
}

internal val getState = fun(): State {
    // Returns the shared store itself, so a change made through it is seen everywhere.
    return state
}

internal val getFontMap = fun(): UTSArray<UTSJSONObject> {
    // Returns the same FontMap array, not a copy.
    return FontMap
}

internal val getErrorViewList = fun(): UTSArray<CommonTypeList> {
    // Returns the same ErrorViewList array, not a copy.
    return ErrorViewList
}

// The getter is renamed so that it does not clash with getUUID() on the JVM.
@get:JvmName("getUUIDValue")
internal val UUID: String = getUUID()

// Formats a time, given as milliseconds (a number or its digits) or as date text, with the
// YYYY, MM, DD, HH, mm and ss fields of format
internal val dateFormat = fun(value: Any, format: String): String {
    // Text made only of digits is read as milliseconds through parseInt, so "1700000000000" and
    // the number 1700000000000 give the same date. Other text and numbers go to Date directly.
    val date = if (UTSAndroid.`typeof`(value) == "string" && UTSRegExp("^\\d+$", "").test(value as String)) Date(parseInt(value)) else Date(value)
    // Every field except the year is padded to two digits, and getMonth counts from 0, hence the +
    // 1. MM is replaced before mm, and matching is case-sensitive, so months and minutes do not
    // mix. Example: month index 2 gives "03", hour 9 gives "09" and minute 7 gives "07".
    return format.replace("YYYY", date.getFullYear().toString(10)).replace("MM", (date.getMonth() + 1).toString(10).padStart(2, "0")).replace("DD", date.getDate().toString(10).padStart(2, "0")).replace("HH", date.getHours().toString(10).padStart(2, "0")).replace("mm", date.getMinutes().toString(10).padStart(2, "0")).replace("ss", date.getSeconds().toString(10).padStart(2, "0"))
}

/**
 * Registration for the app-view component; its static setup gets the props cast to the class.
 */
internal val GenComponentsPAppViewPAppViewClass = CreateVueComponent(GenComponentsPAppViewPAppView::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPAppViewPAppView.inheritAttrs,
        inject = GenComponentsPAppViewPAppView.inject,
        props = GenComponentsPAppViewPAppView.props,
        propsNeedCastKeys = GenComponentsPAppViewPAppView.propsNeedCastKeys,
        emits = GenComponentsPAppViewPAppView.emits,
        components = GenComponentsPAppViewPAppView.components,
        styles = GenComponentsPAppViewPAppView.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPAppViewPAppView.setup(props as GenComponentsPAppViewPAppView)
    }
    )
}, { instance, _ ->
    GenComponentsPAppViewPAppView(instance)
})

internal val GenComponentsPAvatarPAvatarClass = CreateVueComponent(GenComponentsPAvatarPAvatar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPAvatarPAvatar.inheritAttrs,
        inject = GenComponentsPAvatarPAvatar.inject,
        props = GenComponentsPAvatarPAvatar.props,
        propsNeedCastKeys = GenComponentsPAvatarPAvatar.propsNeedCastKeys,
        emits = GenComponentsPAvatarPAvatar.emits,
        components = GenComponentsPAvatarPAvatar.components,
        styles = GenComponentsPAvatarPAvatar.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPAvatarPAvatar.setup(props as GenComponentsPAvatarPAvatar)
    }
    )
}, { instance, _ ->
    GenComponentsPAvatarPAvatar(instance)
})

internal val GenComponentsPColPColClass = CreateVueComponent(GenComponentsPColPCol::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPColPCol.inheritAttrs,
        inject = GenComponentsPColPCol.inject,
        props = GenComponentsPColPCol.props,
        propsNeedCastKeys = GenComponentsPColPCol.propsNeedCastKeys,
        emits = GenComponentsPColPCol.emits,
        components = GenComponentsPColPCol.components,
        styles = GenComponentsPColPCol.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPColPCol.setup(props as GenComponentsPColPCol)
    }
    )
}, { instance, _ ->
    GenComponentsPColPCol(instance)
})

/**
 * Gives the class's own name and no setup, so its logic sits in its class.
 */
internal val GenComponentsPFloatButtonPFloatButtonClass = CreateVueComponent(GenComponentsPFloatButtonPFloatButton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenComponentsPFloatButtonPFloatButton.name,
        inheritAttrs = GenComponentsPFloatButtonPFloatButton.inheritAttrs,
        inject = GenComponentsPFloatButtonPFloatButton.inject,
        props = GenComponentsPFloatButtonPFloatButton.props,
        propsNeedCastKeys = GenComponentsPFloatButtonPFloatButton.propsNeedCastKeys,
        emits = GenComponentsPFloatButtonPFloatButton.emits,
        components = GenComponentsPFloatButtonPFloatButton.components,
        styles = GenComponentsPFloatButtonPFloatButton.styles
    )
}, { instance, _ ->
    GenComponentsPFloatButtonPFloatButton(instance)
})

internal val GenComponentsPMjIconPMjIconClass = CreateVueComponent(GenComponentsPMjIconPMjIcon::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPMjIconPMjIcon.inheritAttrs,
        inject = GenComponentsPMjIconPMjIcon.inject,
        props = GenComponentsPMjIconPMjIcon.props,
        propsNeedCastKeys = GenComponentsPMjIconPMjIcon.propsNeedCastKeys,
        emits = GenComponentsPMjIconPMjIcon.emits,
        components = GenComponentsPMjIconPMjIcon.components,
        styles = GenComponentsPMjIconPMjIcon.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPMjIconPMjIcon.setup(props as GenComponentsPMjIconPMjIcon)
    }
    )
}, { instance, _ ->
    GenComponentsPMjIconPMjIcon(instance)
})

internal val GenComponentsPNavbarPNavbarClass = CreateVueComponent(GenComponentsPNavbarPNavbar::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPNavbarPNavbar.inheritAttrs,
        inject = GenComponentsPNavbarPNavbar.inject,
        props = GenComponentsPNavbarPNavbar.props,
        propsNeedCastKeys = GenComponentsPNavbarPNavbar.propsNeedCastKeys,
        emits = GenComponentsPNavbarPNavbar.emits,
        components = GenComponentsPNavbarPNavbar.components,
        styles = GenComponentsPNavbarPNavbar.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPNavbarPNavbar.setup(props as GenComponentsPNavbarPNavbar)
    }
    )
}, { instance, _ ->
    GenComponentsPNavbarPNavbar(instance)
})

/**
 * Together with PGlobalToast, this is one of the two registrations whose setup gets the
 * SetupContext.
 */
internal val GenComponentsPNotificationPNotificationClass = CreateVueComponent(GenComponentsPNotificationPNotification::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPNotificationPNotification.inheritAttrs,
        inject = GenComponentsPNotificationPNotification.inject,
        props = GenComponentsPNotificationPNotification.props,
        propsNeedCastKeys = GenComponentsPNotificationPNotification.propsNeedCastKeys,
        emits = GenComponentsPNotificationPNotification.emits,
        components = GenComponentsPNotificationPNotification.components,
        styles = GenComponentsPNotificationPNotification.styles, setup = fun(props: VueComponent, ctx: SetupContext): Any? {
        return GenComponentsPNotificationPNotification.setup(props as GenComponentsPNotificationPNotification, ctx)
    }
    )
}, { instance, _ ->
    GenComponentsPNotificationPNotification(instance)
})

internal val GenComponentsPPopupPPopupClass = CreateVueComponent(GenComponentsPPopupPPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPPopupPPopup.inheritAttrs,
        inject = GenComponentsPPopupPPopup.inject,
        props = GenComponentsPPopupPPopup.props,
        propsNeedCastKeys = GenComponentsPPopupPPopup.propsNeedCastKeys,
        emits = GenComponentsPPopupPPopup.emits,
        components = GenComponentsPPopupPPopup.components,
        styles = GenComponentsPPopupPPopup.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPPopupPPopup.setup(props as GenComponentsPPopupPPopup)
    }
    )
}, { instance, _ ->
    GenComponentsPPopupPPopup(instance)
})

internal val GenComponentsPRefreshListPRefreshListClass = CreateVueComponent(GenComponentsPRefreshListPRefreshList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPRefreshListPRefreshList.inheritAttrs,
        inject = GenComponentsPRefreshListPRefreshList.inject,
        props = GenComponentsPRefreshListPRefreshList.props,
        propsNeedCastKeys = GenComponentsPRefreshListPRefreshList.propsNeedCastKeys,
        emits = GenComponentsPRefreshListPRefreshList.emits,
        components = GenComponentsPRefreshListPRefreshList.components,
        styles = GenComponentsPRefreshListPRefreshList.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPRefreshListPRefreshList.setup(props as GenComponentsPRefreshListPRefreshList)
    }
    )
}, { instance, _ ->
    GenComponentsPRefreshListPRefreshList(instance)
})

/**
 * Like PFloatButton, it gives its own name and no setup.
 */
internal val GenComponentsPSelectModalPSelectModalClass = CreateVueComponent(GenComponentsPSelectModalPSelectModal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenComponentsPSelectModalPSelectModal.name,
        inheritAttrs = GenComponentsPSelectModalPSelectModal.inheritAttrs,
        inject = GenComponentsPSelectModalPSelectModal.inject,
        props = GenComponentsPSelectModalPSelectModal.props,
        propsNeedCastKeys = GenComponentsPSelectModalPSelectModal.propsNeedCastKeys,
        emits = GenComponentsPSelectModalPSelectModal.emits,
        components = GenComponentsPSelectModalPSelectModal.components,
        styles = GenComponentsPSelectModalPSelectModal.styles
    )
}, { instance, _ ->
    GenComponentsPSelectModalPSelectModal(instance)
})

internal val GenComponentsPSkeletonPSkeletonClass = CreateVueComponent(GenComponentsPSkeletonPSkeleton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPSkeletonPSkeleton.inheritAttrs,
        inject = GenComponentsPSkeletonPSkeleton.inject,
        props = GenComponentsPSkeletonPSkeleton.props,
        propsNeedCastKeys = GenComponentsPSkeletonPSkeleton.propsNeedCastKeys,
        emits = GenComponentsPSkeletonPSkeleton.emits,
        components = GenComponentsPSkeletonPSkeleton.components,
        styles = GenComponentsPSkeletonPSkeleton.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPSkeletonPSkeleton.setup(props as GenComponentsPSkeletonPSkeleton)
    }
    )
}, { instance, _ ->
    GenComponentsPSkeletonPSkeleton(instance)
})

internal val GenComponentsPTabsPTabsClass = CreateVueComponent(GenComponentsPTabsPTabs::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPTabsPTabs.inheritAttrs,
        inject = GenComponentsPTabsPTabs.inject,
        props = GenComponentsPTabsPTabs.props,
        propsNeedCastKeys = GenComponentsPTabsPTabs.propsNeedCastKeys,
        emits = GenComponentsPTabsPTabs.emits,
        components = GenComponentsPTabsPTabs.components,
        styles = GenComponentsPTabsPTabs.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPTabsPTabs.setup(props as GenComponentsPTabsPTabs)
    }
    )
}, { instance, _ ->
    GenComponentsPTabsPTabs(instance)
})

internal val GenComponentsPTreePTreeClass = CreateVueComponent(GenComponentsPTreePTree::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPTreePTree.inheritAttrs,
        inject = GenComponentsPTreePTree.inject,
        props = GenComponentsPTreePTree.props,
        propsNeedCastKeys = GenComponentsPTreePTree.propsNeedCastKeys,
        emits = GenComponentsPTreePTree.emits,
        components = GenComponentsPTreePTree.components,
        styles = GenComponentsPTreePTree.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPTreePTree.setup(props as GenComponentsPTreePTree)
    }
    )
}, { instance, _ ->
    GenComponentsPTreePTree(instance)
})

/**
 * Another registration with the class's own name and no setup function.
 */
internal val GenComponentsPUploadPopupPUploadPopupClass = CreateVueComponent(GenComponentsPUploadPopupPUploadPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenComponentsPUploadPopupPUploadPopup.name,
        inheritAttrs = GenComponentsPUploadPopupPUploadPopup.inheritAttrs,
        inject = GenComponentsPUploadPopupPUploadPopup.inject,
        props = GenComponentsPUploadPopupPUploadPopup.props,
        propsNeedCastKeys = GenComponentsPUploadPopupPUploadPopup.propsNeedCastKeys,
        emits = GenComponentsPUploadPopupPUploadPopup.emits,
        components = GenComponentsPUploadPopupPUploadPopup.components,
        styles = GenComponentsPUploadPopupPUploadPopup.styles
    )
}, { instance, _ ->
    GenComponentsPUploadPopupPUploadPopup(instance)
})

/**
 * No setup here either; the webview component's logic sits in its class.
 */
internal val GenComponentsPWebviewPWebviewClass = CreateVueComponent(GenComponentsPWebviewPWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenComponentsPWebviewPWebview.name,
        inheritAttrs = GenComponentsPWebviewPWebview.inheritAttrs,
        inject = GenComponentsPWebviewPWebview.inject,
        props = GenComponentsPWebviewPWebview.props,
        propsNeedCastKeys = GenComponentsPWebviewPWebview.propsNeedCastKeys,
        emits = GenComponentsPWebviewPWebview.emits,
        components = GenComponentsPWebviewPWebview.components,
        styles = GenComponentsPWebviewPWebview.styles
    )
}, { instance, _ ->
    GenComponentsPWebviewPWebview(instance)
})

/**
 * A slot component from a page folder. It is registered as a component and has no route.
 */
internal val GenPagesMainCommonApprovalSlotsItemsIndexClass = CreateVueComponent(GenPagesMainCommonApprovalSlotsItemsIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainCommonApprovalSlotsItemsIndex.inheritAttrs,
        inject = GenPagesMainCommonApprovalSlotsItemsIndex.inject,
        props = GenPagesMainCommonApprovalSlotsItemsIndex.props,
        propsNeedCastKeys = GenPagesMainCommonApprovalSlotsItemsIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonApprovalSlotsItemsIndex.emits,
        components = GenPagesMainCommonApprovalSlotsItemsIndex.components,
        styles = GenPagesMainCommonApprovalSlotsItemsIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainCommonApprovalSlotsItemsIndex.setup(props as GenPagesMainCommonApprovalSlotsItemsIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainCommonApprovalSlotsItemsIndex(instance)
})

internal val GenPagesMainCommonApprovalSlotsSkeletonIndexClass = CreateVueComponent(GenPagesMainCommonApprovalSlotsSkeletonIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainCommonApprovalSlotsSkeletonIndex.inheritAttrs,
        inject = GenPagesMainCommonApprovalSlotsSkeletonIndex.inject,
        props = GenPagesMainCommonApprovalSlotsSkeletonIndex.props,
        propsNeedCastKeys = GenPagesMainCommonApprovalSlotsSkeletonIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonApprovalSlotsSkeletonIndex.emits,
        components = GenPagesMainCommonApprovalSlotsSkeletonIndex.components,
        styles = GenPagesMainCommonApprovalSlotsSkeletonIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainCommonApprovalSlotsSkeletonIndex.setup(props as GenPagesMainCommonApprovalSlotsSkeletonIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainCommonApprovalSlotsSkeletonIndex(instance)
})

/**
 * Backs pages/main/common/select-organization/index.
 */
internal val GenPagesMainCommonSelectOrganizationIndexClass = CreateVueComponent(GenPagesMainCommonSelectOrganizationIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainCommonSelectOrganizationIndex.inheritAttrs,
        inject = GenPagesMainCommonSelectOrganizationIndex.inject,
        props = GenPagesMainCommonSelectOrganizationIndex.props,
        propsNeedCastKeys = GenPagesMainCommonSelectOrganizationIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonSelectOrganizationIndex.emits,
        components = GenPagesMainCommonSelectOrganizationIndex.components,
        styles = GenPagesMainCommonSelectOrganizationIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainCommonSelectOrganizationIndex.setup(props as GenPagesMainCommonSelectOrganizationIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainCommonSelectOrganizationIndex(instance, renderer)
})

/**
 * Backs pages/main/common/select-user/index, the page that reads RECENT-LIST.
 */
internal val GenPagesMainCommonSelectUserIndexClass = CreateVueComponent(GenPagesMainCommonSelectUserIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainCommonSelectUserIndex.inheritAttrs,
        inject = GenPagesMainCommonSelectUserIndex.inject,
        props = GenPagesMainCommonSelectUserIndex.props,
        propsNeedCastKeys = GenPagesMainCommonSelectUserIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonSelectUserIndex.emits,
        components = GenPagesMainCommonSelectUserIndex.components,
        styles = GenPagesMainCommonSelectUserIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainCommonSelectUserIndex.setup(props as GenPagesMainCommonSelectUserIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainCommonSelectUserIndex(instance, renderer)
})

internal val GenPagesMainCommonSelectUserTreeIndexClass = CreateVueComponent(GenPagesMainCommonSelectUserTreeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainCommonSelectUserTreeIndex.inheritAttrs,
        inject = GenPagesMainCommonSelectUserTreeIndex.inject,
        props = GenPagesMainCommonSelectUserTreeIndex.props,
        propsNeedCastKeys = GenPagesMainCommonSelectUserTreeIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonSelectUserTreeIndex.emits,
        components = GenPagesMainCommonSelectUserTreeIndex.components,
        styles = GenPagesMainCommonSelectUserTreeIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainCommonSelectUserTreeIndex.setup(props as GenPagesMainCommonSelectUserTreeIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainCommonSelectUserTreeIndex(instance, renderer)
})

internal val GenPagesMainCommonSelectUserUserIndexClass = CreateVueComponent(GenPagesMainCommonSelectUserUserIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainCommonSelectUserUserIndex.inheritAttrs,
        inject = GenPagesMainCommonSelectUserUserIndex.inject,
        props = GenPagesMainCommonSelectUserUserIndex.props,
        propsNeedCastKeys = GenPagesMainCommonSelectUserUserIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonSelectUserUserIndex.emits,
        components = GenPagesMainCommonSelectUserUserIndex.components,
        styles = GenPagesMainCommonSelectUserUserIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainCommonSelectUserUserIndex.setup(props as GenPagesMainCommonSelectUserUserIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainCommonSelectUserUserIndex(instance, renderer)
})

/**
 * A page with no setup function; its logic sits in its class.
 */
internal val GenPagesMainCommonTaskIndexClass = CreateVueComponent(GenPagesMainCommonTaskIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainCommonTaskIndex.inheritAttrs,
        inject = GenPagesMainCommonTaskIndex.inject,
        props = GenPagesMainCommonTaskIndex.props,
        propsNeedCastKeys = GenPagesMainCommonTaskIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonTaskIndex.emits,
        components = GenPagesMainCommonTaskIndex.components,
        styles = GenPagesMainCommonTaskIndex.styles
    )
}, { instance, renderer ->
    GenPagesMainCommonTaskIndex(instance, renderer)
})

internal val GenPagesMainCommonWebviewEditInputIndexClass = CreateVueComponent(GenPagesMainCommonWebviewEditInputIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainCommonWebviewEditInputIndex.inheritAttrs,
        inject = GenPagesMainCommonWebviewEditInputIndex.inject,
        props = GenPagesMainCommonWebviewEditInputIndex.props,
        propsNeedCastKeys = GenPagesMainCommonWebviewEditInputIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonWebviewEditInputIndex.emits,
        components = GenPagesMainCommonWebviewEditInputIndex.components,
        styles = GenPagesMainCommonWebviewEditInputIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainCommonWebviewEditInputIndex.setup(props as GenPagesMainCommonWebviewEditInputIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainCommonWebviewEditInputIndex(instance, renderer)
})

/**
 * Backs pages/main/common/webview/index, the page openWebview navigates to after filling
 * paramsList.
 */
internal val GenPagesMainCommonWebviewIndexClass = CreateVueComponent(GenPagesMainCommonWebviewIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainCommonWebviewIndex.inheritAttrs,
        inject = GenPagesMainCommonWebviewIndex.inject,
        props = GenPagesMainCommonWebviewIndex.props,
        propsNeedCastKeys = GenPagesMainCommonWebviewIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonWebviewIndex.emits,
        components = GenPagesMainCommonWebviewIndex.components,
        styles = GenPagesMainCommonWebviewIndex.styles
    )
}, { instance, renderer ->
    GenPagesMainCommonWebviewIndex(instance, renderer)
})

internal val GenPagesMainHomeCardsApprovalIndexClass = CreateVueComponent(GenPagesMainHomeCardsApprovalIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainHomeCardsApprovalIndex.inheritAttrs,
        inject = GenPagesMainHomeCardsApprovalIndex.inject,
        props = GenPagesMainHomeCardsApprovalIndex.props,
        propsNeedCastKeys = GenPagesMainHomeCardsApprovalIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeCardsApprovalIndex.emits,
        components = GenPagesMainHomeCardsApprovalIndex.components,
        styles = GenPagesMainHomeCardsApprovalIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainHomeCardsApprovalIndex.setup(props as GenPagesMainHomeCardsApprovalIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainHomeCardsApprovalIndex(instance)
})

internal val GenPagesMainHomeCardsMessageIndexClass = CreateVueComponent(GenPagesMainHomeCardsMessageIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainHomeCardsMessageIndex.inheritAttrs,
        inject = GenPagesMainHomeCardsMessageIndex.inject,
        props = GenPagesMainHomeCardsMessageIndex.props,
        propsNeedCastKeys = GenPagesMainHomeCardsMessageIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeCardsMessageIndex.emits,
        components = GenPagesMainHomeCardsMessageIndex.components,
        styles = GenPagesMainHomeCardsMessageIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainHomeCardsMessageIndex.setup(props as GenPagesMainHomeCardsMessageIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainHomeCardsMessageIndex(instance)
})

internal val GenPagesMainHomeCardsNoticeIndexClass = CreateVueComponent(GenPagesMainHomeCardsNoticeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainHomeCardsNoticeIndex.inheritAttrs,
        inject = GenPagesMainHomeCardsNoticeIndex.inject,
        props = GenPagesMainHomeCardsNoticeIndex.props,
        propsNeedCastKeys = GenPagesMainHomeCardsNoticeIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeCardsNoticeIndex.emits,
        components = GenPagesMainHomeCardsNoticeIndex.components,
        styles = GenPagesMainHomeCardsNoticeIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainHomeCardsNoticeIndex.setup(props as GenPagesMainHomeCardsNoticeIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainHomeCardsNoticeIndex(instance)
})

/**
 * Its type is component even though it sits in a pages folder, and definePageRoutes gives it no
 * route, so it can only be used inside another component, not opened by path.
 */
internal val GenPagesMainHomeIndexClass = CreateVueComponent(GenPagesMainHomeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainHomeIndex.inheritAttrs,
        inject = GenPagesMainHomeIndex.inject,
        props = GenPagesMainHomeIndex.props,
        propsNeedCastKeys = GenPagesMainHomeIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeIndex.emits,
        components = GenPagesMainHomeIndex.components,
        styles = GenPagesMainHomeIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainHomeIndex.setup(props as GenPagesMainHomeIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainHomeIndex(instance)
})

internal val GenPagesMainHomeMessageIndexClass = CreateVueComponent(GenPagesMainHomeMessageIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainHomeMessageIndex.inheritAttrs,
        inject = GenPagesMainHomeMessageIndex.inject,
        props = GenPagesMainHomeMessageIndex.props,
        propsNeedCastKeys = GenPagesMainHomeMessageIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeMessageIndex.emits,
        components = GenPagesMainHomeMessageIndex.components,
        styles = GenPagesMainHomeMessageIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainHomeMessageIndex.setup(props as GenPagesMainHomeMessageIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainHomeMessageIndex(instance, renderer)
})

internal val GenPagesMainHomeMessageSlotsItemsIndexClass = CreateVueComponent(GenPagesMainHomeMessageSlotsItemsIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainHomeMessageSlotsItemsIndex.inheritAttrs,
        inject = GenPagesMainHomeMessageSlotsItemsIndex.inject,
        props = GenPagesMainHomeMessageSlotsItemsIndex.props,
        propsNeedCastKeys = GenPagesMainHomeMessageSlotsItemsIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeMessageSlotsItemsIndex.emits,
        components = GenPagesMainHomeMessageSlotsItemsIndex.components,
        styles = GenPagesMainHomeMessageSlotsItemsIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainHomeMessageSlotsItemsIndex.setup(props as GenPagesMainHomeMessageSlotsItemsIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainHomeMessageSlotsItemsIndex(instance)
})

internal val GenPagesMainHomeNoticeIndexClass = CreateVueComponent(GenPagesMainHomeNoticeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainHomeNoticeIndex.inheritAttrs,
        inject = GenPagesMainHomeNoticeIndex.inject,
        props = GenPagesMainHomeNoticeIndex.props,
        propsNeedCastKeys = GenPagesMainHomeNoticeIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeNoticeIndex.emits,
        components = GenPagesMainHomeNoticeIndex.components,
        styles = GenPagesMainHomeNoticeIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainHomeNoticeIndex.setup(props as GenPagesMainHomeNoticeIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainHomeNoticeIndex(instance, renderer)
})

internal val GenPagesMainHomeNoticeSlotsItemsIndexClass = CreateVueComponent(GenPagesMainHomeNoticeSlotsItemsIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainHomeNoticeSlotsItemsIndex.inheritAttrs,
        inject = GenPagesMainHomeNoticeSlotsItemsIndex.inject,
        props = GenPagesMainHomeNoticeSlotsItemsIndex.props,
        propsNeedCastKeys = GenPagesMainHomeNoticeSlotsItemsIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeNoticeSlotsItemsIndex.emits,
        components = GenPagesMainHomeNoticeSlotsItemsIndex.components,
        styles = GenPagesMainHomeNoticeSlotsItemsIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainHomeNoticeSlotsItemsIndex.setup(props as GenPagesMainHomeNoticeSlotsItemsIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainHomeNoticeSlotsItemsIndex(instance)
})

internal val GenPagesMainMeAboutUsIndexClass = CreateVueComponent(GenPagesMainMeAboutUsIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeAboutUsIndex.inheritAttrs,
        inject = GenPagesMainMeAboutUsIndex.inject,
        props = GenPagesMainMeAboutUsIndex.props,
        propsNeedCastKeys = GenPagesMainMeAboutUsIndex.propsNeedCastKeys,
        emits = GenPagesMainMeAboutUsIndex.emits,
        components = GenPagesMainMeAboutUsIndex.components,
        styles = GenPagesMainMeAboutUsIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeAboutUsIndex.setup(props as GenPagesMainMeAboutUsIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainMeAboutUsIndex(instance, renderer)
})

internal val GenPagesMainMeAccountSafeModifyPasswordIndexClass = CreateVueComponent(GenPagesMainMeAccountSafeModifyPasswordIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeAccountSafeModifyPasswordIndex.inheritAttrs,
        inject = GenPagesMainMeAccountSafeModifyPasswordIndex.inject,
        props = GenPagesMainMeAccountSafeModifyPasswordIndex.props,
        propsNeedCastKeys = GenPagesMainMeAccountSafeModifyPasswordIndex.propsNeedCastKeys,
        emits = GenPagesMainMeAccountSafeModifyPasswordIndex.emits,
        components = GenPagesMainMeAccountSafeModifyPasswordIndex.components,
        styles = GenPagesMainMeAccountSafeModifyPasswordIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeAccountSafeModifyPasswordIndex.setup(props as GenPagesMainMeAccountSafeModifyPasswordIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainMeAccountSafeModifyPasswordIndex(instance, renderer)
})

internal val GenPagesMainMeAgreementIntroductionClass = CreateVueComponent(GenPagesMainMeAgreementIntroduction::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeAgreementIntroduction.inheritAttrs,
        inject = GenPagesMainMeAgreementIntroduction.inject,
        props = GenPagesMainMeAgreementIntroduction.props,
        propsNeedCastKeys = GenPagesMainMeAgreementIntroduction.propsNeedCastKeys,
        emits = GenPagesMainMeAgreementIntroduction.emits,
        components = GenPagesMainMeAgreementIntroduction.components,
        styles = GenPagesMainMeAgreementIntroduction.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeAgreementIntroduction.setup(props as GenPagesMainMeAgreementIntroduction)
    }
    )
}, { instance, renderer ->
    GenPagesMainMeAgreementIntroduction(instance, renderer)
})

internal val GenPagesMainMeAgreementUpdatingClass = CreateVueComponent(GenPagesMainMeAgreementUpdating::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeAgreementUpdating.inheritAttrs,
        inject = GenPagesMainMeAgreementUpdating.inject,
        props = GenPagesMainMeAgreementUpdating.props,
        propsNeedCastKeys = GenPagesMainMeAgreementUpdating.propsNeedCastKeys,
        emits = GenPagesMainMeAgreementUpdating.emits,
        components = GenPagesMainMeAgreementUpdating.components,
        styles = GenPagesMainMeAgreementUpdating.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeAgreementUpdating.setup(props as GenPagesMainMeAgreementUpdating)
    }
    )
}, { instance, renderer ->
    GenPagesMainMeAgreementUpdating(instance, renderer)
})

/**
 * Also type component with no route, like the home and workbench views.
 */
internal val GenPagesMainMeIndexClass = CreateVueComponent(GenPagesMainMeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainMeIndex.inheritAttrs,
        inject = GenPagesMainMeIndex.inject,
        props = GenPagesMainMeIndex.props,
        propsNeedCastKeys = GenPagesMainMeIndex.propsNeedCastKeys,
        emits = GenPagesMainMeIndex.emits,
        components = GenPagesMainMeIndex.components,
        styles = GenPagesMainMeIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeIndex.setup(props as GenPagesMainMeIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainMeIndex(instance)
})

internal val GenPagesMainMeSystemSettingFontSizeIndexClass = CreateVueComponent(GenPagesMainMeSystemSettingFontSizeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeSystemSettingFontSizeIndex.inheritAttrs,
        inject = GenPagesMainMeSystemSettingFontSizeIndex.inject,
        props = GenPagesMainMeSystemSettingFontSizeIndex.props,
        propsNeedCastKeys = GenPagesMainMeSystemSettingFontSizeIndex.propsNeedCastKeys,
        emits = GenPagesMainMeSystemSettingFontSizeIndex.emits,
        components = GenPagesMainMeSystemSettingFontSizeIndex.components,
        styles = GenPagesMainMeSystemSettingFontSizeIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeSystemSettingFontSizeIndex.setup(props as GenPagesMainMeSystemSettingFontSizeIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainMeSystemSettingFontSizeIndex(instance, renderer)
})

internal val GenPagesMainMeSystemSettingIndexClass = CreateVueComponent(GenPagesMainMeSystemSettingIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeSystemSettingIndex.inheritAttrs,
        inject = GenPagesMainMeSystemSettingIndex.inject,
        props = GenPagesMainMeSystemSettingIndex.props,
        propsNeedCastKeys = GenPagesMainMeSystemSettingIndex.propsNeedCastKeys,
        emits = GenPagesMainMeSystemSettingIndex.emits,
        components = GenPagesMainMeSystemSettingIndex.components,
        styles = GenPagesMainMeSystemSettingIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeSystemSettingIndex.setup(props as GenPagesMainMeSystemSettingIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainMeSystemSettingIndex(instance, renderer)
})

internal val GenPagesMainMeSystemSettingThemeIndexClass = CreateVueComponent(GenPagesMainMeSystemSettingThemeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeSystemSettingThemeIndex.inheritAttrs,
        inject = GenPagesMainMeSystemSettingThemeIndex.inject,
        props = GenPagesMainMeSystemSettingThemeIndex.props,
        propsNeedCastKeys = GenPagesMainMeSystemSettingThemeIndex.propsNeedCastKeys,
        emits = GenPagesMainMeSystemSettingThemeIndex.emits,
        components = GenPagesMainMeSystemSettingThemeIndex.components,
        styles = GenPagesMainMeSystemSettingThemeIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeSystemSettingThemeIndex.setup(props as GenPagesMainMeSystemSettingThemeIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainMeSystemSettingThemeIndex(instance, renderer)
})

internal val GenPagesMainMeUserInfoIndexClass = CreateVueComponent(GenPagesMainMeUserInfoIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeUserInfoIndex.inheritAttrs,
        inject = GenPagesMainMeUserInfoIndex.inject,
        props = GenPagesMainMeUserInfoIndex.props,
        propsNeedCastKeys = GenPagesMainMeUserInfoIndex.propsNeedCastKeys,
        emits = GenPagesMainMeUserInfoIndex.emits,
        components = GenPagesMainMeUserInfoIndex.components,
        styles = GenPagesMainMeUserInfoIndex.styles
    )
}, { instance, renderer ->
    GenPagesMainMeUserInfoIndex(instance, renderer)
})

internal val GenPagesMainMeWorkOrderIndexClass = CreateVueComponent(GenPagesMainMeWorkOrderIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeWorkOrderIndex.inheritAttrs,
        inject = GenPagesMainMeWorkOrderIndex.inject,
        props = GenPagesMainMeWorkOrderIndex.props,
        propsNeedCastKeys = GenPagesMainMeWorkOrderIndex.propsNeedCastKeys,
        emits = GenPagesMainMeWorkOrderIndex.emits,
        components = GenPagesMainMeWorkOrderIndex.components,
        styles = GenPagesMainMeWorkOrderIndex.styles
    )
}, { instance, renderer ->
    GenPagesMainMeWorkOrderIndex(instance, renderer)
})

/**
 * Type component with its own name and no setup, and not routed.
 */
internal val GenPagesMainWebviewIndexClass = CreateVueComponent(GenPagesMainWebviewIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenPagesMainWebviewIndex.name,
        inheritAttrs = GenPagesMainWebviewIndex.inheritAttrs,
        inject = GenPagesMainWebviewIndex.inject,
        props = GenPagesMainWebviewIndex.props,
        propsNeedCastKeys = GenPagesMainWebviewIndex.propsNeedCastKeys,
        emits = GenPagesMainWebviewIndex.emits,
        components = GenPagesMainWebviewIndex.components,
        styles = GenPagesMainWebviewIndex.styles
    )
}, { instance, _ ->
    GenPagesMainWebviewIndex(instance)
})

/**
 * Backs pages/main/workbench/draft/index.
 */
internal val GenPagesMainWorkbenchDraftIndexClass = CreateVueComponent(GenPagesMainWorkbenchDraftIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainWorkbenchDraftIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchDraftIndex.inject,
        props = GenPagesMainWorkbenchDraftIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchDraftIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchDraftIndex.emits,
        components = GenPagesMainWorkbenchDraftIndex.components,
        styles = GenPagesMainWorkbenchDraftIndex.styles
    )
}, { instance, renderer ->
    GenPagesMainWorkbenchDraftIndex(instance, renderer)
})

internal val GenPagesMainWorkbenchDraftSlotItemIndexClass = CreateVueComponent(GenPagesMainWorkbenchDraftSlotItemIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenPagesMainWorkbenchDraftSlotItemIndex.name,
        inheritAttrs = GenPagesMainWorkbenchDraftSlotItemIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchDraftSlotItemIndex.inject,
        props = GenPagesMainWorkbenchDraftSlotItemIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchDraftSlotItemIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchDraftSlotItemIndex.emits,
        components = GenPagesMainWorkbenchDraftSlotItemIndex.components,
        styles = GenPagesMainWorkbenchDraftSlotItemIndex.styles
    )
}, { instance, _ ->
    GenPagesMainWorkbenchDraftSlotItemIndex(instance)
})

internal val GenPagesMainWorkbenchDraftSlotSkeletonIndexClass = CreateVueComponent(GenPagesMainWorkbenchDraftSlotSkeletonIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenPagesMainWorkbenchDraftSlotSkeletonIndex.name,
        inheritAttrs = GenPagesMainWorkbenchDraftSlotSkeletonIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchDraftSlotSkeletonIndex.inject,
        props = GenPagesMainWorkbenchDraftSlotSkeletonIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchDraftSlotSkeletonIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchDraftSlotSkeletonIndex.emits,
        components = GenPagesMainWorkbenchDraftSlotSkeletonIndex.components,
        styles = GenPagesMainWorkbenchDraftSlotSkeletonIndex.styles
    )
}, { instance, _ ->
    GenPagesMainWorkbenchDraftSlotSkeletonIndex(instance)
})

/**
 * Type component with no route, like the home and me views.
 */
internal val GenPagesMainWorkbenchIndexClass = CreateVueComponent(GenPagesMainWorkbenchIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainWorkbenchIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchIndex.inject,
        props = GenPagesMainWorkbenchIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchIndex.emits,
        components = GenPagesMainWorkbenchIndex.components,
        styles = GenPagesMainWorkbenchIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainWorkbenchIndex.setup(props as GenPagesMainWorkbenchIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainWorkbenchIndex(instance)
})

internal val GenPagesMainWorkbenchSearchIndexClass = CreateVueComponent(GenPagesMainWorkbenchSearchIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainWorkbenchSearchIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchSearchIndex.inject,
        props = GenPagesMainWorkbenchSearchIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchSearchIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchSearchIndex.emits,
        components = GenPagesMainWorkbenchSearchIndex.components,
        styles = GenPagesMainWorkbenchSearchIndex.styles
    )
}, { instance, renderer ->
    GenPagesMainWorkbenchSearchIndex(instance, renderer)
})

internal val GenPagesMainWorkbenchSettingAddAppIndexClass = CreateVueComponent(GenPagesMainWorkbenchSettingAddAppIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainWorkbenchSettingAddAppIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchSettingAddAppIndex.inject,
        props = GenPagesMainWorkbenchSettingAddAppIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchSettingAddAppIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchSettingAddAppIndex.emits,
        components = GenPagesMainWorkbenchSettingAddAppIndex.components,
        styles = GenPagesMainWorkbenchSettingAddAppIndex.styles
    )
}, { instance, renderer ->
    GenPagesMainWorkbenchSettingAddAppIndex(instance, renderer)
})

internal val GenPagesMainWorkbenchSettingGroupEditIndexClass = CreateVueComponent(GenPagesMainWorkbenchSettingGroupEditIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainWorkbenchSettingGroupEditIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchSettingGroupEditIndex.inject,
        props = GenPagesMainWorkbenchSettingGroupEditIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchSettingGroupEditIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchSettingGroupEditIndex.emits,
        components = GenPagesMainWorkbenchSettingGroupEditIndex.components,
        styles = GenPagesMainWorkbenchSettingGroupEditIndex.styles
    )
}, { instance, renderer ->
    GenPagesMainWorkbenchSettingGroupEditIndex(instance, renderer)
})

internal val GenPagesMainWorkbenchSettingIndexClass = CreateVueComponent(GenPagesMainWorkbenchSettingIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainWorkbenchSettingIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchSettingIndex.inject,
        props = GenPagesMainWorkbenchSettingIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchSettingIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchSettingIndex.emits,
        components = GenPagesMainWorkbenchSettingIndex.components,
        styles = GenPagesMainWorkbenchSettingIndex.styles
    )
}, { instance, renderer ->
    GenPagesMainWorkbenchSettingIndex(instance, renderer)
})

internal val GenPagesMainWorkbenchSlotsGroupIndexClass = CreateVueComponent(GenPagesMainWorkbenchSlotsGroupIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainWorkbenchSlotsGroupIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchSlotsGroupIndex.inject,
        props = GenPagesMainWorkbenchSlotsGroupIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchSlotsGroupIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchSlotsGroupIndex.emits,
        components = GenPagesMainWorkbenchSlotsGroupIndex.components,
        styles = GenPagesMainWorkbenchSlotsGroupIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainWorkbenchSlotsGroupIndex.setup(props as GenPagesMainWorkbenchSlotsGroupIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainWorkbenchSlotsGroupIndex(instance)
})

internal val GenPagesMainWorkbenchSlotsTabsIndexClass = CreateVueComponent(GenPagesMainWorkbenchSlotsTabsIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainWorkbenchSlotsTabsIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchSlotsTabsIndex.inject,
        props = GenPagesMainWorkbenchSlotsTabsIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchSlotsTabsIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchSlotsTabsIndex.emits,
        components = GenPagesMainWorkbenchSlotsTabsIndex.components,
        styles = GenPagesMainWorkbenchSlotsTabsIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainWorkbenchSlotsTabsIndex.setup(props as GenPagesMainWorkbenchSlotsTabsIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainWorkbenchSlotsTabsIndex(instance)
})

/**
 * Backs pages/site/index.
 */
internal val GenPagesSiteIndexClass = CreateVueComponent(GenPagesSiteIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesSiteIndex.inheritAttrs,
        inject = GenPagesSiteIndex.inject,
        props = GenPagesSiteIndex.props,
        propsNeedCastKeys = GenPagesSiteIndex.propsNeedCastKeys,
        emits = GenPagesSiteIndex.emits,
        components = GenPagesSiteIndex.components,
        styles = GenPagesSiteIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesSiteIndex.setup(props as GenPagesSiteIndex)
    }
    )
}, { instance, renderer ->
    GenPagesSiteIndex(instance, renderer)
})


internal val GenComponentsPRowPRowClass = CreateVueComponent(GenComponentsPRowPRow::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenComponentsPRowPRow.name,
        inheritAttrs = GenComponentsPRowPRow.inheritAttrs,
        inject = GenComponentsPRowPRow.inject,
        props = GenComponentsPRowPRow.props,
        propsNeedCastKeys = GenComponentsPRowPRow.propsNeedCastKeys,
        emits = GenComponentsPRowPRow.emits,
        components = GenComponentsPRowPRow.components,
        styles = GenComponentsPRowPRow.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPRowPRow.setup(props as GenComponentsPRowPRow)
    }
    )
}, { instance, _ ->
    GenComponentsPRowPRow(instance)
})

internal val GenComponentsPShowModalPShowModalClass = CreateVueComponent(GenComponentsPShowModalPShowModal::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPShowModalPShowModal.inheritAttrs,
        inject = GenComponentsPShowModalPShowModal.inject,
        props = GenComponentsPShowModalPShowModal.props,
        propsNeedCastKeys = GenComponentsPShowModalPShowModal.propsNeedCastKeys,
        emits = GenComponentsPShowModalPShowModal.emits,
        components = GenComponentsPShowModalPShowModal.components,
        styles = GenComponentsPShowModalPShowModal.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPShowModalPShowModal.setup(props as GenComponentsPShowModalPShowModal)
    }
    )
}, { instance, _ ->
    GenComponentsPShowModalPShowModal(instance)
})


internal val GenPagesMainHomeNoticeSlotsSkeletonIndexClass = CreateVueComponent(GenPagesMainHomeNoticeSlotsSkeletonIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenPagesMainHomeNoticeSlotsSkeletonIndex.name,
        inheritAttrs = GenPagesMainHomeNoticeSlotsSkeletonIndex.inheritAttrs,
        inject = GenPagesMainHomeNoticeSlotsSkeletonIndex.inject,
        props = GenPagesMainHomeNoticeSlotsSkeletonIndex.props,
        propsNeedCastKeys = GenPagesMainHomeNoticeSlotsSkeletonIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeNoticeSlotsSkeletonIndex.emits,
        components = GenPagesMainHomeNoticeSlotsSkeletonIndex.components,
        styles = GenPagesMainHomeNoticeSlotsSkeletonIndex.styles
    )
}, { instance, _ ->
    GenPagesMainHomeNoticeSlotsSkeletonIndex(instance)
})

internal val GenPagesMainHomeMessageSlotsSkeletonIndexClass = CreateVueComponent(GenPagesMainHomeMessageSlotsSkeletonIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = GenPagesMainHomeMessageSlotsSkeletonIndex.name,
        inheritAttrs = GenPagesMainHomeMessageSlotsSkeletonIndex.inheritAttrs,
        inject = GenPagesMainHomeMessageSlotsSkeletonIndex.inject,
        props = GenPagesMainHomeMessageSlotsSkeletonIndex.props,
        propsNeedCastKeys = GenPagesMainHomeMessageSlotsSkeletonIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeMessageSlotsSkeletonIndex.emits,
        components = GenPagesMainHomeMessageSlotsSkeletonIndex.components,
        styles = GenPagesMainHomeMessageSlotsSkeletonIndex.styles
    )
}, { instance, _ ->
    GenPagesMainHomeMessageSlotsSkeletonIndex(instance)
})

internal val GenPagesMainHomeCardsBannerIndexClass = CreateVueComponent(GenPagesMainHomeCardsBannerIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenPagesMainHomeCardsBannerIndex.inheritAttrs,
        inject = GenPagesMainHomeCardsBannerIndex.inject,
        props = GenPagesMainHomeCardsBannerIndex.props,
        propsNeedCastKeys = GenPagesMainHomeCardsBannerIndex.propsNeedCastKeys,
        emits = GenPagesMainHomeCardsBannerIndex.emits,
        components = GenPagesMainHomeCardsBannerIndex.components,
        styles = GenPagesMainHomeCardsBannerIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainHomeCardsBannerIndex.setup(props as GenPagesMainHomeCardsBannerIndex)
    }
    )
}, { instance, _ ->
    GenPagesMainHomeCardsBannerIndex(instance)
})


internal val GenComponentsPUploadButtonPUploadButtonClass = CreateVueComponent(GenComponentsPUploadButtonPUploadButton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "component",
        name = "",
        inheritAttrs = GenComponentsPUploadButtonPUploadButton.inheritAttrs,
        inject = GenComponentsPUploadButtonPUploadButton.inject,
        props = GenComponentsPUploadButtonPUploadButton.props,
        propsNeedCastKeys = GenComponentsPUploadButtonPUploadButton.propsNeedCastKeys,
        emits = GenComponentsPUploadButtonPUploadButton.emits,
        components = GenComponentsPUploadButtonPUploadButton.components,
        styles = GenComponentsPUploadButtonPUploadButton.styles, setup = fun(props: VueComponent): Any? {
        return GenComponentsPUploadButtonPUploadButton.setup(props as GenComponentsPUploadButtonPUploadButton)
    }
    )
}, { instance, _ ->
    GenComponentsPUploadButtonPUploadButton(instance)
})


/**
 * Backs pages/main/index.
 */
internal val GenPagesMainIndexClass = CreateVueComponent(GenPagesMainIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainIndex.inheritAttrs,
        inject = GenPagesMainIndex.inject,
        props = GenPagesMainIndex.props,
        propsNeedCastKeys = GenPagesMainIndex.propsNeedCastKeys,
        emits = GenPagesMainIndex.emits,
        components = GenPagesMainIndex.components,
        styles = GenPagesMainIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainIndex.setup(props as GenPagesMainIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainIndex(instance, renderer)
})


internal val GenPagesMainMeAgreementServiceAgreementClass = CreateVueComponent(GenPagesMainMeAgreementServiceAgreement::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeAgreementServiceAgreement.inheritAttrs,
        inject = GenPagesMainMeAgreementServiceAgreement.inject,
        props = GenPagesMainMeAgreementServiceAgreement.props,
        propsNeedCastKeys = GenPagesMainMeAgreementServiceAgreement.propsNeedCastKeys,
        emits = GenPagesMainMeAgreementServiceAgreement.emits,
        components = GenPagesMainMeAgreementServiceAgreement.components,
        styles = GenPagesMainMeAgreementServiceAgreement.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeAgreementServiceAgreement.setup(props as GenPagesMainMeAgreementServiceAgreement)
    }
    )
}, { instance, renderer ->
    GenPagesMainMeAgreementServiceAgreement(instance, renderer)
})


internal val GenPagesMainWorkbenchSettingGroupSettingIndexClass = CreateVueComponent(GenPagesMainWorkbenchSettingGroupSettingIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainWorkbenchSettingGroupSettingIndex.inheritAttrs,
        inject = GenPagesMainWorkbenchSettingGroupSettingIndex.inject,
        props = GenPagesMainWorkbenchSettingGroupSettingIndex.props,
        propsNeedCastKeys = GenPagesMainWorkbenchSettingGroupSettingIndex.propsNeedCastKeys,
        emits = GenPagesMainWorkbenchSettingGroupSettingIndex.emits,
        components = GenPagesMainWorkbenchSettingGroupSettingIndex.components,
        styles = GenPagesMainWorkbenchSettingGroupSettingIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainWorkbenchSettingGroupSettingIndex.setup(props as GenPagesMainWorkbenchSettingGroupSettingIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainWorkbenchSettingGroupSettingIndex(instance, renderer)
})


internal val GenPagesMainCommonApprovalIndexClass = CreateVueComponent(GenPagesMainCommonApprovalIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainCommonApprovalIndex.inheritAttrs,
        inject = GenPagesMainCommonApprovalIndex.inject,
        props = GenPagesMainCommonApprovalIndex.props,
        propsNeedCastKeys = GenPagesMainCommonApprovalIndex.propsNeedCastKeys,
        emits = GenPagesMainCommonApprovalIndex.emits,
        components = GenPagesMainCommonApprovalIndex.components,
        styles = GenPagesMainCommonApprovalIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainCommonApprovalIndex.setup(props as GenPagesMainCommonApprovalIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainCommonApprovalIndex(instance, renderer)
})


internal val GenPagesMainMeAccountSafeIndexClass = CreateVueComponent(GenPagesMainMeAccountSafeIndex::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(
        type = "page",
        name = "",
        inheritAttrs = GenPagesMainMeAccountSafeIndex.inheritAttrs,
        inject = GenPagesMainMeAccountSafeIndex.inject,
        props = GenPagesMainMeAccountSafeIndex.props,
        propsNeedCastKeys = GenPagesMainMeAccountSafeIndex.propsNeedCastKeys,
        emits = GenPagesMainMeAccountSafeIndex.emits,
        components = GenPagesMainMeAccountSafeIndex.components,
        styles = GenPagesMainMeAccountSafeIndex.styles, setup = fun(props: VueComponent): Any? {
        return GenPagesMainMeAccountSafeIndex.setup(props as GenPagesMainMeAccountSafeIndex)
    }
    )
}, { instance, renderer ->
    GenPagesMainMeAccountSafeIndex(instance, renderer)
})

/**
 * Every page of the app under its route.
 */
fun definePageRoutes() {
    // Routes have no leading slash, while navigateTo and reLaunch in this file use "/pages/…"
    // paths. Each page-type class above gets exactly one route here, and the component-type
    // classes get none.
    __uniRoutes.push(PageRoute("pages/loading/index", GenPagesLoadingIndexClass))
    __uniRoutes.push(PageRoute("pages/site/empty/index", GenPagesSiteEmptyIndexClass))
    __uniRoutes.push(PageRoute("pages/site/index", GenPagesSiteIndexClass))
    __uniRoutes.push(PageRoute("pages/login/index", GenPagesLoginIndexClass))
    __uniRoutes.push(PageRoute("pages/main/index", GenPagesMainIndexClass))
    __uniRoutes.push(PageRoute("pages/main/home/notice/index", GenPagesMainHomeNoticeIndexClass))
    __uniRoutes.push(PageRoute("pages/main/home/message/index", GenPagesMainHomeMessageIndexClass))
    __uniRoutes.push(PageRoute("pages/main/workbench/search/index", GenPagesMainWorkbenchSearchIndexClass))
    __uniRoutes.push(PageRoute("pages/main/workbench/setting/index", GenPagesMainWorkbenchSettingIndexClass))
    __uniRoutes.push(PageRoute("pages/main/workbench/setting/group/edit/index", GenPagesMainWorkbenchSettingGroupEditIndexClass))
    __uniRoutes.push(PageRoute("pages/main/workbench/setting/group/setting/index", GenPagesMainWorkbenchSettingGroupSettingIndexClass))
    __uniRoutes.push(PageRoute("pages/main/workbench/setting/add-app/index", GenPagesMainWorkbenchSettingAddAppIndexClass))
    __uniRoutes.push(PageRoute("pages/main/workbench/draft/index", GenPagesMainWorkbenchDraftIndexClass))
    __uniRoutes.push(PageRoute("pages/main/common/approval/index", GenPagesMainCommonApprovalIndexClass))
    __uniRoutes.push(PageRoute("pages/main/common/webview/index", GenPagesMainCommonWebviewIndexClass))
    __uniRoutes.push(PageRoute("pages/main/common/webview/edit-input/index", GenPagesMainCommonWebviewEditInputIndexClass))
    __uniRoutes.push(PageRoute("pages/main/common/select-user/index", GenPagesMainCommonSelectUserIndexClass))
    __uniRoutes.push(PageRoute("pages/main/common/select-user/tree/index", GenPagesMainCommonSelectUserTreeIndexClass))
    __uniRoutes.push(PageRoute("pages/main/common/select-user/user/index", GenPagesMainCommonSelectUserUserIndexClass))
    __uniRoutes.push(PageRoute("pages/main/common/select-organization/index", GenPagesMainCommonSelectOrganizationIndexClass))
    __uniRoutes.push(PageRoute("pages/main/common/task/index", GenPagesMainCommonTaskIndexClass))
    __uniRoutes.push(PageRoute("pages/main/me/user-info/index", GenPagesMainMeUserInfoIndexClass))
    __uniRoutes.push(PageRoute("pages/main/me/account-safe/index", GenPagesMainMeAccountSafeIndexClass))
    __uniRoutes.push(PageRoute("pages/main/me/account-safe/modify-password/index", GenPagesMainMeAccountSafeModifyPasswordIndexClass))
    __uniRoutes.push(PageRoute("pages/main/me/system-setting/index", GenPagesMainMeSystemSettingIndexClass))
    __uniRoutes.push(PageRoute("pages/main/me/system-setting/theme/index", GenPagesMainMeSystemSettingThemeIndexClass))
    __uniRoutes.push(PageRoute("pages/main/me/system-setting/font-size/index", GenPagesMainMeSystemSettingFontSizeIndexClass))
    __uniRoutes.push(PageRoute("pages/main/me/about-us/index", GenPagesMainMeAboutUsIndexClass))
    __uniRoutes.push(PageRoute("pages/main/me/agreement/updating", GenPagesMainMeAgreementUpdatingClass))
    __uniRoutes.push(PageRoute("pages/main/me/agreement/Introduction", GenPagesMainMeAgreementIntroductionClass))
    __uniRoutes.push(PageRoute("pages/main/me/agreement/service-agreement", GenPagesMainMeAgreementServiceAgreementClass))
    __uniRoutes.push(PageRoute("pages/main/me/work-order/index", GenPagesMainMeWorkOrderIndexClass))
}

/**
 * The app opens on the loading page.
 */
fun defineAppConfig() {
    // Must match a registered route, here pages/loading/index.
    __uniConfig.entryPagePath = "/pages/loading/index"
}

fun createApp(): UTSJSONObject {
    // Wraps the app under the key "app"; main reads it back by that key.
    return _uO("app" to createSSRApp(GenAppClass))
}

fun main(app: UniNativeApp) {
    // Routes and the entry path are set before mount, so the runtime can resolve the entry page
    // when the app starts.
    definePageRoutes()
    defineAppConfig()
    (createApp()["app"] as VueApp).mount(app, GenUniApp())
}
