/*
 * Hosts the MipandaFragment list in the activity_mipanda container, the layout ChoiceActivity also
 * uses. It adds the fragment only on first creation.
 */
package zw.co.sixpence.mipanda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class MipandaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mipanda);

        FragmentManager fm = getSupportFragmentManager();

        // A null result means no fragment was restored from saved state, so a new one is added;
        // otherwise the restored one is kept.
        Fragment fragment = fm.findFragmentById(R.id.mipanda_activity);

        if (fragment == null)
        {
            Fragment new_fragment = new MipandaFragment();
            fm.beginTransaction()
                    .add(R.id.mipanda_activity, new_fragment)
                    .commit();
        }
    }
}
