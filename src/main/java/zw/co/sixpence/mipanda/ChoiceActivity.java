/*
 * Hosts a ChoiceFragment in the shared activity_mipanda layout. It creates the fragment only when
 * the container is still empty.
 */
package zw.co.sixpence.mipanda;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class ChoiceActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mipanda);

        FragmentManager fm = getSupportFragmentManager();

        // After a configuration change the fragment manager restores the earlier fragment into
        // this container, so the null check keeps a second ChoiceFragment from being stacked on
        // top of it.
        Fragment fragment = fm.findFragmentById(R.id.mipanda_activity);

        if (fragment == null)
        {
            Fragment new_fragment = new ChoiceFragment();
            fm.beginTransaction()
                    .add(R.id.mipanda_activity, new_fragment)
                    .commit();
        }
    }
}
