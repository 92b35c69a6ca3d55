/*
 * Inflates fragment_welcome and wires its two buttons. welcome_list starts MipandaActivity with no
 * extras. welcome_revision draws one entry from the DataStore list at random and starts
 * ChoiceActivity with that entry's id under the "mupanda_id" key.
 */
package zw.co.sixpence.mipanda;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Random;

/**
 * The front door: one button opens the list in MipandaActivity, the other revises an entry picked
 * at random in ChoiceActivity.
 */
public class WelcomeFragment extends Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);

        View welcome_list = view.findViewById(R.id.welcome_list);

        welcome_list.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), MipandaActivity.class));
            }
        });

        View welcome_revision = view.findViewById(R.id.welcome_revision);

        welcome_revision.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<Mupanda> mipanda = DataStore.getInstance().getMipanda();

                Intent i = new Intent(getActivity(), ChoiceActivity.class);

                // nextInt(size) yields an index from 0 to size-1, for example 0..23 for a list of
                // 24. The list must not be empty, since nextInt rejects a bound of zero.
                i.putExtra("mupanda_id",mipanda.get(new Random().nextInt(mipanda.size())).getMupandaId());

                startActivity(i);
            }
        });

        return view;
    }
}
