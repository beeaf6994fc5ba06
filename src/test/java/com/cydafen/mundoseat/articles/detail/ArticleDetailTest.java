/*
 * Tests the article detail screen against the local server: body rendering with its red block and
 * read-more toggle, the gallery, the form, video playback, sharing, and the offline dialog. The
 * static open helper is shared with other test classes. It builds the detail activity for an
 * article id, takes the fragment from fragmentContainer, and waits until loading has visibly
 * ended. dialogText reads the message of the SweetAlert dialogs the screen uses for its popups.
 */
package com.cydafen.mundoseat.articles.detail;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cydafen.mundoseat.TestViews;
import com.cydafen.mundoseat.Application;
import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.articles.NewsTest;
import com.cydafen.mundoseat.articles.detail.gallery.GalleryActivity_;
import com.cydafen.mundoseat.articles.detail.gallery.GalleryImagesModel;
import com.cydafen.mundoseat.articles.html5.VideoYoutube;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleDetailTest extends NewsTest {

    /**
     * Article ids are server paths such as "/nuevo-leon", passed as extraArticleName. Callers get
     * the fragment only once its article has loaded.
     */
    public static ArticleDetailFragment open(String articleId) {
        Intent intent = ArticleDetailActivity_.intent(RuntimeEnvironment.getApplication()).extraArticleName(articleId).get();
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity_.class, intent).setup().get();
        ArticleDetailFragment fragment = (ArticleDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Both conditions are needed: the hidden progress bar and the shown comment counter
        // together mark the end of loading.
        TestViews.until(() -> fragment.progressBarLyt.getVisibility() == View.GONE && fragment.numberComments.getVisibility() == View.VISIBLE);
        return fragment;
    }

    /**
     * Reads the message view by the SweetAlert library's own id, since these dialogs carry no app
     * ids.
     */
    static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    @Test
    public void theArticleShowsItsBodyWithTheRedBlockAndItsGallery() {
        ArticleDetailFragment fragment = open("/nuevo-leon");
        assertEquals("El nuevo León llega a la línea 1", fragment.articleTitleText.getText().toString());
        LinearLayout body = fragment.contentLyt;
        // Child 0 of the body is the first paragraph and child 1 is the red block view, whose text
        // is trimmed before comparing.
        assertTrue(((TextView) body.getChildAt(0)).getText().toString().startsWith("La línea 1 de Martorell"));
        assertEquals("Más de 2.000 personas han participado.",
                ((TextView) body.getChildAt(1).findViewById(R.id.redContentText)).getText().toString().trim());

        // The two secondary images are the ones the gallery receives, in the same order, as a
        // serializable model under "images".
        assertEquals(2, fragment.secondaryImgLyt.getChildCount());
        fragment.gallery.performClick();
        Intent galleryIntent = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        List<String> images = ((GalleryImagesModel) galleryIntent.getSerializableExtra("images")).getImages();
        assertEquals(Arrays.asList("https://publisher.example/content/dam/mundoseat/noticias/nuevo-leon-2.png",
                "https://publisher.example/content/dam/mundoseat/noticias/nuevo-leon-3.png"), images);

        GalleryActivity_ gallery = Robolectric.buildActivity(GalleryActivity_.class, galleryIntent).setup().get();
        ViewPager pager = gallery.findViewById(R.id.viewPagerGallery);
        // The gallery has one pager page and one indicator dot per image.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, ((LinearLayout) gallery.findViewById(R.id.pageIndicatorLyt)).getChildCount());
    }

    @Test
    public void readMoreShowsTheRestAndAnAppLinkGoesOutAsInternalUrl() {
        ArticleDetailFragment fragment = open("/planta-solar");
        LinearLayout body = fragment.contentLyt;
        // In this article, child 1 of the body is the read-more toggle and child 2 is the rest of
        // the body, hidden at first.
        TextView readMore = (TextView) body.getChildAt(1);
        TextView rest = (TextView) body.getChildAt(2);
        assertEquals(View.GONE, rest.getVisibility());
        readMore.performClick();
        assertEquals(View.VISIBLE, rest.getVisibility());

        Spanned text = (Spanned) rest.getText();
        // Calls the first link span directly, as a tap would. The app-scheme link goes out as an
        // "Internal URL" broadcast and the detail screen closes.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(rest);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("Internal URL", sent.getAction());
        // Here the URL extra is a Parcelable, read with toString, unlike the String extra of the
        // push deep link.
        assertEquals("mundoseat://empleado?id=movilidad", sent.getParcelableExtra("URL").toString());
        assertTrue(fragment.requireActivity().isFinishing());

        // A body that ends right at its closing tag shows as one paragraph with nothing behind it.
        fragment.article.getContent().getCenterColumn().setBodyHtml("<p>Uno</p>");
        // Replacing the body HTML and calling the success callback again re-renders the body from
        // the new HTML.
        fragment.onGetArticleSuccess();
        TestViews.until(() -> body.getChildCount() == 2);
        assertEquals("Uno", ((TextView) body.getChildAt(0)).getText().toString().trim());
    }

    @Test
    public void withoutConnectionADialogClosesTheScreen() {
        // With the online flag off, the activity is built without any extras and adds no fragment
        // at all.
        Application.setIsOnline(false);
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity_.class).setup().get();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.dialog_no_internet_msg_news), dialogText(dialog));
        // Confirming the no-internet dialog finishes the activity.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theViveFormChecksItsFieldsAndIsSent() {
        ArticleDetailFragment fragment = open("/vive-seat");
        assertEquals(View.VISIBLE, fragment.formLyt.getVisibility());
        View send = fragment.formLyt.findViewById(R.id.btnSend);
        // With every field empty, sending stops at the empty-fields popup.
        send.performClick();
        assertEquals(fragment.getString(R.string.popup_form_empty_fields), dialogText(ShadowDialog.getLatestDialog()));

        // All four fields are filled, so the second send passes the check and ends in the sent
        // message.
        fragment.formName.setText("Ana");
        fragment.formSurname.setText("Puig");
        fragment.formNIS.setText("12345");
        fragment.formEmail.setText("ana@example.com");
        send.performClick();
        TestViews.until(() -> dialogText(ShadowDialog.getLatestDialog()).equals(fragment.getString(R.string.popup_send_form_msg)));
    }

    @Test
    public void theVideoPlaysInTheHtml5View() {
        ArticleDetailFragment fragment = open("/rally-video");
        assertEquals(View.VISIBLE, fragment.btnPlayVideo.getVisibility());
        fragment.btnPlayVideo.performClick();
        // The player is started asynchronously. peek waits without consuming, and get then takes
        // the intent.
        TestViews.until(() -> shadowOf(fragment.requireActivity()).peekNextStartedActivity() != null);
        Intent video = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals("https://www.youtube.com/embed/aqz-KE-bpKQ", video.getStringExtra("URL_VIDEO"));

        VideoYoutube player = Robolectric.buildActivity(VideoYoutube.class, video).setup().get();
        // The WebView sits two levels under the content view, and the player appends ?rel=0 to the
        // embed URL it received.
        assertEquals("https://www.youtube.com/embed/aqz-KE-bpKQ?rel=0", shadowOf((WebView) ((ViewGroup) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void theArticleIsSharedToEachChannel() {
        ArticleDetailFragment fragment = open("/nuevo-leon");
        // This is the page URL that WhatsApp, email and the generic share all carry.
        String url = "https://news.example/content/countries/es/news-portal/es/nuevo-leon.html";
        ShadowActivity activity = shadowOf(fragment.requireActivity());

        // Each getNextStartedActivity consumes one intent, so each click is checked against the
        // intent it started.
        fragment.twitterShareButton.performClick();
        TestViews.until(() -> activity.peekNextStartedActivity() != null);
        Uri tweet = activity.getNextStartedActivity().getData();
        assertEquals("https://twitter.com/intent/tweet", tweet.toString().substring(0, 32));
        assertTrue(tweet.getQueryParameter("text").startsWith("https://publisher.example/s/"));

        fragment.facebookShareButton.performClick();
        assertEquals("com.facebook.FacebookActivity", activity.getNextStartedActivity().getComponent().getClassName());

        fragment.whatsappShareButton.performClick();
        Intent whatsapp = activity.getNextStartedActivity();
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(url, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        fragment.emailShareButton.performClick();
        // The email subject is the URL-encoded title, and the body is the page URL left unencoded.
        assertEquals("mailto:?subject=" + Uri.encode("El nuevo León llega a la línea 1") + "&body=" + url, activity.getNextStartedActivity().getData().toString());

        fragment.othersShareButton.performClick();
        Intent others = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, others.getAction());
        assertEquals(url, others.getStringExtra(Intent.EXTRA_TEXT));
    }
}
