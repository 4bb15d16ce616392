/*
 * Stores app settings and session values as key-value pairs, mostly in the default MMKV instance,
 * with one flag read through a separate shared-preferences helper. Each setting has a setter that
 * encodes under a fixed key and a getter that decodes that same key with its own default, so the
 * key strings in each pair must stay identical. The text getters turn stored ints into labels and
 * fall back to a default label for values they do not list. The property forms at the end only
 * delegate to these functions. Both stores are fetched when the object is first accessed, and that
 * read uses BaseApplication.mContext.
 */
package com.lordera.zntcqd.utils

import com.lordera.zntcqd.base.BaseApplication
import com.tencent.mmkv.MMKV

object SaveUtil {
    /**
     * MMKV must be initialized before anything touches SaveUtil, because defaultMMKV is called
     * while the object initializes.
     */
    private val setting = MMKV.defaultMMKV()
    private val sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(BaseApplication.mContext)
    // 判断审核模式
    fun getExamine(): Boolean {
        // Any stored value other than -1 returns true, so only an explicit -1 turns examine mode
        // off.
        return sharedPreferencesUtil.getData("Examine", 1) != -1
    }

    // 运行状态
    fun setIsRun(run: Boolean) {
        setting.encode("Run", run)
    }

    fun isRun(): Boolean {
        // Reads false until setIsRun has stored a value.
        return setting.decodeBool("Run", false)
    }

    // 隐私协议弹窗
    fun setPrivate(isPrivate: Boolean) {
        setting.encode("private", isPrivate)
    }

    fun getPrivate(): Boolean {
        return setting.decodeBool("private", false)
    }

    //隐私协议地址
    fun setPrivateUrl(url: String) {
        setting.encode("privacy_pro_url", url)
    }

    fun getPrivateUrl(): String? {
        // Returns null when no URL has been saved yet; the same holds for the other decodeString
        // getters here.
        return setting.decodeString("privacy_pro_url")
    }

    //用户协议地址
    fun setUserProUrl(url: String) {
        setting.encode("user_pro_url", url)
    }

    fun getUserProUrl(): String? {
        return setting.decodeString("user_pro_url")
    }

    //用户Token
    fun setToken(token: String?) {
        setting.encode("token", token)
    }

    fun getToken(): String? {
        return setting.decodeString("token")
    }

    //延迟时间
    fun setDelayTime(time: Int) {
        setting.encode("delayTime", time)
    }

    fun getDelayTime(): Int {
        // The default 0 is the value that getDelayTimeText shows as "关闭".
        return setting.decodeInt("delayTime", 0)
    }

    //延迟时间文本
    fun getDelayTimeText(): String {
        // Only 0, 3, 5 and 9 have labels, so a stored 7 makes getDelayTime return 7 while the text
        // still reads "关闭".
        return when (setting.decodeInt("delayTime", 0)) {
            0 -> {
                "关闭"
            }

            3 -> {
                "3秒"
            }

            5 -> {
                "5秒"
            }

            9 -> {
                "9秒"
            }

            else -> "关闭"
        }
    }

    //悬浮窗开关
    fun setFloatWindow(enabled: Boolean) {
        setting.encode("floatWindow", enabled)
    }

    fun getFloatWindow(): Boolean {
        return setting.decodeBool("floatWindow", false)
    }

    //锁屏继续
    fun setLockContinue(enabled: Boolean) {
        setting.encode("LockContinue", enabled)
    }

    fun getLockContinue(): Boolean {
        return setting.decodeBool("LockContinue", false)
    }

    //摇动停止
    fun setShakeStop(enabled: Boolean) {
        setting.encode("ShakeStop", enabled)
    }

    fun getShakeStop(): Boolean {
        return setting.decodeBool("ShakeStop", false)
    }

    //摄像头
    fun setCamera(enabled: Boolean) {
        setting.encode("Camera", enabled)
    }

    fun getCamera(): Boolean {
        return setting.decodeBool("Camera", false)
    }

    //录音
    fun setAudio(enabled: Boolean) {
        setting.encode("Audio", enabled)
    }

    fun getAudio(): Boolean {
        return setting.decodeBool("Audio", false)
    }

    //视频画质
    fun setVideo(level: Int) {
        setting.encode("VideoLevel", level)
    }

    fun getVideo(): Int {
        return setting.decodeInt("VideoLevel", 0)
    }

    fun getVideoText(): String {
        // Each value outside 0 to 3, such as 4, is shown as "自动" even though getVideo returns it
        // unchanged.
        return when (setting.decodeInt("VideoLevel", 0)) {
            0 -> {
                "自动"
            }

            1 -> {
                "低画质"
            }

            2 -> {
                "标准画质"
            }

            3 -> {
                "高清画质"
            }

            else -> "自动"
        }
    }

