/*
 * Displays the description of the Mupanda chosen by the host activity's "mupanda_id" extra and
 * sets the screen title to that entry's number string.
 */
package zw.co.sixpence.mipanda;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MupandaFragment extends Fragment
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mupanda,container,false);

        // A missing extra defaults to 1, and DataStore falls back to its second entry when no id
        // matches, so mupanda is not null.
        int mupanda_id = getActivity().getIntent().getIntExtra("mupanda_id",1);

        Mupanda mupanda = DataStore.getInstance().getMupanda(mupanda_id);

        TextView mupanda_description = (TextView) view.findViewById(R.id.mupanda_description);

        mupanda_description.setText(mupanda.getMupandaDescription());

        // Lets the TextView scroll its own text when a description is longer than the view.
        mupanda_description.setMovementMethod(new ScrollingMovementMethod());

        getActivity().setTitle(mupanda.getMupandaNumber());

        return view;
    }
}
