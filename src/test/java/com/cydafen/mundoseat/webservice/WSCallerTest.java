/*
 * Calls WSCaller against the local test server for the trivia login, questions, scores and
 * ranking, for an unknown token, and for article comments and likes. The run suffix, taken from
 * nanoTime, goes into every device, nick and article id, so that data the server holds from other
 * tests or runs does not match. The caller is the app-wide instance, and its prefs are the ones
 * the calls read and write.
 */
package com.cydafen.mundoseat.webservice;

import com.cydafen.mundoseat.LocalServer;
import com.cydafen.mundoseat.articles.utils.UserBanned;
import com.cydafen.mundoseat.trivial.game.TriviaGameHelper;
import com.cydafen.mundoseat.webservice.model.comment.ArticleSocialData;
import com.cydafen.mundoseat.webservice.model.comment.Like;
import com.cydafen.mundoseat.webservice.model.comment.ListSocialData;
import com.cydafen.mundoseat.webservice.model.trivial.RankingItem;
import com.cydafen.mundoseat.webservice.model.trivial.StatusCategory;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialCategory;
import com.cydafen.mundoseat.webservice.model.trivial.TrivialQuestion;
import com.cydafen.mundoseat.webservice.model.trivial.response.GetStatusResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WSCallerTest {

    private WSCaller caller;
    private final String run = String.valueOf(System.nanoTime());

    @Before
    public void setUp() {
        LocalServer.start();
        // getInstance_ gives the app's shared caller, so its prefs are the ones that hold the
        // token and the device id.
        caller = WSCaller_.getInstance_(RuntimeEnvironment.getApplication());
    }

    private void logIn(String device, String nick) {
        // The device id goes in before validateUser, because the server ties a nick to the device
        // that sent it.
        caller.prefs.trivialDeviceId().put(device);
        assertEquals("OK", caller.validateUser(nick).getStatus());
    }

    @Test
    public void theServerKeepsTheGamesAndRanksThePlayers() {
        logIn("a" + run, "ana" + run);
        assertEquals("ana" + run, caller.prefs.trivialNick().get());
        String anaToken = caller.prefs.trivialToken().get();

        List<String> ids = new ArrayList<>();
        for (TrivialCategory category : caller.getQandaByCategory().getCategorias()) {
            ids.add(category.getId());
            for (TrivialQuestion question : category.getPreguntas()) {
                // Each question must have exactly one answer marked correct.
                assertEquals(1, question.getRespuestas().stream().filter(answer -> answer.isCorrecta()).count());
            }
            assertEquals(3, category.getPreguntasBonus().size());
        }
        // The category ids come back in this order, and each category carries three bonus
        // questions.
        assertEquals(List.of("3", "4", "5", "6", "7", "10", "11", "12", "13", "14", "15"), ids);

        // Worked totals: points 40 + 10 + 20 = 70, correct 3 + 1 + 2 = 6, wrong 0 + 2 + 1 = 3,
        // across three games.
        caller.setResponses(new TriviaGameHelper.FinalScoreData(40, 3, 0, 30, true), 5);
        caller.setResponses(new TriviaGameHelper.FinalScoreData(10, 1, 2, 50, false), 15);
        caller.setResponses(new TriviaGameHelper.FinalScoreData(20, 2, 1, 40, false), 15);
        GetStatusResponse status = caller.getStatus();
        assertEquals(70, status.getPuntos_totales());
        assertEquals(6, status.getPreguntas_acertadas());
        assertEquals(3, status.getPreguntas_falladas());
        assertEquals(3, status.getPartidas_jugadas());
        for (StatusCategory share : status.getCategorias()) {
            // Category 15 holds 2 of the 3 games (66.6%), category 5 holds 1 (33.3%) and every
            // other category holds 0. The share is compared with a tolerance of 0.1.
            float expected = share.getId().equals("15") ? 66.6f : share.getId().equals("5") ? 33.3f : 0;
            assertEquals(expected, Float.parseFloat(share.getPorcentaje_partidas_jugadas()), 0.1f);
        }

        // Another device may not take the nick; a second player with more points goes ahead.
        caller.prefs.trivialDeviceId().put("b" + run);
        // The same nick in capitals is refused from another device, so the server compares nicks
        // without regard to case.
        assertEquals("KO", caller.validateUser("ANA" + run).getStatus());
        // A refused login leaves the token of the first player in place.
        assertEquals(anaToken, caller.prefs.trivialToken().get());
        logIn("b" + run, "bea" + run);
        // This game's 90 points beat the first player's 70, so the second player must rank ahead.
        caller.setResponses(new TriviaGameHelper.FinalScoreData(90, 3, 0, 20, true), 3);
        int beaPosition = caller.getStatus().getRanking();

        List<RankingItem> ranking = caller.getRanking().getRanking();
        RankingItem bea = ranking.get(beaPosition - 1);
        RankingItem ana = ranking.stream().filter(item -> item.getNick().equals("ana" + run)).findFirst().get();
        assertEquals("bea" + run, bea.getNick());
        assertTrue(bea.isUsuario_utenticado());
        assertEquals("70", ana.getPuntos());
        // posicion is a string, so it is parsed before being compared with the second player's
        // rank.
        assertTrue(Integer.parseInt(ana.getPosicion()) > beaPosition);
        assertFalse(ana.isUsuario_utenticado());
    }

    @Test
    public void aTriviaCallWithAnUnknownTokenGivesNull() {
        // An unknown token makes these trivia calls return null rather than throw.
        caller.prefs.trivialToken().put("expired");
        assertNull(caller.getStatus());
        assertNull(caller.getQandaByCategory());
    }

    @Test
    public void commentsAndLikesAreKeptPerArticleAndDevice() {
        String article = "/article" + run;
        assertEquals("OK", caller.postComment("Primero", "d1", article, "eva" + run).getStatus());
        assertEquals("OK", caller.postComment("Segundo", "d2", article, "leo" + run).getStatus());
        // A comment of only a blank space is refused with KO.
        assertEquals("KO", caller.postComment(" ", "d2", article, "leo" + run).getStatus());
        assertEquals("OK", caller.setLike("d1", article, 1).getStatus());
        assertEquals("OK", caller.setLike("d2", article, 1).getStatus());
        // Liking with 0 takes back d2's like, which leaves only d1's.
        assertEquals("OK", caller.setLike("d2", article, 0).getStatus());

        ArticleSocialData data = caller.getNewsData("d1", article);
        assertEquals(Integer.valueOf(1), data.getTotalLikes());
        assertTrue(data.getLiked());
        // Comments come newest first.
        assertEquals("Segundo", data.getComments().get(0).getComment());
        assertEquals("Primero", data.getComments().get(1).getComment());
        assertFalse(caller.getNewsData("d2", article).getLiked());

        // Blocking leo hides his comment from this device's view of the article.
        UserBanned.userToBlock(caller.context, "leo" + run);
        assertEquals(1, caller.getNewsData("d1", article).getComments().size());
        // The all-articles summary gives its counts as strings, and the blocked comment is left
        // out of its count too.
        ListSocialData all = caller.getAllNewsData("d1");
        Like like = all.getLikes().stream().filter(l -> l.getId_noticia().equals(article)).findFirst().get();
        assertEquals("1", like.getLiked());
        assertEquals("1", like.getNum_likes());
        assertEquals("1", all.getComments().stream().filter(c -> c.getId_noticia().equals(article)).findFirst().get().getNum_comments());
    }
}
