package com.dalnerio.bahadur;

/** The build's settings, as the Android build would generate them. */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dalnerio.bahadur";
    public static final String FLAVOR = "dev";
    /** The backend; the system property {@link #BASE_URL_PROPERTY} overrides it. */
    public static final String BASE_URL = "http://127.0.0.1:8080/";
    public static final String BASE_URL_PROPERTY = "bahadur.baseUrl";
}
