/*
 * Tests the comment flow against the local server that NewsTest starts. Comments posted through
 * WSCaller_ stay on that server, so screens opened later in the same test fetch them. The first
 * test walks the add screen from an empty-field toast through sending, the confirmation dialog,
 * the rules screen and agreeing. The second seeds four comments on one article and checks the
 * detail preview, the full list and the article list count, before and after a user is blocked.
 */
package com.cydafen.mundoseat.articles.comment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.NewsTest;
import com.cydafen.mundoseat.articles.comment.add.ArticleAddCommentActivity_;
import com.cydafen.mundoseat.articles.comment.list.CommentListActivity_;
import com.cydafen.mundoseat.articles.comment.list.CommentViewHolder;
import com.cydafen.mundoseat.articles.detail.ArticleDetailTest;
import com.cydafen.mundoseat.articles.list.ArticleListFragmentTest;
import com.cydafen.mundoseat.articles.rules.ArticleCommentRulesActivity_;
import com.cydafen.mundoseat.webservice.WSCaller_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends NewsTest {

    @Test
    public void aCommentIsCheckedSentAndConfirmed() {
        // These extra keys must match the ones the add screen reads, or the title and article id
        // arrive empty.
        Intent intent = ArticleAddCommentActivity_.intent(RuntimeEnvironment.getApplication())
                .extra("the.title.of.the.article.where.adding.a.comment", "La planta solar")
                .extra("the.id.of.the.article.where.adding.a.comment", "/planta-solar").get();
        ArticleAddCommentActivity_ activity = Robolectric.buildActivity(ArticleAddCommentActivity_.class, intent).setup().get();
        assertEquals("La planta solar", ((TextView) activity.findViewById(R.id.articleTitle)).getText().toString());

        activity.findViewById(R.id.sendButton).performClick();
        // Sending with both fields empty must end in the empty-field toast and not in a request.
        TestViews.until(() -> activity.getString(R.string.add_comment_empty_field).equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) activity.findViewById(R.id.aliasEditText)).setText("Marta");
        ((TextView) activity.findViewById(R.id.commentEditText)).setText("Muy buena noticia");
        activity.findViewById(R.id.sendButton).performClick();
        // The confirmation dialog fragment only appears once the send has gone through.
        TestViews.until(() -> activity.getSupportFragmentManager().findFragmentByTag("commend.send.dialog.tag") != null);
        // Reading the article back from the server shows that the new comment is stored first.
        assertEquals("Muy buena noticia", WSCaller_.getInstance_(activity).getNewsData("x", "/planta-solar").getComments().get(0).getComment());

        View dialog = activity.getSupportFragmentManager().findFragmentByTag("commend.send.dialog.tag").requireView();
        dialog.findViewById(R.id.rulesButton).performClick();
        // The rules button starts the rules activity, which is then built from the captured intent
        // to check its toolbar title.
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleCommentRulesActivity_.class.getName(), rules.getComponent().getClassName());
        ArticleCommentRulesActivity_ rulesScreen = Robolectric.buildActivity(ArticleCommentRulesActivity_.class, rules).setup().get();
        assertEquals(rulesScreen.getString(R.string.rules_title), ((TextView) rulesScreen.findViewById(R.id.toolbar_title)).getText().toString());

        // Agreeing closes the dialog and finishes the add screen as well.
        dialog.findViewById(R.id.agreeButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDetailPreviewsThreeCommentsListsThemAllAndHidesABlockedUser() {
        WSCaller_ caller = WSCaller_.getInstance_(RuntimeEnvironment.getApplication());
        // Luis posts twice, so there are four comments from three authors, and Troll's comment is
        // the newest.
        caller.postComment("Primero", "d1", "/rally-video", "Luis");
        caller.postComment("Segundo", "d1", "/rally-video", "Luis");
        caller.postComment("Tercero", "d2", "/rally-video", "Pau");
        caller.postComment("Cuarto", "d3", "/rally-video", "Troll");

        com.cydafen.mundoseat.articles.detail.ArticleDetailFragment fragment = ArticleDetailTest.open("/rally-video");
        View root = fragment.requireView();
        RecyclerView preview = root.findViewById(R.id.commentsList);
        // The preview is capped at three rows while the header counts all four comments.
        assertEquals(3, preview.getAdapter().getItemCount());
        assertEquals("Comentarios (4)", ((TextView) root.findViewById(R.id.numberComments)).getText().toString());

        root.findViewById(R.id.seeAllButton).performClick();
        Intent all = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The full list shows all four comments.
        CommentListActivity_ list = Robolectric.buildActivity(CommentListActivity_.class, all).setup().get();
        assertEquals(4, ((RecyclerView) list.findViewById(R.id.rv_comments)).getAdapter().getItemCount());

        // The newest comment is Troll's: report it, then block its author.
        CommentViewHolder first = (CommentViewHolder) preview.getChildAt(0);
        // Comments are newest first, so the first preview row is Troll's.
        assertEquals("Troll", first.userName.getText().toString());
        first.btnOptions.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Item 1 of the options dialog reports the comment and only gives a toast; the count stays
        // at four.
        assertEquals("Comentario reportado", ShadowToast.getTextOfLatestToast());

        first.btnOptions.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 blocks the author, so Troll's comment leaves the count and the preview.
        TestViews.until(() -> ((TextView) root.findViewById(R.id.numberComments)).getText().toString().equals("Comentarios (3)"));
        // With Troll hidden, the newest remaining comment is Pau's.
        assertEquals("Pau", ((CommentViewHolder) preview.getChildAt(0)).userName.getText().toString());

        // The list counts the comments from getallnewsdata, less the blocked user's too.
        ArticleListFragmentTest.Host host = ArticleListFragmentTest.openList();
        // Row 2 of the list is /rally-video, the article whose comments were seeded here.
        assertEquals("3", ArticleListFragmentTest.row(host.findViewById(R.id.articlesListView), 2).comments.getText().toString());
    }
}