    //帧率
    fun setFrames(frames: Int) {
        setting.encode("Frames", frames)
    }

    fun getFrames(): Int {
        // The default here is 60, unlike the 0 defaults elsewhere, so an unset value shows as
        // "60帧".
        return setting.decodeInt("Frames", 60)
    }

    fun getFramesText(): String {
        // 0 and any unlisted rate, such as 45, both show "自动"; only multiples of 10 from 20 to 60
        // get a frame label.
        return when (setting.decodeInt("Frames", 60)) {
            0 -> {
                "自动"
            }

            20 -> {
                "20帧"
            }

            30 -> {
                "30帧"
            }

            40 -> {
                "40帧"
            }

            50 -> {
                "50帧"
            }

            60 -> {
                "60帧"
            }

            else -> "自动"
        }
    }

    //屏幕方向
    fun setOrientation(orientation: Int) {
        setting.encode("orientation", orientation)
    }

    fun isPortrait(): Boolean {
        // Only 2 counts as portrait; 0 (also the unset default) and 1 both return false.
        return when (setting.decodeInt("orientation", 0)) {
            0 -> {
                false
            }

            1 -> {
                false
            }

            2 -> {
                true
            }

            else -> false
        }
    }

    fun getOrientation(): Int {
        return setting.decodeInt("orientation", 0)
    }

    fun getOrientationText(): String {
        // Unknown orientation values show as "自动", matching the false from isPortrait.
        return when (setting.decodeInt("orientation", 0)) {
            0 -> {
                "自动"
            }

            1 -> {
                "横屏模式"
            }

            2 -> {
                "竖屏模式"
            }

            else -> "自动"
        }
    }

    /**
     * These four settings are stored as Int with default 0, not as Boolean like the toggles above,
     * so callers must agree on which ints mean on and off.
     */
    fun setRecording(enabled: Int) {
        setting.encode("Recording", enabled)
    }

    fun getRecording(): Int {
        return setting.decodeInt("Recording", 0)
    }

    fun setSuspension(enabled: Int) {
        setting.encode("Suspension", enabled)
    }

    fun getSuspension(): Int {
        return setting.decodeInt("Suspension", 0)
    }

    fun setTaiBen(enabled: Int) {
        setting.encode("TaiBen", enabled)
    }

    fun getTaiBen(): Int {
        return setting.decodeInt("TaiBen", 0)
    }

    fun setPopup(enabled: Int) {
        setting.encode("Popup", enabled)
    }

    fun getPopup(): Int {
        return setting.decodeInt("Popup", 0)
    }

    //台本id
    fun setTaiId(id:String?){
        // The id is nullable and goes to encode as given.
        setting.encode("tai_id",id)
    }

    fun getTaiId():String?{
        return setting.decodeString("tai_id")
    }

    //台本FolderId
    fun setTaiFolderId(id:String?){
        setting.encode("folder_id",id)
    }

    fun getTaiFolderId():String?{
        return setting.decodeString("folder_id")
    }

    // Property forms of the functions above (SaveUtil.token, SaveUtil.popup += 1, ...); their own JVM
    // names keep them apart from the get/set functions.
    var token: String?
        @JvmName("token") get() = getToken()
        @JvmName("token") set(value) = setToken(value)
    /**
     * A compound assignment such as popup += 1 makes two separate MMKV calls, a getPopup read
     * followed by a setPopup write.
     */
    var popup: Int
        @JvmName("popup") get() = getPopup()
        @JvmName("popup") set(value) = setPopup(value)
    var suspension: Int
        @JvmName("suspension") get() = getSuspension()
        @JvmName("suspension") set(value) = setSuspension(value)
    var taiId: String?
        @JvmName("taiId") get() = getTaiId()
        @JvmName("taiId") set(value) = setTaiId(value)
    var taiFolderId: String?
        @JvmName("taiFolderId") get() = getTaiFolderId()
        @JvmName("taiFolderId") set(value) = setTaiFolderId(value)
    /**
     * These are read-only; changing them still goes through setDelayTime, setTaiBen and the other
     * setters.
     */
    val delayTime: Int @JvmName("delayTime") get() = getDelayTime()
    val taiBen: Int @JvmName("taiBen") get() = getTaiBen()
    val examine: Boolean @JvmName("examine") get() = getExamine()
    val audio: Boolean @JvmName("audio") get() = getAudio()
    val lockContinue: Boolean @JvmName("lockContinue") get() = getLockContinue()
    val video: Int @JvmName("video") get() = getVideo()
}
