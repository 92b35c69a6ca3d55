/*
 * Shows a WelcomeFragment in the activity_mupanda container, the same layout MupandaActivity uses,
 * and adds it only when the container holds no fragment. It extends FragmentActivity, which still
 * supplies getSupportFragmentManager.
 */
package zw.co.sixpence.mipanda;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public class WelcomeActivity extends FragmentActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mupanda);

        FragmentManager fm = getSupportFragmentManager();

        // On recreation the restored fragment is found here and reused instead of adding another.
        Fragment fragment = fm.findFragmentById(R.id.mupanda_activity);

        if (fragment == null)
        {
            Fragment new_fragment = new WelcomeFragment();
            fm.beginTransaction()
                    .add(R.id.mupanda_activity, new_fragment)
                    .commit();
        }
    }
}
