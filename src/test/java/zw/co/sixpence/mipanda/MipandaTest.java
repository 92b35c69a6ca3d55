/*
 * Drives the app's screens under Robolectric. Each test builds an activity through its whole
 * lifecycle, taps a view, and then reads back the intent recorded for the next started activity.
 * The "mupanda_id" extra is how screens pass an entry to each other, so most assertions compare
 * that extra or the shown resources against entries from the same DataStore list the app reads.
 */
package zw.co.sixpence.mipanda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each job run from its screen as a user taps through it. */
@RunWith(RobolectricTestRunner.class)
public class MipandaTest
{
    /**
     * This is the singleton's own list, so index n here is the entry the app puts at position n.
     */
    private final List<Mupanda> mipanda = DataStore.getInstance().getMipanda();

    private static Activity start(Class<? extends Activity> screen, Intent intent)
    {
        // setup() runs create, start, resume and makes the window visible, so views are laid out
        // and respond to performClick.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Asserts that the last tap started the given screen and returns the mupanda_id it was given. */
    private static int opened(Activity from, Class<? extends Activity> screen)
    {
        // Each call consumes one recorded intent, so consecutive calls check taps in the order
        // they were made.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // A missing extra reads as 0.
        return next.getIntExtra("mupanda_id", 0);
    }

    private static void assertShows(Mupanda mupanda, TextView number, ImageView image)
    {
        // getMupandaNumber is a string resource id, so it is resolved through the view's context
        // before comparing it with the shown text.
        assertEquals(number.getContext().getString(mupanda.getMupandaNumber()), number.getText().toString());
        // Compares the resource id the drawable was created from, not its pixels.
        assertEquals(mupanda.getMupandaImage(), shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void launcherStartsWelcomeWhichOpensListAndRevision()
    {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is WelcomeActivity before starting it with
        // that same intent.
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        Activity welcome = start(WelcomeActivity.class, launch);

        welcome.findViewById(R.id.welcome_list).performClick();
        opened(welcome, MipandaActivity.class);

        welcome.findViewById(R.id.welcome_revision).performClick();
        int id = opened(welcome, ChoiceActivity.class);
        // The id is chosen at random, so the test only checks that it names a real entry whose id
        // round-trips through getMupanda.
        assertEquals(id, DataStore.getInstance().getMupanda(id).getMupandaId());
    }

    @Test
    public void listShowsEveryEntryInOrderAndOpensTheTappedOne()
    {
        Activity list = start(MipandaActivity.class, new Intent());
        // The list title is the mipanda string prefixed with two spaces.
        assertEquals("  " + list.getString(R.string.mipanda), list.getTitle().toString());

        RecyclerView rows = list.findViewById(R.id.mipanda_fragment);
        RecyclerView.Adapter adapter = rows.getAdapter();
        assertEquals(24, adapter.getItemCount());
        for (int position = 0; position < 24; position++)
        {
            // A fresh holder of view type 0 is bound at each position, so all 24 rows are checked
            // even if only some are laid out on screen.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rows, 0);
            adapter.bindViewHolder(row, position);
            assertShows(mipanda.get(position), row.itemView.findViewById(R.id.mupanda_number), row.itemView.findViewById(R.id.mupanda_number_image));
        }

        // This needs at least three rows laid out after setup; child 2 should open the entry at
        // list index 2.
        rows.getChildAt(2).performClick();
        assertEquals(mipanda.get(2).getMupandaId(), opened(list, MupandaActivity.class));
    }

    @Test
    public void entryShowsItsDescriptionUnderItsNumber()
    {
        Mupanda mupanda = mipanda.get(5);
        Activity entry = start(MupandaActivity.class, new Intent().putExtra("mupanda_id", mupanda.getMupandaId()));

        assertEquals(entry.getString(mupanda.getMupandaNumber()), entry.getTitle().toString());
        TextView description = entry.findViewById(R.id.mupanda_description);
        assertEquals(entry.getString(mupanda.getMupandaDescription()), description.getText().toString());
        assertTrue(description.getMovementMethod() instanceof ScrollingMovementMethod);
    }

    @Test
    public void revisionShowsTheEntryAndOpensIt()
    {
        Mupanda mupanda = mipanda.get(9);
        Activity choice = start(ChoiceActivity.class, new Intent().putExtra("mupanda_id", mupanda.getMupandaId()));

        // The revision title is the entry's number followed by "...".
        assertEquals(choice.getString(mupanda.getMupandaNumber()) + "...", choice.getTitle().toString());
        assertShows(mupanda, choice.findViewById(R.id.revision_title), choice.findViewById(R.id.revision_image));

        choice.findViewById(R.id.revision_option).performClick();
        assertEquals(mupanda.getMupandaId(), opened(choice, MupandaActivity.class));
    }

    @Test
    public void absentOrUnknownIdShowsTheEntryAtIndexOne()
    {
        Mupanda fallback = mipanda.get(1);
        // Covers both a missing extra and an id that matches no entry; both cases are expected to
        // show mipanda.get(1).
        for (Intent intent : new Intent[] { new Intent(), new Intent().putExtra("mupanda_id", -1) })
        {
            // Copying the intent gives each started activity its own instance.
            Activity entry = start(MupandaActivity.class, new Intent(intent));
            assertEquals(entry.getString(fallback.getMupandaDescription()),
                    ((TextView) entry.findViewById(R.id.mupanda_description)).getText().toString());

            Activity choice = start(ChoiceActivity.class, new Intent(intent));
            assertEquals(choice.getString(fallback.getMupandaNumber()),
                    ((TextView) choice.findViewById(R.id.revision_title)).getText().toString());
        }
    }
}
