/*
 * Drives the movie screens end to end under Robolectric against a local resource server. It covers
 * the home grid with its three tag rows, the paged more list, the info screen with actors and
 * related movies, the details web page and the collection kept in preferences. Static helpers
 * carry the shared mechanics: waitFor alternates virtual looper time with real sleeps until
 * background loads land, tap spaces clicks a second apart, and next turns the intent a screen
 * started into a new activity. The clock field keeps virtual time moving forward across tests, and
 * one server serves the whole class.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.activity.MovieDetailsActivity;
import flc.ast.activity.MovieInfoActivity;
import flc.ast.activity.MovieMoreActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.bean.MyCollBean;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import resourceserver.ResourceServer;
import shuaiwei.yingpin.cang.R;
import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;
import stark.common.bean.StkTagResBean;

/** The movie catalogue against the stand-in resource server, then the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * Started once in startServer and stopped in stopServer, so every test talks to the same
     * instance.
     */
    private static ResourceServer server;
    /**
     * Layout ids of the three home-screen tag rows, indexed 0 to 2.
     */
    private static final int[] ROWS = {R.id.rvClassifyList1, R.id.rvClassifyList2, R.id.rvClassifyList3};

    /** Robolectric's clock restarts with each test, a device's never goes back: FastClickUtil keeps the last click. */
    private static long clock;

    @Before
    public void resumeClock() {
        // Idling the main looper for the saved span pushes this test's clock up to where the last
        // test stopped. In the first test clock is 0, so nothing advances.
        idle(clock);
    }

    @After
    public void keepClock() {
        // Saved after each test so the next one can resume from it. The field is static, so it
        // survives from one test instance to the next.
        clock = SystemClock.elapsedRealtime();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = ResourceServer.start(0);
        // Publishes the server's base address under the system property resource.server before any
        // activity is built.
        System.setProperty("resource.server", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("resource.server");
        server.stop();
    }

    private static void idle(long millis) {
        // Runs queued main-thread work that falls due within the given span of virtual time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitFor(BooleanSupplier done) {
        // At most 300 rounds. Each idles 50 ms of looper time, then sleeps 20 ms of real time so
        // background threads can deliver results. That caps a wait at about 6 s real and 15 s
        // virtual.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle(50);
            LockSupport.parkNanos(20_000_000);
        }
        // Checks once more after the loop, so a condition still false after the last round fails
        // the test here.
        assertTrue(done.getAsBoolean());
        // A further virtual second lets work posted just after the condition turned true finish
        // before the caller reads the screen.
        idle(1000);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> items(Activity a, int list) {
        // Assumes the list's adapter is a BaseQuickAdapter. T is unchecked, so a wrong T fails
        // only where an item is used.
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) a.findViewById(list)).getAdapter()).getData();
    }

    private static String name(Activity a, int list, int position) {
        Object item = items(a, list).get(position);
        // Collection rows hold MyCollBean with a public name field, while the other lists hold
        // StkResBeanExtraData read through getName.
        return item instanceof MyCollBean ? ((MyCollBean) item).name : ((StkResBeanExtraData<?>) item).getName();
    }

    private static View row(Activity a, int list, int position) {
        idle(100);
        // A view holder exists only once its position is laid out, which the 100 ms idle allows
        // for. For an off-screen position the lookup is null and itemView throws, hence
        // scrollToPosition in the no-actors test.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void tap(View v) {
        // Idling a second first puts each click at least a second after any earlier one on the
        // clock that FastClickUtil reads. The 100 ms afterwards lets the click's posted work run.
        idle(1000);
        v.performClick();
        idle(100);
    }

    private static void pull(Activity a, int layout, boolean more) {
        SmartRefreshLayout refresh = a.findViewById(layout);
        // true starts a load-more and false a refresh. The tests expect a load-more to append a
        // page and a refresh to replace the list.
        if (more) refresh.autoLoadMore(); else refresh.autoRefresh();
        idle(100);
    }

    private static <A extends Activity> A next(Activity from, Class<A> screen) {
        // Takes the intent the given screen last started and fails unless it targets the expected
        // activity. It then builds that activity from the same intent so the extras reach it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so the returned screen is
        // already showing.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Activity home() {
        Activity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Returns only once the first grid page has arrived.
        waitFor(() -> items(a, R.id.rvMovieList).size() > 0);
        return a;
    }

    private static Activity more() {
        Activity a = Robolectric.buildActivity(MovieMoreActivity.class).setup().get();
        waitFor(() -> items(a, R.id.rvMovieMore).size() > 0);
        return a;
    }

    private static Activity info(Activity from, int list, int position) {
        // Opens the row's info screen, then waits until its related-movie list is non-empty.
        tap(row(from, list, position));
        Activity a = next(from, MovieInfoActivity.class);
        waitFor(() -> items(a, R.id.rvMovie).size() > 0);
        return a;
    }

    private static int icon(Activity info) {
        // Reads which drawable the collect icon was created from. The tests expect R.drawable.sc
        // when collected and R.drawable.wsc when not.
        return shadowOf(((ImageView) info.findViewById(R.id.ivMovieInfoColl)).getDrawable()).getCreatedFromResId();
    }

    private static List<MyCollBean> collection(Activity a) {
        // Reads the collection the way the app stores it, as a JSON list under MY_COLL. A missing
        // key falls back to an empty JSON array, which parses to an empty list.
        return GsonUtils.fromJson(SPUtil.getString(a, "MY_COLL", "[]"), GsonUtils.getListType(MyCollBean.class));
    }

    @Test
    public void threeTagRowsFirstSelectedAndGridOfRowThree() {
        Activity a = home();
        String[] first = {"Action", "Asia", "2024"};
        for (int r = 0; r < 3; r++) {
            assertEquals(first[r], ((StkTagResBean) items(a, ROWS[r]).get(0)).getName());
            assertTrue(row(a, ROWS[r], 0).isSelected() && !row(a, ROWS[r], 1).isSelected());
        }
        // The grid's first page holds 12 movies, and the load-more test counts from that size.
        assertEquals(12, items(a, R.id.rvMovieList).size());
        assertEquals("Iron Tide", name(a, R.id.rvMovieList, 0));
    }

    @Test
    public void tagInEachRowMovesHighlightAndReloadsGrid() {
        Activity a = home();
        String[] firstMovie = {"Paper Moon Cafe", "Last Tram", "Blue Hour"};
        int[] sizes = {2, 3, 2};
        // Taps each row's second tag in turn. The expected first names and sizes are what the
        // server returns after each tap, applied in this order.
        for (int r = 0; r < 3; r++) {
            tap(row(a, ROWS[r], 1));
            // Copied into an effectively final variable because the lambda cannot capture the loop
            // counter r.
            int rr = r;
            waitFor(() -> name(a, R.id.rvMovieList, 0).equals(firstMovie[rr]));
            assertEquals(sizes[r], items(a, R.id.rvMovieList).size());
            assertTrue(row(a, ROWS[r], 1).isSelected() && !row(a, ROWS[r], 0).isSelected());
        }
    }

    @Test
    public void gridLoadMoreAppendsNextPageRefreshAndTagTapReplace() {
        Activity a = home();
        // The first page's 12 plus 1 from the next page gives 13, with Blue Hour at index 12.
        pull(a, R.id.refreshMovie, true);
        waitFor(() -> items(a, R.id.rvMovieList).size() == 13);
        assertEquals("Blue Hour", name(a, R.id.rvMovieList, 12));
        // A refresh drops the appended page, going back to 12.
        pull(a, R.id.refreshMovie, false);
        waitFor(() -> items(a, R.id.rvMovieList).size() == 12);
        pull(a, R.id.refreshMovie, true);
        waitFor(() -> items(a, R.id.rvMovieList).size() == 13);
        // A tag tap replaces the 13 shown rather than appending to them, leaving 2.
        tap(row(a, ROWS[2], 1));
        waitFor(() -> items(a, R.id.rvMovieList).size() == 2);
    }

    @Test
    public void infoShowsMovieActorsAndRelatedThatOpenTheirOwnInfo() {
        // Index 2 of the grid is Quiet Rooms, whose actor line joins three names with a middle
        // dot.
        Activity a = info(home(), R.id.rvMovieList, 2);
        assertEquals("Quiet Rooms", text(a, R.id.tvMovieInfoName));
        assertEquals("Dan Eze · Eva Fox · Finn Gray", text(a, R.id.tvMovieInfoActor));
        assertEquals("A family returns home.", text(a, R.id.tvMovieInfoDesc));
        assertEquals(4, items(a, R.id.rvActor).size());
        assertEquals(6, items(a, R.id.rvMovie).size());
        // The related movie opens its own info screen, started from the first info screen.
        Activity related = info(a, R.id.rvMovie, 0);
        assertEquals("Paper Moon Cafe", text(related, R.id.tvMovieInfoName));
        assertEquals("Bo Chen", text(related, R.id.tvMovieInfoActor));
    }

    @Test
    public void collectIsReadBackOnReopenAndUncollectClearsIt() {
        Activity list = more();
        Activity a = info(list, R.id.rvMovieMore, 0);
        // The not-collected icon shows before the first tap.
        assertEquals(R.drawable.wsc, icon(a));
        tap(a.findViewById(R.id.ivMovieInfoColl));
        // Stored entries carry the movie id, which is 1 for the first row of the more list.
        assertEquals(1, collection(a).get(0).getId());
        a.finish();
        // The second info screen comes from the same list, so the collected state must come back
        // from storage rather than from the finished screen.
        Activity again = info(list, R.id.rvMovieMore, 0);
        assertEquals(R.drawable.sc, icon(again));
        tap(again.findViewById(R.id.ivMovieInfoColl));
        assertEquals(R.drawable.wsc, icon(again));
        assertTrue(collection(again).isEmpty());
    }

    @Test
    public void collectAfterBackFromARelatedMovieStoresTheShownMovie() {
        Activity list = more();
        tap(row(list, R.id.rvMovieMore, 2));
        // Built through a controller so the screen can later be cycled through pause, stop,
        // restart and resume.
        ActivityController<MovieInfoActivity> a =
                Robolectric.buildActivity(MovieInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        waitFor(() -> items(a.get(), R.id.rvMovie).size() > 0);
        // Opening a related movie starts another info screen on top of the first one.
        assertEquals("Paper Moon Cafe", text(info(a.get(), R.id.rvMovie, 0), R.id.tvMovieInfoName));
        // Simulates returning to the first screen. Collecting now must store Quiet Rooms, the
        // movie that screen shows, not Paper Moon Cafe opened since.
        a.pause().stop().restart().resume();
        tap(a.get().findViewById(R.id.ivMovieInfoColl));
        assertEquals("Quiet Rooms", collection(a.get()).get(0).name);
    }

    @Test
    public void moreOpensDetailsOnTheMovieAddress() {
        Activity a = info(more(), R.id.rvMovieMore, 2);
        tap(a.findViewById(R.id.tvMovieInfoMore));
        WebView web = next(a, MovieDetailsActivity.class).findViewById(R.id.webView);
        // The details screen loads the address of movie 3, the third row of the more list.
        assertEquals("https://movies.example/3", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void collectionListsCollectedMoviesAndShowsChangesOnReturn() {
        ActivityController<MyCollActivity> coll = Robolectric.buildActivity(MyCollActivity.class).setup();
        // Created with nothing stored, so its empty view shows.
        assertEquals(View.VISIBLE, coll.get().findViewById(R.id.emptyView).getVisibility());
        // Paused while another screen changes the collection, then resumed, and the list must show
        // what was stored meanwhile.
        coll.pause();
        tap(info(more(), R.id.rvMovieMore, 1).findViewById(R.id.ivMovieInfoColl));
        coll.resume();
        assertEquals(View.GONE, coll.get().findViewById(R.id.emptyView).getVisibility());
        assertEquals("Paper Moon Cafe", name(coll.get(), R.id.rvColl, 0));
        coll.pause();
        // Opened from the collection's own row, the screen must show the collected icon, and
        // uncollecting there must empty the list on return.
        Activity a = info(coll.get(), R.id.rvColl, 0);
        assertEquals(R.drawable.sc, icon(a));
        tap(a.findViewById(R.id.ivMovieInfoColl));
        coll.resume();
        assertEquals(View.VISIBLE, coll.get().findViewById(R.id.emptyView).getVisibility());
    }

    @Test
    public void moreListShowsActorsPagesAndOpensInfo() {
        Activity a = more();
        // The more list's first page holds 10 movies. A load-more brings it to 12, with Last Tram
        // at index 10.
        assertEquals(10, items(a, R.id.rvMovieMore).size());
        assertEquals("Ann Lee", text(row(a, R.id.rvMovieMore, 0), R.id.tvHomeMoreItemActor));
        assertEquals("Bo Chen", text(row(a, R.id.rvMovieMore, 1), R.id.tvHomeMoreItemActor));
        assertEquals("Dan Eze · Eva Fox · Finn Gray", text(row(a, R.id.rvMovieMore, 2), R.id.tvHomeMoreItemActor));
        pull(a, R.id.refreshLayout, true);
        waitFor(() -> items(a, R.id.rvMovieMore).size() == 12);
        assertEquals("Last Tram", name(a, R.id.rvMovieMore, 10));
        assertEquals("Quiet Rooms", text(info(a, R.id.rvMovieMore, 2), R.id.tvMovieInfoName));
    }

    @Test
    public void aMovieWithNoActorsListsAndOpensWithAnEmptyActorLine() {
        Activity a = more();
        pull(a, R.id.refreshLayout, true);
        waitFor(() -> items(a, R.id.rvMovieMore).size() == 12);
        ((RecyclerView) a.findViewById(R.id.rvMovieMore)).scrollToPosition(11);
        // Row 11 is laid out only after the scroll above. A movie with no actors shows an empty
        // actor line both in the list and on its info screen.
        assertEquals("", text(row(a, R.id.rvMovieMore, 11), R.id.tvHomeMoreItemActor));
        Activity info = info(a, R.id.rvMovieMore, 11);
        assertEquals("Old Bridge", text(info, R.id.tvMovieInfoName));
        assertEquals("", text(info, R.id.tvMovieInfoActor));
    }

    @Test
    public void emptyPageKeepsListAndRefreshReplacesAppendedPages() {
        Activity a = more();
        pull(a, R.id.refreshLayout, true);
        waitFor(() -> items(a, R.id.rvMovieMore).size() == 12);
        // The next page is empty, so there is no change to wait for. Two virtual seconds pass and
        // the list must still hold 12.
        pull(a, R.id.refreshLayout, true);
        idle(2000);
        assertEquals(12, items(a, R.id.rvMovieMore).size());
        // A refresh drops both appended pages at once, going back to the first page's 10.
        pull(a, R.id.refreshLayout, false);
        waitFor(() -> items(a, R.id.rvMovieMore).size() == 10);
    }

    @Test
    public void gridAndCollectionActorLinesFallBackToDescriptionUnderThreeActors() {
        Activity a = home();
        // Row 1 shows its description in place of an actor line, while row 2 shows its three
        // joined actor names.
        assertEquals("Two rivals share a kitchen.", text(row(a, R.id.rvMovieList, 1), R.id.tvMovieItemDesc));
        assertEquals("Dan Eze · Eva Fox · Finn Gray", text(row(a, R.id.rvMovieList, 2), R.id.tvMovieItemDesc));
        tap(info(a, R.id.rvMovieList, 1).findViewById(R.id.ivMovieInfoColl));
        tap(info(a, R.id.rvMovieList, 2).findViewById(R.id.ivMovieInfoColl));
        // Built after both collects, so it must list the two movies in the order they were
        // collected.
        Activity coll = Robolectric.buildActivity(MyCollActivity.class).setup().get();
        assertEquals("Two rivals share a kitchen.", text(row(coll, R.id.rvColl, 0), R.id.tvMyCollItemDesc));
        assertEquals("Dan Eze · Eva Fox · Finn Gray", text(row(coll, R.id.rvColl, 1), R.id.tvMyCollItemDesc));
    }

    @Test
    public void collectionMatchesByIdAndUncollectRemovesOnlyThatMovie() {
        Activity list = more();
        tap(info(list, R.id.rvMovieMore, 0).findViewById(R.id.ivMovieInfoColl));
        tap(info(list, R.id.rvMovieMore, 2).findViewById(R.id.ivMovieInfoColl));
        Activity again = info(list, R.id.rvMovieMore, 0);
        assertEquals(R.drawable.sc, icon(again));
        // Uncollecting movie 1 after collecting ids 1 and 3 must remove only the entry with the
        // matching id, leaving the one with id 3.
        tap(again.findViewById(R.id.ivMovieInfoColl));
        List<MyCollBean> left = collection(again);
        assertEquals(1, left.size());
        assertEquals(3, left.get(0).getId());
    }
}
