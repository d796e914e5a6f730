/*
 * Decides whether the device has a connected network, either on demand through isConnected or on
 * each broadcast delivered to onReceive, which passes the result to the static listener. Both
 * paths choose the check by API level. From Q they read the active network's capabilities for
 * internet access, from Lollipop they scan all networks for a connected one, and earlier they scan
 * all NetworkInfo entries. The listener is one shared static field, so setting it replaces any
 * earlier listener.
 */
package com.obtarel.ludo.jackpot.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.obtarel.ludo.jackpot.AppActivity;

public class ConnectivityReceiver extends BroadcastReceiver {
    
    /**
     * Only one listener can be registered at a time; a null value means results from onReceive are
     * dropped.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;


    public static boolean isConnected() {

        // Without the activity there is no context to query, so the answer is false.
        if (AppActivity.activity != null) {
            
            ConnectivityManager cm = (ConnectivityManager) AppActivity.activity.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null)
                return false;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                
                NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
                // A null capabilities result is treated as disconnected.
                if (nc == null)
                    return false;

                // Requires only the internet capability on the active network.
                return nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                
                Network[] networks = cm.getAllNetworks();
                // The first connected network returns true; an empty array falls through to false.
                for (Network nw : networks) {
                    NetworkInfo networkInfo = cm.getNetworkInfo(nw);
                    if (networkInfo != null && networkInfo.isConnected())
                        return true;
                }
            } else {
                NetworkInfo[] networks = cm.getAllNetworkInfo();
                for (NetworkInfo nw : networks) {
                    if (nw != null && nw.isConnected())
                        return true;
                }
            }

            return false;

        } else {
            return false;
        }
    }

    
    @Override
    public void onReceive(Context context, Intent intent) {

        // Stays false unless one of the branches below finds a connection.
        boolean isConnected = false;

        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (nc != null)
                isConnected = nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = cm.getAllNetworks();
            for (Network nw : networks) {
                NetworkInfo networkInfo = cm.getNetworkInfo(nw);
                if (networkInfo != null && networkInfo.isConnected()) {
                    isConnected = true;
                    break;
                }
            }
        } else {
            NetworkInfo[] networks = cm.getAllNetworkInfo();
            for (NetworkInfo nw : networks) {
                if (nw != null && nw.isConnected()) {
                    isConnected = true;
                    break;
                }
            }
        }


        // With no listener registered the computed result is discarded.
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected);
        }
    }

    public interface ConnectivityReceiverListener {
        public void onNetworkConnectionChanged(boolean isConnected);
    }
}
