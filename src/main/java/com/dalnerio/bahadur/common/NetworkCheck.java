/*
 * Keeps one shared receiver whose context getInstance resets to the application context on every
 * call. isNetworkAvailable and isAppOnline need that context, so callers get the object through
 * getInstance. On each connectivity broadcast, onReceive computes isAppOnline once and passes that
 * same flag to each static listener slot that is set.
 */
package com.dalnerio.bahadur.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalnerio.bahadur.constant.BahadurConstants;

/**
 * Tells whether the device is online and whether the app may use the network (online and offline mode off),
 * and, registered for connectivity changes, hands each change on to its listeners.
 */
public class NetworkCheck extends BroadcastReceiver {

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected, Context context);
    }

    /**
     * Assigned directly; each slot holds one listener, so a new assignment replaces the previous
     * one.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;
    private static ConnectivityReceiverListener networkListener;
    private static NetworkCheck instance;

    private Context context;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized NetworkCheck getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkCheck();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public static void setNetworkListener(ConnectivityReceiverListener listener) {
        networkListener = listener;
    }

    /**
     * False when there is no ConnectivityManager, no active network, or an active network that
     * isn't connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isAppOnline() {
        return isNetworkAvailable() && !BahadurConstants.INSTANCE.getOfflineModeIsEnabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses the shared instance rather than this one, so the check runs with the context that
        // getInstance sets.
        boolean isConnected = getInstance(context).isAppOnline();
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected, context);
        }
        // Called after the public slot's listener, with the same flag.
        if (networkListener != null) {
            networkListener.onNetworkConnectionChanged(isConnected, context);
        }
    }
}
