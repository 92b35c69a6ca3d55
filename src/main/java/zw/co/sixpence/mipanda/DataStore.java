/*
 * Holds the fixed catalogue of Mupanda entries as a process-wide singleton that every screen
 * reads. The constructor fills the list once, when the class is first loaded. getMipanda hands the
 * list itself to the list screen, and getMupanda resolves an id passed between activities as an
 * intent extra. Each entry stores only resource ids, so the views that display an entry resolve
 * its text and images.
 */
package zw.co.sixpence.mipanda;

import java.util.ArrayList;
import java.util.List;

public class DataStore {

    /**
     * Created during class initialisation, so getInstance needs no locking and returns the same
     * object on every call.
     */
    private static DataStore ourInstance = new DataStore();
    /**
     * The list order is the display order of the list screen, since its adapter indexes this list
     * by position.
     */
    private List<Mupanda> mipanda;

    public static DataStore getInstance() {
        return ourInstance;
    }

    private DataStore()
    {
        // Entries are added in a fixed order, and several share one drawable, so the image alone
        // does not identify an entry.
        mipanda = new ArrayList<>();

        mipanda.add(new Mupanda(R.string.mupanda_1_number,R.string.mupanda_1_description, R.string.mupanda_1_id, R.drawable.mu));
        mipanda.add(new Mupanda(R.string.mupanda_2_number,R.string.mupanda_2_description, R.string.mupanda_2_id, R.drawable.no));
        mipanda.add(new Mupanda(R.string.mupanda_3_number,R.string.mupanda_3_description, R.string.mupanda_3_id, R.drawable.va));
        mipanda.add(new Mupanda(R.string.mupanda_4_number,R.string.mupanda_4_description, R.string.mupanda_4_id, R.drawable.a));
        mipanda.add(new Mupanda(R.string.mupanda_5_number,R.string.mupanda_5_description, R.string.mupanda_5_id, R.drawable.va));
        mipanda.add(new Mupanda(R.string.mupanda_6_number,R.string.mupanda_6_description, R.string.mupanda_6_id, R.drawable.mu));
        mipanda.add(new Mupanda(R.string.mupanda_7_number,R.string.mupanda_7_description, R.string.mupanda_7_id, R.drawable.mi));
        mipanda.add(new Mupanda(R.string.mupanda_8_number,R.string.mupanda_8_description, R.string.mupanda_8_id, R.drawable.ri));
        mipanda.add(new Mupanda(R.string.mupanda_9_number,R.string.mupanda_9_description, R.string.mupanda_9_id, R.drawable.ma));
        mipanda.add(new Mupanda(R.string.mupanda_10_number,R.string.mupanda_10_description, R.string.mupanda_10_id, R.drawable.chi));
        mipanda.add(new Mupanda(R.string.mupanda_11_number,R.string.mupanda_11_description, R.string.mupanda_11_id, R.drawable.zvi));
        mipanda.add(new Mupanda(R.string.mupanda_12_number,R.string.mupanda_12_description, R.string.mupanda_12_id, R.drawable.n));
        mipanda.add(new Mupanda(R.string.mupanda_13_number,R.string.mupanda_13_description, R.string.mupanda_13_id, R.drawable.dzi));
        mipanda.add(new Mupanda(R.string.mupanda_14_number,R.string.mupanda_14_description, R.string.mupanda_14_id, R.drawable.ru));
        mipanda.add(new Mupanda(R.string.mupanda_15_number,R.string.mupanda_15_description, R.string.mupanda_15_id, R.drawable.ka));
        mipanda.add(new Mupanda(R.string.mupanda_16_number,R.string.mupanda_16_description, R.string.mupanda_16_id, R.drawable.tu));
        mipanda.add(new Mupanda(R.string.mupanda_17_number,R.string.mupanda_17_description, R.string.mupanda_17_id, R.drawable.u));
        mipanda.add(new Mupanda(R.string.mupanda_18_number,R.string.mupanda_18_description, R.string.mupanda_18_id, R.drawable.tu));
        mipanda.add(new Mupanda(R.string.mupanda_19_number,R.string.mupanda_19_description, R.string.mupanda_19_id, R.drawable.no));
        mipanda.add(new Mupanda(R.string.mupanda_20_number,R.string.mupanda_20_description, R.string.mupanda_20_id, R.drawable.no));
        mipanda.add(new Mupanda(R.string.mupanda_21_number,R.string.mupanda_21_description, R.string.mupanda_21_id, R.drawable.n));
        mipanda.add(new Mupanda(R.string.mupanda_22_number,R.string.mupanda_22_description, R.string.mupanda_22_id, R.drawable.no));
        mipanda.add(new Mupanda(R.string.mupanda_23_number,R.string.mupanda_23_description, R.string.mupanda_23_id, R.drawable.svi));
        mipanda.add(new Mupanda(R.string.mupanda_24_number,R.string.mupanda_24_description, R.string.mupanda_24_id, R.drawable.zi));
    }

    /**
     * Returns the live list rather than a copy, so a change made by any caller is seen by every
     * other screen.
     */
    public List<Mupanda> getMipanda()
    {
        return mipanda;
    }

    /**
     * Linear search comparing each entry's mupandaId with the argument. That value is the int
     * passed to the constructor, here an R.string resource identifier, not the text of that
     * string.
     */
    public Mupanda getMupanda(int id)
    {
        for (Mupanda mupanda : mipanda)
        {
            if ( mupanda.getMupandaId() == id )
                return  mupanda;
        }

        // If no id matches, the second entry added (index 1) is returned instead of null, so
        // callers such as the fragments can use the result without a null check.
        return mipanda.get(1);
    }
}
