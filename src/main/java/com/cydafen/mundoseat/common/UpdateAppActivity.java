package com.cydafen.mundoseat.common;

import android.content.Intent;
import android.net.Uri;

import com.cydafen.mundoseat.BuildConfig;
import com.cydafen.mundoseat.extras.AdobeMetrics;

/**
 * Asks for the update that the server requires. Closing it hands back result 1131, on which the
 * caller goes on; updating opens the store page that the extra "updateURL" names.
 */
public class UpdateAppActivity extends BaseFragmentActivity {

    public static final int RESULT_UPDATE_REFUSED = 1131;

    void onCloseClick() {
        AdobeMetrics.trackUpdate("Cerrar", BuildConfig.VERSION_NAME);
        setResult(RESULT_UPDATE_REFUSED);
        finish();
    }

    void onClick() {
        AdobeMetrics.trackUpdate("Actualizar", BuildConfig.VERSION_NAME);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getStringExtra("updateURL"))));
    }
}
