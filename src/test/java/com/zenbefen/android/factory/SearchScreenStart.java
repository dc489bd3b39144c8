/*
 * Prints what the search screen shows for one keyword instead of asserting, reusing
 * SearchScreenTest's open, waitFor and texts helpers. It starts a NewsApiServer from
 * stubs/newsapi/news.json, points the api_host property at it, opens the launcher with no extras
 * and waits for the hot words. It then types the keyword, waits for suggestions or the no-match
 * view, presses search, and waits for result titles or the result no-data view, printing after
 * each step. Any wait that runs past waitFor's limit throws an AssertionError.
 */
package com.zenbefen.android.factory;

import static com.zenbefen.android.factory.SearchScreenTest.open;
import static com.zenbefen.android.factory.SearchScreenTest.texts;
import static com.zenbefen.android.factory.SearchScreenTest.waitFor;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zenbefen.android.factory.modsearchstyle3.R;

import newsapi.NewsApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The start command (README), kept out of the test run: starts the stub news API server and the
 * launcher under Robolectric, types the keyword given as -Dkeyword, searches it and prints what the
 * screen shows at each step.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenStart {

    @Test
    public void start() throws Exception {
        NewsApiServer server = new NewsApiServer("stubs/newsapi/news.json", 0);
        // Set before open, so the launcher's requests go to this server.
        System.setProperty("api_host", server.getHost());
        // -Dkeyword picks the keyword; without it marathon is used.
        String keyword = System.getProperty("keyword", "marathon");
        SearchActivity activity = open(null, null);
        View screen = activity.getWindow().getDecorView();
        waitFor(() -> !texts(screen, R.id.search3_history_hot_item_title_first).isEmpty());
        System.out.println("Search screen, API at " + server.getHost());
        System.out.println("Hot words: " + texts(screen, R.id.search3_history_hot_item_title_first)
                + " " + texts(screen, R.id.search3_history_hot_item_title_second));

        EditText field = activity.findViewById(R.id.search3_edittext);
        field.setText(keyword);
        View noMatch = activity.findViewById(R.id.search3_link_nodata);
        // Typing alone lists suggestions; the wait ends on either outcome, and the print picks
        // between them by whether the no-match view is shown.
        waitFor(() -> noMatch.isShown() || !texts(screen, R.id.search3_link_content).isEmpty());
        System.out.println("Typed \"" + keyword + "\", suggestions: "
                + (noMatch.isShown() ? "none" : texts(screen, R.id.search3_link_content)));

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The result no-data view is not in the tree until the result page exists, so the null
        // check comes first; the wait then ends on that view being shown or on any result title.
        waitFor(() -> activity.findViewById(R.id.search3_result_nodata) != null
                && (activity.findViewById(R.id.search3_result_nodata).isShown()
                || !texts(screen, R.id.search_result_title_tv).isEmpty()));
        List<String> results = texts(screen, R.id.search_result_title_tv);
        System.out.println("Searched \"" + keyword + "\", results: " + (results.isEmpty() ? "none" : results));
        server.stop();
    }
}
