/*
 * Robolectric check of the privacy page screen. It must load Globals.privacyPolicyUrl, and the
 * asset behind that URL must hold a privacy policy. Its WebViewClient must leave http and https
 * links to the WebView, send mailto links to a mail app only when one resolves, and show load
 * errors as a toast. Back must finish the screen.
 */
package callhistory.ringtonemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import unnamed.Globals;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheShippedPolicyAndRoutesLinks() throws Exception {
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        WebView view = web.findViewById(R.id.wvPrivacyPolicy);
        assertEquals(Globals.privacyPolicyUrl, shadowOf(view).getLastLoadedUrl());
        String asset = Uri.parse(Globals.privacyPolicyUrl).getLastPathSegment();
        try (InputStream page = web.getAssets().open(asset)) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("Privacy policy"));
        }

        WebViewClient client = shadowOf(view).getWebViewClient();
        // false means the WebView loads the link itself, so no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.org/terms"));
        assertFalse(client.shouldOverrideUrlLoading(view, "http://example.org/terms"));
        assertEquals(null, shadowOf(web).getNextStartedActivity());

        // With no mail app the link does nothing; with one it opens there.
        shadowOf(web.getApplication()).checkActivities(true);
        // true means the client took the link itself; with no mail app it must not crash and must
        // start nothing.
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:privacy@example.org"));
        assertNull(shadowOf(web).getNextStartedActivity());

        Intent mailto = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:privacy@example.org"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Compose";
        shadowOf(web.getPackageManager()).addResolveInfoForIntent(mailto, mailApp);
        assertTrue(client.shouldOverrideUrlLoading(view, "mailto:privacy@example.org"));
        Intent mail = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals(Uri.parse("mailto:privacy@example.org"), mail.getData());

        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
                "https://example.org/terms");
        // The toast shows the error description that was passed in.
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());

        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
