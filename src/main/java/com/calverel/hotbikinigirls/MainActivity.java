/*
 * Empty activity that the splash screen starts once its ad closes or fails to load.
 */
package com.calverel.hotbikinigirls;

import android.app.Activity;

public class MainActivity extends Activity {
}
