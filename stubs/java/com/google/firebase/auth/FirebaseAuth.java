package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served here).
 * The app only obtains the instance; it signs nobody in through it.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    /**
     * Needs no FirebaseApp here, unlike Firebase, whose getInstance throws when none is set up.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }
}
