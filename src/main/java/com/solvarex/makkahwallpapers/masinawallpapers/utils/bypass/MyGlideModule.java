/*
 * Builds an OkHttp client whose TLS setup uses the platform's default trust store, and passes it,
 * together with the g_2 and InputStream class objects, into the registry call at the end of b.
 */
package com.solvarex.makkahwallpapers.masinawallpapers.utils.bypass;

import android.content.Context;

import d.b.a.c_2;
import d.b.a.h_2;
import d.b.a.o.o.g_2;
import d.b.a.q.a;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MyGlideModule extends a {


    // Glide loads images through an HTTP client built with the platform's default trust manager and host name verifier
    @Override
    public void b(Context context, c_2 builder, h_2 registry) {
        OkHttpClient okHttpClient;
        try {
            final TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default certificate store.
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager defaultTrustManager = null;
            // Only the first X509TrustManager is kept; if none exists, the array below holds null,
            // so the requireNonNull check throws and the catch wraps that exception.
            for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    defaultTrustManager = (X509TrustManager) manager;
                    break;
                }
            }
            final TrustManager[] trustManagers = new TrustManager[]{defaultTrustManager};

            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered. OkHttp is later given the
            // same trust manager this socket factory was built with, as its sslSocketFactory
            // method expects.
            sslContext.init(null, trustManagers, new SecureRandom());

            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            final X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
            Objects.requireNonNull(sslSocketFactory, "sslSocketFactory == null");
            Objects.requireNonNull(trustManager, "trustManager == null");
            clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
            okHttpClient = clientBuilder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        registry.i(g_2.class, InputStream.class, new d.b.a.n.a.c_2.a(okHttpClient));

    }


}
