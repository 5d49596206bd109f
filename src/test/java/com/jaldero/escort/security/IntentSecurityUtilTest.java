/*
 * Tests the intent-level helpers: the safety check, guarded activity start, building an in-app
 * intent and removing sensitive extras. resolvingTo registers a handler with the shadow package
 * manager so that lookups of that action find an activity in a chosen package. The start tests
 * then read Robolectric's record of started activities to confirm an intent was started, or that
 * none was.
 */
package com.jaldero.escort.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntentSecurityUtilTest {
    private final IntentSecurityUtil util = IntentSecurityUtil.INSTANCE;
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Registers a default activity in targetPackage for this exact intent, so a lookup of the
     * action by the safety check finds a handler.
     */
    private Intent resolvingTo(String action, String targetPackage) {
        Intent intent = new Intent(action);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = targetPackage;
        info.activityInfo.name = targetPackage + ".Target";
        info.isDefault = true;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
        return intent;
    }

    @Test
    public void safeIntentStarts() {
        Intent intent = resolvingTo("com.jaldero.escort.OPEN", "com.jaldero.escort");
        // A real Activity built by Robolectric is used as the context, and the same intent object
        // must be recorded as started.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(util.startActivitySafely(intent, activity));
        assertSame(intent, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unsafeIntentsAreRefused() {
        assertFalse(util.isIntentSafe(null, context));
        // An action nobody handles is unsafe, because no activity resolves it.
        assertFalse(util.isIntentSafe(new Intent("nobody.handles.THIS"), context));
        // The action resolves to an outside package, so the start is refused; the next line shows
        // one particular outside package is still accepted.
        assertFalse(util.startActivitySafely(resolvingTo("com.other.OPEN", "com.other"), context));
        assertTrue(util.isIntentSafe(resolvingTo("com.tencent.OPEN", "com.tencent.mm"), context));
        // Adding NEW_TASK makes even an in-app target fail, and the following assert shows nothing
        // was started.
        Intent newTask = resolvingTo("com.jaldero.escort.TASK", "com.jaldero.escort").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertFalse(util.startActivitySafely(newTask, context));
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void homeIntentSkipsTheChecks() {
        // A home intent is started even with NEW_TASK and without any registered handler.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertTrue(util.startActivitySafely(home, context));
        assertSame(home, shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void safeIntentStaysInTheApp() {
        Intent intent = util.createSafeIntent("com.jaldero.escort.OPEN", context);
        assertEquals("com.jaldero.escort", intent.getPackage());
        // The flags must be exactly CLEAR_TOP | SINGLE_TOP, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
    }

    @Test
    public void sensitiveExtrasAreFiltered() {
        // Of the five extras, apiKey and blob are dropped, while count, name and link remain with
        // their values.
        Intent original = new Intent("x").putExtra("apiKey", "k").putExtra("count", 5)
                .putExtra("blob", "QUJDREVGR0hJSktMTU5PUFFSU1RVVg==").putExtra("name", "Li Lei")
                .putExtra("link", Uri.parse("https://a.cn/b"));
        Bundle extras = util.filterSensitiveData(original).getExtras();
        assertEquals(3, extras.size());
        assertEquals(5, extras.get("count"));
        assertEquals("Li Lei", extras.get("name"));
        assertEquals(Uri.parse("https://a.cn/b"), extras.get("link"));
        // The original still has all five extras, so filtering returns a separate intent and
        // leaves the input untouched.
        assertEquals(5, original.getExtras().size());
    }
}
