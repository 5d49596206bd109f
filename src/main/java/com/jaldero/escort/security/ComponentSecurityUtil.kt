/*
 * Decides whether an Activity launch may go ahead by chaining boolean checks, each of which
 * returns false at the first rule that fails. validateActivityLaunch applies per-activity rules to
 * the three sensitive class names, then passes the Intent to validateIntentSecurity. That method
 * checks the calling package, any explicit component, the action, and finally the extras and data
 * URI, in that order. Every stage turns exceptions into false, so any error denies the launch. The
 * object holds only constant sets and no mutable state, and logSecurityEvent is a separate logging
 * helper that none of the checks call.
 */
package com.jaldero.escort.security

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * 组件安全工具类
 *
 * 提供Activity等组件的安全验证功能。
 * 防止恶意应用启动应用组件或通过Intent进行攻击。
 */
object ComponentSecurityUtil {

    /**
     * Used only by logSecurityEvent.
     */
    private const val TAG = "ComponentSecurity"

    /**
     * 允许的包名白名单
     */
    private val ALLOWED_PACKAGES = setOf(
        "com.jaldero.escort",
        "com.tencent.mobileqq",
        "com.tencent.mm",
        "com.android.launcher",
        "com.android.launcher3"
    )

    /**
     * 敏感Activity类名（需要额外安全检查）
     */
    private val SENSITIVE_ACTIVITIES = setOf(
        "com.jaldero.escort.MainActivity",
        "com.tencent.tauth.AuthActivity",
        "com.jaldero.escort.wxapi.WXEntryActivity"
    )

    /**
     * 验证Activity启动是否安全
     *
     * @param context 上下文
     * @param activityClass Activity类名
     * @param intent 启动Intent
     * @return 是否允许启动
     */
    fun validateActivityLaunch(
        context: Context,
        activityClass: String,
        intent: Intent?
    ): Boolean {
        // The sensitive rule runs before the general Intent check. A null intent fails either way:
        // the sensitive branches compare through safe calls, and validateIntentSecurity rejects
        // null outright.
        return try {
            // 检查是否为敏感Activity
            if (activityClass in SENSITIVE_ACTIVITIES) {
                // 检测到敏感Activity启动
                if (!validateSensitiveActivityLaunch(context, activityClass, intent)) {
                    // 敏感Activity安全验证失败
                    return false
                }
            }

            // 验证Intent来源
            if (!validateIntentSecurity(context, intent)) {
                return false
            }

            // Activity启动安全验证通过
            true
        } catch (e: Exception) {
            // An exception from any check counts as a refusal and is not propagated to the caller.
            false
        }
    }

    /**
     * 验证敏感Activity启动
     */
    private fun validateSensitiveActivityLaunch(
        context: Context,
        activityClass: String,
        intent: Intent?
    ): Boolean {
        return when (activityClass) {
            "com.jaldero.escort.MainActivity" -> {
                // 主界面只能由启动器启动
                intent?.action == Intent.ACTION_MAIN &&
                        intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            }
            "com.tencent.tauth.AuthActivity" -> {
                // QQ认证Activity需要特定数据
                intent?.data?.scheme?.startsWith("tencent") == true
            }
            "com.jaldero.escort.wxapi.WXEntryActivity" -> {
                // 微信回调Activity需要特定数据
                intent?.data?.scheme?.startsWith("wx") == true
            }
            else -> {
                // 其他组件直接放行
                true
            }
        }
    }

