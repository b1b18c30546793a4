/*
 * Unit tests for the user agent and several small helpers. They cover UserAgent built by
 * AgentFactory, the entry built by ContextAgentFactory, the platform-backed trust manager and
 * hostname verifier, StringHelper's arithmetic and OneFragment's inflation. The first test clears
 * the shared HeartbeatStore.instance so the store it reads afterwards is the one the factory
 * installed. The hostname test replaces HttpsURLConnection's process-wide default verifier and
 * restores it in finally.
 */
package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.nativeview.OneFragment;
import app.storage.glide.PlatformHostnameVerifier;
import app.storage.glide.PlatformTrustManager;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.Components;
import util.StringHelper;

@RunWith(RobolectricTestRunner.class)
public class AgentAndHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void userAgentDescribesItsEntriesThenTheSharedHeartbeats() {
        // Clearing the static first keeps heartbeats added by other tests out of the expected
        // string.
        HeartbeatStore.instance = null;
        UserAgent agent = (UserAgent) AgentFactory.INSTANCE.create(
                new Components(new AgentSnapshot("app", "1.0"), app, new AgentSnapshot("kotlin", "2.2")));
        // Entries print as name/version separated by single spaces, in the order given to
        // Components. The Application argument contributes nothing.
        assertEquals("app/1.0 kotlin/2.2", agent.describe());
        HeartbeatStore.instance.heartbeats.add(new AgentSnapshot("beat", "7"));
        // A heartbeat added after creation still appears, after the agent's own entries, so
        // describe reads the store on each call.
        assertEquals("app/1.0 kotlin/2.2 beat/7", agent.describe());
        // A second agent built from empty Components shares the same store instance.
        assertSame(HeartbeatStore.instance, ((UserAgent) AgentFactory.INSTANCE.create(new Components())).store);
    }

    @Test
    public void contextAgentIsItsNameAndTheProvidersValueForTheContainersContext() {
        // Context::getPackageName serves as the ContextInfoProvider, so the entry's version is
        // whatever it returns for the Context held in Components.
        AgentEntry entry = (AgentEntry) new ContextAgentFactory("wallpapers", Context::getPackageName).create(new Components(app));
        assertEquals("wallpapers", entry.name());
        assertEquals(app.getPackageName(), entry.version());
    }

    /**
     * Loads a certificate by alias from a PKCS12 file in the directory named by the test.tls.dir
     * system property, using the fixed store password shown.
     */
    private static X509Certificate certificate(String keyStore, String alias) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("test.tls.dir") + "/" + keyStore)) {
            keys.load(in, "changeit".toCharArray());
        }
        return (X509Certificate) keys.getCertificate(alias);
    }

    @Test
    public void platformTrustManagerTrustsOnlyWhatThePlatformTrusts() throws Exception {
        PlatformTrustManager trust = new PlatformTrustManager();
        // A CertificateException here fails the test, since this chain is expected to pass the
        // platform's checks.
        trust.checkServerTrusted(new X509Certificate[] {certificate("server.p12", "server")}, "RSA");
        try {
            trust.checkServerTrusted(new X509Certificate[] {certificate("untrusted.p12", "other")}, "RSA");
            fail("a self-signed certificate the platform does not trust was accepted");
        } catch (CertificateException expected) {
            // rejected, as the platform rejects it
        }
    }

    @Test
    public void platformHostnameVerifierAnswersAsTheDefaultVerifier() {
        HostnameVerifier original = HttpsURLConnection.getDefaultHostnameVerifier();
        // The temporary default accepts only hosts ending in ".example", so the two checks below
        // show whether PlatformHostnameVerifier defers to the default verifier.
        HttpsURLConnection.setDefaultHostnameVerifier((host, session) -> host.endsWith(".example"));
        try {
            assertTrue(new PlatformHostnameVerifier().verify("wallpapers.example", null));
            assertFalse(new PlatformHostnameVerifier().verify("wallpapers.org", null));
        } finally {
            HttpsURLConnection.setDefaultHostnameVerifier(original);
        }
    }

    @Test
    public void stringHelperRulesForNullsAndTracking() {
        // The expected values pin the null rule: null counts as length 4, so null with 2 gives 6,
        // while "abc" with 1 gives 3 + 1 = 4.
        assertEquals(6, StringHelper.lengthPlus(null, 2));
        assertEquals(4, StringHelper.lengthPlus("abc", 1));
        StringBuilder builder = new StringBuilder("a");
        List<String> tracking = new ArrayList<>();
        // One call pins three effects: a return of 12, "7" and "x" appended after the existing
        // "a", and the resulting "a7x" recorded once in the list.
        assertEquals(12, StringHelper.appendIntAndSum(7, builder, "x", (ArrayList) tracking, 5, 7));
        assertEquals("a7x", builder.toString());
        assertEquals(List.of("a7x"), tracking);
    }

    @Test
    public void oneFragmentInflatesItsLayoutUnattached() {
        // A real container is passed, yet the returned root has no parent, so the layout is
        // inflated against the container without being attached to it.
        View root = new OneFragment().onCreateView(LayoutInflater.from(app), new FrameLayout(app), null);
        assertTrue(root instanceof FrameLayout);
        assertNull(root.getParent());
    }
}
