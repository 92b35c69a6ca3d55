/*
 * Shows the title and image of one Mupanda, chosen by the "mupanda_id" extra of the host
 * activity's intent. Tapping the revision option opens MupandaActivity for that same entry. The
 * entry comes from DataStore and is kept in a field so the click listener can read its id later.
 */
package zw.co.sixpence.mipanda;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ChoiceFragment extends Fragment
{
    @Nullable
    private Mupanda mupanda;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_choice, container, false);

        // When the extra is absent the id defaults to 1, and DataStore.getMupanda falls back to
        // its element at index 1 if no entry matches, so mupanda is not null here.
        int mupanda_id = getActivity().getIntent().getIntExtra("mupanda_id",1);

        mupanda = DataStore.getInstance().getMupanda(mupanda_id);

        TextView mupanda_revision_title = (TextView) view.findViewById(R.id.revision_title);

        // getMupandaNumber returns a string resource id, so setText(int) resolves it to the text
        // itself.
        mupanda_revision_title.setText(mupanda.getMupandaNumber());

        ImageView mupanda_revision_image = (ImageView) view.findViewById(R.id.revision_image);

        mupanda_revision_image.setImageResource(mupanda.getMupandaImage());

        View revision_option = view.findViewById(R.id.revision_option);

        revision_option.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(getActivity(), MupandaActivity.class);

                i.putExtra("mupanda_id",mupanda.getMupandaId());

                startActivity(i);
            }
        });

        // The title is set from the resource, then read back and given "..." at the end, so a
        // title "X" is shown as "X...".
        getActivity().setTitle(mupanda.getMupandaNumber());
        getActivity().setTitle(getActivity().getTitle() +"...");
        return  view;
    }

}
