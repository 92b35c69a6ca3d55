/*
 * Immutable record of one entry: four ints that the screens use as Android resource ids for a
 * title string, a description string, an id resource and a drawable.
 */
package zw.co.sixpence.mipanda;

public class Mupanda {

    private int mupandaNumber;
    private int mupandaDescription;
    /**
     * DataStore.getMupanda matches this value, and the screens send it as the "mupanda_id" extra.
     */
    private int mupandaId;
    private int mupandaImage;

    public Mupanda( int mupandaNumber, int mupandaDescription,int mupandaId, int mupandaImage )
    {
        this.mupandaNumber = mupandaNumber;
        this.mupandaDescription = mupandaDescription;
        this.mupandaId = mupandaId;
        this.mupandaImage = mupandaImage;
    }

    public int getMupandaNumber()
    {
        return mupandaNumber;
    }

    public int getMupandaDescription()
    {
        return mupandaDescription;
    }

    public int getMupandaId()
    {
        return  mupandaId;
    }

    public int getMupandaImage()
    {
        return mupandaImage;
    }
}
