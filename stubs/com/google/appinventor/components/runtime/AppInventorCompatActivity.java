// Stand-in for the host's component runtime: AppInventorCompatActivity, the activity that forms
// are. This stand-in has one look, so classic mode is only remembered.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
