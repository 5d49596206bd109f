/*
 * Guards Activity launches by resolving the Intent through PackageManager. The resolved package
 * must be the app itself or in a fixed trusted set, and the Intent must carry none of NEW_TASK,
 * MULTIPLE_TASK or RESET_TASK_IF_NEEDED. startActivitySafely applies that check to every Intent
 * except home Intents (ACTION_MAIN with CATEGORY_HOME), which it starts without checking.
 * createSafeIntent builds an Intent pinned to the app's own package that passes the flag rule.
 * filterSensitiveData returns a copy with extras dropped when their key or value looks sensitive.
 * The only state is the SLF4J logger.
 */
package com.jaldero.escort.security

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import org.slf4j.LoggerFactory

/**
 * Intent安全检查工具类
 *
 * 提供对Intent的安全验证和过滤功能。
 */
object IntentSecurityUtil {

    /**
     * Every result and rejection in this object is reported through this logger.
     */
    private val logger = LoggerFactory.getLogger("IntentSecurity")

    /**
     * 验证Intent是否安全
     *
     * @param intent 要验证的Intent
     * @param context 上下文
     * @return 是否安全
     */
    fun isIntentSafe(intent: Intent?, context: Context): Boolean {
        if (intent == null) {
            logger.warn("Intent为空")
            // A null Intent is refused before any PackageManager lookup.
            return false
        }

        try {
            logger.debug("验证Intent安全性: action=${intent.action}, categories=${intent.categories}")

            // 检查Intent是否可解析
            val resolveInfo = context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            // With MATCH_DEFAULT_ONLY, resolution fails when no activity matches the Intent. Such
            // an Intent is refused rather than started.
            if (resolveInfo == null) {
                logger.warn("无法解析Intent: ${intent.action}")
                return false
            }

            // 检查目标包是否可信
            val targetPackage = resolveInfo.activityInfo.packageName
            logger.debug("目标包名: $targetPackage")

            // The app's own package is trusted first, and the fixed set is used for anything else.
            if (!isPackageTrusted(targetPackage, context)) {
                logger.warn("不信任的目标包: $targetPackage")
                return false
            }

            // 检查是否包含敏感标志
            if (hasUnsafeFlags(intent)) {
                // The raw integer flags are logged; hasUnsafeFlags has already logged the first
                // matching bit.
                logger.warn("Intent包含不安全的标志: ${intent.flags}")
                return false
            }

            logger.debug("Intent安全验证通过")
            return true

        } catch (e: Exception) {
            logger.error("验证Intent时发生错误: ${e.message}")
            return false
        }
    }

    /**
     * 安全地启动Activity
     *
     * @param intent 要启动的Intent
     * @param context 上下文
     * @return 是否成功启动
     */
    fun startActivitySafely(intent: Intent, context: Context): Boolean {
        // Exceptions thrown by startActivity are caught and reported as false.
        return try {
            // 首先检查是否为主屏幕启动意图，这种需要特殊处理
            val isHomeIntent = isHomeIntent(intent)

            // Home Intents skip isIntentSafe entirely, flag rule included. A home Intent with
            // FLAG_ACTIVITY_NEW_TASK still starts, while any other Intent carrying that flag is
            // refused.
            if (isHomeIntent) {
                // 主屏幕启动意图使用宽松的验证
                context.startActivity(intent)
                logger.info("安全启动桌面Activity: ${intent.action}")
                true
            } else if (isIntentSafe(intent, context)) {
                context.startActivity(intent)
                logger.info("安全启动Activity: ${intent.action}")
                true
            } else {
                logger.warn("拒绝启动不安全的Activity")
                false
            }
        } catch (e: Exception) {
            logger.error("启动Activity失败: ${e.message}")
            false
        }
    }

    /**
     * 检查是否为主屏幕启动意图
     */
    private fun isHomeIntent(intent: Intent): Boolean {
        // Both parts are required. ACTION_MAIN with only CATEGORY_LAUNCHER is not treated as a
        // home Intent.
        return (intent.action == Intent.ACTION_MAIN && intent.hasCategory(Intent.CATEGORY_HOME))
    }

