/*
 * Lazily builds one OkHttp client with a token interceptor and an in-memory cookie jar, wraps it
 * in Retrofit, and exposes the resulting service. A cookie from a response replaces any stored
 * cookie with the same name, domain and path. Each request gets the stored, unexpired cookies that
 * match its URL. Expired cookies are dropped from the store when a request finds them.
 */
package com.galtaren.store.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one RetrofitRequest the app talks to the server with. The session travels as a
 * cookie, kept in memory; the server decides when it ends.
 */
public class ApiManage {

    /**
     * Server root, ending in "/". Read once, when the singleton is first built.
     */
    public static String baseUrl = "http://127.0.0.1:8080/";

    private static ApiManage instance;

    /**
     * Shared by both jar callbacks, and every access to it is inside synchronized (cookies).
     */
    private final List<Cookie> cookies = new ArrayList<>();

    private final RetrofitRequest retrofitService;

    private ApiManage() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                        synchronized (cookies) {
                            for (Cookie cookie : list) {
                                Iterator<Cookie> it = cookies.iterator();
                                while (it.hasNext()) {
                                    Cookie old = it.next();
                                    // Name, domain and path together identify a cookie. A new
                                    // SESSION for domain d and path / replaces the stored one for
                                    // d and /, but a SESSION for path /api stays alongside it.
                                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                                            && old.path().equals(cookie.path())) {
                                        it.remove();
                                    }
                                }
                                // Each cookie is added after its matches are removed, even matches
                                // added earlier from the same list. The store therefore keeps one
                                // cookie per name, domain and path, and the last one wins.
                                cookies.add(cookie);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> result = new ArrayList<>();
                        synchronized (cookies) {
                            Iterator<Cookie> it = cookies.iterator();
                            while (it.hasNext()) {
                                Cookie cookie = it.next();
                                // expiresAt and currentTimeMillis are both epoch milliseconds.
                                // Expired cookies are removed from the store, not just left out of
                                // this request.
                                if (cookie.expiresAt() < System.currentTimeMillis()) {
                                    it.remove();
                                } else if (cookie.matches(url)) {
                                    result.add(cookie);
                                }
                            }
                        }
                        return result;
                    }
                })
                .build();
        // Gson turns response bodies into models, and the RxJava2 adapter lets RetrofitRequest
        // methods return RxJava types.
        retrofitService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitRequest.class);
    }

    /**
     * Synchronized so that concurrent first calls build only one client and one cookie store.
     */
    public static synchronized ApiManage getInstance() {
        if (instance == null) {
            instance = new ApiManage();
        }
        return instance;
    }

    public RetrofitRequest getRetrofitService() {
        return retrofitService;
    }
}
