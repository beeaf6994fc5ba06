/*
 * Shows one Ocio as a banner. init fills the image and three text views from the Ocio's fields,
 * rendering the text as HTML. openEmail opens a chooser for sending a plain-text email.
 */
package com.cydafen.mundoseat.personalarea.ocio;

import android.content.Intent;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cydafen.mundoseat.data.model.Ocio;
import com.squareup.picasso.Picasso;

public class OcioBannerFragment extends Fragment {

    Ocio ocio;

    ImageView ocioImage;

    TextView ocioTitle;

    TextView ocioSubtitle;

    TextView ocioName;

    void openEmail() {
        // ACTION_SEND inside a chooser lets the user pick any app that accepts plain text, and
        // EXTRA_EMAIL takes the recipients as an array.
        Intent email = new Intent(android.content.Intent.ACTION_SEND);
        email.setType("text/plain");
        String[] tos = {"internal-comms@company.example"};
        email.putExtra(android.content.Intent.EXTRA_EMAIL, tos);
        startActivity(Intent.createChooser(email, "Enviar email..."));
    }

    void init() {
        // ocio must be set before this runs, and its icon value is loaded as an Android resource
        // id.
        Picasso.get().load(ocio.getIconImage().intValue()).into(ocioImage);
        ocioName.setText(Html.fromHtml(ocio.getName()));
        ocioTitle.setText(Html.fromHtml(ocio.getTitle()));
        ocioSubtitle.setText(Html.fromHtml(ocio.getSubtitle()));
    }
}