    /**
     * 检查包是否可信
     */
    private fun isPackageTrusted(packageName: String, context: Context): Boolean {
        // 允许当前应用自身的包名
        if (packageName == context.packageName) {
            return true
        }

        // 白名单包名
        val trustedPackages = setOf(
            "android",
            "com.android.launcher",
            "com.android.launcher2",
            "com.android.launcher3",
            "com.android.settings",
            "com.tencent.mobileqq",
            "com.tencent.mm",
            "com.huawei.android.launcher",
            "com.miui.home",
            "com.oppo.launcher",
            "com.vivo.launcher",
            "com.sec.android.app.launcher",
            "com.meizu.flyme.launcher",
            "net.oneplus.launcher",
            "com.teslacoilsw.launcher",  // Nova Launcher
            "com.actionlauncher.playstore",  // Action Launcher
            "com.microsoft.launcher"  // Microsoft Launcher
        )

        // This is exact equality with a set that is rebuilt on each call. For example,
        // "com.tencent.mm.extra" is not trusted.
        return packageName in trustedPackages
    }

    /**
     * 检查是否包含不安全的标志
     */
    private fun hasUnsafeFlags(intent: Intent): Boolean {
        val flags = intent.flags

        // 检查可能导致安全问题的标志
        val unsafeFlags = arrayOf(
            Intent.FLAG_ACTIVITY_NEW_TASK,
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK,
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        )

        for (flag in unsafeFlags) {
            // This is a bitwise test that stops at the first hit. For example, flags
            // NEW_TASK|CLEAR_TOP give a nonzero NEW_TASK bit, so the result is true.
            if ((flags and flag) != 0) {
                logger.warn("检测到危险标志: $flag")
                return true
            }
        }

        return false
    }

    /**
     * 创建安全的Intent
     *
     * @param action Action
     * @param context 上下文
     * @return 安全的Intent
     */
    fun createSafeIntent(action: String, context: Context): Intent {
        // These flags replace any others and contain none of the bits hasUnsafeFlags rejects. With
        // setPackage, resolution is limited to this app's activities, so isIntentSafe accepts the
        // resolved package.
        val intent = Intent(action).apply {
            // 只能包含安全的标志
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP

            // 设置包名限制，只能在应用内部使用
            setPackage(context.packageName)
        }

        return intent
    }

    /**
     * 过滤敏感数据
     *
     * @param intent 原始Intent
     * @return 过滤后的Intent
     */
    fun filterSensitiveData(intent: Intent): Intent {
        // The copy keeps the source's action, data and extras. Only the extras are replaced below,
        // and an Intent with no extras is returned as a plain copy.
        val filteredIntent = Intent(intent)

        // 移除可能的敏感数据
        intent.extras?.let { bundle ->
            val filteredBundle = android.os.Bundle()

            for (key in bundle.keySet()) {
                // A key is dropped if either test flags it. For example, "apiKey" lowercases to
                // "apikey", which contains "key".
                val value = bundle.get(key)

                // 过滤可能的敏感数据
                if (!isSensitiveKey(key) && !isSensitiveValue(value)) {
                    // A kept value keeps its type. One that is neither Parcelable nor Serializable
                    // is stored as its String, and a null value stays null.
                    when (value) {
                        is android.os.Parcelable -> filteredBundle.putParcelable(key, value)
                        is java.io.Serializable -> filteredBundle.putSerializable(key, value)
                        else -> filteredBundle.putString(key, value?.toString())
                    }
                } else {
                    logger.warn("过滤敏感数据: $key")
                }
            }

            // Dropped keys are absent from the result because the copied extras are replaced
            // wholesale.
            filteredIntent.replaceExtras(filteredBundle)
        }

        return filteredIntent
    }

    /**
     * 检查Key是否敏感
     */
    private fun isSensitiveKey(key: String): Boolean {
        val sensitiveKeys = setOf(
            "password", "token", "secret", "key", "auth",
            "credential", "session", "private", "secure"
        )

        // The key is lowercased before the substring test, so "AuthCode" and "authcode" are both
        // sensitive.
        return sensitiveKeys.any { key.lowercase().contains(it) }
    }

    /**
     * 检查值是否敏感
     */
    private fun isSensitiveValue(value: Any?): Boolean {
        // Null values are not sensitive and are kept.
        if (value == null) return false

        // The value's toString must exceed 20 characters and use only letters, digits, '+', '/'
        // and '='. A 21-letter string is dropped, a 20-letter one is kept, and one with a space or
        // '-' is kept.
        val strValue = value.toString()

        // 检查是否包含敏感数据模式
        return strValue.length > 20 && strValue.matches(Regex("[A-Za-z0-9+/=]+"))
    }
}
