/*
 * Fakes an installed WebView package, checks that the app's launcher intent resolves to
 * MainActivity, then runs that activity and confirms its bridge WebView loaded the local address.
 */
package app.garvarex.org;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsLocalWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "webview";
        webView.versionName = "120";
        // Registered before the activity is built, so anything querying the current WebView
        // package finds one.
        ShadowWebView.setCurrentWebViewPackage(webView);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("app.garvarex.org");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
