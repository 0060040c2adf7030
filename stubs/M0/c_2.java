// Stand-in for androidx.core's SplashScreen.Impl31 under its minified name: install() (r) leaves the
// starting theme for the app theme once the activity is created.
package M0;

import android.app.Activity;

public class c_2 {
    public final Activity activity;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    // install
    public void r() {
        // Sets one fixed theme, where androidx.core's install reads the postSplashScreenTheme
        // attribute.
        activity.setTheme(com.allavo.lab.R.style.Theme_Lab);
    }
}
