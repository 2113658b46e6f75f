/*
 * Robolectric tests check that the installed package matches the generated build constants, and
 * that every id in the generated resource class resolves back to the resource it names.
 */
package com.dorvotra.app.canxaubet;

import static android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.RuntimeEnvironment.getApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void hostInstallsTheBuiltApp() throws Exception {
        var info = getApplication().getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        var app = info.applicationInfo;
        // A zero result means the debuggable flag is clear, so the tested build must not be
        // debuggable.
        assertEquals(0, app.flags & FLAG_DEBUGGABLE);
        assertEquals(R.string.app_name, app.labelRes);
        assertEquals(R.mipmap.ic_launcher, app.icon);
    }

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        var resources = getApplication().getResources();
        for (var type : R.class.getDeclaredClasses()) {
            for (var field : type.getDeclaredFields()) {
                // Entry names such as Theme.App become R fields like Theme_App, so dots are mapped
                // to underscores before comparing.
                String name = resources.getResourceName(field.getInt(null)).replace('.', '_');
                // Splitting on the colon drops the package prefix, leaving type/entry.
                assertEquals(type.getSimpleName() + "/" + field.getName(), name.split(":")[1]);
            }
        }
    }
}
