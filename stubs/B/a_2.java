// Stand-in for androidx.core's SplashScreen.Impl (before API 31) under its minified name: install()
// (r) as in M0.c_2.
package B;

import android.app.Activity;

public class a_2 extends M0.c_2 {
    public a_2(Activity activity) {
        super(activity);
    }
}
