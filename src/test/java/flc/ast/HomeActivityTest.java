/*
 * Launches the home activity under Robolectric with a local resource server whose base URL is
 * published through the "resource.server" system property. It checks that the movie tab shows
 * first, that the play tab swaps the fragment in the shared container, and that the more and
 * collection buttons start their screens. It then builds every activity the package declares and
 * checks that each one attached its data-binding layout. The property is cleared and the server
 * stopped in the finally block, whether or not an assertion fails.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import flc.ast.activity.MovieMoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.PlayFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resourceserver.ResourceServer;
import shuaiwei.yingpin.cang.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsBothTabsAndReachesEveryScreen() throws Exception {
        ResourceServer server = ResourceServer.start(0);
        System.setProperty("resource.server", server.getBaseUrl());
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent) instanceof MovieFragment);
            assertNotNull(home.findViewById(R.id.rvMovieList));
            home.findViewById(R.id.tvHomePlay).performClick();
            // The tab click's fragment change is queued on the main looper, and idling runs it
            // before the container is queried again.
            shadowOf(getMainLooper()).idle();
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent) instanceof PlayFragment);
            assertNotNull(home.findViewById(R.id.rvRecordList));
            // Replacing the movie fragment detaches its view, so its list can no longer be found
            // from the activity.
            assertNull(home.findViewById(R.id.rvMovieList));

            home.findViewById(R.id.tvHomeMore).performClick();
            // getNextStartedActivity removes the intent it returns, so each assertion reads the
            // intent from the click just before it.
            assertEquals(MovieMoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            home.findViewById(R.id.tvHomeColl).performClick();
            assertEquals(MyCollActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

            // every screen the manifest declares opens with its layout bound
            ActivityInfo[] screens = home.getPackageManager()
                    .getPackageInfo(home.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            // Ten is the number of activities the package declares, so adding or removing one
            // changes this expected count.
            assertEquals(10, screens.length);
            for (ActivityInfo screen : screens) {
                // The class is loaded by its declared name, and the unchecked cast to
                // Class<Activity> is what the method's SuppressWarnings covers.
                Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(screen.name)).setup().get();
                // The cast expects every declared activity to extend BaseAc. A non-null parent
                // shows the binding root was placed in the window, and the activity name serves as
                // the failure message.
                assertNotNull(screen.name, ((BaseAc<?>) activity).mDataBinding.getRoot().getParent());
            }
        } finally {
            System.clearProperty("resource.server");
            server.stop();
        }
    }
}
