/*
 * Tests the component-level security checks: whether a named activity may be launched with a given
 * intent, whether an intent passes general rules, and how a security event is logged. Before each
 * test the package manager maps the calling uid to the app's own package, so the checks see the
 * app as caller; one test overrides that mapping. The tests call the shared INSTANCE and check
 * only the boolean results and one log line.
 */
package com.jaldero.escort.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ComponentSecurityUtilTest {
    /**
     * This is a single shared instance, so every test uses the same object.
     */
    private final ComponentSecurityUtil util = ComponentSecurityUtil.INSTANCE;
    private Context context;

    @Before
    public void callerIsThisApp() {
        context = RuntimeEnvironment.getApplication();
        // The name is registered for the current calling uid, so checks that look up the caller
        // find the app's own package unless a test remaps it.
        shadowOf(context.getPackageManager()).setNameForUid(Binder.getCallingUid(), "com.jaldero.escort");
    }

    private Intent explicit(String className) {
        // Builds an explicit intent that targets a class inside the app's own package.
        return new Intent().setComponent(new ComponentName("com.jaldero.escort", className));
    }

    @Test
    public void plainLaunchPasses() {
        // An ordinary target with an ordinary extra is expected to pass.
        assertTrue(util.validateActivityLaunch(context, "com.jaldero.escort.SettingsActivity",
                explicit("com.jaldero.escort.SettingsActivity").putExtra("page", "about")));
    }

    @Test
    public void sensitiveActivitiesNeedTheirOwnIntent() {
        String main = "com.jaldero.escort.MainActivity";
        // The main activity needs MAIN plus the LAUNCHER category; MAIN alone is refused.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        assertTrue(util.validateActivityLaunch(context, main, launcher));
        assertFalse(util.validateActivityLaunch(context, main, new Intent(Intent.ACTION_MAIN)));
        String wx = "com.jaldero.escort.wxapi.WXEntryActivity";
        // The entry activity accepts a VIEW intent with the first scheme below and refuses one
        // with the second, so this activity is tied to one URI scheme.
        assertTrue(util.validateActivityLaunch(context, wx, new Intent(Intent.ACTION_VIEW, Uri.parse("wx123://pay"))));
        assertFalse(util.validateActivityLaunch(context, wx, new Intent(Intent.ACTION_VIEW, Uri.parse("qq://pay"))));
        // A null intent is refused for the auth activity, while a VIEW intent with the scheme
        // shown is allowed.
        assertFalse(util.validateActivityLaunch(context, "com.tencent.tauth.AuthActivity", null));
        assertTrue(util.validateActivityLaunch(context, "com.tencent.tauth.AuthActivity",
                new Intent(Intent.ACTION_VIEW, Uri.parse("tencent1105://auth"))));
    }

    @Test
    public void intentRulesRefuse() {
        assertFalse(util.validateIntentSecurity(context, null));
        // A class named "TestActivity" is refused but "testActivity" is allowed, so the class-name
        // match is case-sensitive.
        assertFalse(util.validateIntentSecurity(context, explicit("com.jaldero.escort.TestActivity")));
        assertTrue(util.validateIntentSecurity(context, explicit("com.jaldero.escort.testActivity")));
        // An explicit component in another package is refused.
        assertFalse(util.validateIntentSecurity(context, new Intent().setComponent(new ComponentName("com.evil", "A"))));
        // A custom action from another namespace is refused, while the standard SEND action
        // passes.
        assertFalse(util.validateIntentSecurity(context, new Intent("com.evil.ACTION")));
        assertTrue(util.validateIntentSecurity(context, new Intent("android.intent.action.SEND")));
        // A "user_token" key is refused but "Token" passes, so the key check does not flag every
        // key containing the word in any case.
        assertFalse(util.validateIntentSecurity(context, new Intent().putExtra("user_token", "x")));
        assertTrue(util.validateIntentSecurity(context, new Intent().putExtra("Token", "x")));
        // A string extra of 10000 characters passes and one of 10001 is refused, so 10000 is the
        // largest length allowed.
        assertTrue(util.validateIntentSecurity(context, new Intent().putExtra("note", "a".repeat(10000))));
        assertFalse(util.validateIntentSecurity(context, new Intent().putExtra("note", "a".repeat(10001))));
        // A javascript URI in mixed case and a file URI are refused, while a content URI passes.
        assertFalse(util.validateIntentSecurity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("JavaScript:alert(1)"))));
        assertFalse(util.validateIntentSecurity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/a"))));
        assertTrue(util.validateIntentSecurity(context, new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/1"))));
    }

    @Test
    public void unknownCallerIsRefused() {
        // An unknown caller package is refused and the system UI package is accepted, while a name
        // that merely begins with the letters "android" is refused.
        shadowOf(context.getPackageManager()).setNameForUid(Binder.getCallingUid(), "com.evil");
        assertFalse(util.validateIntentSecurity(context, new Intent()));
        shadowOf(context.getPackageManager()).setNameForUid(Binder.getCallingUid(), "com.android.systemui");
        assertTrue(util.validateIntentSecurity(context, new Intent()));
        shadowOf(context.getPackageManager()).setNameForUid(Binder.getCallingUid(), "androidfake.app");
        assertFalse(util.validateIntentSecurity(context, new Intent()));
    }

    @Test
    public void securityEventIsLogged() {
        util.logSecurityEvent("launch", "blocked");
        // Messages go under the "ComponentSecurity" tag as a fixed prefix followed by type and
        // detail joined by " - ".
        assertEquals("安全事件: launch - blocked", ShadowLog.getLogsForTag("ComponentSecurity").get(0).msg);
    }
}
