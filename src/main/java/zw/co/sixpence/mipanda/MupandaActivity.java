/*
 * Hosts a MupandaFragment in the activity_mupanda container and adds it only when no fragment is
 * already there. The fragment reads the entry id from this activity's launching intent.
 */
package zw.co.sixpence.mipanda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class MupandaActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mupanda);

        FragmentManager fm = getSupportFragmentManager();

        // If the manager restored a fragment after recreation, the add is skipped, so the screen
        // does not show two copies.
        Fragment fragment = fm.findFragmentById(R.id.mupanda_activity);

        if (fragment == null)
        {
            Fragment new_fragment = new MupandaFragment();
            fm.beginTransaction()
                    .add(R.id.mupanda_activity, new_fragment)
                    .commit();
        }
    }
}
