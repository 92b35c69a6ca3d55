/*
 * Shows every DataStore entry in a vertical RecyclerView list and opens MupandaActivity for the
 * tapped entry. The adapter wraps the DataStore list directly, inflates item_view for each holder
 * it creates and binds rows by position. Each holder remembers the entry last bound to it, and its
 * click listener puts that entry's id into the "mupanda_id" extra that MupandaFragment reads back.
 */
package zw.co.sixpence.mipanda;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class MipandaFragment extends Fragment {

    private RecyclerView mipanda_list;

    private MupandaAdapter mupanda_adapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_mipanda,container,false);

        mipanda_list = (RecyclerView) view.findViewById(R.id.mipanda_fragment);

        // Without a layout manager the RecyclerView lays out no rows, so the list would stay
        // empty.
        mipanda_list.setLayoutManager(new LinearLayoutManager(getActivity()));

        List<Mupanda> mipanda = DataStore.getInstance().getMipanda();

        mupanda_adapter = new MupandaAdapter(mipanda);

        mipanda_list.setAdapter(mupanda_adapter);

        getActivity().setTitle(R.string.mipanda);
        // Reads back the title just set from R.string.mipanda and prefixes two spaces, so a title
        // "Name" becomes "  Name".
        getActivity().setTitle("  "+getActivity().getTitle());

        return view;
    }

    /**
     * Holders are reused for other positions as the list scrolls, so the mupanda field is replaced
     * on every bind. The click listener, set once in the constructor, therefore uses the entry
     * currently shown.
     */
    private class MupandaHolder extends RecyclerView.ViewHolder
    {
        private Mupanda mupanda;
        private TextView mupandaNumber;
        private ImageView mupandaImage;

        public MupandaHolder(View itemView)
        {
            super(itemView);

            mupandaNumber = (TextView) itemView.findViewById(R.id.mupanda_number);

            itemView.setOnClickListener( new View.OnClickListener()
            {

                @Override
                public void onClick(View v) {

                    Intent i = new Intent(getActivity(), MupandaActivity.class);

                    // mupanda is assigned in bindMupanda, and RecyclerView binds a holder before
                    // it is shown, so a visible row has an entry when clicked.
                    i.putExtra("mupanda_id",mupanda.getMupandaId());

                    startActivity(i);
                }
            });

            mupandaImage = (ImageView) itemView.findViewById(R.id.mupanda_number_image);

        }

        private void bindMupanda(Mupanda mupanda)
        {
            this.mupanda = mupanda;

            mupandaNumber.setText(mupanda.getMupandaNumber());

            mupandaImage.setImageResource(mupanda.getMupandaImage());
        }
    }

    private class MupandaAdapter extends RecyclerView.Adapter<MupandaHolder>
    {
        private List<Mupanda> mipanda;

        /**
         * Keeps the caller's list rather than a copy, so the row count and contents follow the
         * DataStore list.
         */
        public MupandaAdapter(List<Mupanda> mipanda )
        {
            super();
            this.mipanda = mipanda;
        }
        @Override
        public MupandaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());

            View view = inflater.inflate(R.layout.item_view, parent, false);

            return new MupandaHolder(view);
        }

        @Override
        public void onBindViewHolder(MupandaHolder holder, int position) {

            // position runs from 0 to getItemCount()-1, so this lookup stays within the list.
            Mupanda mupanda = mipanda.get(position);

            holder.bindMupanda(mupanda);

        }

        @Override
        public int getItemCount() {
            return mipanda.size();
        }
    }
}