    /**
     * 验证Intent安全性
     */
    fun validateIntentSecurity(context: Context, intent: Intent?): Boolean {
        return try {
            if (intent == null) {
                // Because of this, validateActivityLaunch with a null intent is always false.
                return false
            }

            // 验证调用来源包名
            val callingPackage = getCallingPackage(context)
            // The calling UID from Binder is mapped to a name by PackageManager.getNameForUid. A
            // null result, from the lookup or from a caught exception, is refused by
            // isPackageAllowed.
            if (!isPackageAllowed(callingPackage)) {
                // 未授权的包名调用
                return false
            }

            // 验证组件安全性
            val component = intent.component
            // Only explicit Intents get the component check. Implicit ones, with a null component,
            // go straight to the action check.
            if (component != null && !isComponentSafe(component)) {
                // 不安全的组件调用
                return false
            }

            // 验证Action安全性
            if (!isActionSafe(intent.action)) {
                // 不安全的Action
                return false
            }

            // 验证Intent数据
            if (!isIntentDataSafe(intent)) {
                // Extras are checked before the data URI, and either one failing rejects the
                // Intent.
                return false
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取调用包名
     */
    private fun getCallingPackage(context: Context): String? {
        return try {
            val callingUid = android.os.Binder.getCallingUid()
            context.packageManager.getNameForUid(callingUid)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 检查包名是否被允许
     */
    private fun isPackageAllowed(packageName: String?): Boolean {
        if (packageName == null) {
            // A missing package name is never allowed.
            return false
        }

        // 允许的包名白名单
        if (packageName in ALLOWED_PACKAGES) {
            // Names outside the whitelist fall to the prefix rule below. "android" matches
            // exactly, and names must start with "android." or "com.android.". For example,
            // "com.android.settings" passes, while "com.androidx.foo" fails because the dot is
            // required.
            return true
        }

        // 允许系统应用和启动器
        return packageName == "android" || packageName.startsWith("android.") ||
                packageName.startsWith("com.android.")
    }

    /**
     * 检查组件是否安全
     */
    private fun isComponentSafe(component: ComponentName): Boolean {
        val className = component.className
        val packageName = component.packageName

        // 检查包名
        if (!isPackageAllowed(packageName)) {
            // The package is checked first, so the class-name test only applies to components in
            // allowed packages.
            return false
        }

        // 检查类名是否包含可疑关键字
        val suspiciousPatterns = listOf("Test", "Debug", "Hack")
        // This is a case-sensitive substring match on the fully qualified class name.
        // "DebugActivity" is refused, but "debugActivity" passes.
        return !suspiciousPatterns.any { className.contains(it) }
    }

    /**
     * 检查Action是否安全
     */
    private fun isActionSafe(action: String?): Boolean {
        if (action == null) {
            // Only an Intent with no action skips the action rules.
            return true // 没有Action是允许的
        }

        // 允许的标准Action
        val allowedActions = setOf(
            Intent.ACTION_MAIN,
            Intent.ACTION_VIEW,
            "com.tencent.tauth.AuthActivity",
            "android.intent.action.VIEW"
        )

        // Any action beginning with "android.intent.action." passes, so MAIN and VIEW also match
        // by prefix. A custom action passes only if it is exactly
        // "com.tencent.tauth.AuthActivity", so "com.example.OPEN" is refused.
        return action in allowedActions || action.startsWith("android.intent.action.")
    }

    /**
     * 检查Intent数据是否安全
     */
    private fun isIntentDataSafe(intent: Intent): Boolean {
        return try {
            // 检查Extras
            val extras = intent.extras
            if (extras != null && !isBundleSafe(extras)) {
                return false
            }

            // 检查Data URI
            if (intent.data != null && !isUriSafe(intent.data.toString())) {
                return false
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查Bundle是否安全
     */
    private fun isBundleSafe(bundle: android.os.Bundle): Boolean {
        try {
            // Every key is inspected, and the loop exits at the first key or value that breaks a
            // rule.
            for (key in bundle.keySet()) {
                // 检查可疑的键名
                if (key.contains("password") || key.contains("token") ||
                    key.contains("secret") || key.contains("private")) {
                    // 检测到敏感数据key
                    // Keys are matched case-sensitively by substring. "user_token" is refused and
                    // "Token" is not. A single matching key rejects the whole bundle.
                    return false
                }

                // 检查值的大小
                val value = bundle.get(key)
                // The size limit applies only to String values. A value of 10000 characters
                // passes, and 10001 is refused.
                if (value is String && value.length > 10000) {
                    return false
                }
            }
            return true
        } catch (e: Exception) {
            // Any exception while reading the bundle refuses it.
            return false
        }
    }

    /**
     * 检查URI是否安全
     */
    private fun isUriSafe(uri: String): Boolean {
        // 检查不安全的URI模式
        val unsafePatterns = listOf(
            "javascript:",
            "data:",
            "file://",
            "content://com.android.externalstorage"
        )

        // These are case-insensitive prefix matches. "JavaScript:x" is refused, while content URIs
        // of any other authority pass.
        // 检测到危险的URI模式即拒绝
        return unsafePatterns.none { pattern ->
            uri.startsWith(pattern, ignoreCase = true)
        }
    }

    /**
     * 记录安全事件
     */
    fun logSecurityEvent(event: String, details: String) {
        val message = "安全事件: $event - $details"
        // Writes at warning level under TAG, with the event and details joined by " - ".
        Log.w(TAG, message)
    }
}
