/*
 * Drives the search launcher end to end under Robolectric against one NewsApiServer, started for
 * the class from stubs/newsapi/news.json, and reads what the screen shows through its view tree.
 * Each test opens SearchActivity with optional sign and search_text extras. It then acts through
 * the search field, taps and editor actions, and polls with waitFor until the expected texts
 * appear. waitFor both advances the main looper's clock and sleeps in real time, so the server's
 * answers have time to arrive. The static helpers open, idle, waitFor, texts and find are shared
 * with SearchScreenStart.
 */
package com.zenbefen.android.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbefen.android.factory.modsearchstyle3.R;

import newsapi.NewsApiServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The search screen's features, run from the launcher against the stub news API server.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {
    private static NewsApiServer server;
    /**
     * Set by each test from open; the instance helpers texts, find and field read its window.
     */
    private SearchActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new NewsApiServer("stubs/newsapi/news.json", 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // Reset before every test because the cache test points this property at another server
        // and at a /none path.
        System.setProperty("api_host", server.getHost());
    }

    /** Starts the launcher with the given extras and waits for the history page's hot words. */
    static SearchActivity open(String sign, String searchText) throws Exception {
        // The tests show that sign picks the screen style (search_card gives the card list) and
        // that search_text starts a search as soon as the screen opens.
        Intent intent = new Intent().putExtra("sign", sign).putExtra("search_text", searchText);
        // setup runs the activity through create, start and resume and makes its window visible,
        // so the isShown checks work.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Only one 20 ms idle, so anything waiting on the server still needs waitFor.
        idle();
        return activity;
    }

    static void idle() {
        // Moves the main looper's clock on by 20 ms and runs every message and delayed post due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 200 rounds, each with a 20 ms real sleep, so a condition gets roughly four seconds
        // before the AssertionError "timed out".
        for (int i = 0; i < 200; i++) {
            idle();
            // Checked after idling, so UI updates posted by the answer have already run.
            if (condition.call()) {
                return;
            }
            // Real time for the server's answer; idling only moves the looper's clock.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** The texts of the shown views with that id under root, in order. */
    static List<String> texts(View root, int id) {
        List<String> list = new ArrayList<>();
        // A view counts only if its id matches and it and all its ancestors are visible, so rows
        // on hidden pages are left out; a matching view must be a TextView or the cast throws.
        if (root.getId() == id && root.isShown()) {
            list.add(((TextView) root).getText().toString());
        }
        // A pre-order walk: a parent comes before its children, and children go in index order, so
        // the list follows layout order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                list.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return list;
    }

    List<String> texts(int id) {
        return texts(activity.getWindow().getDecorView(), id);
    }

    /** The first shown view with that id and text. */
    static View find(View root, int id, String text) {
        // A null text matches any shown view with that id; otherwise the text must match exactly.
        if (root.getId() == id && root.isShown() && (text == null || ((TextView) root).getText().toString().equals(text))) {
            return root;
        }
        // Depth-first, returning on the first hit, so among several matches the earliest in layout
        // order wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View view = find(((ViewGroup) root).getChildAt(i), id, text);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    View find(int id, String text) {
        return find(activity.getWindow().getDecorView(), id, text);
    }

    EditText field() {
        return activity.findViewById(R.id.search3_edittext);
    }

    void search(String keyword) {
        field().setText(keyword);
        // onEditorAction hands IME_ACTION_SEARCH to the field's editor action listener, as
        // pressing the keyboard's search key would.
        field().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Gives all left titles, then all right titles, so the list runs column by column, not in
     * reading order.
     */
    List<String> hotWords() {
        List<String> words = texts(R.id.search3_history_hot_item_title_first);
        words.addAll(texts(R.id.search3_history_hot_item_title_second));
        return words;
    }

    @Test
    public void openShowsHotWordsTwoToARowAndAbout() throws Exception {
        activity = open(null, null);
        // Eight words fill four rows of two; the first list holds each row's left word and the
        // second its right, so row one reads marathon and library.
        waitFor(() -> hotWords().size() == 8);
        assertEquals(Arrays.asList("marathon", "Weather", "城市", "budget"), texts(R.id.search3_history_hot_item_title_first));
        assertEquals(Arrays.asList("library", "festival", "rail", "Football"), texts(R.id.search3_history_hot_item_title_second));
        WebView about = activity.findViewById(R.id.search_webview);
        // Waits for the about WebView to turn visible, then checks the HTML last given to
        // loadDataWithBaseURL.
        waitFor(() -> about.getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(about).getLastLoadDataWithBaseURL().data.contains("About search"));
    }

    @Test
    public void typingListsSuggestionsAndOpensOne() throws Exception {
        activity = open(null, null);
        field().setText("marathon");
        // Typing alone, with no search action, lists two suggestions for marathon.
        waitFor(() -> texts(R.id.search3_link_content).size() == 2);
        assertEquals(Arrays.asList("City marathon draws a record crowd", "Video: the marathon finish line"),
                texts(R.id.search3_link_content));
        Spanned title = (Spanned) ((TextView) find(R.id.search3_link_content, null)).getText();
        ForegroundColorSpan[] spans = title.getSpans(0, title.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        // The highlight starts at the keyword: "City " is five characters, so marathon begins at
        // index 5.
        assertEquals(5, title.getSpanStart(spans[0]));
        // The same colour that ModuleSettingsTest reads from the search module's
        // attrs/button_backgroundcolor.
        assertEquals(0xFFDC3C38, spans[0].getForegroundColor());

        field().setText("城市 新闻");
        waitFor(() -> texts(R.id.search3_link_content).equals(Arrays.asList("城市 新闻：地铁三号线开通")));
        find(R.id.search3_link_content, null).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The opened suggestion's link carries its id and its content_fromid as query parameters.
        assertEquals("108", intent.getData().getQueryParameter("id"));
        assertEquals("9108", intent.getData().getQueryParameter("content_fromid"));

        field().setText("no such words");
        // A text with no match shows the no-data view instead of rows.
        waitFor(() -> activity.findViewById(R.id.search3_link_nodata).isShown());
        assertTrue(texts(R.id.search3_link_content).isEmpty());
        field().setText("");
        // Checked without idling: emptying the field hides the suggestion layout at once.
        assertFalse(activity.findViewById(R.id.search3_link_layout).isShown());
    }

    @Test
    public void searchSavesKeywordOnceListsResultsAndOpensOne() throws Exception {
        activity = open(null, null);
        search("");
        idle();
        // An empty keyword opens no result page, so the result list view is not in the tree at
        // all.
        assertNull(activity.findViewById(R.id.search3_result_list));

        search("marathon");
        waitFor(() -> texts(R.id.search_result_title_tv).size() == 2);
        // Searching rail between the two marathon searches lets the history check at the end show
        // how a repeated keyword is kept.
        search("rail");
        waitFor(() -> texts(R.id.search_result_title_tv).size() == 1);
        search("marathon");
        waitFor(() -> texts(R.id.search_result_title_tv).size() == 2);
        assertEquals(Arrays.asList("City marathon draws a record crowd", "Video: the marathon finish line"),
                texts(R.id.search_result_title_tv));
        Spanned title = (Spanned) ((TextView) find(R.id.search_result_title_tv, null)).getText();
        // Result titles are expected to highlight the keyword in a different colour from the
        // suggestions.
        assertEquals(0xFFF44336, title.getSpans(0, title.length(), ForegroundColorSpan.class)[0].getForegroundColor());

        ((View) find(R.id.search_result_title_tv, null).getParent().getParent().getParent()).performClick();
        // The click above goes to the first title's third ancestor, which is the result row; it
        // starts an activity on a news link for id 101.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("news", intent.getData().getHost());
        assertEquals("101", intent.getData().getQueryParameter("id"));

        field().performClick();
        waitFor(() -> texts(R.id.search3_history_list_item_title).size() == 2);
        // Three searches leave two history rows, which read rail then marathon; the repeated
        // marathon adds no second row.
        assertEquals(Arrays.asList("rail", "marathon"), texts(R.id.search3_history_list_item_title));
    }

    @Test
    public void historyRowSearchesAndItsDeleteIconRemovesIt() throws Exception {
        // search_text starts the search on open, so the results show first and budget enters the
        // history.
        activity = open(null, "budget");
        waitFor(() -> texts(R.id.search_result_title_tv).equals(Arrays.asList("Special: the city budget explained")));
        field().performClick();
        waitFor(() -> texts(R.id.search3_history_list_item_title).equals(Arrays.asList("budget")));
        ((View) find(R.id.search3_history_list_item_title, "budget").getParent()).performClick();
        // The tap above goes to the title's parent, the history row, which searches budget again.
        waitFor(() -> texts(R.id.search_result_title_tv).size() == 1);

        field().performClick();
        waitFor(() -> texts(R.id.search3_history_list_item_title).size() == 1);
        ((View) find(R.id.search3_history_list_item_title, "budget").getParent())
                .findViewById(R.id.search3_history_list_item_delete).performClick();
        // The delete icon inside that same row removes the keyword, leaving no history rows.
        waitFor(() -> texts(R.id.search3_history_list_item_title).isEmpty());
    }

    @Test
    public void hotWordTapSearchesIt() throws Exception {
        activity = open(null, null);
        waitFor(() -> hotWords().size() == 8);
        // Tapping the right-hand hot word library is expected to run its search and fill the field
        // with it.
        find(R.id.search3_history_hot_item_title_second, "library").performClick();
        waitFor(() -> texts(R.id.search_result_title_tv).equals(Arrays.asList("New library opens in the old rail station")));
        assertEquals("library", field().getText().toString());
    }

    @Test
    public void cardStyleSharesAResult() throws Exception {
        // sign search_card shows the results in the card layout, whose rows use title_tv and an
        // action_more button.
        activity = open("search_card", "marathon");
        waitFor(() -> texts(R.id.title_tv).size() == 2);
        find(R.id.action_more, null).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share intent carries the result's text as content and the address of its page as
        // content_url.
        assertEquals("Over 30,000 runners took part.", share.getStringExtra("content"));
        assertEquals("http://news.example/101.html?_hgOutLink=&id=101", share.getStringExtra("content_url"));
    }

    @Test
    public void clearNoDataAndCancel() throws Exception {
        activity = open(null, null);
        field().setText("x");
        View clear = activity.findViewById(R.id.search3_clear);
        // Any text shows the clear button; tapping it empties the field and hides the button, all
        // checked without idling.
        assertTrue(clear.isShown());
        clear.performClick();
        assertEquals("", field().getText().toString());
        assertFalse(clear.isShown());

        search("no such words");
        waitFor(() -> activity.findViewById(R.id.search3_result_nodata) != null
                && activity.findViewById(R.id.search3_result_nodata).isShown());
        // Tapping the no-data view leaves the results for the history page with its hot words and
        // brings up the soft keyboard.
        activity.findViewById(R.id.search3_result_nodata).performClick();
        waitFor(() -> activity.findViewById(R.id.search3_history_hot_layout) != null
                && activity.findViewById(R.id.search3_history_hot_layout).isShown());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());

        activity.findViewById(R.id.search3_cancle).performClick();
        // Cancel is expected to finish the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hotWordsComeFromTheCacheWhenTheServerIsDownAndHideOnAnErrorAnswer() throws Exception {
        // A second server of this test's own, so stopping it leaves the class-wide server running
        // for the other tests.
        NewsApiServer downLater = new NewsApiServer("stubs/newsapi/news.json", 0);
        System.setProperty("api_host", downLater.getHost());
        activity = open(null, null);
        waitFor(() -> hotWords().size() == 8);
        downLater.stop();
        activity = open(null, null);
        // With that server stopped, a fresh open is still expected to show all eight hot words,
        // from what the first open kept.
        waitFor(() -> hotWords().size() == 8);
        Thread.sleep(200);
        idle();
        // The pause and idle let the failed request's answer arrive; the hot words title must
        // still be shown after it.
        assertTrue(activity.findViewById(R.id.search3_history_hot_tv).isShown());

        // A /none path on the live server; the test expects the hot words layout to hide on that
        // answer.
        System.setProperty("api_host", server.getHost() + "/none");
        activity = open(null, null);
        waitFor(() -> !activity.findViewById(R.id.search3_history_hot_layout).isShown());
    }
}
