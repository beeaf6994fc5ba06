/*
 * Screen where the user writes free-text feedback. ontvClick sends the comment, stores 4 under the
 * countVecesLanzadasReview key in TinyDB, and closes the screen; onExitComment closes without
 * sending. The view fields and wsCaller are not set here: CommentActivity_ fills them, attaches
 * the click handlers, and moves sendComment and showErrorMessage onto the right threads.
 */
package com.cydafen.mundoseat.reate;

import android.os.Bundle;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.extras.AdobeMetrics;
import com.cydafen.mundoseat.extras.TinyDB;
import com.cydafen.mundoseat.webservice.WSCaller;

public class CommentActivity extends AppCompatActivity {

    TextView tvValorar;

    ImageView exitComment;

    EditText editTextTextMultiLine;

    WSCaller wsCaller;


    private TinyDB tinyDB;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        tinyDB = new TinyDB(this);
    }

    void ontvClick(){
        // In CommentActivity_ this only queues a background task, so finish runs without waiting
        // for the send.
        sendComment();
        tinyDB.putInt("countVecesLanzadasReview", 4);
        finish();
    }

    void onExitComment(){
        finish();
    }

    void sendComment() {
        AdobeMetrics.trackButton("appreview", "send-comment");
        // If reading ANDROID_ID throws, the comment is still posted with an empty id.
        String id = "";
        try {
            id = Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {

        }
        // A null result from postComment counts as failure and is shown as a long toast.
        if (wsCaller.postComment(String.valueOf(editTextTextMultiLine.getText()), id,"app_review", "app_review") == null) {
            showErrorMessage("Error enviando comentario.");
        }
    }

    void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
