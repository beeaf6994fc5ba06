/*
 * Posts games for two players through WSCaller and checks how the server ranks them, then opens
 * the rankings screen and checks that it shows the second player's nick, rank, points, games
 * played, correct answers and per-category share. The arguments of FinalScoreData run in this
 * order: points, correct answers, wrong answers, time spent and bonus earned. The number after it
 * is the category id.
 */
package com.cydafen.mundoseat.trivial.ranking;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.trivial.Trivia;
import com.cydafen.mundoseat.trivial.game.TriviaGameHelper;
import com.cydafen.mundoseat.webservice.WSCaller;
import com.cydafen.mundoseat.webservice.model.trivial.RankingItem;
import com.cydafen.mundoseat.webservice.model.trivial.StatusCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TriviaRankingsActivityTest {

    @Test
    public void theServerRanksThePostedGamesAndTheScreensShowThePlayer() {
        WSCaller caller = Trivia.caller();
        // This first player gets 100000 points, more than the second player's 80000, so it must
        // rank ahead.
        String leader = Trivia.logIn(caller);
        caller.setResponses(new TriviaGameHelper.FinalScoreData(100000, 3, 0, 10, false), 3);
        // The later posts and queries count for this second nick, as the checks on own require.
        String nick = Trivia.logIn(caller);
        caller.setResponses(new TriviaGameHelper.FinalScoreData(40000, 2, 1, 20, false), 5);
        // Two games of 40000 make the 80000 points, 2 + 1 make the 3 correct answers and two games
        // make the "2" played, with one of the two in category 5.
        caller.setResponses(new TriviaGameHelper.FinalScoreData(40000, 1, 2, 30, false), 15);

        List<RankingItem> ranking = caller.getRanking().getRanking();
        // The rank is 1-based, so position - 1 indexes the ranking list.
        int position = caller.getStatus().getRanking();
        RankingItem own = ranking.get(position - 1);
        assertEquals(nick, own.getNick());
        assertTrue(own.isUsuario_utenticado());
        // Assumes the leader is in the list; if not, get() throws before the comparison.
        int leaderAt = 0;
        while (!ranking.get(leaderAt).getNick().equals(leader)) {
            leaderAt++;
        }
        assertTrue(leaderAt < position - 1);

        TriviaRankingsActivity_ activity = Robolectric.buildActivity(TriviaRankingsActivity_.class).setup().get();
        // Both the played count and the nick come from server calls, so the test waits until both
        // are on screen before reading any view.
        TestViews.until(() -> activity.findViewById(R.id.tvPlayed) != null
                && "2".equals(((TextView) activity.findViewById(R.id.tvPlayed)).getText().toString())
                && ((TextView) activity.findViewById(R.id.nick)).getText().length() > 0);
        assertEquals(nick, ((TextView) activity.findViewById(R.id.nick)).getText().toString());
        assertEquals(String.valueOf(position), ((TextView) activity.findViewById(R.id.txt_rank_poitn)).getText().toString());
        assertEquals("80000", ((TextView) activity.findViewById(R.id.txt_trivia_poitns)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // The list must be scrolled so that the player's own row lies within the visible range.
        assertTrue(layout.findFirstVisibleItemPosition() <= position - 1 && position - 1 <= layout.findLastVisibleItemPosition());

        assertEquals("3", ((TextView) activity.findViewById(R.id.tvCorrect)).getText().toString());
        // The stats are the second child fragment of the fragment tagged TAG.
        TriviaStatsFragment stats = (TriviaStatsFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TriviaRankingsActivity.TAG).getChildFragmentManager().getFragments().get(1);
        List<StatusCategory> shares = stats.adapter.getItems();
        int sports = 0;
        // Finds the row of category 5, which holds one of the player's two games, so it shows 50%.
        while (!shares.get(sports).getId().equals("5")) {
            sports++;
        }
        assertEquals("50%", ((TriviaCatStatsView) stats.recyclerView.findViewHolderForAdapterPosition(sports).itemView).tvPercent.getText().toString());
    }
}
