/*
 * Renders a tab bar: a row of tab titles that can scroll sideways, a sliding indicator bar under
 * the selected title, and a content area that is either one plain slot or a swiper with one page
 * per tab. After mount, setup measures the content width and each title's offset and width, then
 * places the indicator and the scroll position for activeKey. Selection comes from title clicks or
 * from the swiper finishing a page change. Both go through onTabChange, which updates activeIndex,
 * moves the indicator, marks the tab as init and emits change with the key and index. When the
 * parent feeds the new key back through activeKey, the watcher re-syncs, unless skipWatch tells it
 * to skip that one update.
 */
package uni.UNI2BDBF7F

import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniSwiperAnimationFinishEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeMount
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

/**
 * Props come from `$props`; their defaults and types are declared in the companion's props map.
 */
open class GenComponentsPTabsPTabs : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Each item's key identifies the tab and is used in render keys, and init is set to true in
     * place the first time the tab is selected or synced.
     */
    open var tabsList: UTSArray<TabItemType> by `$props`
    /**
     * An empty string makes the first tab selected on sync, and that selection is emitted as a
     * change event.
     */
    open var activeKey: String by `$props`
    /**
     * When true, the nav gets the center class and its scroll direction is set to "none".
     */
    open var center: Boolean by `$props`
    open var swiper: Boolean by `$props`
    companion object {
        var setup = fun(__props: GenComponentsPTabsPTabs): Any {
            var `__ins` = getCurrentInstance()!!
            var `__ctx` = `__ins`.proxy as GenComponentsPTabsPTabs
            var `__cache` = `__ins`.renderCache
            var themeColor = computed<String>(fun(): String {
                // Uses state.config's themeColor only when it is a string, otherwise "#178FD2";
                // the result colours the indicator.
                return if (UTSAndroid.`typeof`(state.config["themeColor"]) == "string") state.config["themeColor"] as String else "#178FD2"
            }
            )
            val `_ctx` = getCurrentInstance()!!.proxy!!
            // Index into both tabsList and swiperTabsRect; it is also bound to the swiper's
            // current page.
            val activeIndex = ref<Number>(0)
            // Holds each title's offsetLeft and offsetWidth in render order, so index i matches
            // tabsList[i]; cacheTabItemsSize refills it.
            val swiperTabsRect = ref<UTSArray<SwiperTabsItem>>(_uA<SwiperTabsItem>())
            val indicatorEl = ref<UniElement?>(null)
            val tabNavEl = ref<UniElement?>(null)
            // Measured width of the content area; moveIndicator uses it to centre the scroll.
            val swiperWidth = ref<Number>(0)
            val swiperIndex = ref<Number>(0)
            // One-shot flag: when true, the watcher clears it and ignores that activeKey change.
            val skipWatch = ref(false)
            // The key must exist in tabsList, because the `!!` throws when find returns null.
            val tabInit = fun(key: String): Boolean {
                return __props.tabsList.find(fun(t: TabItemType): Boolean {
                    return t.key == key
                }
                )!!.init
            }
            // Linear interpolation, for example lerp(10, 50, 0.25) = 10 + 40 * 0.25 = 20.
            val lerp = fun(a: Number, b: Number, t: Number): Number {
                return a + (b - a) * t
            }
            // from and to must be valid indices of swiperTabsRect. A progress of 1 puts the bar
            // fully on `to`, and the shown callers only pass 1.
            val moveIndicator = fun(from: Number, to: Number, progress: Number) {
                val a = swiperTabsRect.value[from]
                val b = swiperTabsRect.value[to]
                val currentX = lerp(a.x, b.x, progress)
                // Subtracting 26, the indicator's styled width, centres the bar. With x = 40 and w
                // = 60, currentW = 34 and indicatorX = 40 + 17 = 57, so the 26-wide bar spans 57
                // to 83 and its centre, 70, matches the title's centre.
                val currentW = lerp(a.w, b.w, progress) - 26
                val indicatorX = currentX + currentW / 2
                indicatorEl.value?.style?.setProperty("transform", "translateX(" + "" + indicatorX.toString(10) + "" + "px)")
                // Scrolls so the indicator sits near the middle of the measured width. With
                // indicatorX = 300 and swiperWidth = 200, scrollLeft becomes 200.
                val newScrollX = indicatorX - swiperWidth.value / 2
                // Requires tabNavEl to have been assigned by nextTickAction first.
                tabNavEl.value!!.scrollLeft = newScrollX
            }
            // Returns without doing anything if idx is already active; otherwise it moves the bar
            // from the previous index to idx.
            val changeIndex = fun(idx: Number) {
                if (numberEquals(activeIndex.value, idx)) return
                val prev = activeIndex.value
                activeIndex.value = idx
                moveIndicator(prev, idx, 1)
            }
            // The guard compares against the activeKey prop, not activeIndex, so a tab that is
            // already selected emits nothing.
            val onTabChange = fun(tab: TabItemType, index: Number) {
                if (__props.activeKey == tab.key) return
                changeIndex(index)
                // Marks the tab as visited. In swiper mode its page content is only rendered once
                // init is true, and nothing here resets it.
                if (!__props.tabsList.get(index).init) {
                    __props.tabsList.get(index).init = true
                }
                `__ins`.emit("change", tab.key, index)
            }
            // e.detail.current is the index of the swiper page now shown.
            val onSwiperAnimationFinish = fun(e: UniSwiperAnimationFinishEvent) {
                // Set before onTabChange, only when it will emit, so that the activeKey change
                // caused by the emitted change event does not sync again. The swiper has already
                // moved and activeIndex is already set.
                skipWatch.value = __props.activeKey != __props.tabsList.get(e.detail.current).key
                onTabChange(__props.tabsList.get(e.detail.current), e.detail.current)
                swiperIndex.value = e.detail.current
            }
            // Empties the array in place, then reads every title element collected under the
            // tabNavItem ref. It needs the titles to be rendered already, so it only runs from the
            // nextTick chain.
            val cacheTabItemsSize = fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend {
                    swiperTabsRect.value.length = 0
                    val tabItems = `_ctx`.`$refs`["tabNavItem"] as UTSArray<UniElement>
                    var i: Number = 0
                    while(i < tabItems.length){
                        val el = tabItems[i]
                        val x = el.offsetLeft
                        val w = el.offsetWidth
                        swiperTabsRect.value.push(SwiperTabsItem(x, w))
                        i++
                    }
                }
                )
            }
            // Places the indicator for the current activeKey prop using the cached rects.
            val syncActiveTab = fun() {
                if (__props.activeKey == "") {
                    onTabChange(__props.tabsList.get(0), 0)
                    return
                }
                val idx = __props.tabsList.findIndex(fun(t: TabItemType): Boolean {
                    return t.key == __props.activeKey
                }
                )
                if (numberEquals(idx, activeIndex.value)) {
                    // When the index is unchanged, changeIndex would return early, so the bar is
                    // placed directly. This matters on first mount, when the bar still has its
                    // style's initial transform.
                    moveIndicator(idx, idx, 1)
                } else {
                    changeIndex(idx)
                }
                if (!__props.tabsList.get(idx).init) {
                    __props.tabsList.get(idx).init = true
                }
            }
            // Declared before it is assigned so the closure below can call itself again to retry.
            var nextTickAction: () -> Unit = fun(){}
            nextTickAction = fun() {
                `_ctx`.`$nextTick`(fun(){
                    // With no tabs nothing is measured; the activeKey watcher later calls this
                    // again while tabNavEl is null.
                    if (__props.tabsList.length > 0) {
                        tabNavEl.value = `_ctx`.`$refs`.get("tabNav") as UniElement
                        indicatorEl.value = `_ctx`.`$refs`.get("indicator") as UniElement
                        // Measure the content area first; retry on the next tick while its width is still 0
                        (`_ctx`.`$refs`.get("swiper") as UniElement).getBoundingClientRectAsync()!!.then(fun(rec: DOMRect): UTSPromise<Unit> {
                            swiperWidth.value = rec.width
                            // A width of 0 schedules another pass on the next tick, and the rest
                            // of this chain still runs with the current measurements.
                            if (numberEquals(rec.width, 0)) nextTickAction()
                            return cacheTabItemsSize()
                        }
                        ).then(fun(){
                            syncActiveTab()
                        }
                        )
                    }
                }
                )
            }
            // Reacts only to activeKey changes, and only when tabs exist and the key is not empty.
            watch({
                __props.activeKey
            }
            , fun(activeKey: String){
                if (__props.tabsList.length > 0 && activeKey != "") {
                    // Consumes the flag that onSwiperAnimationFinish set before emitting, so the
                    // echoed key does not move the indicator a second time.
                    if (skipWatch.value == true) {
                        skipWatch.value = false
                        return
                    }
                    // Tabs that arrived after mount have not been measured yet; measuring syncs.
                    if (tabNavEl.value == null) {
                        nextTickAction()
                        return
                    }
                    syncActiveTab()
                }
            }
            )
            // Queues the nextTick work before mount, so the refs exist by the time it reads them.
            onBeforeMount(nextTickAction)
            return fun(): Any? {
                return _cE("view", _uM("class" to "p-tabs"), _uA(_cE("view", _uM("class" to "p-tab-nav"), _uA(_cE("scroll-view", _uM("ref" to "tabNav", "class" to _nC(_uA("p-tab-nav-content", _uM("center" to `__ctx`.center))), "show-scrollbar" to false, "direction" to if (!`__ctx`.center) {
                    "horizontal"
                } else {
                    "none"
                }), _uA(_cE(Fragment, null, RenderHelpers.renderList(`__ctx`.tabsList, fun(tabsItem, index, __index, _cached): Any {
                    // Because of ref_for, every title element is collected into one array under
                    // tabNavItem, in the same order as tabsList, and cacheTabItemsSize relies on
                    // that order.
                    return _cE("view", _uM("class" to "tab-nav-item", "ref_for" to true, "ref" to "tabNavItem", "key" to (tabsItem.key + "-title"), "onClick" to fun(){
                        onTabChange(tabsItem, index)
                    }
                    ), _uA(_cE("text", _uM("class" to _nC(_uA("tab-nav-text", if (`__ctx`.activeKey == tabsItem.key) {
                        "selected"
                    } else {
                        ""
                    })), "key" to (tabsItem.key + "-text")), _tD(tabsItem.label), 3)), 8, _uA("onClick"))
                }
                ), 128), _cE("view", _uM("class" to "tabs-indicator"), _uA(_cE("view", _uM("ref" to "indicator", "class" to "indicator", "style" to _nS(_uM("background" to unref(themeColor)))), null, 4)))), 10, _uA("direction")), renderSlot(`__ctx`.`$slots`, "right"))), if (isTrue(!`__ctx`.swiper)) {
                    // In the non-swiper branch the single content slot is shown, and the same
                    // "swiper" ref is used to measure the content width.
                    _cE("view", _uM("key" to 0, "class" to "p-tab-content", "ref" to "swiper"), _uA(renderSlot(`__ctx`.`$slots`, "content")), 512)
                } else {
                    // current follows activeIndex, so selecting a title turns the page; circular
                    // lets the swiper wrap from the last page to the first.
                    _cE("swiper", _uM("key" to 1, "ref" to "swiper", "class" to "p-tab-content", "current" to unref(activeIndex), "circular" to true, "onAnimationfinish" to onSwiperAnimationFinish), _uA(_cE(Fragment, null, RenderHelpers.renderList(`__ctx`.tabsList, fun(tabsItem, index, __index, _cached): Any {
                        // A page whose tab is not yet init renders only a v-if placeholder. An
                        // init page renders the content slot with its key, and vShow hides it
                        // unless its key is the activeKey prop.
                        return _cE("swiper-item", _uM("class" to "swiper-item", "key" to index), _uA(if (isTrue(tabInit(tabsItem.key))) {
                            withDirectives(_cE("view", _uM("key" to 0, "style" to _nS(_uM("flex" to "1"))), _uA(renderSlot(`__ctx`.`$slots`, "content", _uM("key" to tabsItem.key))), 4), _uA(_uA(vShow, tabsItem.key == `__ctx`.activeKey)))
                        } else {
                            _cC("v-if", true)
                        }))
                    }
                    ), 128)), 40, _uA("current"))
                }))
            }
        }
        /**
         * Normalised once on first access from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The indicator's 180ms transform transition is what animates the bar when
                // moveIndicator changes translateX.
                return _uM(
                    "p-tab-nav" to _uM(".p-tabs " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "p-tab-nav-content" to _uM(".p-tabs .p-tab-nav " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "nowrap", "position" to "relative", "paddingTop" to 0, "paddingRight" to 4, "paddingBottom" to 0, "paddingLeft" to 4), ".p-tabs .p-tab-nav .center" to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexWrap" to "nowrap")),
                    "tab-nav-item" to _uM(".p-tabs .p-tab-nav .p-tab-nav-content " to _uM("paddingTop" to 12, "paddingRight" to 0, "paddingBottom" to 12, "paddingLeft" to 0, "marginTop" to 0, "marginRight" to 12, "marginBottom" to 0, "marginLeft" to 12), ".p-tabs .p-tab-nav .p-tab-nav-content.center " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "alignItems" to "center")),
                    "tab-nav-text" to _uM(".p-tabs .p-tab-nav .p-tab-nav-content .tab-nav-item " to _uM("fontSize" to 14, "color" to "#666666", "fontFamily" to "Regular, sans-serif", "lineHeight" to "20px"), ".p-tabs .p-tab-nav .p-tab-nav-content .tab-nav-item .selected" to _uM("fontFamily" to "Medium, sans-serif", "fontWeight" to "bold", "color" to "#333437")),
                    "tabs-indicator" to _uM(".p-tabs .p-tab-nav .p-tab-nav-content " to _uM("width" to "100%", "position" to "absolute", "bottom" to 4, "left" to 0, "right" to 0, "overflow" to "visible")),
                    "indicator" to _uM(".p-tabs .p-tab-nav .p-tab-nav-content .tabs-indicator " to _uM("width" to 26, "height" to 3, "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8, "backgroundImage" to "none", "backgroundColor" to "#178FD2", "transitionProperty" to "transform", "transitionDuration" to "180ms", "transform" to "translateX(-100%)")),
                    "p-tab-content" to _uM(".p-tabs " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0)),
                    "tab-content" to _uM(".p-tabs .p-tab-content " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "@TRANSITION" to _uM("indicator" to _uM("property" to "transform", "duration" to "180ms"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * change is emitted with the tab key and its index.
         */
        var emits: Map<String, Any?> = _uM("change" to null)
        /**
         * tabsList defaults to a new empty array from a factory; swiper defaults to true and
         * center to false.
         */
        var props = _nP(_uM("tabsList" to _uM("type" to "Array", "default" to fun(): UTSArray<TabItemType> {
            return _uA<TabItemType>()
        }
        ), "activeKey" to _uM("type" to "String", "default" to ""), "center" to _uM("type" to "Boolean", "default" to false), "swiper" to _uM("type" to "Boolean", "default" to true)))
        /**
         * These props are cast to their declared types when they are read.
         */
        var propsNeedCastKeys = _uA(
            "tabsList",
            "activeKey",
            "center",
            "swiper"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
